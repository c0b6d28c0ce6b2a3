/*
 * Callback for monthly habit records, monthly records and credit tasks. The habit-record method
 * gets already unpacked values instead of one bean: calendar entries, icons, the raw date list,
 * share texts, card type and two further integers, so an implementer reads them by position. Month
 * records have their own error method, but the two credit-task methods have none.
 */
package callback3;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;

/**
 * des:健康档案特别关注和月度记录回调
 */

public interface HealthMonthHabitCallback {

    void onMonthHabitRecords(int code, String msg, ArrayList<CalendarBean> mCalendarBeans, ArrayList<Integer> icons, List<HealthMonthHabitRecordCallbackBean.DataBean.DateListBean> dateList, String renewRemind, String shareTitle, String shareInfo, String shareIcon, String cardType, int maxMonthAgo, int healthCards);

    void onMonthRecord(HealthMonthRecordCallbackBean bean);

    void onMonthRecordError(NotDataResponseBean baseException);

    void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean);

    void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean);
}
