/*
 * Wraps the app's login and verification-code endpoints as calls that report back through one
 * LoginCallback given at construction. Each method gets the shared system service, runs the
 * request on the RxJava io scheduler and switches to the Android main thread, so every callback
 * method runs on the UI thread. Errors on the Rx error path are not thrown to the caller. They are
 * turned into a result with code -1 and the throwable's message, sent through the same callback
 * method a success would use. The three login variants share onLoginResult, the check-code sender
 * uses onNotDataResult, and the SMS request parses its raw body itself and reports through
 * onFailure.
 */
package solrato.mvp_model.login;

import java.io.IOException;

import app.network.SystemServiceHolder;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import callback2.LoginCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.login.LoginCallbackBean;
import app.log.AppLog2;

/**
 * 登录、注册接口
 */
public class LoginModel {
    /**
     * Receiver for every result from every method here. It is set once in the constructor and is
     * only called from the main thread. A null callback fails only when a reply or error arrives,
     * not when the request starts.
     */
    private LoginCallback callback;

    public LoginModel(LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * 普通登录接口
     *
     * @param phone
     * @param password    密码
     * @param device      设备型号
     * @param versionName 版本
     * @param system      系统
     * @param systemVision 系统版本
     * @param deviceModel 手机型号
     * @param application
     */
    public void login(String phone, String password, String device,
                      String versionName, String system, String systemVision, String deviceModel,
                      String application) {
        // The request runs on an io thread and the reply is delivered on the main thread. The
        // Subscription that subscribe returns is not kept, so once started the request runs to
        // completion and ends in one of the two actions below.
        SystemServiceHolder.getSystemService().login(phone,password, device,
                versionName, system,systemVision,deviceModel,application)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginCallbackBean>() {
                    @Override
                    public void call(LoginCallbackBean loginCallbackBean) {
                        // The server's bean is passed on unchanged. Callers must check its code,
                        // because rejections reported in the reply body arrive here and not in the
                        // error action.
                        callback.onLoginResult(loginCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request becomes a new bean with code -1 and the
                        // throwable's message, which may be null. Its other fields keep their
                        // defaults, so the view handles it through the same onLoginResult path as
                        // a reply.
                        AppLog2.info("登录请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                        LoginCallbackBean loginCallbackBean = new LoginCallbackBean();
                        loginCallbackBean.setCode(-1);
                        loginCallbackBean.setMsg(throwable.getMessage());
                        callback.onLoginResult(loginCallbackBean);
                    }
                });
    }

    /**
     * 获取短信验证码接口
     *
     * @param iphone
     */
    public void requestSmsCode(String iphone) {
        // Unlike the other methods, this reads the reply as a raw ResponseBody and parses it with
        // org.json, pulling password out of the nested data object. Every outcome, success
        // included, goes to onFailure.
        SystemServiceHolder.getSystemService().getSmsVerificationCode(iphone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody notDataResponseBean2) {
                        try {
                            // bytes() reads the whole body into memory. The String is built with
                            // the platform default charset, which is UTF-8 on Android.
                            JSONObject smsResponseJson = new JSONObject(new String(notDataResponseBean2.bytes()));
                            AppLog2.info("短信验证码数据" + smsResponseJson.optInt("code") + " " + smsResponseJson.optString("msg"));
                            // optInt and optString fall back to 0 and an empty string when code or
                            // msg is missing. A reply without code is therefore reported with code
                            // 0 rather than failing.
                            int code = smsResponseJson.optInt("code");
                            String msg = smsResponseJson.optString("msg");
                            // getJSONObject throws when data is absent or not an object. That
                            // case, like malformed JSON or a read error, is printed and reported
                            // through onFailure with code -1 and a null password.
                            String password = smsResponseJson.getJSONObject("data").optString("password");

                            // Success and server-side rejections alike reach onFailure, and the
                            // caller must branch on code. Example:
                            // {"code":200,"msg":"ok","data":{"password":"p"}} leads to
                            // onFailure(200, "ok", "p").
                            callback.onFailure(code, msg, password);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onFailure(-1, e.getMessage(), null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onFailure(-1, e.getMessage(), null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors of the request itself end here with code -1, the throwable's
                        // message and a null password. This is the same shape the parse failures
                        // above produce, so the caller cannot tell the two apart.
                        AppLog2.debug("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        callback.onFailure(-1, throwable.getMessage(),null);
                    }
                });
    }

    /**
     * 短信验证码登录接口
     *
     * @param phone
     * @param password    密码
     * @param device      设备型号
     * @param versionName 版本
     * @param system      系统
     * @param systemVision 系统版本
     * @param deviceModel 手机型号
     * @param application
     */
    public void loginByVerifyCode(String phone, String password, String device,
                                  String versionName, String system, String systemVision, String deviceModel,
                                  String application) {
        // Same threading, result path and -1 error bean as login, but this calls the service's
        // loginByVerifyCode.
        SystemServiceHolder.getSystemService().loginByVerifyCode(phone,password, device,
                versionName, system,systemVision,deviceModel,application)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginCallbackBean>() {
                    @Override
                    public void call(LoginCallbackBean loginCallbackBean) {
                        callback.onLoginResult(loginCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.info("登录请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                        LoginCallbackBean loginCallbackBean = new LoginCallbackBean();
                        loginCallbackBean.setCode(-1);
                        loginCallbackBean.setMsg(throwable.getMessage());
                        callback.onLoginResult(loginCallbackBean);
                    }
                });
    }

    /**
     * 快速登录接口
     *
     * @param iphone
     * @param token
     * @param device      设备型号
     * @param versionName 版本
     */
    public void loginQuick(String iphone, String token, String device,
                           String versionName) {

        // Sends only phone, token, device and version. Replies and failures reach onLoginResult
        // exactly as in login.
        SystemServiceHolder.getSystemService().loginQuick(iphone, token, device, versionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginCallbackBean>() {
                    @Override
                    public void call(LoginCallbackBean loginCallbackBean) {
                        callback.onLoginResult(loginCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.info("登录请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                        LoginCallbackBean loginCallbackBean = new LoginCallbackBean();
                        loginCallbackBean.setCode(-1);
                        loginCallbackBean.setMsg(throwable.getMessage());
                        callback.onLoginResult(loginCallbackBean);
                    }
                });
    }

    /**
     * 发送校验码接口
     *
     * @param iphone
     * @param areaCode  区域码
     * @param whereFrom 验证码用途
     * @param device
     */
    public void sendRegisterCheckCode(String iphone, String areaCode, int whereFrom, String device) {

        // Payload-free replies arrive as NotDataResponseBean and are forwarded to onNotDataResult.
        // areaCode and whereFrom are passed through untouched.
        SystemServiceHolder.getSystemService().sendRegisterCheckCode(iphone, areaCode, whereFrom, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        callback.onNotDataResult(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.debug("requestRegisterSendCheckCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // On error, a NotDataResponseBean with code -1 and the message goes
                        // through the same callback, so the view sees one result type either way.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        callback.onNotDataResult(notDataResponseBean);
                    }
                });
    }


}
