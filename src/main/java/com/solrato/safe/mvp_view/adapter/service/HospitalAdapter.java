/*
 * Binds a single card for an internet-hospital section. The card shows three recommended doctors,
 * each with a name, title, avatar and staff badge, plus areas for more, health information and
 * picture-text inquiry. onBindViewHolder reads doctors 0 to 2 directly from doctorList and paints
 * the card background with a gradient chosen by layoutType; setLayoutType changes that type and
 * forces a rebind. Every clickable area goes through onClick, which turns the clicked view id into
 * a fixed code from 1 to 6 for the PositionListener. getItemCount reports zero whatever the list
 * holds.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import app.callbacks.listeners.PositionListener;
import solrato.entitybean.service.ServiceHomeCallbackbean;
import solrato.view.roundavatar.CircleBorderTransform;

/**
 * 互联网医院适配器
 */
public class HospitalAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    private LayoutInflater inflater;
    /**
     * Prepended as-is to each doctor's photo path when loading avatars.
     */
    private String imageBaseUrl;                  // 头像路径前缀
    /**
     * Must hold at least three doctors whenever a bind happens, since indexes 0, 1 and 2 are read
     * without a size check.
     */
    public List<ServiceHomeCallbackbean.DataBean.RecommendedDoctorsBean> doctorList;
    /**
     * Receives the numeric codes produced in onClick.
     */
    private PositionListener butlerListener;
    /**
     * Starts at 0, so until setLayoutType is called the card gets the two-stop background; values
     * other than 0, 1 and 2 leave the background as it was.
     */
    private int layoutType;           // 背景类型，决定渐变颜色

    /**
     * Stores references only; nothing in the list is read until binding.
     */
    public HospitalAdapter(Context context, List<ServiceHomeCallbackbean.DataBean.RecommendedDoctorsBean> doctorList, String imageBaseUrl, PositionListener butlerListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imageBaseUrl =imageBaseUrl;
        this.doctorList = doctorList;
        this.butlerListener =butlerListener;
    }

    @Override
    public int getItemCount() {
        // Returns zero regardless of doctorList, so the RecyclerView asks this adapter to bind no
        // rows.
        return 0;
    }

    /**
     * Wraps the content view from the base class; the holder finds all nineteen child views in it
     * once.
     */
    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // 自定义的ViewHolder，持有每个Item的所有界面元素
        return new HospitalViewHolder(realContentView);
    }

    /**
     * Inflated without a parent, so the XML root's layout_ attributes are not applied here.
     */
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_service_hospital, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same click target is set on six areas, and onClick tells them apart by view id.
        HospitalViewHolder hospitalViewHolder = (HospitalViewHolder) holder;

        // 全部
        hospitalViewHolder.moreLayout.setOnClickListener(this);
        // 健康信息
        hospitalViewHolder.healthInfoLayout.setOnClickListener(this);
        // 图文问诊
        hospitalViewHolder.inquiriesLayout.setOnClickListener(this);
        // 第一个医生
        hospitalViewHolder.doctorOneLayout.setOnClickListener(this);
        // 第二个医生
        hospitalViewHolder.doctorTwoLayout.setOnClickListener(this);
        // 第三个医生
        hospitalViewHolder.doctorThreeLayout.setOnClickListener(this);

        // 根据PharmacyStaff是否为1显示标识
        if (doctorList.get(0).getPharmacyStaff() == 1){
            // INVISIBLE rather than GONE keeps the badge's space in the layout when it is hidden.
            hospitalViewHolder.doctorOneStaff.setVisibility(View.VISIBLE);
        }else {
            hospitalViewHolder.doctorOneStaff.setVisibility(View.INVISIBLE);
        }

        // Only a value of exactly 1 shows the badge; 0 or any other value hides it.
        if (doctorList.get(1).getPharmacyStaff() == 1){
            hospitalViewHolder.doctorTwoStaff.setVisibility(View.VISIBLE);
        }else {
            hospitalViewHolder.doctorTwoStaff.setVisibility(View.INVISIBLE);
        }

        if (doctorList.get(2).getPharmacyStaff() == 1){
            hospitalViewHolder.doctorThreeStaff.setVisibility(View.VISIBLE);
        }else {
            hospitalViewHolder.doctorThreeStaff.setVisibility(View.INVISIBLE);
        }

        // 第一个医生
        hospitalViewHolder.doctorOneName.setText(doctorList.get(0).getName());
        // The positions value fills the doctor's title line.
        hospitalViewHolder.doctorOneTitle.setText(doctorList.get(0).getPositions());

        // 第二个医生
        hospitalViewHolder.doctorTwoName.setText(doctorList.get(1).getName());
        hospitalViewHolder.doctorTwoTitle.setText(doctorList.get(1).getPositions());

        // 第三个医生
        hospitalViewHolder.doctorThreeName.setText(doctorList.get(2).getName());
        hospitalViewHolder.doctorThreeTitle.setText(doctorList.get(2).getPositions());

        // 医生头像
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 3.0F, Color.parseColor("#2390F3")));

        // The avatar URL is imageBaseUrl plus the photo path, e.g. "B/" and "d1.png" load
        // "B/d1.png"; the shared options apply the circular border transform to all three avatars.
        Glide.with(context).load(imageBaseUrl + doctorList.get(0).getPhoto()).apply(requestOptions).into(hospitalViewHolder.doctorOneHead);

        Glide.with(context).load(imageBaseUrl + doctorList.get(1).getPhoto()).apply(requestOptions).into(hospitalViewHolder.doctorTwoHead);

        Glide.with(context).load(imageBaseUrl + doctorList.get(2).getPhoto()).apply(requestOptions).into(hospitalViewHolder.doctorThreeHead);

        // 根据类型，设置背景渐变颜色
        if (layoutType == 1){
            // Without explicit positions the five stops are spread evenly top to bottom, at 0,
            // 0.25, 0.5, 0.75 and 1; the last two are equal, so the bottom quarter is one flat
            // colour.
            GradientDrawable gd=new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{0xFF60A9FF,0xFF8EC2FF,0xFFEFF6FF,0xFFF6F6F6,0xFFF6F6F6});
            hospitalViewHolder.homeLayout.setBackground(gd);
        }else if (layoutType == 2){
            // Four evenly spread stops with equal last two, so the bottom third is flat.
            GradientDrawable gd=new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{0xFF8EC2FF,0xFFEFF6FF,0xFFF6F6F6,0xFFF6F6F6});
            hospitalViewHolder.homeLayout.setBackground(gd);
        }else if (layoutType == 0){
            // Two equal stops draw a flat fill with no visible gradient.
            GradientDrawable gd=new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{0xFFF6F6F6,0xFFF6F6F6});
            hospitalViewHolder.homeLayout.setBackground(gd);
        }
    }

    /**
     * 设置layout类型
     * @param layoutType
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        // Rebinds so the new gradient is painted now; without it the background would change only
        // on the next bind.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Codes are fixed per area: more is 1, health information 2, inquiry 3, and doctors one to
        // three are 4 to 6; the listener must use the same numbering, and unmatched ids do
        // nothing.
        switch (v.getId()){
            // 点击更多
            case R.id.rl_services_andun_internet_hospitals_more:
                butlerListener.onPositionChanged(1);
                break;
            // 健康信息
            case R.id.rel_services_hospital_health_information:
                butlerListener.onPositionChanged(2);
                break;
            // 图文问诊
            case R.id.rel_service_hospital_inquiries:
                butlerListener.onPositionChanged(3);
                break;
            // 第一个医生
            case R.id.ll_service_butler_internet_doctor_doctor_one:
                butlerListener.onPositionChanged(4);
                break;
            // 第二个医生
            case R.id.ll_service_butler_internet_doctor_doctor_two:
                butlerListener.onPositionChanged(5);
                break;
            // 第三个医生
            case R.id.ll_service_butler_internet_doctor_doctor_three:
                butlerListener.onPositionChanged(6);
                break;
        }
    }

    /**
     * Holds one card's views, including three matching doctor groups of layout, avatar, name,
     * title and badge.
     */
    class HospitalViewHolder extends RecyclerView.ViewHolder {
        /**
         * Receives the gradient background chosen by layoutType.
         */
        private LinearLayout homeLayout;           // 首页
        private LinearLayout moreLayout;              // 更多
        private RelativeLayout healthInfoLayout;                // 健康信息
        private RelativeLayout inquiriesLayout;                 // 图文问诊
        private LinearLayout doctorOneLayout;                 // 第一个医生
        private ImageView doctorOneHead;            // 第一个医生头像
        private TextView doctorOneName;            // 第一个医生姓名
        private TextView doctorOneTitle;              // 第一个医生职称
        private ImageView doctorOneStaff;              // 第一个医生员工
        private LinearLayout doctorTwoLayout;                 // 第二个医生
        private ImageView doctorTwoHead;            // 第二个医生头像
        private TextView doctorTwoName;            // 第二个医生姓名
        private TextView doctorTwoTitle;              // 第二个医生职称
        private ImageView doctorTwoStaff;              // 第二个医生员工
        private LinearLayout doctorThreeLayout;                 // 第三个医生
        private ImageView doctorThreeHead;            // 第三个医生头像
        private TextView doctorThreeName;            // 第三个医生姓名
        private TextView doctorThreeTitle;              // 第三个医生职称
        private ImageView doctorThreeStaff;              // 第三个医生员工

        public HospitalViewHolder(View itemView) {
            super(itemView);
            homeLayout = itemView.findViewById(R.id.ll_service_hospital_home_layout);
            moreLayout = itemView.findViewById(R.id.rl_services_andun_internet_hospitals_more);
            healthInfoLayout = itemView.findViewById(R.id.rel_services_hospital_health_information);
            inquiriesLayout = itemView.findViewById(R.id.rel_service_hospital_inquiries);
            doctorOneLayout = itemView.findViewById(R.id.ll_service_butler_internet_doctor_doctor_one);
            doctorOneHead = itemView.findViewById(R.id.iv_service_butler_internet_doctor_headimage_one);
            doctorOneName = itemView.findViewById(R.id.tv_service_butler_internet_doctor_name_one);
            doctorOneTitle = itemView.findViewById(R.id.tv_service_butler_internet_doctor_title_one);
            doctorOneStaff = itemView.findViewById(R.id.iv_hospital_pharmacystaff_one);
            doctorTwoLayout = itemView.findViewById(R.id.ll_service_butler_internet_doctor_doctor_two);
            doctorTwoHead = itemView.findViewById(R.id.iv_service_butler_internet_doctor_headimage_two);
            doctorTwoName = itemView.findViewById(R.id.tv_service_butler_internet_doctor_name_two);
            doctorTwoTitle = itemView.findViewById(R.id.tv_service_butler_internet_doctor_title_two);
            doctorTwoStaff = itemView.findViewById(R.id.iv_hospital_pharmacystaff_two);
            doctorThreeLayout = itemView.findViewById(R.id.ll_service_butler_internet_doctor_doctor_three);
            doctorThreeHead = itemView.findViewById(R.id.iv_service_butler_internet_doctor_headimage_three);
            doctorThreeName = itemView.findViewById(R.id.tv_service_butler_internet_doctor_name_three);
            doctorThreeTitle = itemView.findViewById(R.id.tv_service_butler_internet_doctor_title_three);
            doctorThreeStaff = itemView.findViewById(R.id.iv_hospital_pharmacystaff_three);
        }
    }
}
