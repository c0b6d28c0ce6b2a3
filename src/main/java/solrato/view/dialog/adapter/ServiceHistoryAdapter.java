/*
 * Shows one plain text row for each DouListBean, using String.valueOf of the bean as the row text.
 * What appears therefore depends on that class's toString. The list is held by reference, and the
 * adapter offers no method to change it, so changes show only after a notify call on this adapter.
 */
package solrato.view.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.doctor.CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean;

/**
 * 社区医生服务档案历史（疑问记录）列表：每条记录一行。
 */
public class ServiceHistoryAdapter extends RecyclerView.Adapter<ServiceHistoryAdapter.HistoryViewHolder> {

    private final Context context;
    private final List<DouListBean> dataList;

    public ServiceHistoryAdapter(Context context, List<DouListBean> dataList) {
        this.context = context;
        // A null list becomes an empty one, so the adapter simply shows no rows.
        this.dataList = dataList == null ? new ArrayList<DouListBean>() : dataList;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // 12dp of padding converted to pixels for the screen density.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(Color.parseColor("#4C4C4C"));
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HistoryViewHolder(text);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        // String.valueOf prints "null" for a null element instead of throwing; otherwise it calls
        // the element's toString.
        holder.text.setText(String.valueOf(dataList.get(position)));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        HistoryViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
