/*
 * Binds one row per date bean into the item_healthmouth layout. The row title is the bean's time
 * turned into a month-and-day label by dayTitle, followed by a fixed suffix. Tapping the row
 * passes the bean's time, proportion and share title to the listener, along with that same title.
 * The adapter keeps the list it was given, not a copy.
 */
package com.solrato.safe.ui.adapter.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import core.contract.view.help.TemperatureItemListener;
import solrato.entitybean.help.TemperDataListCallbackBean;

/**
 * 体温历史：按天列出体温分析，点击打开当天的体温图表
 */
public class TemperatureDataAdapter extends RecyclerView.Adapter<TemperatureDataAdapter.DateViewHolder> {

    /**
     * Counted and indexed directly by getItemCount and onBindViewHolder.
     */
    private final List<TemperDataListCallbackBean.DataBean.DateListBean> dates;
    private final Context context;
    private final TemperatureItemListener listener;

    public TemperatureDataAdapter(List<TemperDataListCallbackBean.DataBean.DateListBean> dates, Context context, TemperatureItemListener listener) {
        this.dates = dates;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_healthmouth, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        final TemperDataListCallbackBean.DataBean.DateListBean bean = dates.get(position);
        // The title is built once and captured by the click handler, so the listener gets exactly
        // the text shown in the row.
        final String title = dayTitle(bean.getTime()) + "体温解析";
        holder.timeText.setText(title);
        holder.stateText.setText("查看体温报告");
        // Only the last row hides its divider. Both branches set visibility because recycled
        // holders keep the value from their previous row.
        holder.bottomLine.setVisibility(position == dates.size() - 1 ? View.GONE : View.VISIBLE);
        holder.dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.openTemperatureWebView(bean.getTime(), bean.getProportion(), bean.getShareTitle(), title);
            }
        });
    }

    /**
     * "2024-04-09" 得到 "4月9日"
     */
    static String dayTitle(String time) {
        // A length of at least 8 keeps both substrings below in range. Shorter strings are
        // returned as they are, and null becomes an empty string.
        if (time == null || time.length() < 8) {
            return time == null ? "" : time;
        }
        // Takes the month from characters 5 to 6 and the day from character 8 onward. For example,
        // "2024-11-30" gives "11" and "30", which pass both zero checks unchanged and yield
        // "11月30日".
        String month = time.substring(5, 7);
        String day = time.substring(8);
        if (month.startsWith("0")) {
            month = month.substring(1);
        }
        // The length check keeps a one-character day as it is, even if that character is "0".
        if (day.length() > 1 && day.startsWith("0")) {
            day = day.substring(1);
        }
        return month + "月" + day + "日";
    }

    /**
     * Looks up the four row views once per inflated row, so binding only sets their values.
     */
    static class DateViewHolder extends RecyclerView.ViewHolder {
        final TextView timeText;
        final TextView stateText;
        final RelativeLayout dateLayout;
        final View bottomLine;

        DateViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.Health_Time);
            stateText = itemView.findViewById(R.id.Health_State);
            dateLayout = itemView.findViewById(R.id.Health_Date_Rel);
            bottomLine = itemView.findViewById(R.id.ling_bottom);
        }
    }
}
