/*
 * Passes pregnancy-record, calendar, credit-task and menstrual-switch requests to a
 * PregnantRecordModel, and forwards each reply unchanged to a PregnantRecordCallback. Every
 * request method reads the stored phone and token from SharedPrefsHelper when called, often logs
 * its inputs, and makes one model call. The model is built with this presenter as its
 * PregnancyRecordCallback, so it can call the on* methods here, none of which checks a response
 * code. The two handlers that receive a bare NotDataResponseBean route it to view callbacks with
 * error in their names.
 */
package app.help.presenter;

import android.content.Context;

import callback.PregnancyRecordCallback;
import callback3.PregnantRecordCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.help.PregnantRecordModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class PregnancyRecordPresenter extends BasePresenter implements PregnancyRecordCallback {
    /**
     * Issues every request; it is created once in the constructor with this presenter as its
     * callback.
     */
    private PregnantRecordModel model;
    /**
     * Receives every reply; each on* handler makes exactly one call on it.
     */
    private PregnantRecordCallback view;

    public PregnancyRecordPresenter(Context context, PregnantRecordCallback callback) {
        // Stores the context in the field inherited from BasePresenter.
        this.context = context;
        this.view = callback;
        this.model = new PregnantRecordModel(this);
    }

    @Override
    public void onMonthPregnantRecordPreparation(HealthMonthPregnantRecordPreparationCallbackBean callBackBean) {
        // Preparation-calendar replies go to onPregnantPreparation without a code check, so the
        // view must inspect success itself.
        view.onPregnantPreparation(callBackBean);
    }

    /**
     * Calls requestCompleteTaskAddCredit with the stored phone, token and customerWearId; nothing
     * is logged.
     */
    public void requestSymptomRecord(String customerWearId) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestCompleteTaskAddCredit(appUserId,token,customerWearId);
    }

    /**
     * Calls requestIsTaskCompleted with the same three values as requestSymptomRecord.
     */
    public void requestPregnancyPlan(String customerWearId) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestIsTaskCompleted(appUserId,token,customerWearId);
    }

    /**
     * startTime and endTime are forwarded as given, with no parsing or ordering check here, so the
     * caller owns the date format and the range.
     */
    public void requestPregnancyCalendar(String wearUserId, String startTime, String endTime) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("请求请求怀孕中日历模块wearUserID：" + wearUserId);
        AppLog2.info("请求请求怀孕中日历模块startDate：" + startTime);
        AppLog2.info("请求请求怀孕中日历模块endDate：" + endTime);
        model.requestMonthPregnantRecordPregnant(appUserId, token, wearUserId, startTime,
                endTime);
    }

    /**
     * Same shape as requestPregnancyCalendar, but sent to the preparation-calendar request.
     */
    public void requestPreparationCalendar(String wearUserId, String startTime, String endTime) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("请求备孕中、避孕中日历模块wearUserID：" + wearUserId);
        AppLog2.info("请求备孕中、避孕中日历模块startDate：" + startTime);
        AppLog2.info("请求备孕中、避孕中日历模块endDate：" + endTime);
        model.requestMonthPregnantRecordPreparation(appUserId, token, wearUserId, startTime, endTime);
    }

    /**
     * Logs every value, printing null as text, then forwards the eight caller values after phone
     * and token in the order received; the argument order must match the model signature exactly.
     */
    public void submitDailyRecord(String wearUserId, String time, int is, int morning,
                                  String symptomList, String testList, String remark, String regression) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        AppLog2.info("" + appUserId);
        AppLog2.info("" + wearUserId);
        AppLog2.info("" + time);
        AppLog2.info("请求传参是否早睡早起：" + is);
        AppLog2.info("" + morning);
        AppLog2.info("" + symptomList);
        AppLog2.info("" + testList);
        AppLog2.info("" + remark);
        AppLog2.info("" + regression);

        model.requestMonthlyAnalysisUserDailyHabitsAdd(appUserId, token, wearUserId, time, is, morning,
                symptomList, testList, remark, regression);
    }

    /**
     * period is logged under the label menstruationComing and periodTime under menstruationSwitch;
     * both pass to requestPregnantRecordCheckUpdateSwitch in that order.
     */
    public void checkMenstruationSwitch(String wearUserId, String selectTime, int period,
                                        int periodTime) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        AppLog2.info("请求校验是否可以操作月经来了/月经走了开关wearUserID：" + wearUserId);
        AppLog2.info("请求校验是否可以操作月经来了/月经走了开关date：" + selectTime);
        AppLog2.info("请求校验是否可以操作月经来了/月经走了开关menstruationComing：" + period);
        AppLog2.info("请求校验是否可以操作月经来了/月经走了开关menstruationSwitch：" + periodTime);

        model.requestPregnantRecordCheckUpdateSwitch(appUserId, token, wearUserId, selectTime, period,
                periodTime);
    }

    /**
     * Requests one day's record for wearUserId; time is passed through unchanged.
     */
    public void requestDailyRecord(String wearUserId, String time) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        AppLog2.info("请求查看一天日常记录wearUserID：" + wearUserId);
        AppLog2.info("请求查看一天日常记录date：" + time);
        model.requestPregnantRecordDaily(appUserId, token, wearUserId, time);
    }

    /**
     * 设置月经来了、月经走了开关接口
     */
    public void updateMenstruationSwitch(String wearUserId, String time, int period,
                                         int periodTime) {
        // Same arguments and log labels as checkMenstruationSwitch, but sent to
        // requestPregnantRecordUpdateSwitch.
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        AppLog2.info("请求月经来了/月经走了开关操作wearUserID：" + wearUserId);
        AppLog2.info("请求月经来了/月经走了开关操作date：" + time);
        AppLog2.info("请求月经来了/月经走了开关操作menstruationComing：" + period);
        AppLog2.info("请求月经来了/月经走了开关操作menstruationSwitch：" + periodTime);

        model.requestPregnantRecordUpdateSwitch(appUserId, token, wearUserId, time, period, periodTime);
    }

    @Override
    public void onMonthPregnantRecordPregnant(HealthMonthPregnantRecordPregnantCallbackBean callBackBean) {
        // Forwarded unchanged, whatever code it carries.
        view.onPregnantRecord(callBackBean);
    }

    @Override
    public void onCheckUpdateSwitch(HealthPregnantRecordCheckUpdateSwitchCallbackBean healthPregnantRecordCheckUpdateSwitchCallbackBean) {
        view.onCheckUpdateSwitch(healthPregnantRecordCheckUpdateSwitchCallbackBean);
    }

    @Override
    public void onTaskCompleted(CreditsTaskIsCopletedCallbackBean callBackBean) {
        // The task-completion status is relayed to onCreditsTaskCompleted without inspection.
        view.onCreditsTaskCompleted(callBackBean);
    }

    @Override
    public void onDailyRecord(HealthPregnantRecordDailyCallbackBean HealthPregnantRecordDailyCallbackBean) {
        view.onPregnantDaily(HealthPregnantRecordDailyCallbackBean);
    }

    @Override
    public void onTaskAddCredit(CompleteTaskEarnCreditCallbackBean callBackBean) {
        // The credit-earning reply goes to onTaskCreditEarned as received.
        view.onTaskCreditEarned(callBackBean);
    }

    @Override
    public void onMonthlyHabitsAdd(NotDataResponseBean notDataResponseBean) {
        // Every daily-habit save reply, success included, goes to onPregnantRecordError, so that
        // callback must tell success from failure by its code.
        view.onPregnantRecordError(notDataResponseBean);
    }

    @Override
    public void onUpdateSwitch(NotDataResponseBean notDataResponseBean) {
        // Likewise, each switch-update reply reaches onPregnantPreparationError regardless of its
        // code.
        view.onPregnantPreparationError(notDataResponseBean);
    }
}
