/*
 * Lists diagnose records in a RecyclerView and reports the diagnose id of a tapped record to a
 * ServiceRecordListener. The adapter owns its record list. replaceRecords clears it and loads new
 * records together with the mode and the avatar base URL. appendRecords adds more records and
 * updates the mode, and clearRecords empties the list; each of the three then calls
 * notifyDataSetChanged. Binding writes the status, avatar, doctor name, creation time and role
 * into the holder, and stores the diagnose id on the row as the tag that onClick reads back.
 */
package com.solrato.safe.mvp_view.adapter.doctor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import listener.ServiceRecordListener;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;
import solrato.glide.ImageLoader;

public class ServiceRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener{

    private Context                                 context;
    private ServiceRecordListener                   listener;
    /**
     * Changed only through replaceRecords, appendRecords and clearRecords, each followed by a full
     * refresh.
     */
    private List<CommunityDoctorSeekMedicalCallbackBean.DataBean.DiagnoseRecordBean> records = new ArrayList<>();
    /**
     * Holds the mode from the latest replaceRecords or appendRecords call.
     */
    private int                                     mode;
    /**
     * Prefix joined to each doctor photo path. Only replaceRecords sets it, so that method must
     * run before avatars get a full URL, and appendRecords keeps the prefix already set.
     */
    private String                                  baseUrl;

    public ServiceRecordAdapter(Context context, ServiceRecordListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Equals records.size() in every case, so an empty list gives 0.
        if (records.size() > 0) return records.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ServiceRecordHolder holder = (ServiceRecordHolder)viewHolder;
        // The diagnose id goes on the row as its tag, and onClick casts it back to String.
        holder.itemLayout.setTag(records.get(position).getDiagnoseId());
        holder.itemLayout.setOnClickListener(this);
        // Status codes 1 to 5 map to awaiting consultation, in consultation, ended, cancelled and
        // withdrawn. Any other code leaves the status text and colour as the holder last had them.
        switch (records.get(position).getDiagnoseStatus()) {
            case 1:
                //待接诊
                holder.statusView.setText("待接诊");
                holder.statusView.setTextColor(Color.parseColor("#3EC028"));
                break;
            case 2:
                //问诊中
                holder.statusView.setText("问诊中");
                holder.statusView.setTextColor(Color.parseColor("#2872FF"));
                break;
            case 3:
                holder.statusView.setText("已结束");
                holder.statusView.setTextColor(Color.parseColor("#999999"));
                break;
            case 4:
                holder.statusView.setText("已取消");
                holder.statusView.setTextColor(Color.parseColor("#999999"));
                break;
            case 5:
                holder.statusView.setText("已退诊");
                holder.statusView.setTextColor(Color.parseColor("#999999"));
                break;
        }

        // The URL is baseUrl followed by the photo path, so base "B/" and path "p.png" load
        // "B/p.png". The image is cropped to a circle and shows the placeholder while it loads.
        ImageLoader.with(context).load(baseUrl + records.get(position).getDoctorPhoto()).transform(new jp.wasabeef.glide.transformations.CropCircleTransformation()).placeholder(R.mipmap.personal_manuser).into(holder.doctorAvatar);

        holder.doctorNameView.setText(records.get(position).getDoctorName());
        holder.reservationTimeView.setText(records.get(position).getCreateTime());
        // The role text and colour follow the same tag codes as the recommended-doctor list. A tag
        // outside 1 to 4 leaves roleView unchanged.
        if (records.get(position).getTag() == 1) {
            holder.roleView.setText("西医");
            holder.roleView.setTextColor(Color.parseColor("#167EFF"));
        } else if (records.get(position).getTag() == 2) {
            holder.roleView.setText("中医");
            holder.roleView.setTextColor(Color.parseColor("#167EFF"));
        } else if (records.get(position).getTag() == 3) {
            holder.roleView.setText("健康管理师");
            holder.roleView.setTextColor(Color.parseColor("#3EC028"));
        } else if (records.get(position).getTag() == 4) {
            holder.roleView.setText("合伙人");
            holder.roleView.setTextColor(Color.parseColor("#FFB220"));
        }

        if (mode == 3) {
            records.get(position).getReddots();
        }

    }

    @Override
    public void onClick(View v) {
        // Only clicks on the row container are forwarded.
        switch (v.getId()) {
            case R.id.ll_serviceRecord_item:
                String diagnoseId = (String) v.getTag();
                listener.onServiceRecordClick(diagnoseId);
                break;
        }
    }

    /**
     * Adds records after the existing ones. The new mode then applies to every row, and baseUrl
     * stays as last set.
     */
    public void appendRecords(List<CommunityDoctorSeekMedicalCallbackBean.DataBean.DiagnoseRecordBean> list, int mode) {
        this.mode = mode;
        records.addAll(list);
        notifyDataSetChanged();
    }

    public void clearRecords() {
        records.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the records, mode and base URL together, then refreshes; the list passed in must
     * not be null.
     */
    public void replaceRecords(List<CommunityDoctorSeekMedicalCallbackBean.DataBean.DiagnoseRecordBean> list, int mode, String baseUrl) {
        records.clear();
        this.mode = mode;
        records.addAll(list);
        this.baseUrl = baseUrl;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the item root's layout_* attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_servicerecord_record, null);
        return new ServiceRecordHolder(view);
    }

    /**
     * Caches all of the row's child views once at inflation. onBindViewHolder writes to the
     * container, avatar, name, role, status and time views.
     */
    public class ServiceRecordHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private LinearLayout   itemDetailLayout;
        private ImageView      doctorAvatar;
        private TextView       doctorNameView;
        private TextView       roleView;
        private TextView       statusView;
        private TextView       departmentView;
        private TextView       hospitalView;
        private TextView       patientView;
        private TextView       serviceTypeView;
        private TextView       illnessView;
        private TextView       reservationTimeView;
        private TextView       costView;
        private RelativeLayout leftActionLayout;
        private TextView       leftActionView;
        private RelativeLayout rightActionLayout;
        private TextView       rightActionView;
        private TextView       moreView;

        public ServiceRecordHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_serviceRecord_item);
            itemDetailLayout = itemView.findViewById(R.id.ll_serviceRecord_item_two);
            doctorAvatar = itemView.findViewById(R.id.img_serviceRecord_doctorPhoto);
            doctorNameView = itemView.findViewById(R.id.tv_serviceRecord_doctorName);
            roleView = itemView.findViewById(R.id.tv_roleof_doctor);
            statusView = itemView.findViewById(R.id.tv_serviceRecord_status);
            departmentView = itemView.findViewById(R.id.tv_community_department);
            hospitalView = itemView.findViewById(R.id.tv_community_hospital);
            patientView = itemView.findViewById(R.id.tv_community_the_patient);
            serviceTypeView = itemView.findViewById(R.id.tv_community_service_type);
            illnessView = itemView.findViewById(R.id.tv_community_description_of_illness);
            reservationTimeView = itemView.findViewById(R.id.tv_serviceRecord_reservationTime);
            costView = itemView.findViewById(R.id.tv_community_cost);
            leftActionLayout = itemView.findViewById(R.id.rel_community_doctorservice_left);
            leftActionView = itemView.findViewById(R.id.tv_community_doctorservice_left);
            rightActionLayout = itemView.findViewById(R.id.rel_community_doctorservice_right);
            rightActionView = itemView.findViewById(R.id.tv_community_doctorservice_right);
            moreView = itemView.findViewById(R.id.tv_community_doctor_more);
        }
    }



}
