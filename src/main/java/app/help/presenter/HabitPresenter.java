/*
 * Relays health-habit and home-page requests from its callers to a HealthHomeModel, and routes the
 * replies back to a HealthHabitCallback. Each public request method reads the stored phone and
 * token from SharedPrefsHelper when it is called, logs some of its inputs and makes one model
 * request. The model is built with this presenter as its HabitCallback, which lets it call the on*
 * methods here. Handlers that receive typed beans treat code 200 as success; for any other code
 * they pass a NotDataResponseBean with the same code and message to an error callback. The holiday
 * pop-up reply also caches the window's id, resource URL and skip URL in system preferences.
 */
package app.help.presenter;

import android.content.Context;
import android.text.TextUtils;

import callback.HabitCallback;
import callback3.HealthHabitCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHabitCompleteCallbackBean;
import solrato.entitybean.help.HealthHabitListCallbackBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack;
import solrato.entitybean.main.HolidayPopUpWindowCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.help.HealthHomeModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class HabitPresenter extends BasePresenter implements HabitCallback {
    /**
     * Receives every result or error that the on* handlers pass on; it issues no requests itself.
     */
    private HealthHabitCallback model;
    /**
     * Issues all network requests. It is created in the constructor and never reassigned.
     */
    private HealthHomeModel view;

    public HabitPresenter(Context context, HealthHabitCallback habitCallback) {
        this.context = context;
        this.model = habitCallback;
        // Passing this lets the model call the HabitCallback methods below; the context goes into
        // the field inherited from BasePresenter.
        this.view = new HealthHomeModel(this);
    }

    /**
     * 执行实时行动建议
     */
    public void requestActionSuggestion(String phoneAndTime) {
        // The token is read from preferences on every call rather than cached, so a new login
        // takes effect on the next request; whatever value is stored, even an empty one, is
        // forwarded unchecked.
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("执行实时行动建议 requestBody：" + phoneAndTime);
        // The caller-built phoneAndTime string is the whole request body; no phone from
        // preferences is added here.
        view.requestActionAdviceExecute(token, phoneAndTime);
    }

    /**
     * Forwards to the model's requestBleTipsRead with the stored phone as appUserId, followed by
     * token, wearUserId and type.
     */
    public void requestHabitStatus(String wearUserId, int type) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Concatenating with an empty string makes a null value log as the text null instead of
        // throwing.
        AppLog2.info("" + appUserId);
        view.requestBleTipsRead(appUserId, token, wearUserId, type);
    }

    /**
     * Forwards to requestCheckHealthPregnantState; state is passed through unchanged after type.
     */
    public void requestHabitComplete(String wearUserId, int type, int state) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        view.requestCheckHealthPregnantState(appUserId, token, wearUserId, type, state);
    }

    /**
     * Only the token and the caller-built parame are sent to requestHealthHabitComplete; appUserId
     * is read solely for the log line.
     */
    public void reportHabitCompleted(String parame) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("请求告知后台此微习惯已完成appUserId：" + appUserId);
        AppLog2.info("请求告知后台此微习惯已完成requestBody：" + parame);
        view.requestHealthHabitComplete(token, parame);
    }

    /**
     * Sends parame to requestHealthHabitList; as in reportHabitCompleted, the phone is logged but
     * not sent.
     */
    public void requestHabitDetail(String parame) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("" + appUserId);
        AppLog2.info("" + parame);
        view.requestHealthHabitList(token, parame);
    }


    public void queryHabitList(int type) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("" + appUserId);
        AppLog2.info("" + type);
        view.requestHealthHomePagePregnant(appUserId, token, type);
    }

    /**
     * Forwards to requestHealthHomePageStandard with the same phone, token and type set as
     * queryHabitList, but to a different request.
     */
    public void requestHabitStatistic(int type) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("" + appUserId);
        AppLog2.info("" + type);
        view.requestHealthHomePageStandard(appUserId, token, type);
    }

    /**
     * 更新首页顶部角色栏的mark标记已读接口
     */
    public void updateHomeMarkRead(String wearUserId, int type) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("更新首页顶部角色栏的mark标记已读appUserId：" + appUserId);
        AppLog2.info("更新首页顶部角色栏的mark标记已读wearUserId：" + wearUserId);
        AppLog2.info("更新首页顶部角色栏的mark标记已读type：" + type);
        view.requestHealthMarkRead(appUserId, token, wearUserId, type);
    }

    /**
     * 请求是否有首页浮窗
     */
    public void requestHomeFloatingWindow() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("请求是否有首页浮窗phone " + phone);
        // This is the only request method that checks credentials. If either value is empty it
        // logs an empty error and returns, so no request is made and onHolidayPopUpWindow is not
        // triggered by this call.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(token)) {
            AppLog2.error("");
            return;
        }
        view.requestHolidayPopUpWindow(phone, token);
    }


    /**
     * Sends to requestBleTipsReadSimple, which, unlike requestHabitStatus, takes no wearUserId.
     */
    public void requestHabitRecord(int type) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("" + appUserId);
        view.requestBleTipsReadSimple(appUserId, token, type);
    }


    public void requestBadHabitPlan(String parame, String customerId) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // appUserId is passed twice, as the first and the last argument, with parame and
        // customerId between the token and that second copy.
        view.requestOpenTemperatureService(appUserId, token, parame, customerId, appUserId);
    }

    public void requestHabitMessage(String parama) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Follows the same pattern as requestBadHabitPlan: the stored phone appears both first and
        // last.
        view.requestRecordCompareHealthStatus(appUserId, token, parama, appUserId);
    }

    public void requestHabitCount(int type) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("" + appUserId);
        AppLog2.info("" + type);
        view.requestServiceRenewTipsRead(appUserId, token, type);
    }

    public void requestHabitFeedback(String parame) {
        // The phone value read here is discarded; only the token and parame are sent.
        SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("" + parame);
        view.requestWarningMessageRead(token, parame);
    }

    /**
     * 上传不良生活方式状态
     */
    public void reportUnhealthyLifestyle(String wearUserId, int type) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.info("不良生活方式 phone ：" + phone);
        AppLog2.info("" + type);
        // The argument order here is token before phone, unlike most calls in this class where the
        // phone comes first; keep this order if the model signature changes.
        view.requestUpdatePoorLifestyleState(token, phone, wearUserId, type);
    }

    @Override
    public void onHabitComplete(HealthHabitCompleteCallbackBean callBackBean) {
        // Code 200 passes the bean through; any other code is reduced to its code and message for
        // the error path.
        if (callBackBean.getCode() == 200) {
            model.onHabitComplete(callBackBean);
        } else {
            model.onHabitCompleteError(failure(callBackBean.getCode(), callBackBean.getMsg()));
        }
    }

    /**
     * Builds a data-less response so that error callbacks always get one shape. For example, a
     * list reply with code 500 reaches onHabitError as a NotDataResponseBean holding 500 and its
     * message.
     */
    private static NotDataResponseBean failure(int code, String msg) {
        NotDataResponseBean bean = new NotDataResponseBean();
        bean.setCode(code);
        bean.setMsg(msg);
        return bean;
    }

    @Override
    public void onCheckPregnantState(NotDataResponseBean _xyBaseResponseBean) {
        // Forwarded to onHabitError without inspecting the code, so a successful reply also
        // arrives there and the receiver must check getCode itself.
        model.onHabitError(_xyBaseResponseBean);
    }

    @Override
    public void onHolidayPopUpWindow(HolidayPopUpWindowCallbackBean callBackBean) {
        // On 200, getData() is read without a null check, so a success reply is expected to carry
        // data.
        if (callBackBean.getCode() == 200) {
            // A present pop-up stores its id, resource URL and skip URL under the
            // Homepage_floating_window keys and leaves the show flag untouched; only an absent
            // pop-up sets that flag to false.
            if (callBackBean.getData().getPopUpWindow() != null) {
                AppLog2.info("首页浮窗请求成功，getPopUpWindow不等于空");
                SharedPrefsHelper.saveSystemString("Homepage_floating_window_windowId",
                        callBackBean.getData().getPopUpWindow().getWindowId());
                SharedPrefsHelper.saveSystemString("Homepage_floating_window_resourceUrl",
                        callBackBean.getData().getPopUpWindow().getResourceUrl());
                SharedPrefsHelper.saveSystemString("Homepage_floating_window_window_skipUrl",
                        callBackBean.getData().getPopUpWindow().getSkipUrl());
            } else {
                //请求成功，无数据 不需要显示浮窗
                SharedPrefsHelper.saveSystemBoolean("Homepage_floating_windowisshow",
                        false);
            }

            // The callback is reached in both branches, so callers receive every reply, including
            // failures; non-200 replies change no preferences.
            model.onHolidayPopup(callBackBean);
        } else {
            model.onHolidayPopup(callBackBean);
        }


    }

    @Override
    public void onActionAdviceExecute(NotDataResponseBean _xyBaseResponseBean) {
        // Passed straight to onHabitCompleteError, whatever its code.
        model.onHabitCompleteError(_xyBaseResponseBean);
    }

    @Override
    public void onHabitList(HealthHabitListCallbackBean healthHabitListBean) {
        // Non-200 list replies go to onHabitError, not to a list-specific error callback.
        if (healthHabitListBean.getCode() == 200) {
            model.onHabitList(healthHabitListBean);
        } else {
            model.onHabitError(failure(healthHabitListBean.getCode(), healthHabitListBean.getMsg()));
        }
    }

    @Override
    public void onHomePageStandard(HealthHomePageStandardNewCallBack healthHomePageStandardBean) {
        // Both home-page variants share onHealthHomePageError for non-200 codes.
        if (healthHomePageStandardBean.getCode() == 200) {
            model.onHomePageStandard(healthHomePageStandardBean);
        } else {
            model.onHealthHomePageError(failure(healthHomePageStandardBean.getCode(), healthHomePageStandardBean.getMsg()));
        }
    }

    @Override
    public void onOpenTemperatureService(NotDataResponseBean callBackBean) {
        // Forwarded to onHabitError without a code check, as with onCheckPregnantState.
        model.onHabitError(callBackBean);
    }

    @Override
    public void onHomePagePregnant(HealthHomePagePregnantCallBack healthHomePagePregnantCallBack) {
        if (healthHomePagePregnantCallBack.getCode() == 200) {
            model.onHomePagePregnant(healthHomePagePregnantCallBack);
        } else {
            model.onHealthHomePageError(failure(healthHomePagePregnantCallBack.getCode(), healthHomePagePregnantCallBack.getMsg()));
        }
    }
}
