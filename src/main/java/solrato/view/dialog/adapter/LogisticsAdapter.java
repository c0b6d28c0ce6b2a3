/*
 * Lists logistics trace entries, each row a vertical LinearLayout with the station text above its
 * time. The adapter owns its list, and setTraces replaces the contents and refreshes; before the
 * first call the list is empty and nothing is shown. The station text of position 0 is drawn in
 * blue and all others in dark grey, so the order of the given list decides which entry is
 * highlighted; nothing here sorts it.
 */
package solrato.view.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.lease.PostInfoCallbackBean;

/**
 * 物流轨迹列表：每行是一条轨迹的时间和站点描述，第一条（最新）高亮。
 */
public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.TraceViewHolder> {

    private final Context context;
    /**
     * Elements are copied in by setTraces, so later changes to the caller's list do not appear
     * until setTraces is called again.
     */
    private final List<PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean> traces = new ArrayList<>();

    public LogisticsAdapter(Context context) {
        this.context = context;
    }

    public void setTraces(List<PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean> list) {
        // Clearing first makes each call a replacement rather than an append; a null list leaves
        // the adapter empty.
        traces.clear();
        if (list != null) {
            traces.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // 10dp of padding in pixels for the current density.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView station = new TextView(context);
        station.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TextView time = new TextView(context);
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The time line is smaller and grey so that it sits under the station text.
        time.setTextColor(Color.parseColor("#808080"));
        row.addView(station);
        row.addView(time);
        return new TraceViewHolder(row, station, time);
    }

    @Override
    public void onBindViewHolder(TraceViewHolder holder, int position) {
        PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean bean = traces.get(position);
        holder.stationText.setText(bean.getAcceptStation());
        holder.timeText.setText(bean.getAcceptTime());
        // The colour is set in both cases because recycled holders keep old state; a row last
        // bound at position 0 would otherwise stay blue.
        holder.stationText.setTextColor(position == 0 ? Color.parseColor("#2F80ED") : Color.parseColor("#4C4C4C"));
    }

    @Override
    public int getItemCount() {
        return traces.size();
    }

    static class TraceViewHolder extends RecyclerView.ViewHolder {
        final TextView stationText;
        final TextView timeText;

        TraceViewHolder(LinearLayout itemView, TextView stationText, TextView timeText) {
            super(itemView);
            this.stationText = stationText;
            this.timeText = timeText;
        }
    }
}
