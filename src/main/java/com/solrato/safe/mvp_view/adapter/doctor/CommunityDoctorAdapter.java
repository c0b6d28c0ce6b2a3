/*
 * Shows the doctors a user follows in a swipe-menu RecyclerView and reports row taps to a
 * CommunityDoctorListener. The swipe base adapter obtains each row's content from
 * onCreateContentView and wraps it in a CommunityDoctorViewHolder through
 * onCompatCreateViewHolder. onBindViewHolder decides whether the bottom line shows, and
 * bindFollower fills the rest of the row. When there are no followers, the adapter still reports
 * one row and binds it with its container hidden. Taps come back to the adapter itself, which
 * reads the FollowBean stored in the click area's tag and passes it to the listener.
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
import com.bumptech.glide.request.RequestOptions;
import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import community.CommunityDoctorListener;
import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.view.roundavatar.CircleBorderTransform;

public class CommunityDoctorAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Created once from the context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * The caller's list, read directly rather than copied; a null list fails at getItemCount.
     */
    private List<CommunityDoctorCallbackbean.DataBean.FollowBean> followers;
    private CommunityDoctorListener listener;

    public CommunityDoctorAdapter(Context context, List<CommunityDoctorCallbackbean.DataBean.FollowBean> datareclist, CommunityDoctorListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.followers = datareclist;
        this.listener = listener;
    }

    /**
     * Each optional view is set in both branches because holders are recycled; a row would
     * otherwise keep the previous follower's badge, labels or online icon.
     */
    private void bindFollower(RecyclerView.ViewHolder holder, CommunityDoctorCallbackbean.DataBean.FollowBean follow){
        final CommunityDoctorViewHolder viewHolder = (CommunityDoctorViewHolder)holder;
        viewHolder.nameView.setText(follow.getName());
        //职称显示与设置
        if (!TextUtils.isEmpty(follow.getPositions())) {
            viewHolder.positionView.setVisibility(View.VISIBLE);
            viewHolder.positionView.setText(follow.getPositions());
        }else{
            viewHolder.positionView.setVisibility(View.GONE);
        }
//        医生类型显示与设置
        if (follow.getTag()>0) {
            viewHolder.typeContainer.setVisibility(View.VISIBLE);
            if (follow.getTag()==1) {//西医
                viewHolder.typeView.setText("西医");
                viewHolder.typeView.setTextColor(Color.parseColor("#167EFF"));
                viewHolder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            }else if(follow.getTag()==2){//中医
                viewHolder.typeView.setText("中医");
                viewHolder.typeView.setTextColor(Color.parseColor("#167EFF"));
                viewHolder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            }else if(follow.getTag()==3){//健康管理师
                viewHolder.typeView.setText("健康管理师");
                viewHolder.typeView.setTextColor(Color.parseColor("#3EC028"));
                viewHolder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_health_manager);
            }else if(follow.getTag()==4){//合伙人
                viewHolder.typeView.setText("合伙人");
                viewHolder.typeView.setTextColor(Color.parseColor("#FFB220"));
                viewHolder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_partner);
            }
        }else{
            viewHolder.typeContainer.setVisibility(View.GONE);
        }

        //医生科室及医院显示与设置
        if(!TextUtils.isEmpty(follow.getDepartments())||!TextUtils.isEmpty(follow.getHospitals())){
            if(!TextUtils.isEmpty(follow.getDepartments())&&!TextUtils.isEmpty(follow.getHospitals())){
                viewHolder.tagContainer.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tagContainer.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.GONE);
            }
        }else{
            viewHolder.tagContainer.setVisibility(View.GONE);
        }


        // Set even when empty, so a recycled row drops the previous follower's department and
        // hospital text.
        viewHolder.departmentView.setText(follow.getDepartments());
        viewHolder.hospitalView.setText(follow.getHospitals());
        //擅长疾病的显示与设置
        if (!TextUtils.isEmpty(follow.getMajors())) {
            viewHolder.majorsView.setVisibility(View.VISIBLE);
            viewHolder.majorsView.setText("擅长："+follow.getMajors());
        }else{
            viewHolder.majorsView.setVisibility(View.GONE);
        }
        //好评率显示
        if (!TextUtils.isEmpty(follow.getPraiseRate())) {
            viewHolder.praiseView.setText(follow.getPraiseRate());
        }else{
            viewHolder.praiseView.setText("暂无");
        }
        //服务人数显示
        if (!TextUtils.isEmpty(follow.getServiceCount())) {
            viewHolder.serviceCountView.setText(follow.getServiceCount());
        }else{
            viewHolder.serviceCountView.setText("暂无");
        }
        /*
        咨询费用(健康金)显示与设置
         */
        if (follow.getConsultOpen()==1) {//隐藏费用标签，显示健康金
            viewHolder.inquiryFeeLabel.setVisibility(View.GONE);
            viewHolder.priceView.setText(follow.getConsultFee());
            viewHolder.priceUnitView.setText("健康金");
        }else{//显示费用标签，费用按分转换为元
            viewHolder.inquiryFeeLabel.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(follow.getInquiryFee())) {
                viewHolder.priceView.setText("0");
            }else{
                // inquiryFee is in fen and is truncated by integer division, so "1999" shows 19
                // and "50" shows 0; a non-numeric value makes parseInt throw NumberFormatException
                // during binding.
                String inquiryFee =""+Integer.parseInt(follow.getInquiryFee())/100;
                viewHolder.priceView.setText(inquiryFee);
            }
            viewHolder.priceUnitView.setText("起");
        }
        //头像显示
        String photo = follow.getPhoto();
//设置自定义图形样式
        RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform());
        // Glide loads the avatar asynchronously through the circular border transform and keeps
        // the placeholder shown until the image arrives; targeting the view replaces a load still
        // pending from the holder's previous row.
        Glide.with(context).load(photo).apply(options).placeholder(R.mipmap.personal_manuser).into(viewHolder.avatar);
        if (follow.getOnlineState()==1) {//1在线
            viewHolder.onlineIcon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.onlineIcon.setVisibility(View.GONE);
        }
        // The bean is stored on the click area, so onClick can recover the tapped follower
        // directly.
        viewHolder.clickArea.setTag(follow);
        viewHolder.clickArea.setOnClickListener(this);
    }
    @Override
    public int getItemCount() {
        // Returns 1 for an empty list, so one row is still created; onBindViewHolder hides that
        // row's container. With three followers, it returns 3.
        if (followers.size()>0) {
            return followers.size();
        }else{
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType){
        return new CommunityDoctorViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType){
        // attachToRoot false returns the inflated row unattached, so the swipe base class can wrap
        // it before it is added to the list.
        return inflater.inflate(R.layout.item_activity_followdoctor, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bottom line is hidden on the last row: one follower hides it on row 0, and with four
        // followers only row 3 hides it.
        if (followers.size()>0) {
            if (position==0) {
                CommunityDoctorViewHolder viewHolder = (CommunityDoctorViewHolder) holder;
                viewHolder.container.setVisibility(View.VISIBLE);
                if (followers.size()==1) {
                    viewHolder.bottomLine.setVisibility(View.GONE);
                }else{
                    viewHolder.bottomLine.setVisibility(View.VISIBLE);
                }
                bindFollower(holder, followers.get(position));
            } else {
                CommunityDoctorViewHolder viewHolder = (CommunityDoctorViewHolder) holder;
                viewHolder.container.setVisibility(View.VISIBLE);
                if (position==followers.size()-1) {
                    viewHolder.bottomLine.setVisibility(View.GONE);
                }else{
                    viewHolder.bottomLine.setVisibility(View.VISIBLE);
                }
                bindFollower(holder, followers.get(position));
            }
        }else{
            CommunityDoctorViewHolder viewHolder = (CommunityDoctorViewHolder)holder;
            viewHolder.container.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {

        // Only the community row's click area is handled; the tapped follower is forwarded without
        // a connectivity check.
        if (v.getId() == R.id.rel_community_doctor) {
            CommunityDoctorCallbackbean.DataBean.FollowBean follow = (CommunityDoctorCallbackbean.DataBean.FollowBean)v.getTag();
            listener.onFollowDoctorClick(follow);
        }
    }

    /**
     * Looks up each row's child views once and draws the name fake-bold through its Paint.
     */
    class CommunityDoctorViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout container;
        /**
         * Public, and the only view whose id onClick checks.
         */
        public RelativeLayout clickArea;
        private ImageView avatar;       //头像
        private ImageView onlineIcon;   //是否在线标识
        private TextView nameView;      //医生姓名
        private TextView positionView;  //职称
        private LinearLayout typeContainer;//医生类型
        private TextView typeView;      //医生类型
        /**
         * Groups the department, divider and hospital views so they can be hidden together.
         */
        private LinearLayout tagContainer;
        private TextView departmentView;//科室
        private ImageView divider;      //分割线
        private TextView hospitalView;  //科室下面的医院
        private TextView majorsView;    //擅长
        private TextView praiseView;    //好评率
        private TextView serviceCountView;//服务人数
        private TextView inquiryFeeLabel;  //咨询费用标识
        private TextView priceView;     //健康金或咨询费用
        private TextView priceUnitView; //价格单位
        private ImageView bottomLine;//底部线

        public CommunityDoctorViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.relativelayout);
            clickArea = itemView.findViewById(R.id.rel_community_doctor);
            avatar = itemView.findViewById(R.id.iv_community_headportrait);
            onlineIcon = itemView.findViewById(R.id.img_doctor_online);
            nameView = itemView.findViewById(R.id.tv_community_doctorname);
            nameView.getPaint().setFakeBoldText(true);
            positionView = itemView.findViewById(R.id.tv_community_positions);
            typeContainer =itemView.findViewById(R.id.ll_doctor_type);
            typeView = itemView.findViewById(R.id.tv_doctor_type);
            tagContainer = itemView.findViewById(R.id.ll_community_doctorlb);
            departmentView = itemView.findViewById(R.id.tv_community_doctorlb);
            divider = itemView.findViewById(R.id.iv_community_line);
            hospitalView = itemView.findViewById(R.id.tv_community_doctorhospital);
            majorsView = itemView.findViewById(R.id.tv_community_majors);
            praiseView = itemView.findViewById(R.id.tv_well_received);
            serviceCountView = itemView.findViewById(R.id.tv_timeserved);
            inquiryFeeLabel = itemView.findViewById(R.id.tv_inquiry_Fee);
            priceView = itemView.findViewById(R.id.tv_price_num);
            priceUnitView = itemView.findViewById(R.id.tv_price_unit);
            bottomLine = itemView.findViewById(R.id.iv_coummunity_linefollowbottom);
        }

    }
}
