/*
 * Renders a list of doctors that can be consulted in a RecyclerView and reports taps to a
 * ChooseDoctorListener. onCreateViewHolder inflates one row layout and caches its child views in
 * ChooseDoctorViewHolder. onBindViewHolder decides whether the row's bottom line shows and hands
 * the bean to bindDoctor, which fills every field and stores the bean as the click area's tag. The
 * adapter is itself the click listener for every row, so onClick reads the bean back from the
 * tapped view's tag and forwards it only while the device reports a network connection. The
 * adapter reads the caller's list directly, not a copy.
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

import java.util.ArrayList;
import java.util.List;

import listener.ChooseDoctorListener;
import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.ToastUtils;
import solrato.view.roundavatar.CircleBorderTransform;

/**
 * 医生选择页面Adapter
 */
public class ChooseDoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The constructor replaces this empty list with its argument, so from then on the adapter
     * reads the caller's list; a null argument fails at the first getItemCount call.
     */
    private List<ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean> doctors = new ArrayList<>();
    /**
     * Receives the bean of a tapped row from onClick.
     */
    private ChooseDoctorListener listener;
    private int offsetLeft;
    private int offsetRight;

    public ChooseDoctorAdapter(Context context, List<ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean> datareclist, ChooseDoctorListener listener) {

        this.context = context;
        this.doctors = datareclist;
        this.listener = listener;
    }

    /**
     * Fills one row from a doctor bean. Each optional view is set visible or gone in both branches
     * because RecyclerView reuses holders, and a reused row would otherwise keep the state of the
     * doctor it showed before.
     */
    private void bindDoctor(RecyclerView.ViewHolder holder, ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean doctor){
        final ChooseDoctorViewHolder viewHolder = (ChooseDoctorViewHolder)holder;
        viewHolder.nameView.setText(doctor.getName());
        //职称显示与设置
        if (!TextUtils.isEmpty(doctor.getPositions())) {
            viewHolder.positionView.setVisibility(View.VISIBLE);
            viewHolder.positionView.setText(doctor.getPositions());
        }else{
            viewHolder.positionView.setVisibility(View.GONE);
        }
//        医生类型显示与设置
        if (doctor.getTag()>0) {
            viewHolder.typeContainer.setVisibility(View.VISIBLE);
            if (doctor.getTag()==1) {//西医
                viewHolder.typeView.setText("西医");
                viewHolder.typeView.setTextColor(Color.parseColor("#167EFF"));
                viewHolder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            }else if(doctor.getTag()==2){//中医
                viewHolder.typeView.setText("中医");
                viewHolder.typeView.setTextColor(Color.parseColor("#167EFF"));
                viewHolder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            }else if(doctor.getTag()==3){//健康管理师
                viewHolder.typeView.setText("健康管理师");
                viewHolder.typeView.setTextColor(Color.parseColor("#3EC028"));
                viewHolder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_health_manager);
            }else if(doctor.getTag()==4){//合伙人
                viewHolder.typeView.setText("合伙人");
                viewHolder.typeView.setTextColor(Color.parseColor("#FFB220"));
                viewHolder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_partner);
            }
        }else{
            viewHolder.typeContainer.setVisibility(View.GONE);
        }

        //医生科室及医院显示与设置
        if(!TextUtils.isEmpty(doctor.getDepartments())||!TextUtils.isEmpty(doctor.getHospitals())){
            viewHolder.tagContainer.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(doctor.getDepartments())&&!TextUtils.isEmpty(doctor.getHospitals())){
                viewHolder.divider.setVisibility(View.VISIBLE);
            }else{
                viewHolder.divider.setVisibility(View.GONE);
            }
        }else{
            viewHolder.tagContainer.setVisibility(View.GONE);
        }

        // Both texts are set even when empty, so a reused row does not keep the previous doctor's
        // department or hospital.
        viewHolder.departmentView.setText(doctor.getDepartments());
        viewHolder.hospitalView.setText(doctor.getHospitals());
        //擅长疾病的显示与设置
        if (!TextUtils.isEmpty(doctor.getMajors())) {
            viewHolder.majorsView.setVisibility(View.VISIBLE);
            viewHolder.majorsView.setText("擅长："+doctor.getMajors());
        }else{
            viewHolder.majorsView.setVisibility(View.GONE);
        }
        //好评率显示
        if (!TextUtils.isEmpty(doctor.getPraiseRate())) {
            viewHolder.praiseView.setText(doctor.getPraiseRate());
        }else{
            viewHolder.praiseView.setText("暂无");
        }
        //服务人数显示
        if (!TextUtils.isEmpty(doctor.getServiceCount())) {
            viewHolder.serviceCountView.setText(doctor.getServiceCount());
        }else{
            viewHolder.serviceCountView.setText("暂无");
        }
        /*
        咨询费用(健康金)显示与设置
         */
        if (doctor.getConsultOpen()==1) {//隐藏费用标签，显示健康金
            viewHolder.inquiryFeeLabel.setVisibility(View.GONE);
            viewHolder.priceView.setText(doctor.getConsultFee());
            viewHolder.priceUnitView.setText("健康金");
        }else{//显示费用标签，费用按分转换为元
            viewHolder.inquiryFeeLabel.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(doctor.getInquiryFee())) {
                viewHolder.priceView.setText("0");
            }else{
                // Integer division truncates, so "250" shows 2 and "99" shows 0; a non-numeric
                // string makes parseInt throw NumberFormatException while the row is bound.
                String inquiryFee =""+Integer.parseInt(doctor.getInquiryFee())/100;
                viewHolder.priceView.setText(inquiryFee);
            }
            viewHolder.priceUnitView.setText("起");
        }
        //头像显示
        String photo = doctor.getPhoto();
        //设置自定义图形样式
        RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform());
        // Glide loads the photo asynchronously with a circular border transform and shows the
        // placeholder avatar until the image arrives. Targeting the view lets Glide replace any
        // load still pending from the holder's previous doctor.
        Glide.with(context).load(photo).apply(options).placeholder(R.mipmap.personal_manuser).into(viewHolder.avatar);
        if (doctor.getOnlineState()==1) {//1在线
            viewHolder.onlineIcon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.onlineIcon.setVisibility(View.GONE);
        }
        // The bean is carried on the click area's tag, so the shared onClick can tell which doctor
        // was tapped without tracking positions.
        viewHolder.clickArea.setTag(doctor);
        viewHolder.clickArea.setOnClickListener(this);
    }
    @Override
    public int getItemCount() {
        // Equals doctors.size(), so an empty list yields no rows.
        return doctors.size()>0?doctors.size():0;
    }

    public void setOffsets(int offsetLeft, int offsetRight){
        this.offsetLeft = offsetLeft;
        this.offsetRight = offsetRight;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Both branches differ only in how the bottom line is chosen: it is hidden on the last
        // row. With one doctor, row 0 has no line; with three doctors, rows 0 and 1 show it and
        // row 2 does not.
        if (doctors.size()>0) {
            if (position==0){
                ChooseDoctorViewHolder viewHolder = (ChooseDoctorViewHolder)holder;
                viewHolder.container.setVisibility(View.VISIBLE);

                if (doctors.size()==1) {
                    viewHolder.bottomLine.setVisibility(View.GONE);
                }else{
                    viewHolder.bottomLine.setVisibility(View.VISIBLE);
                }
                bindDoctor(holder,doctors.get(position));
            }else{
                ChooseDoctorViewHolder viewHolder = (ChooseDoctorViewHolder)holder;
                viewHolder.container.setVisibility(View.VISIBLE);

                if (position==doctors.size()-1) {
                    viewHolder.bottomLine.setVisibility(View.GONE);
                }else{
                    viewHolder.bottomLine.setVisibility(View.VISIBLE);
                }
                bindDoctor(holder,doctors.get(position));
            }
        }else{
            ChooseDoctorViewHolder viewHolder = (ChooseDoctorViewHolder)holder;
            viewHolder.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        // Only the click area registered in bindDoctor is handled; clicks on any other id are
        // ignored.
        if (v.getId() == R.id.rel_choice_doctor) {
            // Without a connection, a toast is shown and the listener is not called.
            if (!NetworkChecker.isNetworkConnected(context)) {
                ToastUtils.showToast(context, "当前网络不可用，请检查网络设置");
                return;
            }
            ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean doctor = (ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean)v.getTag();
            listener.onDoctorClick(doctor);
        }
    }

    /**
     * 返回一个Item的布局
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while leaving RecyclerView to attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_choosedoctor, parent, false);
        return new ChooseDoctorViewHolder(view);
    }



    /**
     * Looks up each row's child views once, so binding does not search the view hierarchy again;
     * the name is drawn fake-bold through its Paint.
     */
    public class ChooseDoctorViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout container;
        /**
         * Public, unlike the other views; this is the tap target whose id onClick checks.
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

        public ChooseDoctorViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.relativelayout);
            clickArea = itemView.findViewById(R.id.rel_choice_doctor);
            avatar = itemView.findViewById(R.id.iv_choice_headportrait);
            onlineIcon = itemView.findViewById(R.id.img_doctor_online);
            nameView = itemView.findViewById(R.id.tv_choice_doctorname);
            nameView.getPaint().setFakeBoldText(true);
            positionView = itemView.findViewById(R.id.tv_choice_positions);
            typeContainer =itemView.findViewById(R.id.ll_doctor_type);
            typeView = itemView.findViewById(R.id.tv_doctor_type);
            tagContainer = itemView.findViewById(R.id.ll_choice_doctorlb);
            departmentView = itemView.findViewById(R.id.tv_choice_doctorlb);
            divider = itemView.findViewById(R.id.iv_choice_line);
            hospitalView = itemView.findViewById(R.id.tv_choice_doctorhospital);
            majorsView = itemView.findViewById(R.id.tv_choice_majors);
            praiseView = itemView.findViewById(R.id.tv_well_received);
            serviceCountView = itemView.findViewById(R.id.tv_timeserved);
            inquiryFeeLabel = itemView.findViewById(R.id.tv_inquiry_Fee);
            priceView = itemView.findViewById(R.id.tv_price_num);
            priceUnitView = itemView.findViewById(R.id.tv_price_unit);
            bottomLine = itemView.findViewById(R.id.iv_choice_linefollowbottom);
        }

    }

}
