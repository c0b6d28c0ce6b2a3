/*
 * User-settings requests: logout, loading the service agreement, loading the current settings,
 * changing one setting by type and switch value, and saving settings from a caller-built body.
 * Each method calls the shared system service with the user id and token, subscribes on the io
 * scheduler and delivers on the Android main thread. Four of the five methods route both success
 * and failure to a SettingListener method, building a bean with code -1 and the exception message
 * on failure. Logout only logs a failure and passes nothing to the listener.
 */
package solrato.mvp_model.personal;

import app.network.SystemServiceHolder;
import app.personal.callbacks.SettingListener;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import solrato.entitybean.personal.UpdateUserSettingCallbackBean;
import app.log.AppLog;

/**
 * @Description:用户设置 model
 */

public class UserSettingModel {
    /**
     * Receives every result except logout's. It is set once in the constructor and called on the
     * main thread.
     */
    private SettingListener view;

    public UserSettingModel(SettingListener view) {
        this.view = view;
    }

    /**
     * Sends the logout request with user id and token. The response bean is received but not read,
     * so a caller cannot learn the outcome from this model.
     */
    public void requestLogout(String userId, String token) {
        Observable<NotDataResponseBean> observable = SystemServiceHolder.getSystemService()
                .logout(userId, token);

        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                               @Override
                               public void call(NotDataResponseBean bean) {
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // A failure is only logged and printed, and no bean is built.
                                   AppLog.logInfo("requestLogout   异常：" + throwable.getMessage());
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

    /**
     * Loads the service agreement. Both the reply and any failure go to onServiceProtocolLoaded.
     */
    public void requestServiceProtocol(String userId, String token) {
        Observable<ServiceProtrolCallBackBean> observable = SystemServiceHolder.getSystemService()
                .getServiceProtocol(userId, token);

        // As in the other requests, the network call runs on the io thread and the callback on the
        // UI thread.
        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceProtrolCallBackBean>() {
                               @Override
                               public void call(ServiceProtrolCallBackBean bean) {
                                   view.onServiceProtocolLoaded(bean);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   AppLog.logInfo("requestUpdateUserSetting   异常：" + throwable.getMessage());
                                   throwable.printStackTrace();
                                   // A failure is reported as code -1 with the exception message,
                                   // which may be null.
                                   ServiceProtrolCallBackBean bean = new ServiceProtrolCallBackBean();
                                   bean.setCode(-1);
                                   bean.setMsg(throwable.getMessage());
                                   view.onServiceProtocolLoaded(bean);
                               }
                           }
                );
    }

    /**
     * Loads the current settings. The result and any failure go to onSystemSettingLoaded.
     */
    public void requestSystemSettingInfo(String userId, String token) {

        Observable<SystemSettingInfoCallbackBean> observable = SystemServiceHolder.getSystemService()
                .getSystemSettingInfo(userId, token);

        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SystemSettingInfoCallbackBean>() {
                               @Override
                               public void call(SystemSettingInfoCallbackBean bean) {

                                   view.onSystemSettingLoaded(bean);

                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   AppLog.logInfo("requestSystemSettingInfo   异常：" + throwable.getMessage());
                                   throwable.printStackTrace();
                                   // Same -1 convention, delivered through onSystemSettingLoaded.
                                   SystemSettingInfoCallbackBean bean = new SystemSettingInfoCallbackBean();
                                   bean.setCode(-1);
                                   bean.setMsg(throwable.getMessage());
                                   view.onSystemSettingLoaded(bean);
                               }
                           }
                );
    }

    /**
     * 修改单项设置信息
     *
     * @param userId      用户id
     * @param token       用户token
     * @param type        设置项类型
     * @param switchValue 开关值
     */
    public void requestUpdateUserSetting(String userId, String token, int type, int switchValue) {

        // type and switchValue are forwarded as given, with no range check here.
        Observable<UpdateUserSettingCallbackBean> observable = SystemServiceHolder.getSystemService()
                .updateUserSetting(userId, token, type, switchValue);

        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UpdateUserSettingCallbackBean>() {
                               @Override
                               public void call(UpdateUserSettingCallbackBean bean) {
                                   // The listener gets the service's reply uninspected, including
                                   // non-success codes.
                                   view.onUserSettingUpdated(bean);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   AppLog.logInfo("requestUpdateUserSetting   异常：" + throwable.getMessage());
                                   throwable.printStackTrace();
                                   // Same -1 convention, delivered through onUserSettingUpdated.
                                   UpdateUserSettingCallbackBean bean = new UpdateUserSettingCallbackBean();
                                   bean.setCode(-1);
                                   bean.setMsg(throwable.getMessage());
                                   view.onUserSettingUpdated(bean);
                               }
                           }
                );
    }


    /**
     * 修改设置
     */
    public void requestModifySetting(String userID, String token, String body) {
        // body goes to modifySetting as a plain String, not wrapped in a RequestBody as the report
        // requests do. How it is encoded depends on the service interface.
        Observable<NotDataResponseBean> observable = SystemServiceHolder.getSystemService()
                .modifySetting(userID, token, body);

        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        // Results go to onSettingResponse, separate from onUserSettingUpdated,
                        // which the single-item change uses.
                        view.onSettingResponse(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestSystemSettingInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failures follow the same convention through onSettingResponse.
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onSettingResponse(bean);
                    }
                })
        ;

    }


}
