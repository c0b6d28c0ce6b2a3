/*
 * Binds a list of weekly report items to rows for a BaseAdapter-backed list view, each row showing
 * a title built from the nickname, the creation time and an optional health-status badge. getView
 * inflates a row only when no recycled view is passed in and caches the row's child views in a
 * Holder stored as the view's tag. Every later call rebinds all fields from that cache. The
 * adapter keeps the caller's list reference, so count and items always reflect that list's current
 * contents.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean.ReportVoBean;

/**
 * 孕产期周报
 */
public class PregnantWeekReportAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater = null;
    private List<ReportVoBean> reports;

    public PregnantWeekReportAdapter(Context context, List<ReportVoBean> data) {
        this.context = context;
        this.reports = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return reports.size();
    }

    @Override
    public Object getItem(int position) {
        return reports.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids follow list order rather than identifying a
        // report.
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A null convertView means nothing can be recycled, so a row is inflated and its views are
        // looked up once; otherwise the Holder saved in the tag avoids repeated findViewById
        // calls.
        if (convertView == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.item_health_report_week_pregnant, parent, false);
            holder.view_bottomLine = convertView.findViewById(R.id.view_ReportWeek_bottomLine);
            holder.tv_Title = convertView.findViewById(R.id.ItemHealthReport_week_tv_Title);
            holder.tv_createTime = convertView.findViewById(R.id.ItemHealthReport_week_tv_createTime);
            holder.tv_healthType = convertView.findViewById(R.id.ItemHealthReport_week_tv_healthType);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Only the final row hides its bottom divider. Both branches set visibility because a
        // recycled view may come from the former last row. INVISIBLE keeps the row's height
        // unchanged.
        if (position == reports.size() - 1) {
            holder.view_bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.view_bottomLine.setVisibility(View.VISIBLE);
        }

        holder.tv_Title.setText(reports.get(position).getNickname() + "的周报");
        // String concatenation turns whatever getCreateTime returns into text.
        holder.tv_createTime.setText("" + reports.get(position).getCreateTime());
        if (!TextUtils.isEmpty(reports.get(position).getHealthType())) {
            holder.tv_healthType.setVisibility(View.VISIBLE);
            holder.tv_healthType.setText("" + reports.get(position).getHealthType());
            // The badge style is chosen from the displayed status text. A value that matches none
            // of the three cases leaves the color and background the recycled view already had.
            switch (holder.tv_healthType.getText().toString()) {
                case "健康":
                    holder.tv_healthType.setTextColor(Color.parseColor("#3EC028"));
                    holder.tv_healthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_health));
                    break;
                case "亚健康":
                    holder.tv_healthType.setTextColor(Color.parseColor("#FFA621"));
                    holder.tv_healthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_subhealth));
                    break;
                case "疾病":
                    holder.tv_healthType.setTextColor(Color.parseColor("#FA6A27"));
                    holder.tv_healthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_disease));
                    break;
            }
        } else {
            // With no status, the badge is hidden but still takes up its space, so the other row
            // views keep their positions.
            holder.tv_healthType.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Caches one row's child views so that getView can rebind a recycled row without looking them
     * up again.
     */
    class Holder {
        private View view_bottomLine;                   //    条目下方的阴影
        private TextView tv_Title;                   //    报告的标题
        private TextView tv_createTime;                   //    日期
        private TextView tv_healthType;                   //    报告的状态
    }
}
