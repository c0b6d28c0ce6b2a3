/*
 * Shows robot report items in a RecyclerView: each card shows the patient name, report time,
 * health status, score and labelled rows of assessment results, and a tap on a card passes its
 * item to a registered listener. setData copies items into the adapter's own list and refreshes
 * everything. During binding, whether an item has a chief complaint decides if three rows or two
 * are shown and which result goes in each row.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.RobotJumpReportListCallbackBean;

/**
 * Role: 机器人报告列表适配器
 */
public class RobotReportAdapter extends RecyclerView.Adapter<RobotReportAdapter.RobotReportViewHolder> {

    /**
     * This is the adapter's own list, filled only through setData.
     */
    private final List<RobotJumpReportListCallbackBean.RobotReportItem> reports = new ArrayList<>();
    private OnReportItemClickListener clickListener;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<RobotJumpReportListCallbackBean.RobotReportItem> items) {
        reports.clear();
        // A null argument is treated as an empty list, so setData(null) clears the cards.
        if (items != null) {
            reports.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnReportItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RobotReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_robot_report, parent, false);
        return new RobotReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RobotReportViewHolder holder, int position) {
        RobotJumpReportListCallbackBean.RobotReportItem item = reports.get(position);
        holder.nameView.setText("患者：" + item.getName());
        holder.timeView.setText(item.getReportTime());
        String healthStatus = item.getHealthStatusName();
        // An empty or null status shows a fixed placeholder label instead of a blank field.
        holder.statusView.setText(TextUtils.isEmpty(healthStatus) ? "健康状态" : healthStatus);
        String score = item.getHealthScore();
        // A score of "85" becomes "85分", and an empty or null score becomes "--分".
        holder.scoreView.setText(TextUtils.isEmpty(score) ? "--分" : score + "分");

        // With a chief complaint, the three rows show the disease pattern, syndrome pattern and
        // constitution type. Without one, row 3 is removed and constitution type moves to row 1.
        // Both branches set row visibility because holders are recycled between the two layouts.
        if (!TextUtils.isEmpty(item.getChiefComplaint())) {
            holder.row1Layout.setVisibility(View.VISIBLE);
            holder.row3Layout.setVisibility(View.VISIBLE);
            holder.row1TitleView.setText("中医辨病");
            holder.row1ValueView.setText(item.getDiseasePattern());
            holder.row2TitleView.setText("中医辨证");
            holder.row2ValueView.setText(item.getSyndromePattern());
            holder.row3TitleView.setText("体质辨识");
            holder.row3ValueView.setText(item.getConstitutionType());
        } else {
            holder.row1Layout.setVisibility(View.VISIBLE);
            // GONE, rather than INVISIBLE, collapses row 3 so that the card shrinks to two rows.
            holder.row3Layout.setVisibility(View.GONE);
            holder.row1TitleView.setText("体质辨识");
            holder.row1ValueView.setText(item.getConstitutionType());
            holder.row2TitleView.setText("中医辨证");
            holder.row2ValueView.setText(item.getSyndromePattern());
        }

        // The whole card is clickable, and rebinding replaces the listener so that it refers to
        // this position's item.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(item, v));
    }

    /**
     * Taps are ignored until a listener is set.
     */
    private void dispatchItemClick(RobotJumpReportListCallbackBean.RobotReportItem item, View view) {
        if (clickListener != null) {
            clickListener.onReportSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    /**
     * Only the layouts of rows 1 and 3 are kept, because those are the only rows whose visibility
     * binding changes.
     */
    static class RobotReportViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView timeView;
        final TextView statusView;
        final TextView scoreView;
        final LinearLayout row1Layout;
        final LinearLayout row3Layout;
        final TextView row1TitleView;
        final TextView row1ValueView;
        final TextView row2TitleView;
        final TextView row2ValueView;
        final TextView row3TitleView;
        final TextView row3ValueView;

        RobotReportViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_robot_report_name);
            timeView = itemView.findViewById(R.id.tv_robot_report_time);
            statusView = itemView.findViewById(R.id.tv_robot_report_status);
            scoreView = itemView.findViewById(R.id.tv_robot_report_score);
            row1Layout = itemView.findViewById(R.id.ll_robot_report_row1);
            row3Layout = itemView.findViewById(R.id.ll_robot_report_row3);
            row1TitleView = itemView.findViewById(R.id.tv_robot_report_row1_title);
            row1ValueView = itemView.findViewById(R.id.tv_robot_report_row1_value);
            row2TitleView = itemView.findViewById(R.id.tv_robot_report_row2_title);
            row2ValueView = itemView.findViewById(R.id.tv_robot_report_row2_value);
            row3TitleView = itemView.findViewById(R.id.tv_robot_report_row3_title);
            row3ValueView = itemView.findViewById(R.id.tv_robot_report_row3_value);
        }
    }

    public interface OnReportItemClickListener {
        void onReportSelected(RobotJumpReportListCallbackBean.RobotReportItem report);
    }
}
