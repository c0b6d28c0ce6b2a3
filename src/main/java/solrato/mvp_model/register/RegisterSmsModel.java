/*
 * Drives the SMS steps of registration: requesting a verification code, checking a code the user
 * typed, and sending the registration request with a password. Each method calls the system
 * service on the RxJava IO scheduler, observes on the Android main thread and reports to the one
 * RegisterResponseCallback passed in at construction. Network and parsing failures become code -1
 * with the error message and go to the same callback method as a server reply, so receivers tell
 * outcomes apart by the code.
 */
package solrato.mvp_model.register;

import java.io.IOException;

import app.network.SystemServiceHolder;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.view.register.RegisterResponseCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;

/**
 * 注册验证码数据模型
 */

public class RegisterSmsModel {
    /**
     * Shared by all three requests; which of its methods is called depends on the request, not on
     * success or failure.
     */
    private RegisterResponseCallback callback;

    public RegisterSmsModel(RegisterResponseCallback callbck) {
        this.callback = callbck;
    }

    /**
     * 请求发送验证码请求
     */
    public void requestSmsVerificationCode(String phone) {
        // Asks the server to send a code to phone; the JSON reply is decoded with the platform
        // charset, which is UTF-8 on Android.
        SystemServiceHolder.getSystemService().getSmsVerificationCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody responseBody) {
                        try {
                            // The body is read and parsed by hand instead of into a bean. A
                            // missing "data" object throws JSONException, and then the callback
                            // gets code -1.
                            JSONObject time = new JSONObject(new String(responseBody.bytes()));
                            // 只记录返回码，响应中含有 password 字段
                            AppLog2.logMessage("短信验证码数据" + time.optInt("code"));
                            // optInt yields 0 and optString an empty string when a key is absent,
                            // so these two lines never throw.
                            int code = time.optInt("code");//返回码
                            String msg = time.optString("msg");   //返回信息
                            JSONObject jsonObject = time.getJSONObject("data");
                            String data = jsonObject.optString("password");

                            // Code, message and password go to onRequestFailed whatever the code
                            // is. Example: a reply with code 0 and a data object lacking password
                            // arrives here as code 0, its msg and an empty password.
                            callback.onRequestFailed(code, msg, data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed body and a failed read both end as code -1 with the
                            // exception message and a null password.
                            callback.onRequestFailed(-1, e.getMessage(), null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onRequestFailed(-1, e.getMessage(), null);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logError("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        callback.onRequestFailed(-1, throwable.getMessage(), null);

                    }
                });
    }

    /**
     * 注册发送验证请求，校验验证码
     *
     * @param token   token校验
     * @param captcha 验证码
     * @param areaId  地区ID
     * @param phone   手机号
     */
    public void requestRegisterCheckoutCode(String token, String captcha, int areaId, String phone) {
        // Checks the typed captcha with the token, area id and phone; the server bean is forwarded
        // unchanged.
        SystemServiceHolder.getSystemService().registerCheckoutCode(token, captcha, areaId, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        // Server replies go to onFailureResponse just like network errors, so the
                        // receiver must read the bean's code to tell them apart.
                        callback.onFailureResponse(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logError("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The error bean has the same type as a server reply, with code -1 and the
                        // throwable's message.
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onFailureResponse(bean);

                    }
                });
    }

    /**
     * 请求注册发送验证码
     */
    public void requestRegisterSendCheckCode(String mobile, String password, int areaid, String token) {
        // Sends mobile, password, area id and token in that order; here both the reply and the
        // error bean are routed to onSuccessResponse.
        SystemServiceHolder.getSystemService().sendRegisterCheckCode(mobile, password, areaid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        callback.onSuccessResponse(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logError("requestRegisterSendCheckCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onSuccessResponse(bean);
                    }
                });
    }
}
