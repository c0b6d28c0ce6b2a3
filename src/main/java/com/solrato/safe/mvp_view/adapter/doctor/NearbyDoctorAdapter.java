/*
 * Fills a swipeable list of nearby doctors, one row per entry in the list given to the
 * constructor. The swipe adapter base asks onCreateContentView for the row layout and
 * onCompatCreateViewHolder for a holder that caches the row's child views. onBindViewHolder hands
 * each entry to bindNearbyDoctor and hides the divider under the last row. Binding writes the
 * name, title, type badge, distance, labels, ratings, fee, avatar, online state and follow state,
 * and stores the entry as the tag of the card, invite-follow and consult views. onClick reads that
 * tag back and reports the doctor to the listener, so this one adapter is the click handler for
 * every row.
 */
package com.solrato.safe.mvp_view.adapter.doctor;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import listener.NearbyDoctorListener;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;
import solrato.view.roundavatar.RoundAvatarTransformation;

public class NearbyDoctorAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The adapter keeps the caller's list reference, not a copy, so the row count and the bound
     * data follow whatever is in that list when RecyclerView asks.
     */
    private List<NearbyDoctorCallbackbean.DataBean.NearbyBean> nearbyDoctors;
    private LayoutInflater inflater;
    private Context context;
    private NearbyDoctorListener listener;

    /**
     * The inflater and the Glide loads both use this context. The listener receives every row
     * click that onClick dispatches.
     */
    public NearbyDoctorAdapter(Context context, List<NearbyDoctorCallbackbean.DataBean.NearbyBean> nearbyDoctors, NearbyDoctorListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.nearbyDoctors = nearbyDoctors;
        this.listener = listener;
    }

    /**
     * 绑定数据
     */
    private void bindNearbyDoctor(final RecyclerView.ViewHolder holder, NearbyDoctorCallbackbean.DataBean.NearbyBean bean) {
        // The cast relies on every holder coming from onCompatCreateViewHolder, the only place
        // this adapter builds holders.
        NearbyDoctorViewHolder nearbyDoctorViewHolder = (NearbyDoctorViewHolder) holder;

        nearbyDoctorViewHolder.nameText.setText(bean.getName());

        // Visibility is set in both branches of each check because holders are recycled; a row
        // that skipped a branch would keep the state of the doctor it showed before.
        if (!TextUtils.isEmpty(bean.getPositions())) {
            nearbyDoctorViewHolder.positionsText.setVisibility(View.VISIBLE);
            nearbyDoctorViewHolder.positionsText.setText(bean.getPositions());
        }else{
            nearbyDoctorViewHolder.positionsText.setVisibility(View.GONE);
        }

        // Tags 1 to 4 each pick a badge label, text color and background. Tags 1 and 2 share one
        // color and background, while 3 and 4 each have their own. A tag of 0 or below hides the
        // whole badge.
        if (bean.getTag() > 0) {
            nearbyDoctorViewHolder.typeLayout.setVisibility(View.VISIBLE);
            if (bean.getTag() == 1) {
                nearbyDoctorViewHolder.typeText.setText("西医");
                nearbyDoctorViewHolder.typeText.setTextColor(Color.parseColor("#167EFF"));
                nearbyDoctorViewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            }else if (bean.getTag() == 2) {
                nearbyDoctorViewHolder.typeText.setText("中医");
                nearbyDoctorViewHolder.typeText.setTextColor(Color.parseColor("#167EFF"));
                nearbyDoctorViewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            }else if (bean.getTag() == 3) {
                nearbyDoctorViewHolder.typeText.setText("健康管理师");
                nearbyDoctorViewHolder.typeText.setTextColor(Color.parseColor("#3EC028"));
                nearbyDoctorViewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_health_manager);
            }else if (bean.getTag() == 4) {
                nearbyDoctorViewHolder.typeText.setText("合伙人");
                nearbyDoctorViewHolder.typeText.setTextColor(Color.parseColor("#FFB220"));
                nearbyDoctorViewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_partner);
            }
        }else{
            nearbyDoctorViewHolder.typeLayout.setVisibility(View.GONE);
        }

        // Distance is read as kilometres, as the inline notes say. Up to 0.1 shows the fixed text
        // 100m. Below 1 it is turned into whole metres by truncating the cast, so 0.5 gives 500m.
        // From 1 up the value is printed as it is with a km suffix, so 2.5 gives 2.5km.
        if (bean.getDistance() <= 0.1) {//<=0.1km(100m)
            nearbyDoctorViewHolder.distanceText.setText("100m");
        }else if (0.1 < bean.getDistance() && bean.getDistance() < 1) {//<1km(1000m)--->单位m
            nearbyDoctorViewHolder.distanceText.setText(((int) (bean.getDistance() * 1000)) + "m");
        }else{
            nearbyDoctorViewHolder.distanceText.setText(bean.getDistance() + "km");
        }

        // The label row holds departments and hospital with a divider between them. It is hidden
        // when both are empty. The divider shows only when both are present, and a row with just
        // one of them shows without the divider.
        if (TextUtils.isEmpty(bean.getDepartments()) && TextUtils.isEmpty(bean.getHospitals()) ) {
            nearbyDoctorViewHolder.labelLayout.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(bean.getDepartments()) && !TextUtils.isEmpty(bean.getHospitals())) {
            nearbyDoctorViewHolder.labelLayout.setVisibility(View.VISIBLE);
            nearbyDoctorViewHolder.labelDivider.setVisibility(View.VISIBLE);
        }else{
            nearbyDoctorViewHolder.labelLayout.setVisibility(View.VISIBLE);
            nearbyDoctorViewHolder.labelDivider.setVisibility(View.GONE);
        }
        // Both texts are set even when empty, so a recycled row never keeps an old department or
        // hospital.
        nearbyDoctorViewHolder.departmentsText.setText(bean.getDepartments());
        nearbyDoctorViewHolder.hospitalText.setText(bean.getHospitals());

        // The majors line gets a fixed prefix before the text and is hidden entirely when there is
        // nothing to show.
        if (!TextUtils.isEmpty(bean.getMajors())) {
            nearbyDoctorViewHolder.majorsText.setVisibility(View.VISIBLE);
            nearbyDoctorViewHolder.majorsText.setText("擅长：" + bean.getMajors());
        }else{
            nearbyDoctorViewHolder.majorsText.setVisibility(View.GONE);
        }

        // A missing praise rate or service count shows a placeholder text instead of leaving the
        // last row's value in place.
        if (!TextUtils.isEmpty(bean.getPraiseRate())) {
            nearbyDoctorViewHolder.praiseRateText.setText(bean.getPraiseRate());
        }else{
            nearbyDoctorViewHolder.praiseRateText.setText("暂无");
        }

        if (!TextUtils.isEmpty(bean.getServiceCount())) {
            nearbyDoctorViewHolder.serviceCountText.setText(bean.getServiceCount());
        }else{
            nearbyDoctorViewHolder.serviceCountText.setText("暂无");
        }

        //consultOpen==1 时咨询费按consultFee显示
        if (bean.getConsultOpen() == 1) {
            // With consultation open, the inquiry fee label is hidden and the consult fee string
            // is shown unchanged with its own unit text.
            nearbyDoctorViewHolder.inquiryFeeLabel.setVisibility(View.GONE);
            nearbyDoctorViewHolder.priceText.setText(bean.getConsultFee());
            nearbyDoctorViewHolder.priceUnitText.setText("健康金");
            //否则咨询费按inquiryFee显示
        }else{
            nearbyDoctorViewHolder.inquiryFeeLabel.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getInquiryFee())) {
                nearbyDoctorViewHolder.priceText.setText("0");  //没有咨询费填写时显示0
            }else{
                // The inquiry fee must be a whole-number string. It is divided by 100 with integer
                // division, so 1550 shows as 15 and 99 shows as 0; a non-numeric string makes
                // parseInt throw NumberFormatException.
                String inquiryFee = bean.getInquiryFee() + "";
                inquiryFee = "" + Integer.parseInt(inquiryFee) / 100;
                nearbyDoctorViewHolder.priceText.setText(inquiryFee);
            }
            nearbyDoctorViewHolder.priceUnitText.setText("起");
        }

        // The photo URL goes to Glide unchanged. RoundAvatarTransformation is applied as the
        // bitmap transform, and the placeholder image shows while the photo loads.
        String ImgUrl = bean.getPhoto();
        RequestOptions options = RequestOptions.bitmapTransform(new RoundAvatarTransformation());//圆形头像
        ((RequestBuilder) Glide.with(context).load(ImgUrl)
                .apply(options).placeholder(R.mipmap.personal_manuser)).into(nearbyDoctorViewHolder.avatar);

        if (bean.getOnlineState() == 1) {//1=在线
            nearbyDoctorViewHolder.onlineIcon.setVisibility(View.VISIBLE);
        }else{
            nearbyDoctorViewHolder.onlineIcon.setVisibility(View.GONE);
        }

        // Status 1 shows the followed button and hides invite-follow, and any other status does
        // the reverse, so exactly one of the two is visible per row.
        if (bean.getStatus() == 1) {//1=已关注
            nearbyDoctorViewHolder.followedButton.setVisibility(View.VISIBLE);
            nearbyDoctorViewHolder.inviteFollowButton.setVisibility(View.GONE);
        }else{
            nearbyDoctorViewHolder.followedButton.setVisibility(View.GONE);
            nearbyDoctorViewHolder.inviteFollowButton.setVisibility(View.VISIBLE);
        }

        // Each clickable view carries the bean as its tag so that onClick, shared by all rows,
        // knows which doctor was tapped without tracking positions. Tags and listeners are reset
        // on every bind, so a recycled row always reports its current doctor.
        nearbyDoctorViewHolder.container.setTag(bean);
        nearbyDoctorViewHolder.container.setOnClickListener(this);
        nearbyDoctorViewHolder.inviteFollowButton.setTag(bean);
        nearbyDoctorViewHolder.inviteFollowButton.setOnClickListener(this);
        nearbyDoctorViewHolder.consultButton.setTag(bean);
        nearbyDoctorViewHolder.consultButton.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Returns the list size; both branches of the condition give the same value.
        return nearbyDoctors.size() == 0 ? 0: nearbyDoctors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Wraps the row content view in a holder that finds its child views once, so binding does
        // no id lookups.
        return new NearbyDoctorViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // With a null root, the layout attributes on the row's root element are not turned into
        // layout params by this call.
        return inflater.inflate(R.layout.item_activity_nearbydoctor,null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Binding runs first, then the divider is hidden only under the final row. With 3 doctors,
        // position 2 hides it and positions 0 and 1 show it.
        bindNearbyDoctor(holder, nearbyDoctors.get(position));
        if (position == nearbyDoctors.size()-1) {
            ((NearbyDoctorViewHolder) holder).dividerLine.setVisibility(View.GONE);
        }else{
            ((NearbyDoctorViewHolder) holder).dividerLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. The card and the consult button both call onNearbyDoctorClick,
        // while invite-follow calls onInviteFollowClick. Each cast depends on the tag set in
        // bindNearbyDoctor.
        int i = v.getId();
        if (i == R.id.rel_community_doctor_nearby) {//卡片点击事件
            listener.onNearbyDoctorClick((NearbyDoctorCallbackbean.DataBean.NearbyBean) v.getTag());

        } else if (i == R.id.rel_doctor_invitefollow_nearby) {//邀请关注
            listener.onInviteFollowClick((NearbyDoctorCallbackbean.DataBean.NearbyBean) v.getTag());

        } else if (i == R.id.rel_nearby_nformation_iconsultation) {
            listener.onNearbyDoctorClick((NearbyDoctorCallbackbean.DataBean.NearbyBean) v.getTag());

        }
    }


    /**
     * Caches the child views of one row, looked up once when the holder is created.
     */
    class NearbyDoctorViewHolder extends RecyclerView.ViewHolder{

        public RelativeLayout container;
        private ImageView avatar;
        private ImageView onlineIcon;
        private TextView nameText;
        private TextView positionsText;
        private LinearLayout typeLayout;
        private TextView typeText;
        private LinearLayout labelLayout;
        private TextView departmentsText;
        private ImageView labelDivider;
        private TextView hospitalText;
        private TextView majorsText;
        private TextView distanceText;
        private TextView praiseRateText;
        private TextView serviceCountText;
        private TextView inquiryFeeLabel;
        private TextView priceText;
        private TextView priceUnitText;
        /**
         * The invite-follow and followed buttons are toggled as a pair by the follow status during
         * binding.
         */
        private RelativeLayout inviteFollowButton;
        private RelativeLayout followedButton;
        private RelativeLayout consultButton;
        private LinearLayout dividerLine;


        /**
         * Every id must exist in the row layout, because bindNearbyDoctor uses each field without
         * a null check.
         */
        public NearbyDoctorViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rel_community_doctor_nearby);
            avatar = itemView.findViewById(R.id.iv_nearby_headportrait);
            onlineIcon = itemView.findViewById(R.id.img_doctor_online);
            nameText = itemView.findViewById(R.id.tv_nearby_doctorname);
            positionsText = itemView.findViewById(R.id.tv_nearby_positions_nearby);
            labelLayout = itemView.findViewById(R.id.ll_neayby_doctorlb);
            labelDivider = itemView.findViewById(R.id.iv_nearby_line);
            typeLayout = itemView.findViewById(R.id.ll_doctor_type_nearby);
            typeText = itemView.findViewById(R.id.tv_doctor_type_nearby);
            distanceText = itemView.findViewById(R.id.tv_distance_beayby);
            departmentsText = itemView.findViewById(R.id.tv_nearby_doctorlb);
            hospitalText = itemView.findViewById(R.id.tv_nearby_doctorhospital);
            majorsText = itemView.findViewById(R.id.tv_nearby_majors_nearby);
            praiseRateText = itemView.findViewById(R.id.tv_nearby_well_received);
            serviceCountText = itemView.findViewById(R.id.tv_nearby_timeserved);
            inquiryFeeLabel = itemView.findViewById(R.id.tv_inquiry_Fee);
            priceText = itemView.findViewById(R.id.tv_price_num);
            priceUnitText = itemView.findViewById(R.id.tv_price_unit);
            inviteFollowButton = itemView.findViewById(R.id.rel_doctor_invitefollow_nearby);
            followedButton = itemView.findViewById(R.id.rel_doctor_followed_nearby);
            consultButton = itemView.findViewById(R.id.rel_nearby_nformation_iconsultation);
            dividerLine = itemView.findViewById(R.id.ll_dividing_line_nearby);
        }
    }

}
