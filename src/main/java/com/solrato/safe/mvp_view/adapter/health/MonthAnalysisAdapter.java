/*
 * Lists monthly report entries in a RecyclerView in which every row shows the same icon, title and
 * date text and differs only by the time stored in its tag. The caller passes the icon and title
 * to the constructor. It later supplies the rows and date text together through updateData, which
 * refreshes the whole list. A tap hands the tapped row's time, cast to String, to the
 * MessageTextListener.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callbacks.MessageTextListener;
import solrato.entitybean.help.HealthDate;

/**
 * 月报列表适配器
 */
public class MonthAnalysisAdapter extends RecyclerView.Adapter<MonthAnalysisAdapter.MonthAnalysisViewHolder> implements View.OnClickListener {
    private final LayoutInflater inflater;
    /**
     * Null until updateData is first called; getItemCount treats that as an empty list.
     */
    private List<HealthDate> dates;
    private MessageTextListener listener;
    /**
     * One date text shared by all rows, replaced together with dates.
     */
    private String dateText;
    private int iconRes;
    private String title;

    public MonthAnalysisAdapter(Context context, MessageTextListener listener, String title, int iconRes) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.title = title;
        this.iconRes = iconRes;
    }

    @Override
    public int getItemCount() {
        return dates == null ? 0 : dates.size();
    }

    @Override
    public void onBindViewHolder(MonthAnalysisViewHolder holder, int position) {
        holder.icon.setImageResource(iconRes);
        holder.titleText.setText(title);
        holder.subtitleText.setText(dateText);
        // The tag carries the row's time to onClick; the adapter itself is the listener for every
        // row.
        holder.itemView.setTag(dates.get(position).getTime());
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public MonthAnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_month_analysis, null);
        return new MonthAnalysisViewHolder(convertView);
    }

    //更新数据
    public void updateData(String dateText, List<HealthDate> dates) {
        this.dateText = dateText;
        this.dates = dates;
        // A full refresh with no item diffing, so every visible row rebinds and picks up the new
        // date text.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The tag is cast to String, so the time set in onBindViewHolder has to be a String.
        listener.onMessageReceived((String) v.getTag());
    }


    public class MonthAnalysisViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView icon;
        public TextView titleText;
        public TextView subtitleText;
        public TextView timeText;

        public MonthAnalysisViewHolder(View view) {
            super(view);
            itemView = view;
            icon = view.findViewById(R.id.ItemMonthAnalysis_iv_Icon);
            titleText = view.findViewById(R.id.ItemMonthAnalysis_tv_Title);
            subtitleText = view.findViewById(R.id.ItemMonthAnalysis_tv_ObservableName);
            timeText = view.findViewById(R.id.ItemMonthAnalysis_tv_Time);
        }
    }
}
