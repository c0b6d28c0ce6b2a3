/*
 * Binds health-report entries to a RecyclerView. Each row shows either a year header or a month
 * header, picked from the last character of the entry's year-or-month value, plus a nested week
 * list filled by HealthReportNewActivity.setupListView. The adapter keeps the list by reference:
 * setShareMonthBeans installs it, appendItems and clearItems change it in place, and each change
 * is followed by a full notifyDataSetChanged. Taps on either header come back to onClick, which
 * reads the row position from the view's tag. It then passes the entry to the ShareMonthListener,
 * unless the entry's create time is empty.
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
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewActivity;

import java.util.List;

import app.callback4.ShareMonthListener;
import app.log.AppLog2;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;

/**
 * 描述:   健康报告月报年报列表,新版
 */
public class HealthReportNewAdapter extends RecyclerView.Adapter<HealthReportNewAdapter.ShareMonthViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    /**
     * These are the entries shown, and the field holds the very list object the caller passed in,
     * so appendItems and clearItems change the caller's list too. The field stays null until
     * setShareMonthBeans is called, and getItemCount reports null as zero rows.
     */
    private List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> shareMonthBeans;
    private Context context;
    /**
     * Receives the entry whose header was tapped, and only from onClick.
     */
    private ShareMonthListener presenter;


    /**
     * Keeps the context for the drawable lookups and the nested week list, and creates the
     * inflater once so onCreateViewHolder can reuse it.
     */
    public HealthReportNewAdapter(Context context, ShareMonthListener presenter) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.presenter = presenter;
    }


    @Override
    public int getItemCount() {
        return shareMonthBeans == null ? 0 : shareMonthBeans.size();
    }

    // 添加数据
    public void appendItems(List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> worries) {
        // Adds to the list installed by setShareMonthBeans, so that call has to come first. The
        // whole list is then redrawn, not just the added range.
        shareMonthBeans.addAll(worries);
        notifyDataSetChanged();
    }

    // 清空数据
    public void clearItems() {
        // Empties the list and redraws every row.
        if (shareMonthBeans != null && shareMonthBeans.size() > 0) {
            // Because of the guard, nothing is notified when there is no list or it is already
            // empty.
            shareMonthBeans.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 将itemView绑定数据
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(ShareMonthViewHolder holder, int position) {
        // Each header stores the position as its tag and uses this adapter as its click listener,
        // so onClick can map a tap back to its entry. This is redone on every bind because a
        // recycled holder moves to new positions.
        holder.monthLayout.setTag(position);
        holder.monthLayout.setOnClickListener(this);
        holder.yearLayout.setTag(position);
        holder.yearLayout.setOnClickListener(this);

        HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean shareMonthBean = shareMonthBeans.get(position);
        // The year-or-month value is turned into text so its characters can be checked. A final
        // character of 2 means a year entry, and any other character means a month entry.
        String monthDate = "" + shareMonthBean.getYearOrMonth();
        String yearIndexKey = monthDate.substring(monthDate.length() - 1, monthDate.length());   //处理截取年份
        if (yearIndexKey.equals("2")) {   //为年份
            // Only one header layout is visible per row. Both visibilities are set on every bind
            // because a recycled holder may have shown the other kind.
            holder.monthLayout.setVisibility(View.GONE);
            holder.yearLayout.setVisibility(View.VISIBLE);
            holder.yearTypeText.setText("年报");
            holder.yearTitle.setText(shareMonthBean.getNickname() + "的年报");   //名称
            // The text is reset to empty rather than left alone, so a recycled row cannot keep the
            // previous entry's time range.
            if (shareMonthBean.getAnalysisTimeRange() != null && !shareMonthBean.getAnalysisTimeRange().equals("")) {
                holder.yearCreateTime.setText("" + shareMonthBean.getAnalysisTimeRange());
            } else {
                holder.yearCreateTime.setText("");
            }
            if (shareMonthBean.getHealthType() != null && !shareMonthBean.getHealthType().equals("")) {
                holder.yearHealthType.setVisibility(View.VISIBLE);
                holder.yearHealthType.setText("" + shareMonthBean.getHealthType());
                // The switch tests the health-type text just set. Each of the three known labels
                // picks a background from the read state (1 means read) and one text colour for
                // both the type label and the year tag. Any other label leaves the recycled view's
                // background and colours unchanged.
                switch (holder.yearHealthType.getText().toString()) {
                    case "健康":
                        if (shareMonthBean.getReadState() == 1) {
                            holder.yearLayout.setBackgroundResource(R.drawable.shape_report_health_read_bg);
                        } else {
                            holder.yearLayout.setBackgroundResource(R.drawable.shape_report_health_unread_bg);
                        }
                        holder.yearTypeText.setTextColor(Color.parseColor("#3EC028"));
                        holder.yearHealthType.setTextColor(Color.parseColor("#3EC028"));
                        break;
                    case "亚健康":
                        if (shareMonthBean.getReadState() == 1) {
                            holder.yearLayout.setBackgroundResource(R.drawable.shape_report_subhealth_read_bg);
                        } else {
                            holder.yearLayout.setBackgroundResource(R.drawable.shape_report_subhealth_unread_bg);
                        }
                        holder.yearTypeText.setTextColor(Color.parseColor("#FFA621"));
                        holder.yearHealthType.setTextColor(Color.parseColor("#FFA621"));
                        break;
                    case "疾病":
                        if (shareMonthBean.getReadState() == 1) {
                            holder.yearLayout.setBackgroundResource(R.drawable.shape_report_disease_read_bg);
                        } else {
                            holder.yearLayout.setBackgroundResource(R.drawable.shape_report_disease_unread_bg);
                        }
                        holder.yearTypeText.setTextColor(Color.parseColor("#FA6A27"));
                        holder.yearHealthType.setTextColor(Color.parseColor("#FA6A27"));
                        break;
                }
            } else {
                // INVISIBLE, unlike GONE, keeps the label's space in the header.
                holder.yearHealthType.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.monthLayout.setVisibility(View.VISIBLE);
            holder.yearLayout.setVisibility(View.GONE);
            // Takes the characters from index 4 up to, but not including, the final flag
            // character. For example, "1234051" ends in 1, so it is a month entry and shows "05月".
            // A month value must therefore be at least five characters long.
            String strMonth = monthDate.substring(4, monthDate.length() - 1);
            holder.monthText.setText(strMonth + "月");
            holder.monthText.setBackgroundResource(R.mipmap.item_report_blue);
            holder.monthTitle.setText(shareMonthBean.getNickname() + "的月报");   //名称
            // Read state 1 gives the title and the time the same colour. Any other state gives
            // them two different colours. Both branches run on every bind, so recycled rows are
            // restyled.
            if (shareMonthBean.getReadState() == 1) {  //表示已读
                holder.monthTitle.setTextColor(Color.parseColor("#999999"));
                holder.monthCreateTime.setTextColor(Color.parseColor("#999999"));
            } else {
                holder.monthTitle.setTextColor(Color.parseColor("#333333"));
                holder.monthCreateTime.setTextColor(Color.parseColor("#666666"));
            }
            // An empty or null create time clears the text, so no stale time stays on a reused
            // row.
            if (shareMonthBean.getCreateTime() != null && !shareMonthBean.getCreateTime().equals("")) {
                holder.monthCreateTime.setText("" + shareMonthBean.getCreateTime());
            } else {
                holder.monthCreateTime.setText("");
            }
            if (shareMonthBean.getHealthType() != null && !shareMonthBean.getHealthType().equals("")) {
                holder.monthHealthType.setVisibility(View.VISIBLE);
                holder.monthHealthType.setText("" + shareMonthBean.getHealthType());
                // In a month row only the type label's background depends on the health type. An
                // unknown label keeps whatever background the recycled view had.
                switch (holder.monthHealthType.getText().toString()) {
                    case "健康":
                        holder.monthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_monthly_report_health));
                        break;
                    case "亚健康":
                        holder.monthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_subhealth_month_new));
                        break;
                    case "疾病":
                        holder.monthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_monthly_report_diease));
                        break;
                }
            } else {
                holder.monthHealthType.setVisibility(View.INVISIBLE);
            }
        }


        //设置周报
        HealthReportNewActivity.setupListView(holder.weekReportList, context, shareMonthBean.getReportVo());
    }


    @Override
    public HealthReportNewAdapter.ShareMonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent. The RecyclerView attaches the returned view itself.
        View view = inflater.inflate(R.layout.item_health_report_new, null); // 加载xml布局文件
        return new ShareMonthViewHolder(view);
    }


    /**
     * Replaces the backing list by reference and redraws every row. Passing null shows nothing,
     * because getItemCount counts null as zero.
     */
    public void setShareMonthBeans(List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> shareMonthBeans) {
        this.shareMonthBeans = shareMonthBeans;
        notifyDataSetChanged();
    }


    /**
     * Caches one row's views: a month header and a year header, only one of which is shown per
     * entry, plus the nested week list.
     */
    class ShareMonthViewHolder extends RecyclerView.ViewHolder {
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

        public ShareMonthViewHolder(View itemView) {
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
        // Both headers are handled the same way. The tag set in onBindViewHolder gives the entry's
        // position in the list.
        switch (v.getId()) {
            case R.id.Rl_report_head_month:  //月份
            case R.id.Rl_report_head_year:  //年份
                int position = (int) v.getTag();
                // Entries without a create time are ignored. This also holds for year rows, even
                // though their header shows the analysis time range, not the create time.
                if (shareMonthBeans.get(position).getCreateTime() == null || shareMonthBeans.get(position).getCreateTime().equals("")) {
                    return;
                }
                presenter.onShareMonthSelected(shareMonthBeans.get(position));
                break;
            default:
                // Any other view is only logged, and nothing is forwarded.
                AppLog2.log("------------item");
        }
    }
}
