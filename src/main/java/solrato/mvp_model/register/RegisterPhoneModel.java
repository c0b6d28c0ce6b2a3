/*
 * Sends a phone number and captcha to the system service for checking and returns the outcome to
 * the RegisterResultCallback given at construction. The request runs on the RxJava IO scheduler
 * and the result is observed on the Android main thread, so the callback may touch views.
 */
package solrato.mvp_model.register;

import app.network.SystemServiceHolder;

import app.view.register.RegisterResultCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import app.log.AppLog;

/**
 * 注册手机号
 */

public class RegisterPhoneModel {
    private RegisterResultCallback callback;

    /**
     * 注册手机号构造函数
     *
     * @param callback 注册结果回调
     */
    public RegisterPhoneModel(RegisterResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 请求校验手机号
     *
     * @param mobile   手机号
     * @param captcha  验证码
     */
    public void requestCheckPhone(String mobile, String captcha) {
        SystemServiceHolder.getSystemService().checkPhone(mobile, captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataRegisterResponseBean>() {
                    @Override
                    public void call(NotDataRegisterResponseBean registerResponseBean) {
                        // The server's code is passed beside the bean, so the receiver can branch
                        // on it before reading the bean.
                        callback.onRegisterResult(registerResponseBean.getCode(), registerResponseBean);
                    }
                }, new Action1<java.lang.Throwable>() {
                    @Override
                    public void call(java.lang.Throwable throwable) {
                        AppLog.logInfo("requestCheckPhone   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // On failure the code is -1 and the bean is null, so receivers must check
                        // the bean before using it.
                        callback.onRegisterResult(-1, null);
                    }
                });
    }
}
