/*
 * Shows assessment surveys as RecyclerView rows, each with an icon, name, description, a colored
 * line and a question-count and duration line. Data enters either through setData, which replaces
 * the whole list, or through addAssessments, which appends and notifies only the inserted range.
 * onBindViewHolder reads the shared list by position. Tapping a row's start text passes that row's
 * item to the listener set with setOnStartClickListener, if one is set. The context given to the
 * constructor is used both to inflate rows and to load images.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.AssessmentSurveyBean;
import solrato.utilpackage.GlideUtils;

public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.AssessmentViewHolder> {

    public interface OnStartClickListener {
        void onStartClick(AssessmentSurveyBean.Assessment assessment);
    }

    private final List<AssessmentSurveyBean.Assessment> assessments = new ArrayList<>();
    private OnStartClickListener startListener;
    private final LayoutInflater inflater;
    private final Context context;


    /**
     * Appends to the end. For example, with 10 items held and 5 added, it reports 5 insertions
     * starting at position 10, so existing rows are not rebound. Null or empty input changes
     * nothing and sends no notification.
     */
    public void addAssessments(List<AssessmentSurveyBean.Assessment> data) {
        if (data != null && !data.isEmpty()) {
            int startPos = assessments.size();
            assessments.addAll(data);
            notifyItemRangeInserted(startPos, data.size()); // 只刷新新增的条目
        }
    }

    public AssessmentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<AssessmentSurveyBean.Assessment> newAssessments) {
        assessments.clear();
        assessments.addAll(newAssessments);
        notifyDataSetChanged();
    }

    public static class AssessmentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;
        private final ImageView lineView;
        private final TextView titleText;
        private final TextView contentText;
        private final TextView startText;
        private final TextView timeText;

        public AssessmentViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.item_image);
            lineView = itemView.findViewById(R.id.item_line);
            titleText = itemView.findViewById(R.id.item_title);
            contentText = itemView.findViewById(R.id.item_content);
            startText = itemView.findViewById(R.id.item_start);
            timeText = itemView.findViewById(R.id.item_time);
        }
    }

    @NonNull
    @Override
    public AssessmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_health_assessment, parent, false);
        return new AssessmentViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AssessmentViewHolder holder, int position) {
        AssessmentSurveyBean.Assessment item = assessments.get(position);

        // The prefix and the image path are joined as plain strings with no separator added.
        String iconUrl = item.getPicPrefix() + item.getImgUrl();

        // 加载图片
        GlideUtils.loadImage(context, iconUrl, holder.iconView);

        // 设置文本
        holder.titleText.setText(item.getName());
        holder.contentText.setText(item.getDesc());

        // 颜色设置
        String colorStr = item.getColor();
        // With an empty color the line's background is left untouched, so a recycled holder keeps
        // whatever gradient it showed before.
        if (!TextUtils.isEmpty(colorStr)) {
            applyBackgroundColor(holder.lineView, colorStr);
        }

        // 点击事件
        holder.startText.setOnClickListener(v -> onStartClicked(item,v));

        // 时间显示
        String estimatedDuration = item.getEstimatedDuration();
        String num = item.getNum();
        // For example, num "10" and duration "5" give "共10题，需5分钟".
        holder.timeText.setText("共" + num + "题，需" + estimatedDuration + "分钟");
    }

    /**
     * The view argument is not used. Nothing happens when no listener has been registered.
     */
    private void onStartClicked(AssessmentSurveyBean.Assessment item, View view) {
        if (startListener != null) {
            startListener.onStartClick(item);
        }
    }

    /**
     * Builds a left-to-right gradient from the parsed color to 0, which is fully transparent.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. The 999dp
     * radius is converted to pixels for the screen density and is far larger than the line, so the
     * ends are rounded as much as the shape allows.
     */
    private void applyBackgroundColor(View view, String colorStr) {
        int[] colors = new int[]{Color.parseColor(colorStr), 0};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gd.setCornerRadius(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 999f,
                view.getContext().getResources().getDisplayMetrics()));
        view.setBackground(gd);
    }

    @Override
    public int getItemCount() {
        return assessments.size();
    }

    public void setOnStartClickListener(OnStartClickListener listener) {
        this.startListener = listener;
    }
}
