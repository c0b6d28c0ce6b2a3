/*
 * Binds pregnancy health-report entries to a RecyclerView in year or month form, picked from the
 * last character of each entry's year-or-month value. Each row's nested week list is filled by
 * HealthReportNewPregnantActivity.showReportList. The adapter holds the caller's list by
 * reference: setHealthReports installs it, appendItems and clearItems change it, and every change
 * redraws all rows. Header taps resolve the row from the tag set while binding and pass the entry
 * to PregnantReportListener.onReportSelected, but only when its create time is set. Unlike the
 * monthly adapter, backgrounds here ignore the read state.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewPregnantActivity;

import java.util.List;

import app.callback4.PregnantReportListener;
import app.log.AppLog2;

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;

/**
 * 描述:   孕期健康报告新版数据列表
 */
public class HealthReportPregnantAdapter extends RecyclerView.Adapter<HealthReportPregnantAdapter.PregnantReportViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    /**
     * The caller's own list object. It is null until setHealthReports runs, and getItemCount shows
     * null as no rows.
     */
    private List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> healthReports;
    private Context context;
    /**
     * Told which entry was chosen, and only for entries that have a create time.
     */
    private PregnantReportListener presenter;


    /**
     * Keeps the context for drawables and the week list, and builds the inflater once for every
     * onCreateViewHolder call.
     */
    public HealthReportPregnantAdapter(Context context, PregnantReportListener presenter) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return healthReports == null ? 0 : healthReports.size();
    }

    // 添加数据
    public void appendItems(List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> worries) {
        // Works only after setHealthReports has installed a list. The new entries are added to
        // that same list, and the whole view is redrawn.
        healthReports.addAll(worries);
        notifyDataSetChanged();
    }

    // 清空数据
    public void clearItems() {
        // Empties the list and redraws all rows.
        if (healthReports != null && healthReports.size() > 0) {
            // Nothing is notified when the list is missing or already empty.
            healthReports.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 将itemView绑定数据
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(PregnantReportViewHolder holder, int position) {
        // The position tag is refreshed on both headers at every bind, because holders are reused
        // at other positions. onClick depends on this tag.
        holder.monthLayout.setTag(position);
        holder.monthLayout.setOnClickListener(this);
        holder.yearLayout.setTag(position);
        holder.yearLayout.setOnClickListener(this);

        HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean shareMonthBean = healthReports.get(position);
        // The final character decides the kind: 2 gives a year entry, and anything else gives a
        // month entry.
        String monthDate = "" + shareMonthBean.getYearOrMonth();
        String yearIndexKey = monthDate.substring(monthDate.length() - 1, monthDate.length());   //处理截取年份
        if (yearIndexKey.equals("2")) {   //为年份
            // Both header visibilities are set so a reused holder does not show the header from
            // its earlier entry.
            holder.monthLayout.setVisibility(View.GONE);
            holder.yearLayout.setVisibility(View.VISIBLE);
            holder.yearTypeText.setText("年报");
            holder.yearTitle.setText(shareMonthBean.getNickname() + "的年报");   //名称
            // An empty or null time range sets blank text, which clears what a reused row showed
            // before.
            if (shareMonthBean.getAnalysisTimeRange() != null && !shareMonthBean.getAnalysisTimeRange().equals("")) {
                holder.yearCreateTime.setText("" + shareMonthBean.getAnalysisTimeRange());
            } else {
                holder.yearCreateTime.setText("");
            }
            if (shareMonthBean.getHealthType() != null && !shareMonthBean.getHealthType().equals("")) {
                holder.yearHealthType.setVisibility(View.VISIBLE);
                holder.yearHealthType.setText("" + shareMonthBean.getHealthType());
                // Switches on the health-type text just set. Each of the three known labels sets
                // one year background and one colour for both the type label and the year tag,
                // whatever the read state. Unknown labels keep the previous styling.
                switch (holder.yearHealthType.getText().toString()) {
                    case "健康":
                        holder.yearLayout.setBackgroundResource(R.drawable.shape_report_health_year);
                        holder.yearTypeText.setTextColor(Color.parseColor("#3EC028"));
                        holder.yearHealthType.setTextColor(Color.parseColor("#3EC028"));
                        break;
                    case "亚健康":
                        holder.yearLayout.setBackgroundResource(R.drawable.shape_report_subhealth_year);
                        holder.yearTypeText.setTextColor(Color.parseColor("#FFA621"));
                        holder.yearHealthType.setTextColor(Color.parseColor("#FFA621"));
                        break;
                    case "疾病":
                        holder.yearLayout.setBackgroundResource(R.drawable.shape_report_disease_year);
                        holder.yearTypeText.setTextColor(Color.parseColor("#FA6A27"));
                        holder.yearHealthType.setTextColor(Color.parseColor("#FA6A27"));
                        break;
                }
            } else {
                // Kept INVISIBLE, not GONE, so the label still takes up its space.
                holder.yearHealthType.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.monthLayout.setVisibility(View.VISIBLE);
            holder.yearLayout.setVisibility(View.GONE);
            // Month text is the slice from index 4 to just before the flag character. For example,
            // "1234061" gives "06月". So a month value needs at least five characters.
            String strMonth = monthDate.substring(4, monthDate.length() - 1);
            holder.monthText.setText(strMonth + "月");
            holder.monthText.setBackgroundResource(R.mipmap.item_report_blue);
            holder.monthTitle.setText(shareMonthBean.getNickname() + "的月报");   //名称
            // Unlike the monthly adapter, the title and time colours are not changed here by read
            // state.
            if (shareMonthBean.getCreateTime() != null && !shareMonthBean.getCreateTime().equals("")) {
                holder.monthCreateTime.setText("" + shareMonthBean.getCreateTime());
            } else {
                holder.monthCreateTime.setText("");
            }
            if (shareMonthBean.getHealthType() != null && !shareMonthBean.getHealthType().equals("")) {
                holder.monthHealthType.setVisibility(View.VISIBLE);
                holder.monthHealthType.setText("" + shareMonthBean.getHealthType());
                // Only the month type label's background follows the health type. A label outside
                // the three cases keeps the recycled background.
                switch (holder.monthHealthType.getText().toString()) {
                    case "健康":
                        holder.monthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_health_month));
                        break;
                    case "亚健康":
                        holder.monthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_subhealth_month));
                        break;
                    case "疾病":
                        holder.monthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_disease_month));
                        break;
                }
            } else {
                holder.monthHealthType.setVisibility(View.INVISIBLE);
            }
        }


        //设置周报
        HealthReportNewPregnantActivity.showReportList(holder.weekReportList, context, shareMonthBean.getReportVo());
    }

    @Override
    public PregnantReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, and the RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_health_report_new_pregnant, null); // 加载xml布局文件
        return new PregnantReportViewHolder(view);
    }


    /**
     * Swaps in the new list by reference and redraws everything. Passing null leaves zero rows.
     */
    public void setHealthReports(List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> healthReports) {
        this.healthReports = healthReports;
        notifyDataSetChanged();
    }


    /**
     * Holds one row's views: both header variants, with one shown per entry, and the nested week
     * list.
     */
    class PregnantReportViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public RelativeLayout monthLayout;    //月份数据显示布局
        public RelativeLayout yearLayout;     //年份数据显示布局
        public TextView monthText;                 //月份
        public TextView yearTypeText;            //年份
        public TextView monthHealthType;          //月份类型（健康、亚健康、疾病）
        public TextView yearHealthType;            //年份类型
        public TextView monthCreateTime;        //月份创建时间
        public TextView yearCreateTime;         //年份创建时间
        public TextView monthTitle;                  //月份标题
        public TextView yearTitle;                    //年份标题
        public ListView weekReportList;             //周报数据

        public PregnantReportViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            monthLayout = itemView.findViewById(R.id.Rl_report_head_month);
            yearLayout = itemView.findViewById(R.id.Rl_report_head_year);

            monthText = itemView.findViewById(R.id.ItemHealthReport_iv_Image);
            yearTypeText = itemView.findViewById(R.id.ItemHealthReport_iv_Image_year);

            monthTitle = itemView.findViewById(R.id.ItemHealthReport_tv_Title);
            yearTitle = itemView.findViewById(R.id.ItemHealthReport_tv_Title_year);

            monthHealthType = itemView.findViewById(R.id.ItemHealthReport_tv_heathType);
            yearHealthType = itemView.findViewById(R.id.ItemHealthReport_tv_heathType_year);

            monthCreateTime = itemView.findViewById(R.id.ItemHealthReport_tv_createTime);
            yearCreateTime = itemView.findViewById(R.id.ItemHealthReport_tv_createTime_year);

            weekReportList = itemView.findViewById(R.id.ItemHealthReport_lv_weekReport);

        }
    }

    @Override
    public void onClick(View v) {
        // Month and year headers take the same path. The position comes from the tag written in
        // onBindViewHolder.
        switch (v.getId()) {
            case R.id.Rl_report_head_month:  //月份
            case R.id.Rl_report_head_year:  //年份
                int position = (int) v.getTag();
                // A missing or empty create time stops the tap, including on year rows, whose
                // header shows the time range instead.
                if (healthReports.get(position).getCreateTime() == null || healthReports.get(position).getCreateTime().equals("")) {
                    return;
                }
                presenter.onReportSelected(healthReports.get(position));
                break;
            default:
                // Other views are only logged.
                AppLog2.log("------------item");
        }
    }
}
