/*
 * Binds first-use task entries through BaseQuickAdapter, filling in the title, the description and
 * a credits label, and styling each task's action button by its completion state. Rows beyond
 * maxCount stay hidden until setExpanded(true) is called, which also triggers notifyDataSetChanged
 * so the counts and dividers are recomputed. Every bound button stores its position and its entry
 * as tags, and the single onClick passes them to the TaskCenterCallback through
 * onFirstUseTaskLoaded. The list may hold only first-use task beans, because convert and onClick
 * cast to that type.
 */
package com.solrato.safe.mvp_view.adapter.new_personal;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrato.safe.R;

import java.util.ArrayList;

import app.callback3.TaskCenterCallback;
import solrato.entitybean.personal.MyTastCenterCallbackBean;

/**
 * @desc : 新手专属任务
 */

public class FirstUseTaskAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements View.OnClickListener {

    private TaskCenterCallback taskListener;
    /**
     * Shares the constructor's list reference with super; getItemCount and the divider check
     * measure this list directly.
     */
    private ArrayList<T> items = new ArrayList<>();
    private boolean isExpanded = false; // 是否展开列表
    private int maxCount; // 最多显示的条目数
    /**
     * Overwritten by every convert call, so after binding it points at whichever row was bound
     * last.
     */
    private RelativeLayout rel_mytaskcenterfirst_dotasks;
    private TextView tv_mytaskcenterfirst_dotasks;

    public FirstUseTaskAdapter(int layoutResId, @NonNull ArrayList<T> data, int maxCount, TaskCenterCallback listener) {
        super(layoutResId, data);
        this.maxCount = maxCount;
        taskListener = listener;
        items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        MyTastCenterCallbackBean.DataBean.FirstUseTaskBean firstUseTaskBean = (MyTastCenterCallbackBean.DataBean.FirstUseTaskBean) item;
        helper.setText(R.id.tv_mytaskcenterfirst_title, firstUseTaskBean.getTaskTitle());
        helper.setText(R.id.tv_mytaskcenterfirst_content, firstUseTaskBean.getTaskDescribe());
        // Credits always get a plus sign, even when they are zero, so 0 shows as "+0".
        helper.setText(R.id.tv_mytaskcenterfirst_onuspoints, "+" + firstUseTaskBean.getAddCredits());
        rel_mytaskcenterfirst_dotasks = helper.getView(R.id.rel_mytaskcenterfirst_dotasks);
        // The plain position tag and the entry tag keyed by message_title_position sit on the same
        // button view and are read back together in onClick.
        rel_mytaskcenterfirst_dotasks.setTag(helper.getAdapterPosition());
        tv_mytaskcenterfirst_dotasks = helper.getView(R.id.tv_mytaskcenterfirst_dotasks);
        rel_mytaskcenterfirst_dotasks.setTag(R.id.message_title_position, item);
        // This must run before the setClickable calls below, because setting a click listener
        // makes the view clickable again.
        rel_mytaskcenterfirst_dotasks.setOnClickListener(this);
        // A value of 2 means finished: grey background, fixed text and clicks disabled. The other
        // branch resets all three so that a recycled row does not keep the finished style.
        if (firstUseTaskBean.getAccomplish() == 2) {
            rel_mytaskcenterfirst_dotasks.setBackgroundResource(R.drawable.bg_task_center_buttongray);
            tv_mytaskcenterfirst_dotasks.setText("已完成");
            tv_mytaskcenterfirst_dotasks.setTextColor(Color.parseColor("#CCCCCC"));
            rel_mytaskcenterfirst_dotasks.setClickable(false);
        } else {
            rel_mytaskcenterfirst_dotasks.setBackgroundResource(R.drawable.bg_task_center_button);
            tv_mytaskcenterfirst_dotasks.setText("赚健康金");
            tv_mytaskcenterfirst_dotasks.setTextColor(Color.parseColor("#2390F3"));
            rel_mytaskcenterfirst_dotasks.setClickable(true);
        }

        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.tv_mytaskcenterfirst_titletop, false);
        } else {
            helper.setGone(R.id.tv_mytaskcenterfirst_titletop, false);
        }
        // Divider handling differs only at the row that ends the visible range, which is index 1
        // when collapsed and the last index when expanded.
        if (helper.getAdapterPosition() == 1 && !isExpanded) {
            helper.setGone(R.id.iv_mytaskcenterfirst_line, false);
        } else if (helper.getAdapterPosition() == items.size() - 1 && isExpanded) {
            helper.setGone(R.id.iv_mytaskcenterfirst_line, false);
        } else {
            helper.setGone(R.id.iv_mytaskcenterfirst_line, true);
        }
    }

    /**
     * 设置是否展开列表
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
        notifyDataSetChanged();
    }

    /**
     * 返回列表条目数
     */
    @Override
    public int getItemCount() {
        super.getItemCount();
        // If the list fits within maxCount, the expanded flag has no effect; otherwise the
        // collapsed state returns exactly maxCount, so 6 items with maxCount 3 shows 3 rows.
        if (items.size() <= maxCount) { // 获取原始集合大小
            return super.getItemCount(); // 调用父类方法返回原始数量
        }
        if (isExpanded) { // 是否展开
            return super.getItemCount(); // 返回全部数据
        }
        return maxCount; // 只显示指定条目
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_mytaskcenterfirst_dotasks:
                // Relies on convert having set this plain tag before it attached the listener.
                int position = (int) view.getTag();
                MyTastCenterCallbackBean.DataBean.FirstUseTaskBean firstUseTaskBean = (MyTastCenterCallbackBean.DataBean.FirstUseTaskBean) view.getTag(R.id.message_title_position);
                taskListener.onFirstUseTaskLoaded(position, firstUseTaskBean);
                break;

            default:
                break;
        }
    }
}
