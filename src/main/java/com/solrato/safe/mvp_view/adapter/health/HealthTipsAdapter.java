/*
 * Builds a day-by-day timeline of health tips. Each row shows a date, dashed connector lines above
 * and below, a no-tips notice when the day is empty, and a nested ListView that
 * HealthTipsActivity.bindListAdapter fills with that day's tips. The swipe-menu base class
 * inflates the content through onCreateContentView and wraps it in a DayViewHolder through
 * onCompatCreateViewHolder. Clicking a day's layout passes its position to the PageListener's
 * onPageChanged.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.help.HealthTipsActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callbacks.PageListener;
import solrato.entitybean.help.HealthTipsCallbackBean;
import solrato.view.lines.DashedLineView;

public class HealthTipsAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private PageListener clickListener;
    private List<HealthTipsCallbackBean.DataDTO.HealthTipsListDTO> healthTipsList;
    /**
     * Rewritten on every bind to say whether the row being bound is the final day; its only use is
     * to carry that flag into bindListAdapter.
     */
    private boolean isLastDay;

    public HealthTipsAdapter(Context context, List<HealthTipsCallbackBean.DataDTO.HealthTipsListDTO> healthTipsList, PageListener clickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.healthTipsList = healthTipsList;
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return healthTipsList.size() > 0 ? healthTipsList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new DayViewHolder(view);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout parameters on the XML root are not applied here.
        return inflater.inflate(R.layout.item_activity_health_tips, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HealthTipsCallbackBean.DataDTO.HealthTipsListDTO item = healthTipsList.get(position);

        DayViewHolder myHolder = (DayViewHolder) holder;
        //参数设置
        myHolder.dayLayout.setTag(position);
        myHolder.dayLayout.setOnClickListener(this);

        // The date is read at fixed positions: four year digits, two month digits, then the day up
        // to the end. parseInt drops leading zeros, so a month of 03 and a day of 07 print as
        // 3月7日. With an empty or null date the text is not set at all.
        if (!TextUtils.isEmpty(item.getDate())) {
            int year = Integer.parseInt(item.getDate().substring(0, 4));
            int month = Integer.parseInt(item.getDate().substring(4, 6));
            int day = Integer.parseInt(item.getDate().substring(6));
            if (item.isToday()) {
                //今天
                myHolder.dateText.setText("今天 " + year + "年" + month + "月" + day + "日");
            } else {
                myHolder.dateText.setText(year + "年" + month + "月" + day + "日");
            }
        }
        //连接线
        if (position == 0) {
            //第一条，不需要展示顶部连接线
            myHolder.topLine.setVisibility(View.INVISIBLE);
        } else {
            myHolder.topLine.setVisibility(View.VISIBLE);
        }
        // The bottom connector is hidden only for the final day when it has no tips; if the final
        // day has tips, the line stays visible above them.
        if (position == healthTipsList.size() - 1 && (item.getHealthTipsList() == null || item.getHealthTipsList().size() == 0)) {
            //最后一条数据，不需要展示底部连接线
            myHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            myHolder.bottomLine.setVisibility(View.VISIBLE);
        }
        if (item.getHealthTipsList() == null || item.getHealthTipsList().size() == 0) {
            //列表子数据为空时,显示暂无小贴示
            myHolder.noDataText.setVisibility(View.VISIBLE);
        } else {
            myHolder.noDataText.setVisibility(View.GONE);
        }

        //标识最后一条数据
        if (position == healthTipsList.size() - 1) {
            isLastDay = true;
        } else {
            isLastDay = false;
        }

        //子条目适配器
        HealthTipsActivity.bindListAdapter(myHolder.dayDataList, context, position, item.getHealthTipsList(), item.isToday(), isLastDay);
    }

    @Override
    public void onClick(View v) {
        // Only the day layout is registered with this listener, and its tag holds the position set
        // in onBindViewHolder.
        if (v.getId() == R.id.ll_healthTips_day) {
            int position = (int) v.getTag();
            clickListener.onPageChanged(position);
        }
    }

    /**
     * Caches the views of one day row so that binding needs no further lookups.
     */
    class DayViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout dayLayout;
        //间隔线1、2
        private DashedLineView topLine;
        private DashedLineView bottomLine;
        //日期子view
        private TextView dateText;
        private ImageView arrowView;
        private TextView noDataText;//暂无小贴士
        //数据内容view
        public ListView dayDataList;

        public DayViewHolder(View itemView) {
            super(itemView);
            dayLayout = itemView.findViewById(R.id.ll_healthTips_day);
            //分割线、日期
            topLine = itemView.findViewById(R.id.view_timeLine_top);
            bottomLine = itemView.findViewById(R.id.view_timeLine_bottom);
            dateText = itemView.findViewById(R.id.tv_healthTips_date);
            arrowView = itemView.findViewById(R.id.iv_healthTips_arrow);
            noDataText = itemView.findViewById(R.id.tv_tips_noData);
            //内容
            dayDataList = itemView.findViewById(R.id.lv_healthTips_dayData);
        }
    }
}
