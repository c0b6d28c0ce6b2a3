/*
 * Loads and saves monthly check-in and habit data through HealthMonthModel and reports to a
 * HealthMonthHabitCallback. Each request reads the stored phone and token and forwards them with
 * its own arguments to one model call, and most replies are relayed untouched to the view. The
 * monthly habit-record reply is the exception: onMonthHabitRecord turns date strings into day
 * numbers, gates a history flag on expressEdition, and spreads the data fields over one wide view
 * call.
 */
package app.help.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import callback3.HealthMonthHabitCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.help.HealthMonthModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 月份打卡
 */

public class HealthMonthRecordPresenter extends BasePresenter implements contract.HealthMonthRecordPresenterContract {
    private HealthMonthHabitCallback view;
    private HealthMonthModel model;

    public HealthMonthRecordPresenter(Context context, HealthMonthHabitCallback healthMonthHabitCallback) {
        this.context = context;
        view = healthMonthHabitCallback;
        model = new HealthMonthModel(this);
    }

    @Override
    public void onMonthRecord(HealthMonthRecordCallbackBean healthMonthRecordCallbackBean) {
        view.onMonthRecord(healthMonthRecordCallbackBean);
    }

    /**
     * 获取月份打卡信息
     */
    public void requestMonthRecord(String time) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        // The time string goes unchanged to requestCompleteTaskCredit; no format check happens
        // here.
        model.requestCompleteTaskCredit(userPhone, userToken, time);
    }

    /**
     * 月健康显示习惯信息
     *
     * @param time 时间
     */
    public void requestMonthHabit(String time) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        model.requestTaskCompletionStatus(userPhone, userToken, time);
    }

    /**
     * 月健康记录日历
     */
    public void requestMonthCalendar(String time, String filterType, String statisType) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        // time, filterType and statisType are passed through as given; this presenter does not
        // validate them.
        model.requestMonthlyHabitRecords(userPhone, userToken, time, filterType, statisType);
    }

    /**
     * @param time                 时间
     * @param earlySleepEarlyRise  是否早睡早起
     * @param mood                 心情
     * @param habit                好习惯
     * @param recordAnalysisDetail 月度习惯分析
     * @param statisType           习惯统计分析类型
     */
    public void requestHabitSave(String time, int earlySleepEarlyRise, int mood, String habit, String recordAnalysisDetail, String statisType) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        AppLog2.d("" + time);
        AppLog2.d("" + userPhone);
        AppLog2.d("\u8bf7\u6c42\u4f20\u53c2\u662f\u5426\u65e9\u7761\u65e9\u8d77\uff1a " + earlySleepEarlyRise);
        AppLog2.d("\u8bf7\u6c42\u4f20\u53c2\u5fc3\u60c5\uff1a " + mood);
        AppLog2.d("\u8bf7\u6c42\u4f20\u53c2-----\u597d\u4e60\u60ef---" + habit);
        AppLog2.d("" + recordAnalysisDetail);
        AppLog2.d("\u8bf7\u6c42\u4f20\u53c2-----\u65f6\u95f4---" + statisType);
        // The model takes statisType right after time, before the habit fields, which differs from
        // this method's parameter order.
        model.requestMonthlyAnalysis(userPhone, userToken, time, statisType, earlySleepEarlyRise, mood, habit, recordAnalysisDetail);
    }

    /**
     * 月健康记录打卡领课接口
     *
     * @param time       时间
     * @param courseType 课程标识
     */
    public void requestCreditsTask(String time, String courseType) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        AppLog2.d("" + userPhone);
        AppLog2.d("" + time);
        AppLog2.d("" + courseType);
        model.requestMonthlyRecords(userPhone, userToken, time, courseType);
    }

    @Override
    public void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) {
        view.onCreditsTaskCompleted(creditsTaskIsCopletedCallbackBean);
    }

    @Override
    public void onCompleteTaskEarnCredit(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        view.onTaskCreditEarned(completeTaskEarnCreditCallbackBean);
    }

    /**
     * 月份打卡回调
     */
    @Override
    public void onMonthHabitRecord(HealthMonthHabitRecordCallbackBean habitRecordCallbackBean) {
        // Only code 200 is unpacked; getData() must then be non-null, since it is dereferenced
        // several times without a check.
        if (habitRecordCallbackBean.getCode() == 200) {
            List<HealthMonthHabitRecordCallbackBean.DataBean.DateListBean> dateList = habitRecordCallbackBean.getData().getDateList();
            // Stays null, not an empty list, when the reply has no dates, so the view must handle
            // null.
            ArrayList<CalendarBean> calendarBeans = null;
            if (dateList != null && dateList.size() > 0) {
                calendarBeans = new ArrayList<>();
                for (HealthMonthHabitRecordCallbackBean.DataBean.DateListBean dateListBean : dateList) {
                    CalendarBean calendarBean = new CalendarBean();
                    // The day of month is the text from index 8 to the end of the time string: if
                    // that tail is "07", the date becomes 7. A string shorter than 8 characters
                    // throws StringIndexOutOfBoundsException, and an empty or non-numeric tail
                    // throws NumberFormatException.
                    calendarBean.setDate(Integer.parseInt(dateListBean.getTime().substring(8)));
                    calendarBean.setSign(dateListBean.getIcon());
                    calendarBeans.add(calendarBean);
                }
            }
            List<String> userDailyHabitsTime = habitRecordCallbackBean.getData().getUserDailyHabitsTime();
            // Like calendarBeans, null when the list is null or empty; each entry is parsed by the
            // same substring(8) rule, so a tail of "15" becomes 15.
            ArrayList<Integer> habitTime = null;
            if (userDailyHabitsTime != null && userDailyHabitsTime.size() > 0) {
                habitTime = new ArrayList<>();
                for (String time : userDailyHabitsTime) {
                    int date = Integer.parseInt(time.substring(8));
                    habitTime.add(date);
                }
            }
            // Defaults to 0, which is also what the view gets whenever expressEdition is not 1.
            int isHealthAnalysisHistory = 0;
            if (habitRecordCallbackBean.getData().getExpressEdition() == 1) {
                // 仅当expressEdition为1时取健康分析历史标记
                isHealthAnalysisHistory = habitRecordCallbackBean.getData().getIsHealthAnalysisHistory();
            }
            // The raw dateList is passed alongside the derived calendarBeans, so the view gets
            // both the parsed days and the original entries; the argument order must match the
            // view method exactly.
            view.onMonthHabitRecords(habitRecordCallbackBean.getCode(), habitRecordCallbackBean.getMsg(), calendarBeans, habitTime, dateList,
                    habitRecordCallbackBean.getData().getActual(), habitRecordCallbackBean.getData().getRecordAnalysis(), habitRecordCallbackBean.getData().getShareIcon(),
                    habitRecordCallbackBean.getData().getShareInfo(), habitRecordCallbackBean.getData().getShareTitle(), habitRecordCallbackBean.getData().getExpressEdition(), isHealthAnalysisHistory);
        } else {
            // On failure the view gets the code and message with every object argument null and
            // both int flags 0.
            view.onMonthHabitRecords(habitRecordCallbackBean.getCode(), habitRecordCallbackBean.getMsg(), null, null, null, null, null, null, null, null, 0, 0);
        }
    }

    /**
     * No-data replies go to a separate onMonthRecordError rather than to onMonthRecord.
     */
    @Override
    public void onNoData(NotDataResponseBean notDataResponseBean) {
        view.onMonthRecordError(notDataResponseBean);
    }


}
