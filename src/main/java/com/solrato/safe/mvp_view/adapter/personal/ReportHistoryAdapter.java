/*
 * Shows assessment history entries in a RecyclerView: each row loads an image from a prefix plus
 * path through GlideUtils, shows the survey name and a reformatted timestamp, tints a line, and
 * has a view button that passes the entry to a registered listener. The adapter owns its list.
 * setData replaces the contents and refreshes everything, while appendData adds to the end and
 * announces only the new range. Each view holder records the line's layout background when it is
 * created, so binding can restore it for entries without a color.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import solrato.entitybean.personal.AssessmentHistoryBean;
import solrato.utilpackage.GlideUtils;

public class ReportHistoryAdapter extends RecyclerView.Adapter<ReportHistoryAdapter.ReportHistoryViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * This is the adapter's own list. Callers' lists are copied into it, so later changes to those
     * lists do not show up here.
     */
    private final List<AssessmentHistoryBean.History> items = new ArrayList<>();
    private OnHistoryClickListener clickListener;

    public ReportHistoryAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<AssessmentHistoryBean.History> data) {
        // Clearing before adding makes this a full replacement, and notifyDataSetChanged then
        // rebinds every visible row.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void appendData(List<AssessmentHistoryBean.History> data) {
        // A null or empty batch returns without any notification.
        if (data == null || data.isEmpty()) {
            return;
        }
        // The old size is the index of the first appended entry. For example, with 10 entries and
        // 5 appended, rows 10 to 14 are announced as inserted.
        int insertPosition = items.size();
        items.addAll(data);
        notifyItemRangeInserted(insertPosition, data.size());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ReportHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_report_history, parent, false);
        return new ReportHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportHistoryViewHolder holder, int position) {
        AssessmentHistoryBean.History history = items.get(position);
        // The full image address is the entry's prefix joined directly to its image path, with no
        // separator added.
        String picUrl = history.getPicPrefix() + history.getImgUrl();
        GlideUtils.loadImage(context, picUrl, holder.imageView);
        holder.titleView.setText(history.getSurveyName());
        holder.timeView.setText(formatDate(history.getCreateTime()));
        String color = history.getColor();
        // The line background is replaced when a color is given, and restored to the layout's
        // default otherwise.
        if (!TextUtils.isEmpty(color)) {
            setRoundedBackground(holder.lineView, color);
        } else {
            holder.lineView.setBackground(holder.defaultLineBackground);
        }
        // The click listener is replaced on every bind, so a recycled holder always reports the
        // entry it currently shows.
        holder.viewButton.setOnClickListener(v -> notifyItemClick(history, v));
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" timestamp to the same fields with 年, 月 and 日 separators. A
     * parse failure, a null result or any other exception gives an empty string instead of the raw
     * value.
     */
    private String formatDate(String originDate) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = inputFormat.parse(originDate);
            if (date == null) {
                return "";
            }
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault());
            return outputFormat.format(date);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Draws a left-to-right gradient from the given color to transparent. A 999dp corner radius,
     * far larger than any line height, rounds both ends fully.
     */
    private void setRoundedBackground(View view, String colorStr) {
        int color = Color.parseColor(colorStr);
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{color, Color.TRANSPARENT}
        );
        drawable.setCornerRadius(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                999,
                view.getContext().getResources().getDisplayMetrics()
        ));
        view.setBackground(drawable);
    }

    public void setOnViewClickListener(OnHistoryClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Clicks are dropped while no listener is registered.
     */
    private void notifyItemClick(AssessmentHistoryBean.History history, View view) {
        if (clickListener != null) {
            clickListener.onHistoryClick(history);
        }
    }

    /**
     * Holds one row's views plus the line's original background, which is captured at construction
     * before any binding replaces it.
     */
    public static class ReportHistoryViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final ImageView lineView;
        private final TextView titleView;
        private final TextView timeView;
        private final TextView viewButton;
        private final Drawable defaultLineBackground;

        public ReportHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            lineView = itemView.findViewById(R.id.item_line);
            titleView = itemView.findViewById(R.id.item_title);
            timeView = itemView.findViewById(R.id.item_time);
            viewButton = itemView.findViewById(R.id.item_view);
            defaultLineBackground = lineView.getBackground();
        }
    }

    public interface OnHistoryClickListener {
        void onHistoryClick(AssessmentHistoryBean.History history);
    }
}
