/*
 * Shows recommended doctors as a swipe-menu RecyclerView list and reports taps on a doctor card to
 * a CommunityDoctorListener. onCreateContentView supplies a row's content view and
 * onCompatCreateViewHolder wraps it in a holder. onBindViewHolder sets the row's visibility and
 * bottom separator, then bindDoctor fills the doctor's fields. bindDoctor stores the doctor bean
 * as the card's tag and makes this adapter the card's click listener, so onClick recovers the bean
 * from the clicked view and forwards it.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import community.CommunityDoctorListener;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;
import solrato.view.roundavatar.CircleBorderTransform;

public class RecommendDoctorAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder>
        implements View.OnClickListener{

    private Context                                                      context;
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater                                               inflater;
    private CommunityDoctorListener                                      listener;
    private List<RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean> doctors;

    public RecommendDoctorAdapter(Context context, List<RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean> doctors, CommunityDoctorListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.doctors = doctors;
        this.listener = listener;
    }

    /**
     * Equals doctors.size() in every case, so an empty list gives 0; the list must not be null.
     */
    @Override
    public int getItemCount() {
        if (doctors.size() > 0){
            return doctors.size();
        }
        return 0;
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the item root's layout_* attributes are not applied.
        return inflater.inflate(R.layout.item_activity_recommenddoctor, null);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new RecommendDoctorHolder(view);
    }

    /**
     * Caches each child view of a row once at inflation. layout is the root container that
     * onBindViewHolder shows or hides. doctorCard is the clickable card that carries the bound
     * bean as its tag.
     */
    class RecommendDoctorHolder extends RecyclerView.ViewHolder{
        private RelativeLayout layout;
        public  RelativeLayout doctorCard;
        private ImageView      avatar;
        private ImageView      onlineBadge;
        private TextView       nameView;
        private TextView       positionView;
        private LinearLayout   typeContainer;
        private TextView       typeView;
        private TextView       priceView;
        private TextView       priceUnitView;
        private TextView       hospitalView;
        private TextView       departmentView;
        private LinearLayout   hospitalContainer;
        private TextView       majorsView;
        private ImageView      bottomLine;
        private ImageView      divider;
        private TextView       praiseRateView;
        private TextView       serviceCountView;
        private TextView       feeLabel;



        public RecommendDoctorHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.relativelayout);
            doctorCard = itemView.findViewById(R.id.rel_community_doctor);
            avatar = itemView.findViewById(R.id.iv_community_headportrait);
            onlineBadge = itemView.findViewById(R.id.img_doctor_online);
            nameView = itemView.findViewById(R.id.tv_community_doctorname);
            // Fake bold is set once per holder and stays for every doctor bound to it.
            nameView.getPaint().setFakeBoldText(true);
            positionView = itemView.findViewById(R.id.tv_community_positions);
            typeContainer = itemView.findViewById(R.id.ll_doctor_type);
            typeView = itemView.findViewById(R.id.tv_doctor_type);
            hospitalContainer = itemView.findViewById(R.id.ll_community_doctorlb);
            departmentView = itemView.findViewById(R.id.tv_community_doctorlb);
            divider = itemView.findViewById(R.id.iv_community_line);
            hospitalView = itemView.findViewById(R.id.tv_community_doctorhospital);
            priceView = itemView.findViewById(R.id.tv_price_num);
            priceUnitView = itemView.findViewById(R.id.tv_price_unit);
            majorsView = itemView.findViewById(R.id.tv_community_majors);
            praiseRateView = itemView.findViewById(R.id.tv_well_received);
            serviceCountView = itemView.findViewById(R.id.tv_timeserved);
            feeLabel = itemView.findViewById(R.id.tv_inquiry_Fee);
            bottomLine = itemView.findViewById(R.id.iv_coummunity_linefollowbottom);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // With a non-empty list, each row is made visible and its bottom line is hidden only under
        // the last doctor. The two branches differ only in how they detect the last row. At
        // position 0 the row is last when the list has one entry: size 1 hides the line and size 3
        // shows it. At any other position the row is last when i equals size - 1.
        if (doctors.size() > 0){
            if (i == 0){
                RecommendDoctorHolder holder = (RecommendDoctorHolder)viewHolder;
                // Visibility is reset on every bind because a recycled holder may have been hidden
                // by the empty-list branch.
                holder.layout.setVisibility(View.VISIBLE);
                if (doctors.size() == 1) {
                    holder.bottomLine.setVisibility(View.GONE);
                }else{
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }
                bindDoctor(viewHolder, doctors.get(i));
            }else {
                RecommendDoctorHolder holder = (RecommendDoctorHolder)viewHolder;
                holder.layout.setVisibility(View.VISIBLE);
                if (i == (doctors.size()-1)) {
                    holder.bottomLine.setVisibility(View.GONE);
                }else{
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }
                bindDoctor(viewHolder, doctors.get(i));
            }

        }else{
            RecommendDoctorHolder holder = (RecommendDoctorHolder)viewHolder;
            holder.layout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one row from a doctor bean. Each optional field sets its visibility in every branch
     * because holders are reused and would otherwise keep the previous doctor's state.
     */
    private void bindDoctor(@NonNull RecyclerView.ViewHolder viewHolder, RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean bean) {
        RecommendDoctorHolder holder = (RecommendDoctorHolder) viewHolder;
        // 姓名
        holder.nameView.setText(bean.getName());
        // 职称
        if (!TextUtils.isEmpty(bean.getPositions())) {
            holder.positionView.setVisibility(View.VISIBLE);
            holder.positionView.setText(bean.getPositions());
        }else{
            holder.positionView.setVisibility(View.GONE);
        }
        // 医师种类 1:西医，2:中医 3:健康管理师，4:合伙人
        if (bean.getTag() > 0) {
            holder.typeContainer.setVisibility(View.VISIBLE);
            if (bean.getTag() == 1) {
                holder.typeView.setText("西医");
                holder.typeView.setTextColor(Color.parseColor("#167EFF"));
                holder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            } else if (bean.getTag() == 2) {
                holder.typeView.setText("中医");
                holder.typeView.setTextColor(Color.parseColor("#167EFF"));
                holder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            } else if (bean.getTag() == 3) {
                holder.typeView.setText("健康管理师");
                holder.typeView.setTextColor(Color.parseColor("#3EC028"));
                holder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_health_manager);
            } else if (bean.getTag() == 4) {
                holder.typeView.setText("合伙人");
                holder.typeView.setTextColor(Color.parseColor("#FFB220"));
                holder.typeContainer.setBackgroundResource(R.drawable.band_doctor_type_partner);
            }
        } else {
            holder.typeContainer.setVisibility(View.GONE);
        }
        // 科室和医院
        if (TextUtils.isEmpty(bean.getDepartments()) && TextUtils.isEmpty(bean.getHospital())) {
            holder.hospitalContainer.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(bean.getDepartments()) && !TextUtils.isEmpty(bean.getHospital())) {
            holder.hospitalContainer.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.hospitalContainer.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        }
        // Both texts are set in every case, including empty values, so no earlier doctor's text
        // remains on a reused holder.
        holder.departmentView.setText(bean.getDepartments());
        holder.hospitalView.setText(bean.getHospital());
        // 擅长
        if (!TextUtils.isEmpty(bean.getMajors())) {
            holder.majorsView.setVisibility(View.VISIBLE);
            holder.majorsView.setText("擅长：" + bean.getMajors());
        } else {
            holder.majorsView.setVisibility(View.GONE);
        }
        // 好评率
        if (!TextUtils.isEmpty(bean.getPraiseRate())) {
            holder.praiseRateView.setText(bean.getPraiseRate() );
        } else {
            holder.praiseRateView.setText("暂无");
        }
        // 服务人数
        if (!TextUtils.isEmpty(bean.getServiceCount())) {
            holder.serviceCountView.setText(bean.getServiceCount());
        } else {
            holder.serviceCountView.setText("暂无");
        }

        // 问诊费用
        if (bean.getConsultOpen() == 1) {
            //问诊开启
            holder.feeLabel.setVisibility(View.GONE);
            holder.priceView.setText(bean.getConsultFee());
            holder.priceUnitView.setText("健康金");
        } else {
            holder.feeLabel.setVisibility(View.VISIBLE);
            // An empty inquiry fee shows "0". Otherwise the string is parsed as an int and divided
            // by 100 with integer division, so "1550" shows "15" and "99" shows "0". A non-numeric
            // value makes Integer.parseInt throw NumberFormatException.
            if (TextUtils.isEmpty(bean.getInquiryFee())) {
                holder.priceView.setText("0");
            } else {
                String price = Integer.parseInt(bean.getInquiryFee()) / 100 + "";
                holder.priceView.setText(price);
            }
            holder.priceUnitView.setText("起");
        }

        // 头像
        String url      = bean.getPhoto();
        // The avatar is transformed by CircleBorderTransform, and Glide shows the placeholder
        // image while the request loads.
        RequestOptions options = RequestOptions
                .bitmapTransform(new CircleBorderTransform());
        Glide.with(context).load(url).apply(options).placeholder(R.mipmap.personal_manuser).into(holder.avatar);
        // 在线状态 1在线
        if (bean.getOnlineState() == 1) {
            holder.onlineBadge.setVisibility(View.VISIBLE);
        } else {
            holder.onlineBadge.setVisibility(View.GONE);
        }

        // The bean rides on the card as its tag, so the one shared click listener can tell which
        // doctor was tapped.
        holder.doctorCard.setTag(bean);
        holder.doctorCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only clicks from the doctor card are handled. Its tag was set in bindDoctor, so it holds
        // the bean of the row as it was last bound.
        switch (v.getId()) {
            case R.id.rel_community_doctor:
                RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean
                        dataBean = (RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean) v.getTag();
                listener.onRecommendDoctorClick(dataBean);
                break;
        }
    }

}
