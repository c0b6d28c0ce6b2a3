/*
 * Lists rescue alarm records, and tapping a row expands or collapses its nested list of workers. A
 * parallel list holds one expanded flag per record. setRecords and addRecords keep that list the
 * same length as the records, and onBindViewHolder indexes both by position. A tap rebuilds the
 * flags with only the tapped one flipped, then rebinds every row.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.help.RescueRecordActivity;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog2;
import solrato.entitybean.help.RescueRecordCallbackBean;

public class RescueRecordAdapter extends RecyclerView.Adapter<RescueRecordAdapter.RescueRecordViewHolder> implements View.OnClickListener{

    private Context context;
    private LayoutInflater inflater;

    private List<RescueRecordCallbackBean.DataBean.RecordListBean> records;
    /**
     * These flags are index-aligned with records. If records grows without matching entries here,
     * expanded.get(position) throws during binding.
     */
    private List<Boolean> expanded = new ArrayList<>();

    class RescueRecordViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView warningTypeText;
        public TextView dateText;
        public TextView countText;
        public TextView statusText;
        public ListView workersList;

        public RescueRecordViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.lin_rescue_item);
            warningTypeText = itemView.findViewById(R.id.tv_rescue_warningType);
            dateText = itemView.findViewById(R.id.tv_rescue_date);
            countText = itemView.findViewById(R.id.tv_rescue_count);
            statusText = itemView.findViewById(R.id.tv_rescue_status);
            workersList = itemView.findViewById(R.id.ItemRescueRecord_lv_rescueWorkers);
        }
    }

    public RescueRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * setRecords must run first, because records starts null. This appends to that same list
     * object, and the new entries start collapsed.
     */
    public void addRecords(List<RescueRecordCallbackBean.DataBean.RecordListBean> records) {
        this.records.addAll(records);
        for (int i = 0; i < records.size(); i++) {
            expanded.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * This does not call notifyDataSetChanged, so the screen only updates on a later notify, such
     * as from setRecords or addRecords. It empties the list object the caller passed in.
     */
    public void clear() {
        if (records != null && records.size() > 0) {
            records.clear();
        }
        expanded.clear();
    }

    @Override
    public void onBindViewHolder(RescueRecordViewHolder holder, int position) {
        // onClick uses the tagged position to find which flag to flip.
        holder.itemLayout.setTag(position);
        holder.itemLayout.setOnClickListener(RescueRecordAdapter.this);

        RescueRecordCallbackBean.DataBean.RecordListBean record = records.get(position);

        // This label is fixed text for every record, whatever its data.
        holder.warningTypeText.setText("危险预警");
        holder.dateText.setText(record.getAlarmTime());
        holder.countText.setText("次数：" + record.getAlarmCount() + "次");
        RescueRecordActivity.setRecordAdapter(holder.workersList,context,record.getPeoList());
        // The worker list is filled on every bind, and this flag only controls whether it is
        // visible.
        if (expanded.get(position)) {
            holder.workersList.setVisibility(View.VISIBLE);
        } else {
            holder.workersList.setVisibility(View.GONE);
        }
    }

    @Override
    public RescueRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RescueRecordViewHolder holder = null;
        View layout = inflater.inflate(R.layout.item_rescue_record, null);
        holder = new RescueRecordViewHolder(layout);

        return holder;
    }

    /**
     * Replacing the records resets every row to collapsed. A null list would throw at
     * records.size().
     */
    public void setRecords(List<RescueRecordCallbackBean.DataBean.RecordListBean>rescueRecordBeans){
        this.records = rescueRecordBeans;
        expanded.clear();
        for (int i = 0; i < records.size(); i++) {
            expanded.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_rescue_item:
                int position = (int)view.getTag();
                AppLog2.log("救助记录点击了：" + position);

                // 切换被点击条目的展开状态
                List<Boolean> booleans = new ArrayList<>();
                // The loop copies every flag and inverts only the tapped one, so other rows keep
                // their state and several can be open at once. Example: [false,true,false] with a
                // tap on 0 becomes [true,true,false].
                for (int i = 0; i < expanded.size(); i++) {
                    if (i == position) {
                        if (expanded.get(position)) {
                            booleans.add(false);
                        } else {
                            booleans.add(true);
                        }
                    } else {
                        booleans.add(expanded.get(i));
                    }
                    AppLog2.log("救助记录子item：" + booleans.get(i));
                }
                expanded = booleans;
                // Every row is rebound because the whole flag list was replaced.
                notifyDataSetChanged();
                break;
        }
    }
}
