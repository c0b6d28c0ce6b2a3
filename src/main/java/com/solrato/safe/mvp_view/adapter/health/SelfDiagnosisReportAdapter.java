/*
 * Lists a user's self-diagnosis reports by symptom and time, and opens the detail screen for a
 * tapped report. setData must run before addItems, because addItems appends into the list that
 * setData stored. The adapter keeps the caller's list object itself, so clearItems and addItems
 * change that list too. Row positions are stored as tags at bind time and read back in onClick to
 * pick the report whose ids go into the intent.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.help.SelfDiagnosisReportDetailActivity;

import java.util.List;

import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;

/**
 * 自诊报告列表适配器
 */
public class SelfDiagnosisReportAdapter extends RecyclerView.Adapter<SelfDiagnosisReportAdapter.ReportViewHolder> implements View.OnClickListener {

    private List<SelfDiagnosisReportCallbackBean.DataBean.ListBean> items;

    private Context context;

    private LayoutInflater inflater;

    /**
     * Used to build the title of the detail screen. Only setData sets it.
     */
    private String userName;

    public SelfDiagnosisReportAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void addItems(List<SelfDiagnosisReportCallbackBean.DataBean.ListBean> items) {
        // Appends and refreshes. It needs an earlier setData call with a non-null list.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Clears the list without notifying the view. The rows refresh on the next setData or
        // addItems call.
        if (items != null && items.size() > 0) {
            items.clear();
        }
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {

        SelfDiagnosisReportCallbackBean.DataBean.ListBean bean = items.get(position);

        holder.layout.setOnClickListener(this);
        // onClick reads this position tag back to look up the report.
        holder.layout.setTag(position);
        holder.symptomView.setText(bean.getSymptom());
        holder.timeView.setText(bean.getFormatDate());
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_diagnosis_report, null);
        return new ReportViewHolder(itemView);
    }

    public void setData(String userName, List<SelfDiagnosisReportCallbackBean.DataBean.ListBean> items) {
        this.userName = userName;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_report_item) {
            // 跳转自诊报告详情
            int position = (int) v.getTag();
            Intent intent = new Intent(context, SelfDiagnosisReportDetailActivity.class);
            // The title is the user name followed by a fixed suffix. A null userName appears as
            // the text null, by Java string concatenation.
            intent.putExtra("title", userName + "的自诊详情");
            intent.putExtra("wearUserId", items.get(position).getWearUserId());
            intent.putExtra("diagnosisId", items.get(position).getId());
            intent.putExtra("hideDiagnosisAgain", true);
            context.startActivity(intent);
        }
    }

    class ReportViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;

        private TextView symptomView, timeView;

        public ReportViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.ll_report_item);
            symptomView = itemView.findViewById(R.id.tv_report_symptom);
            timeView = (TextView) itemView.findViewById(R.id.tv_report_time);
        }
    }

}
