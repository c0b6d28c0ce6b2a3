/*
 * Fills a swipeable list of recommended doctors from the list given to the constructor. The swipe
 * adapter base gets the row layout from onCreateContentView and a holder that caches its views
 * from onCompatCreateViewHolder. onBindViewHolder shows the row container, sets the bottom
 * divider, and calls bindRecommendDoctor to write the name, title, type badge, labels, ratings,
 * fee, avatar and online state. The avatar URL is the prefix passed to setPhotoPrefix followed by
 * the doctor's photo path. Only the card view gets a click handler, and onClick passes the doctor
 * stored in its tag to the listener.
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

import listener.RecommendDoctorListener;
import solrato.entitybean.hospital.RecommendDocotCallBackBean;
import solrato.view.roundavatar.RoundAvatarTransformation;

public class RecommendDoctorInfoAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * The adapter keeps the caller's list reference, so row count and data follow that list as it
     * is when RecyclerView asks.
     */
    private List<RecommendDocotCallBackBean.DataBean.RecommendDoctorBeanX.DoctorInfoDTOListBean> recommendDoctors;
    private LayoutInflater inflater;
    private Context context;
    private RecommendDoctorListener listener;
    /**
     * Assigned only through setPhotoPrefix. bindRecommendDoctor puts it in front of each photo
     * path, so it has to be set before rows bind for the prefix to apply.
     */
    private String photoPrefix;

    public RecommendDoctorInfoAdapter(Context context, List<RecommendDocotCallBackBean.DataBean.RecommendDoctorBeanX.DoctorInfoDTOListBean> recommendDoctors, RecommendDoctorListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.recommendDoctors = recommendDoctors;
        this.listener = listener;
    }


    /**
     * 绑定数据
     */
    private void bindRecommendDoctor(final RecyclerView.ViewHolder holder, RecommendDocotCallBackBean.DataBean.RecommendDoctorBeanX.DoctorInfoDTOListBean bean) {

        // The cast relies on every holder coming from onCompatCreateViewHolder.
        RecommendDoctorViewHolder recommendDoctorViewHolder = (RecommendDoctorViewHolder) holder;
        recommendDoctorViewHolder.nameText.setText(bean.getName());

        if (!TextUtils.isEmpty(bean.getPositions())) {
            recommendDoctorViewHolder.positionsText.setVisibility(View.VISIBLE);
            recommendDoctorViewHolder.positionsText.setText(bean.getPositions());
        }else{
            recommendDoctorViewHolder.positionsText.setVisibility(View.GONE);
        }

        // Tags 1 to 4 map to badge labels and styles in the same way as the nearby doctor list: 1
        // and 2 share one style, and 3 and 4 each have their own. A tag of 0 or below hides the
        // badge.
        if (bean.getTag() > 0) {
            recommendDoctorViewHolder.typeLayout.setVisibility(View.VISIBLE);
            if (bean.getTag() == 1) {
                recommendDoctorViewHolder.typeText.setText("西医");
                recommendDoctorViewHolder.typeText.setTextColor(Color.parseColor("#167EFF"));
                recommendDoctorViewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            }else if (bean.getTag() == 2) {
                recommendDoctorViewHolder.typeText.setText("中医");
                recommendDoctorViewHolder.typeText.setTextColor(Color.parseColor("#167EFF"));
                recommendDoctorViewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            }else if (bean.getTag() == 3) {
                recommendDoctorViewHolder.typeText.setText("健康管理师");
                recommendDoctorViewHolder.typeText.setTextColor(Color.parseColor("#3EC028"));
                recommendDoctorViewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_health_manager);
            }else if (bean.getTag() == 4) {
                recommendDoctorViewHolder.typeText.setText("合伙人");
                recommendDoctorViewHolder.typeText.setTextColor(Color.parseColor("#FFB220"));
                recommendDoctorViewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_partner);
            }
        }else{
            recommendDoctorViewHolder.typeLayout.setVisibility(View.GONE);
        }

        // The label row is hidden when both departments and hospitals are empty. The divider
        // between them shows only when both are present, and a row with just one of them shows
        // without the divider.
        if (TextUtils.isEmpty(bean.getDepartments()) && TextUtils.isEmpty(bean.getHospitals())) {
            recommendDoctorViewHolder.labelLayout.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(bean.getDepartments()) && !TextUtils.isEmpty(bean.getHospitals())) {
            recommendDoctorViewHolder.labelLayout.setVisibility(View.VISIBLE);
            recommendDoctorViewHolder.labelDivider.setVisibility(View.VISIBLE);
        }else{
            recommendDoctorViewHolder.labelLayout.setVisibility(View.VISIBLE);
            recommendDoctorViewHolder.labelDivider.setVisibility(View.GONE);
        }
        // Both texts are set even when empty, so a recycled row never keeps the previous doctor's
        // department or hospital.
        recommendDoctorViewHolder.departmentsText.setText(bean.getDepartments());

        recommendDoctorViewHolder.hospitalText.setText(bean.getHospitals());

        // The majors line gets a fixed prefix and is hidden when there is no text.
        if (!TextUtils.isEmpty(bean.getMajors())) {
            recommendDoctorViewHolder.majorsText.setVisibility(View.VISIBLE);
            recommendDoctorViewHolder.majorsText.setText("擅长：" + bean.getMajors());
        }else{
            recommendDoctorViewHolder.majorsText.setVisibility(View.GONE);
        }

        // A missing praise rate or service count shows a placeholder text rather than the old
        // value.
        if (!TextUtils.isEmpty(bean.getPraiseRate())) {

            recommendDoctorViewHolder.praiseRateText.setText(bean.getPraiseRate());
        }else{
            recommendDoctorViewHolder.praiseRateText.setText("暂无");
        }

        if (!TextUtils.isEmpty(bean.getServiceCount())) {
            recommendDoctorViewHolder.serviceCountText.setText(bean.getServiceCount());
        }else{
            recommendDoctorViewHolder.serviceCountText.setText("暂无");
        }

        //咨询费按inquiryFee显示
        recommendDoctorViewHolder.inquiryFeeLabel.setVisibility(View.VISIBLE);
        // This list has no consult-open switch, so the inquiry fee label is always shown. A
        // whole-number fee string is divided by 100 with integer division, so 2000 shows as 20 and
        // 150 as 1; a non-numeric value makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(bean.getInquiryFee())) {
            recommendDoctorViewHolder.priceText.setText("0");
        }else{
            String inquiryFee = bean.getInquiryFee() + "";
            inquiryFee = "" + Integer.parseInt(inquiryFee) / 100;
            recommendDoctorViewHolder.priceText.setText(inquiryFee);
        }
        recommendDoctorViewHolder.priceUnitText.setText("起");


        // Glide loads photoPrefix followed by the photo path, draws it round through
        // RoundAvatarTransformation, and shows the placeholder image while loading.
        String ImgUrl = bean.getPhoto();
        RequestOptions options = RequestOptions.bitmapTransform(new RoundAvatarTransformation());
        ((RequestBuilder) Glide.with(context).load(photoPrefix+ImgUrl)
                .apply(options).placeholder(R.mipmap.personal_manuser)).into(recommendDoctorViewHolder.avatar);

        if (bean.getOnlineState() == 1) {//1=在线
            recommendDoctorViewHolder.onlineIcon.setVisibility(View.VISIBLE);
        }else {
            recommendDoctorViewHolder.onlineIcon.setVisibility(View.GONE);
        }
        // Only the card carries the bean as its tag and a click listener. They are reset on every
        // bind, so a recycled row reports its current doctor.
        recommendDoctorViewHolder.cardView.setTag(bean);
        recommendDoctorViewHolder.cardView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        // Returns the list size; both branches of the condition give the same value.
        return recommendDoctors.size() > 0 ? recommendDoctors.size():0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new RecommendDoctorViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // With a null root, the root element's layout attributes are not turned into layout params
        // by this call.
        return inflater.inflate(R.layout.item_activity_recommend_doctor,null);
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their loaded photo until
     * they are bound again.
     */
    public void setPhotoPrefix(String photoPrefix) {
        this.photoPrefix = photoPrefix;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Both position branches do the same work: show the container, hide the bottom divider
        // only on the last row, then bind. With one doctor, position 0 is also the last, so its
        // divider is hidden. With 3 doctors, positions 0 and 1 show it and position 2 hides it.
        if (recommendDoctors.size() > 0) {

            if (position == 0) {
                ((RecommendDoctorViewHolder)holder).itemContainer.setVisibility(View.VISIBLE);
                if (recommendDoctors.size() == 1) {
                    ((RecommendDoctorViewHolder)holder).bottomDivider.setVisibility(View.GONE);
                }else{
                    ((RecommendDoctorViewHolder)holder).bottomDivider.setVisibility(View.VISIBLE);
                }
                bindRecommendDoctor(holder,recommendDoctors.get(position));
            }else{
                ((RecommendDoctorViewHolder)holder).itemContainer.setVisibility(View.VISIBLE);
                if (position == recommendDoctors.size()-1) {
                    ((RecommendDoctorViewHolder)holder).bottomDivider.setVisibility(View.GONE);
                }else{
                    ((RecommendDoctorViewHolder)holder).bottomDivider.setVisibility(View.VISIBLE);
                }
                bindRecommendDoctor(holder,recommendDoctors.get(position));
            }

        }else{
            ((RecommendDoctorViewHolder)holder).itemContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // Only the card id is handled, and its tag holds the bean stored during binding.
        int i = view.getId();
        if (i == R.id.rel_community_doctor) {
            listener.onRecommendDoctorClick((RecommendDocotCallBackBean.DataBean.RecommendDoctorBeanX.DoctorInfoDTOListBean) view.getTag());
        }
    }


    /**
     * Caches the child views of one recommended-doctor row, looked up once when the holder is
     * created.
     */
    class RecommendDoctorViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout itemContainer;
        public RelativeLayout cardView;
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
        private TextView praiseRateText;
        private TextView serviceCountText;
        private TextView inquiryFeeLabel;
        private TextView priceText;
        private TextView priceUnitText;
        private ImageView bottomDivider;

        /**
         * Every id must exist in the row layout, because binding uses each field without a null
         * check.
         */
        public RecommendDoctorViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.relativelayout);
            cardView = itemView.findViewById(R.id.rel_community_doctor);
            avatar = itemView.findViewById(R.id.iv_community_headportrait);
            onlineIcon = itemView.findViewById(R.id.img_doctor_online);
            nameText = itemView.findViewById(R.id.tv_community_doctorname);

            // The name is drawn bold through its paint. This is set once per holder, since binding
            // never changes it.
            nameText.getPaint().setFakeBoldText(true);  //字体加粗
            positionsText = itemView.findViewById(R.id.tv_community_positions);
            typeLayout = itemView.findViewById(R.id.ll_doctor_type);
            typeText = itemView.findViewById(R.id.tv_doctor_type);
            labelLayout = itemView.findViewById(R.id.ll_community_doctorlb);
            departmentsText = itemView.findViewById(R.id.tv_community_doctorlb);
            labelDivider = itemView.findViewById(R.id.iv_community_line);
            hospitalText = itemView.findViewById(R.id.tv_community_doctorhospital);
            majorsText = itemView.findViewById(R.id.tv_community_majors);
            praiseRateText = itemView.findViewById(R.id.tv_well_received);
            serviceCountText = itemView.findViewById(R.id.tv_timeserved);
            inquiryFeeLabel = itemView.findViewById(R.id.tv_inquiry_Fee);
            priceText = itemView.findViewById(R.id.tv_price_num);
            priceUnitText = itemView.findViewById(R.id.tv_price_unit);
            // Shown or hidden by onBindViewHolder depending on whether the row is the last in the
            // list.
            bottomDivider = itemView.findViewById(R.id.iv_coummunity_linefollowbottom);
        }
    }

}
