/*
 * Both password calls send one resetPwd request, run it on the io scheduler and deliver the result
 * on the main thread to the view given at construction. The view is kept as a plain Object, and
 * its type picks the callback, so one presenter serves screens with different interfaces. logout
 * reads the phone and token from SharedPrefsHelper and only logs the outcome.
 */
package kd;

import android.content.Context;
import android.os.Build;

import app.contract.view.register.PasswordView;
import app.log.AppLog;
import app.network.SystemServiceHolder;
import app.view.callback2.CodeMessageCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.resetpwd.ResetPwdCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Sets or resets the password through user/resetPassword and logs out through user/logout. The
 * register screen gets the answer as PasswordView.onPasswordSet, the reset screen as
 * CodeMessageCallback.onCodeResult.
 */
public class PasswordPresenter {
    private Context context;

    /**
     * Expected to be a PasswordView or a CodeMessageCallback; any other object gets no result.
     */
    private Object view;

    public PasswordPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Resets the password of phoneNum with the SMS checkCode (type 2: forgotten password).
     */
    public void updatePassword(String diallingCode, String phoneNum, int type, String checkCode, String password) {
        // Same request as submitPassword, but with the dialling code.
        requestResetPassword(diallingCode, phoneNum, type, checkCode, password);
    }

    /**
     * Tells the server the session ends; the screen leaves at once, so the answer is only logged.
     */
    public void logout() {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        // Errors are caught and logged, so a failed logout never reaches the view.
        SystemServiceHolder.getSystemService().logout(phoneNum, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        AppLog.logInfo("logout   " + bean.getCode());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("logout   异常：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Sets the password of a newly registered phoneNum (type 1) with the SMS checkCode.
     */
    public void submitPassword(String phoneNum, int type, String checkCode, String password) {
        // Registration sends no dialling code.
        requestResetPassword(null, phoneNum, type, checkCode, password);
    }

    private void requestResetPassword(String diallingCode, String phoneNum, int type, String checkCode, String password) {
        String appVersion = SharedPrefsHelper.getString("appVersionName");
        // The device brand and the stored app version go with the request. The argument between
        // them is sent as null.
        SystemServiceHolder.getSystemService().resetPwd(diallingCode, phoneNum, type, checkCode, password,
                Build.BRAND, null, appVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResetPwdCallbackBean>() {
                    @Override
                    public void call(ResetPwdCallbackBean bean) {
                        deliver(bean.getCode(), bean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("resetPassword   异常：" + throwable.getMessage());
                        // A network failure reaches the view as code -1 with the exception
                        // message, which may be null.
                        deliver(-1, throwable.getMessage());
                    }
                });
    }

    private void deliver(int code, String msg) {
        // PasswordView is tested first, so a view that implements both interfaces gets only
        // onPasswordSet.
        if (view instanceof PasswordView) {
            ((PasswordView) view).onPasswordSet(code, msg);
        } else if (view instanceof CodeMessageCallback) {
            ((CodeMessageCallback) view).onCodeResult(code, msg);
        }
    }
}
