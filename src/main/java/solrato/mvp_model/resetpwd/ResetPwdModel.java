/*
 * Submits a password reset to the system service with device model, captcha, area, phone, both
 * password entries, token and system version, and passes the reply to the ResetPwdCallback given
 * at construction. The request runs on the IO scheduler and the callback on the Android main
 * thread.
 */
package solrato.mvp_model.resetpwd;

import app.network.SystemServiceHolder;

import resetpwd.ResetPwdCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.resetpwd.ResetPwdCallbackBean;
import app.log.AppLog;

/**
 * 重置密码
 */

public class ResetPwdModel {
    private ResetPwdCallback callback;

    public ResetPwdModel(ResetPwdCallback callback) {
        this.callback = callback;
    }

    /**
     * 请求重置密码
     * @param model  设备型号
     * @param captcha  验证码
     * @param areaId  地区Id
     * @param phone  手机号
     * @param password  密码
     * @param confirmPassword  重复密码
     * @param token   token
     * @param systemVersion 手机系统版本
     */
    public void requestResetPwd(String model , String captcha,int areaId,String phone,String password,String confirmPassword,String token,String systemVersion) {
        // All eight values pass through in parameter order; password and confirmPassword are sent
        // as given, with no comparison here.
        SystemServiceHolder.getSystemService().resetPwd(model ,  captcha,  areaId,  phone,  password,  confirmPassword,  token,  systemVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResetPwdCallbackBean>() {
                    @Override
                    public void call(ResetPwdCallbackBean resetPwdCallbackBean) {
                        callback.onResetPwdResult(resetPwdCallbackBean);

                    }
                }, new Action1<java.lang.Throwable>() {
                    @Override
                    public void call(java.lang.Throwable throwable) {
                        AppLog.logInfo("requestResetPwd   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // On failure a new bean with code -1 and the error message replaces the
                        // server reply, so onResetPwdResult handles both outcomes and receivers
                        // branch on the code.
                        ResetPwdCallbackBean resetPwdCallbackBean = new ResetPwdCallbackBean();
                        resetPwdCallbackBean.setCode(-1);
                        resetPwdCallbackBean.setMsg(throwable.getMessage());
                        callback.onResetPwdResult(resetPwdCallbackBean);
                    }
                });
    }
}
