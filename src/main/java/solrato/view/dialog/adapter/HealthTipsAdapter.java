/*
 * Renders one block per month, each with a heading and a seven-column grid of days bound by
 * CalendarDayAdapter. The adapter passes itself to the grid as its StringCallback, so a day click
 * goes from CalendarDayAdapter.onClick through onStringResult here to the listener given to the
 * constructor. setupDayGrid is static and builds a new day adapter on every bind, together with a
 * touch listener that swallows move events.
 */
package solrato.view.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import address.view.StringCallback;

import app.model.AppResources;

import solrato.entitybean.help.HealthTipsDialogBean;
import app.log.AppLog2;
import solrato.utilpackage.DateUtil;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * 健康提示弹窗
 */

public class HealthTipsAdapter extends com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter<HealthTipsAdapter.HealthTipsViewHolder> implements View.OnClickListener, StringCallback {


    private Context context;
    private LayoutInflater inflater;
    /**
     * Static, so it holds only the most recently created day adapter, shared by every instance of
     * this class.
     */
    private static CalendarDayAdapter dayAdapter;
    private StringCallback listener;
    List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean> monthList;

    /**
     * The list and each month's day list must be non-null, because the logging loop dereferences
     * both.
     */
    public HealthTipsAdapter(List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean> monthList, Context context, StringCallback listener) {
        this.monthList = monthList;
        for (int i = 0; i < monthList.size(); i++) {
            AppLog2.debug("第" + i + "条数据：" + monthList.get(i).getMonth() + "   内层数据大小：" + monthList.get(i).getDayHealthStateList().size());
        }
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Relays the date string from a day cell unchanged to the outer listener.
     */
    @Override
    public void onStringResult(String result) {
        listener.onStringResult(result);
    }

    @Override
    public int getItemCount() {
        // Gives the same result as monthList.size().
        return monthList.size() > 0 ? monthList.size() : 0;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout_ attributes of the XML root are not resolved
        // against a parent.
        return inflater.inflate(AppResources.LayoutIds.item_health_month, null);
    }

    @Override
    public void onBindViewHolder(HealthTipsViewHolder holder, int position) {
        HealthTipsDialogBean.DataBean.MonthHealthStateListBean bean = monthList.get(position);
        // The month is formatted by DateUtil for the heading and passed unformatted to the day
        // adapter as its date prefix.
        holder.monthText.setText(DateUtil.formatYearMonthChinese(bean.getMonth()));
        setupDayGrid(holder.gridView, context, bean.getDayHealthStateList(), bean.getMonth(), this);
    }

    @Override
    public HealthTipsViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new HealthTipsViewHolder(realContentView);
    }

    @Override
    public void onClick(View view) {

    }

    class HealthTipsViewHolder extends RecyclerView.ViewHolder {
        public GridViewForScrollView gridView;
        public TextView monthText;

        public HealthTipsViewHolder(View view) {
            super(view);
            gridView = view.findViewById(AppResources.ViewIds.day_grid);
            monthText = view.findViewById(AppResources.ViewIds.month_text);

        }
    }


    /**
     * 设置日历星期控件显示的数据
     *
     * @param dayGridView GridView控件
     * @param context     上下文
     * @param days        显示数据
     */
    public static void setupDayGrid(GridViewForScrollView dayGridView, Context context,
                                    List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean> days, String month, StringCallback listener) {
        // With seven fixed columns, the day list is laid out in rows of seven entries.
        dayGridView.setNumColumns(7); // 每行固定7天
        // Both spacings are in pixels.
        dayGridView.setVerticalSpacing(20); // 上下间距
        dayGridView.setHorizontalSpacing(20); // 水平间距
        // The transparent selector hides the grid's default press highlight, so only the cells'
        // own backgrounds show.
        dayGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        dayAdapter = new CalendarDayAdapter(context, days, AppResources.LayoutIds.item_calendar_day, month, listener);
        dayGridView.setAdapter(dayAdapter);
        dayGridView.setClickable(true);
        // Consuming ACTION_MOVE stops the grid from scrolling; returning false for other actions
        // lets taps reach the cells' click listeners.
        dayGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true; // 禁止滑动
                }
                return false;
            }
        });
    }

}
