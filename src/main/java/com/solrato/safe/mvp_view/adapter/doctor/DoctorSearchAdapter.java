/*
 * Binds doctor search results into rows of one layout, one row per list entry. Each bind sets the
 * name, a type badge chosen by tag, the fee, a round avatar and the divider, then stores the bean
 * as the row container's tag. A single click handler, the adapter itself, serves every row and
 * reads the bean back from that tag, so a click reports the doctor currently bound there. The list
 * is read live, so the caller's changes appear after it notifies.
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

import java.util.List;

import doctorlistener.DoctorItemClickListener;
import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import solrato.view.roundavatar.RoundAvatarTransformation;

/**
 * 医生搜索结果列表。每行用附近医生的条目布局，显示头像、姓名、医生类型和问诊费，点击整行回调给 listener。
 */
public class DoctorSearchAdapter extends RecyclerView.Adapter<DoctorSearchAdapter.DoctorSearchViewHolder> implements View.OnClickListener {
    /**
     * May be null; getItemCount then reports no rows, so onBindViewHolder never reads it.
     */
    private List<DoctorSearchCallbackbean.DataBean.DocListBean> doctors;
    private LayoutInflater inflater;
    private Context context;
    private DoctorItemClickListener listener;

    /**
     * The list is kept by reference, so the caller's notifyDataSetChanged shows its changes.
     */
    public DoctorSearchAdapter(Context context, List<DoctorSearchCallbackbean.DataBean.DocListBean> doctors, DoctorItemClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.doctors = doctors;
        this.listener = listener;
    }

    @Override
    public DoctorSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        return new DoctorSearchViewHolder(inflater.inflate(R.layout.item_activity_nearbydoctor, parent, false));
    }

    @Override
    public void onBindViewHolder(DoctorSearchViewHolder holder, int position) {
        DoctorSearchCallbackbean.DataBean.DocListBean bean = doctors.get(position);
        holder.nameText.setText(bean.getName());

        // tag: 1 西医，2 中医，3 健康管理师，4 合伙人；其他值不显示类型
        if (bean.getTag() == 1 || bean.getTag() == 2) {
            holder.typeLayout.setVisibility(View.VISIBLE);
            holder.typeText.setText(bean.getTag() == 1 ? "西医" : "中医");
            holder.typeText.setTextColor(Color.parseColor("#167EFF"));
        } else if (bean.getTag() == 3) {
            holder.typeLayout.setVisibility(View.VISIBLE);
            holder.typeText.setText("健康管理师");
            holder.typeText.setTextColor(Color.parseColor("#3EC028"));
        } else if (bean.getTag() == 4) {
            holder.typeLayout.setVisibility(View.VISIBLE);
            holder.typeText.setText("合伙人");
            holder.typeText.setTextColor(Color.parseColor("#FFB220"));
        } else {
            // Only visibility changes here; the hidden typeText keeps whatever text it had before.
            holder.typeLayout.setVisibility(View.GONE);
        }

        // 问诊费以分为单位，显示为元（取整）；为空时显示0
        if (TextUtils.isEmpty(bean.getInquiryFee())) {
            holder.priceText.setText("0");
        } else {
            // Integer.parseInt throws NumberFormatException on a non-integer string such as
            // "12.5", and the integer division truncates, so "3999" shows 39.
            holder.priceText.setText("" + Integer.parseInt(bean.getInquiryFee()) / 100);
        }
        holder.priceUnitText.setText("起");

        // A fresh transformation and options object is built on each bind; the placeholder shows
        // while the photo loads, and Glide drops any earlier request on this recycled ImageView.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundAvatarTransformation());
        Glide.with(context).load(bean.getPhoto()).apply(options.placeholder(R.mipmap.personal_manuser)).into(holder.avatar);

        // Only the final row hides its divider; with a single result, position 0 is also the last
        // row and hides it.
        holder.dividerLine.setVisibility(position == doctors.size() - 1 ? View.GONE : View.VISIBLE);
        // Re-tagged on every bind so a recycled container reports its current bean, not the doctor
        // it showed before.
        holder.container.setTag(bean);
        holder.container.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return doctors == null ? 0 : doctors.size();
    }

    @Override
    public void onClick(View v) {
        // instanceof is false for a null or foreign tag, so such a view is ignored instead of
        // being cast.
        if (listener != null && v.getTag() instanceof DoctorSearchCallbackbean.DataBean.DocListBean) {
            listener.onDoctorClick((DoctorSearchCallbackbean.DataBean.DocListBean) v.getTag());
        }
    }

    /**
     * Looks up the row views once per inflated layout, so later binds reuse them without further
     * findViewById calls.
     */
    static class DoctorSearchViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        ImageView avatar;
        TextView nameText;
        LinearLayout typeLayout;
        TextView typeText;
        TextView priceText;
        TextView priceUnitText;
        LinearLayout dividerLine;

        DoctorSearchViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rel_community_doctor_nearby);
            avatar = itemView.findViewById(R.id.iv_nearby_headportrait);
            nameText = itemView.findViewById(R.id.tv_nearby_doctorname);
            typeLayout = itemView.findViewById(R.id.ll_doctor_type_nearby);
            typeText = itemView.findViewById(R.id.tv_doctor_type_nearby);
            priceText = itemView.findViewById(R.id.tv_price_num);
            priceUnitText = itemView.findViewById(R.id.tv_price_unit);
            dividerLine = itemView.findViewById(R.id.ll_dividing_line_nearby);
        }
    }
}
