/*
 * Binds one calendar cell for each day entry of a month grid. It turns the day number into a full
 * date string, stores it as a tag on the cell, and picks the text colour and background from the
 * entry's icon code and three date flags. The flags come from DateUtil comparisons against today
 * and against a start date that the constructor reads once from system shared preferences.
 * Clicking a dated cell reads its tag back and hands that date string to the callback passed in,
 * so the callback receives exactly the text built during binding.
 */
package solrato.view.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import address.view.StringCallback;

import app.model.AppResources;

import solrato.entitybean.help.HealthTipsDialogBean;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.gridviewe.ListDataAdapter;
import solrato.view.gridviewe.ViewHolder;

/**
 * 日历适配器
 */
public class CalendarDayAdapter extends ListDataAdapter<HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean> implements View.OnClickListener {

    /**
     * Views of the cell being bound; they are reassigned on every convert call, so they refer to
     * the current cell only during that call.
     */
    private TextView dayText;
    private RelativeLayout dayContainer;
    /**
     * Year-month prefix that is joined with "-" and a two-digit day to form each cell's date, so
     * it must already have the shape the date helpers expect, such as "yyyy-MM".
     */
    private String monthPrefix;
    private String startDate;
    /**
     * The three flags are instance fields, not locals, so their values carry over from one convert
     * call to the next; until a dated cell has been bound they are all false.
     */
    private boolean isFuture;
    private boolean isToday;
    private boolean isBeforeStart;
    /**
     * Receives the full date string of a clicked cell.
     */
    private StringCallback listener;// StringCallback

    public CalendarDayAdapter(Context context, List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean> list, int resource, String month, StringCallback listener) {
        super(context, list, resource);
        this.monthPrefix = month;
        this.listener = listener;
        // Keeps only the first ten characters of the stored value, the date part; the stored
        // string must be at least ten characters long or substring throws.
        startDate = SharedPrefsHelper.getSystemString("historyDataStartTime").substring(0, 10);
    }

    @Override
    public void convert(ViewHolder holder, HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean item) {

        dayContainer = (RelativeLayout) holder.findView(AppResources.ViewIds.day_layout);
        dayText = (TextView) holder.findView(AppResources.ViewIds.day_text);

        if (!TextUtils.isEmpty(item.getDateStr())) {
            // Only dated cells get this adapter as their click listener here; blank padding cells
            // are not wired in this branch.
            dayContainer.setOnClickListener(this);
            dayText.setText(item.getDateStr());
            // The day is zero-padded so that every tag has the same width: day "7" becomes prefix
            // + "-07", and day "12" becomes prefix + "-12".
            if (item.getDateStr().length() == 1) {
                dayContainer.setTag(AppResources.ViewIds.date_tag, monthPrefix + "-0" + item.getDateStr());// 一号至九号的日期前面拼接0
            } else {
                dayContainer.setTag(AppResources.ViewIds.date_tag, monthPrefix + "-" + item.getDateStr());// 拼接日期，例如：yyyy-MM-dd
            }
        } else {// 空日期则设置不开放点击事件
            dayText.setText("");
            // An empty tag marks a blank cell; the check below relies on it to skip the date
            // comparisons.
            dayContainer.setTag(AppResources.ViewIds.date_tag, "");
        }

        // 当前日期给定特殊标注,并设置相应的背景色
        String date = (String) dayContainer.getTag(AppResources.ViewIds.date_tag);
        // 空日期沿用上一个条目的判断结果
        if (!TextUtils.isEmpty(date)) {
            // The tag and startDate are both ten-character date strings, so DateUtil compares like
            // with like.
            isFuture = DateUtil.isToday(date);
            isToday = DateUtil.isSecondDateAfter(DateUtil.getToday(), date);
            isBeforeStart = DateUtil.isSecondDateAfter(date, startDate);
        }
        // The base text colour is dark when isFuture is set or the icon is "0", "4" or "5", and
        // white otherwise; the switch below may still override it with grey. getIcon must not
        // return null, since equals is called on it directly.
        if (isFuture || item.getIcon().equals("4") || item.getIcon().equals("5") || item.getIcon().equals("0")) {
            dayText.setTextColor(Color.parseColor("#333333"));
        } else {
            dayText.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // Icons "0", "4" and "5" use the same plain backgrounds, while "1" to "3" each have their
        // own drawable and a future variant. In every case isBeforeStart or isToday takes
        // precedence over isFuture and gives grey text on the plain background. An icon outside
        // "0" to "5" matches no case, so the background stays as it was.
        switch (item.getIcon()) {
            case "0":
                if (isBeforeStart || isToday) {
                    dayText.setTextColor(Color.parseColor("#CCCCCC"));
                    dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain);
                } else {
                    if (isFuture) {//如果是未来时间
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain_future);
                    } else {
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain);
                    }
                }
                break;
            case "1":
                if (isBeforeStart || isToday) {
                    dayText.setTextColor(Color.parseColor("#CCCCCC"));
                    dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain);
                } else {
                    if (isFuture) {//如果是未来时间
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_state1_future);
                    } else {
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_state1);
                    }
                }
                break;
            case "2":
                if (isBeforeStart || isToday) {
                    dayText.setTextColor(Color.parseColor("#CCCCCC"));
                    dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain);
                } else {
                    if (isFuture) {//如果是未来时间
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_state2_future);
                    } else {
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_state2);
                    }
                }
                break;
            case "3":
                if (isBeforeStart || isToday) {
                    dayText.setTextColor(Color.parseColor("#CCCCCC"));
                    dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain);
                } else {
                    if (isFuture) {//如果是未来时间
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_state3_future);
                    } else {
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_state3);
                    }
                }
                break;
            case "4":
                if (isBeforeStart || isToday) {
                    dayText.setTextColor(Color.parseColor("#CCCCCC"));
                    dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain);
                } else {
                    if (isFuture) {//如果是未来时间
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain_future);
                    } else {
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain);
                    }
                }
                break;
            case "5":
                if (isBeforeStart || isToday) {
                    dayText.setTextColor(Color.parseColor("#CCCCCC"));
                    dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain);
                } else {
                    if (isFuture) {//如果是未来时间
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain_future);
                    } else {
                        dayContainer.setBackgroundResource(AppResources.BackgroundIds.day_plain);
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The id check limits the callback to the day container.
        if (v.getId() == AppResources.ViewIds.day_layout) {
            String selectTime = (String) v.getTag(AppResources.ViewIds.date_tag);

            // The tag is the date string built in convert, for example prefix + "-07".
            listener.onStringResult(selectTime);
        }
    }
}
