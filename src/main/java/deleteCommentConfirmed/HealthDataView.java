/*
 * The single method is abstract, so every implementer must handle the month's result, where code
 * and msg arrive alongside the calendar list, dates and share fields.
 */
package deleteCommentConfirmed;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthDate;

/**
 * 历史健康日解析：月份日历数据回调
 */
public interface HealthDataView {
    void onHealthDataLoaded(int code, String msg, String renewRemind, ArrayList<CalendarBean> calendarBeans, List<HealthDate> dates,
                            String actual, String shareIcon, String shareInfo, String shareTitle);
}
