/*
 * Shows a parcel's tracking steps as a vertical timeline, with one row per trace entry holding its
 * station text and time. onBindViewHolder picks a top, center or bottom flow icon by position and
 * gives the first row a different text color, then fills the text from the same list index. The
 * list is kept by reference, so the caller must notify the adapter after changing it.
 */
package com.solrato.safe.mvp_view.adapter.new_personal;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.lease.PostInfoCallbackBean;

/**
 * @desc : 我的物流
 */

public class LogisticsTraceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean> traces;

    public LogisticsTraceAdapter(Context context, List<PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean> traces) {
        this.context = context;
        this.traces = traces;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mylogistic, null);
        return new LogisticsTraceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Position chooses the style: index 0 gets the top icon and the accent color, and the last
        // index gets the bottom icon only when the list has more than one entry. With 3 traces the
        // rows get top, center and bottom; with 1 trace the single row gets top.
        if (i==0){
            LogisticsTraceViewHolder traceViewHolder = (LogisticsTraceViewHolder) viewHolder;
            traceViewHolder.flowIcon.setImageResource(R.mipmap.logistics_top_bg);
            traceViewHolder.stateText.setTextColor(Color.parseColor("#3FA0EF"));
            traceViewHolder.timeText.setTextColor(Color.parseColor("#3FA0EF"));
        }else if (i==traces.size()-1&&(traces.size()-1)!=0){
            LogisticsTraceViewHolder traceViewHolder = (LogisticsTraceViewHolder) viewHolder;
            traceViewHolder.flowIcon.setImageResource(R.mipmap.logistics_bottom_bg);
            // Text colors are reset on every row that is not first, because a recycled holder may
            // still carry the first row's accent color.
            traceViewHolder.stateText.setTextColor(Color.parseColor("#1A1A1A"));
            traceViewHolder.timeText.setTextColor(Color.parseColor("#1A1A1A"));
        }else {
            LogisticsTraceViewHolder traceViewHolder = (LogisticsTraceViewHolder) viewHolder;
            traceViewHolder.flowIcon.setImageResource(R.mipmap.logistics_center_bg);
            traceViewHolder.stateText.setTextColor(Color.parseColor("#1A1A1A"));
            traceViewHolder.timeText.setTextColor(Color.parseColor("#1A1A1A"));
        }
        // Text is filled after the style branch for every position, reading the same index.
        LogisticsTraceViewHolder traceViewHolder = (LogisticsTraceViewHolder) viewHolder;
        traceViewHolder.stateText.setText(traces.get(i).getAcceptStation());
        traceViewHolder.timeText.setText(traces.get(i).getAcceptTime());
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list gives 0 rows.
        return traces.size()!=0?traces.size():0;
    }

    /**
     * Looks up the icon and the two text views once per inflated row, so binding does not search
     * the layout again.
     */
    public class LogisticsTraceViewHolder extends RecyclerView.ViewHolder {
        public ImageView flowIcon;
        public TextView stateText;
        public TextView timeText;

        public LogisticsTraceViewHolder(View itemView) {
            super(itemView);
            flowIcon = itemView.findViewById(R.id.MyLogistics_Flow_icon);
            stateText = itemView.findViewById(R.id.MyLogistics_Flow_State);
            timeText = itemView.findViewById(R.id.MyLogistics_Flow_Time);
        }
    }
}
