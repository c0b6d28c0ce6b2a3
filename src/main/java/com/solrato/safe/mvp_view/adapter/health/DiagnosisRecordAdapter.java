/*
 * Renders a self-diagnosis conversation, and each record's type picks the row style. Type 1 is
 * left-side text with an optional time, type 2 is a right-side answer that may offer a modify
 * link, and type 3 is a report block with look and again actions. updateRecords replaces both the
 * record list and the complete flag, and onBindViewHolder reads them to decide which controls
 * appear. onClick sends taps back to SelfDiagnosisListener using tags set during binding. No rows
 * appear before the first updateRecords.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callbacks.SelfDiagnosisListener;
import solrato.entitybean.help.SelfDiagnosisRecordUploadBean;

public class DiagnosisRecordAdapter extends RecyclerView.Adapter<DiagnosisRecordAdapter.DiagnosisRecordViewHolder>
        implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private SelfDiagnosisListener listener;

    private List<SelfDiagnosisRecordUploadBean> records;

    /**
     * When true, the modify link is hidden even on the row that would otherwise offer it.
     */
    private boolean complete; // 标记完成进行标识


    class DiagnosisRecordViewHolder extends RecyclerView.ViewHolder {

        private TextView timeView; // 时间

        private TextView leftText; // 左侧文字

        private RelativeLayout rightLayout; // 整个右侧布局
        private TextView rightText; // 右侧文字
        private TextView modifyText; // 修改文字

        private LinearLayout reportShowLayout; // 报告显示布局
        private TextView reportText;   // 报告文字

        private LinearLayout operateLayout;  // 报告操作
        private TextView lookText; // 查看报告
        private TextView againText; // 重新报告

        public DiagnosisRecordViewHolder(View itemView) {
            super(itemView);

            timeView = itemView.findViewById(R.id.tv_record_time);

            leftText = itemView.findViewById(R.id.tv_record_left);

            rightLayout = itemView.findViewById(R.id.rl_right_item);
            rightText = itemView.findViewById(R.id.tv_record_right);
            modifyText = itemView.findViewById(R.id.tv_record_right_modify);

            reportShowLayout = itemView.findViewById(R.id.ll_record_report_show);
            reportText = itemView.findViewById(R.id.tv_record_report_show);

            operateLayout = itemView.findViewById(R.id.ll_record_report_operate);
            lookText = itemView.findViewById(R.id.tv_recordReport_operate_look);
            againText = itemView.findViewById(R.id.tv_recordReport_operate_again);
        }
    }

    public DiagnosisRecordAdapter(Context context,SelfDiagnosisListener listener) {
        this.complete = false;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The records list is null until updateRecords runs, and that case counts as zero rows.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(DiagnosisRecordViewHolder holder, int position) {
        SelfDiagnosisRecordUploadBean recordBean = records.get(position);
        // The time only shows for type-1 rows with a non-empty time. Every other case hides it, so
        // a recycled holder never keeps a time from an earlier row.
        if (recordBean.getType() == 1 && recordBean.getTime() != null && !recordBean.getTime().equals("")) { // 有时间时显示时间
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(recordBean.getTime());
        } else {
            holder.timeView.setVisibility(View.GONE);
        }
        // Holders are reused across types, so each branch hides the views that belong to the other
        // types.
        if (recordBean.getType() == 1) { // 显示左侧
            holder.leftText.setVisibility(View.VISIBLE);
            holder.leftText.setText(recordBean.getAnswerOrQuestion());
            holder.rightLayout.setVisibility(View.GONE);
            holder.reportShowLayout.setVisibility(View.GONE);
            holder.operateLayout.setVisibility(View.GONE);
        } else if (recordBean.getType() == 2) { // 显示右侧
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.rightText.setText(recordBean.getAnswerOrQuestion());
            // Modify appears only on the second-to-last record, and only when the last record is
            // not a report and the session is not complete. Example: with 5 records whose last is
            // a type-1 question, position 3 gets the link. With a single record the target index
            // is -1, which never matches.
            if (position == records.size() - 2 && records.get(records.size() - 1).getType() != 3 && !complete) { // 倒数第二条、尚无报告且未完成时显示修改
                holder.modifyText.setVisibility(View.VISIBLE);
                // onClick reads this position and passes it to onDiagnosisStepChanged.
                holder.modifyText.setTag(position); // 标记该记录位置
                holder.modifyText.setOnClickListener(this);
            } else {
                holder.modifyText.setVisibility(View.GONE);
            }
            holder.leftText.setVisibility(View.GONE);
            holder.reportShowLayout.setVisibility(View.GONE);
            holder.operateLayout.setVisibility(View.GONE);
        } else if (recordBean.getType() == 3) { // 报告
            holder.reportShowLayout.setVisibility(View.VISIBLE);
            holder.reportText.setText(recordBean.getAnswerOrQuestion());
            holder.operateLayout.setVisibility(View.VISIBLE);
            // The "暂无报告" text hides the look action, so there is no report to open.
            if (recordBean.getAnswerOrQuestion().equals("暂无报告")) {
                holder.lookText.setVisibility(View.GONE);
            } else {
                holder.lookText.setVisibility(View.VISIBLE);
                // The tag carries the whole record, which onClick hands to onRecordUploaded.
                holder.lookText.setTag(records.get(position)); // 标记该记录
                holder.lookText.setOnClickListener(this);
            }
            // The again action stays clickable for every report row, whether or not a report
            // exists.
            holder.againText.setOnClickListener(this);
            holder.leftText.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public DiagnosisRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DiagnosisRecordViewHolder viewHolder = null;
        // The layout is inflated without a parent, so the root's layout_* attributes from XML are
        // not applied.
        View layout = inflater.inflate(R.layout.item_diagnosis_record, null);
        viewHolder = new DiagnosisRecordViewHolder(layout);
        return viewHolder;
    }

    /**
     * The adapter keeps the caller's list reference rather than a copy of it.
     */
    public void updateRecords(List<SelfDiagnosisRecordUploadBean> records,boolean complete) {
        this.records = records;
        notifyDataSetChanged();
        // notifyDataSetChanged only requests a rebind, so the new flag is already set when binding
        // runs on the next layout pass.
        this.complete = complete;
    }

    @Override
    public void onClick(View view) {
        int position = -1;
        switch (view.getId()) {
            case R.id.tv_record_right_modify:
                // This is the Integer tag set during binding, unboxed back to the row position.
                position = (int)view.getTag();
                listener.onDiagnosisStepChanged(position);
                break;
            case R.id.tv_recordReport_operate_look:
                SelfDiagnosisRecordUploadBean recordBean = (SelfDiagnosisRecordUploadBean)view.getTag();
                listener.onRecordUploaded(recordBean);
                break;
            case R.id.tv_recordReport_operate_again:
                listener.onRecordCleared();
                break;
        }
    }
}
