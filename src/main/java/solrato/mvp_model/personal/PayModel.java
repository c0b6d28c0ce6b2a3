/*
 * Wraps three payment-account calls on the system service: reading the account info, binding an
 * account, and checking the binding. Each method follows the same path. The request runs on
 * RxJava's io scheduler, the result is observed on the Android main thread, and it goes to its own
 * callback on the shared listener. An error is logged with its stack trace and turned into a bean
 * of the success type with code -1 and the error message. Every request therefore ends in exactly
 * one callback, and the listener recognizes failure by the code.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.APayListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;
import app.log.AppLog;

/**
 * 支付宝model
 */

public class PayModel {

    /**
     * Receives the results of all three requests, each through a separate method, so the requests
     * can be issued in any order.
     */
    private APayListener view;

    public PayModel(APayListener view) {
        this.view = view;
    }

    /**
     * Sends only the user id and token; the account info, or a failure bean, arrives in
     * onAPayUserInfoLoaded.
     */
    public void getPayUserInfo(String userId, String token) {
        SystemServiceHolder.getSystemService()
                .getAPayUserInfo(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayGetUserinfoCallbackBean>() {
                    @Override
                    public void call(APayGetUserinfoCallbackBean aPayGetUserinfoCallbackBean) {
                        view.onAPayUserInfoLoaded(aPayGetUserinfoCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure bean has the same type as a success, so the listener's
                        // handling of code -1 covers both network and server errors.
                        APayGetUserinfoCallbackBean aPayGetUserinfoCallbackBean = new APayGetUserinfoCallbackBean();
                        aPayGetUserinfoCallbackBean.setCode(-1);
                        aPayGetUserinfoCallbackBean.setMsg(throwable.getMessage());
                        view.onAPayUserInfoLoaded(aPayGetUserinfoCallbackBean);
                    }
                });
    }

    /**
     * account is passed as is to bindAPayUserInfo; the outcome arrives in
     * onAPayBindingUserInfoLoaded.
     */
    public void bindPayAccount(String userId, String token, String account) {
        SystemServiceHolder.getSystemService()
                .bindAPayUserInfo(userId, token, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayBindingUserInfoCallbackBean>() {
                    @Override
                    public void call(APayBindingUserInfoCallbackBean aPayBindingUserInfoCallbackBean) {
                        view.onAPayBindingUserInfoLoaded(aPayBindingUserInfoCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failed bind reports code -1 and the error message through the bind
                        // callback, not through a separate error method.
                        APayBindingUserInfoCallbackBean aPayBindingUserInfoCallbackBean = new APayBindingUserInfoCallbackBean();
                        aPayBindingUserInfoCallbackBean.setCode(-1);
                        aPayBindingUserInfoCallbackBean.setMsg(throwable.getMessage());
                        view.onAPayBindingUserInfoLoaded(aPayBindingUserInfoCallbackBean);
                    }
                });
    }

    /**
     * Checks the binding through getAPayBinding; the result, success or failure, arrives in
     * onAPayBound.
     */
    public void queryPayBinding(String userId, String token) {
        SystemServiceHolder.getSystemService()
                .getAPayBinding(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayBindingCallBackBean>() {
                    @Override
                    public void call(APayBindingCallBackBean aPayBindingCallBackBean) {
                        view.onAPayBound(aPayBindingCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Binding-check failure: code -1 and the throwable's message, sent to
                        // onAPayBound like a server reply.
                        APayBindingCallBackBean aPayBindingCallBackBean = new APayBindingCallBackBean();
                        aPayBindingCallBackBean.setCode(-1);
                        aPayBindingCallBackBean.setMsg(throwable.getMessage());
                        view.onAPayBound(aPayBindingCallBackBean);
                    }
                });
    }
}
