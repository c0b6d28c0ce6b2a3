/*
 * Fills a ListView with weekly report entries, reusing row views through a holder stored in each
 * view's tag. Each row is styled by its read state and health type. The list given to the
 * constructor is used directly and never replaced, so its contents at draw time decide the rows.
 * The last row hides its bottom divider.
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

import solrato.entitybean.personal.HealthReportListNewCallbackBean;

/**
 * 描述：周报数据列表
 */
public class WeekReportAdapter extends BaseAdapter {
    /**
     * Kept by reference from the constructor. getCount calls size() on it, so it must not be null.
     */
    private List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean.ReportVoBean> reportVos;
    private LayoutInflater inflater = null;
    private Context context;


    public WeekReportAdapter(Context context, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean.ReportVoBean> reportVos) {
        this.context = context;
        this.reportVos = reportVos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return reportVos.size();
    }

    @Override
    public Object getItem(int position) {
        return reportVos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position is used as its id.
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WeekReportViewHolder holder;
        View reportView;
        // A new row looks up its views once and stores the holder as its tag. A recycled
        // convertView returns that same holder, so findViewById is not repeated for every row.
        if (convertView == null) {
            holder = new WeekReportViewHolder();
            reportView = inflater.inflate(R.layout.item_health_report_week, parent, false);
            holder.bottomLine = reportView.findViewById(R.id.view_ReportWeek_bottomLine);
            holder.titleText = reportView.findViewById(R.id.ItemHealthReport_week_tv_Title);
            holder.createTimeText = reportView.findViewById(R.id.ItemHealthReport_week_tv_createTime);
            holder.healthTypeText = reportView.findViewById(R.id.ItemHealthReport_week_tv_healthType);
            reportView.setTag(holder);
        } else {
            holder = (WeekReportViewHolder) convertView.getTag();
            reportView = convertView;
        }
        // Only the final row hides its divider. The else branch is needed because a recycled view
        // may have been the last row before.
        if (position == reportVos.size() - 1) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        holder.titleText.setText(reportVos.get(position).getNickname() + "的周报");
        // Read state 1 gives the title and the time one shared colour, and other states give them
        // separate colours. Both branches reset recycled rows.
        if (reportVos.get(position).getReadState() == 1) {  //表示已读
            holder.titleText.setTextColor(Color.parseColor("#999999"));
            holder.createTimeText.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.titleText.setTextColor(Color.parseColor("#333333"));
            holder.createTimeText.setTextColor(Color.parseColor("#666666"));
        }
        // String concatenation turns any create-time value into text, including null.
        holder.createTimeText.setText("" + reportVos.get(position).getCreateTime());
        // TextUtils.isEmpty treats null and "" alike. In either case the label is hidden but keeps
        // its space.
        if (!TextUtils.isEmpty(reportVos.get(position).getHealthType())) {
            holder.healthTypeText.setVisibility(View.VISIBLE);
            holder.healthTypeText.setText("" + reportVos.get(position).getHealthType());
            // Each of the three known labels sets its own text colour and background. Any other
            // label keeps the recycled view's earlier styling.
            switch (holder.healthTypeText.getText().toString()) {
                case "健康":
                    holder.healthTypeText.setTextColor(Color.parseColor("#38D288"));
                    holder.healthTypeText.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_week_report_health));
                    break;
                case "亚健康":
                    holder.healthTypeText.setTextColor(Color.parseColor("#F8A636"));
                    holder.healthTypeText.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_week_report_sub_health));
                    break;
                case "疾病":
                    holder.healthTypeText.setTextColor(Color.parseColor("#FB7E54"));
                    holder.healthTypeText.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_week_report_disease));
                    break;
            }
        } else {
            holder.healthTypeText.setVisibility(View.INVISIBLE);
        }
        return reportView;
    }


    /**
     * A plain holder kept in the row's tag. Its fields are filled once, when the row is first
     * inflated.
     */
    class WeekReportViewHolder {
        private View bottomLine;        //底部横线布局
        private TextView titleText;         //周报标题
        private TextView createTimeText;    //周报创建时间
        private TextView healthTypeText;    //周报健康类型
    }

}
