/*
 * Runs the registration and verification-code requests on the system service and reports each
 * outcome to one listener with several callbacks. Every method runs its call on RxJava's io
 * scheduler and delivers on the Android main thread. registerCheckoutCode reports to onSuccess,
 * sendRegisterCheckCode to onFailure, submitRegisterCheckout to onComplete, checkPhone to
 * onRegisterResult and fetchRegisterPassword to onResultWithText. Each error path reports code -1
 * through the same callback as its success path, so the callback name alone does not show whether
 * a call worked. fetchRegisterPassword alone parses a raw response body itself.
 */
package solrato.mvp_model.personal;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.personal.callbacks.ApplicationListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;
import app.log.AppLog2;

/**
 * 注册接口
 */

public class RegisterModel {

    /**
     * Shared by all five requests; each request has its own callback on it.
     */
    private ApplicationListener view;

    public RegisterModel(ApplicationListener view) {
        this.view = view;
    }

    /**
     * type and phone go straight to the service, and the server's bean, whatever its code, is
     * handed to onSuccess.
     */
    public void registerCheckoutCode(String userId, String token, int type, String phone) {
        SystemServiceHolder.getSystemService()
                .registerCheckoutCode(userId, token, type, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onSuccess(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.error("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onSuccess(notDataResponseBean);
                    }
                });
    }

    /**
     * Same request and callback shape as AccountModel.checkPhone.
     */
    public void checkPhone(String message, String phone) {
        SystemServiceHolder.getSystemService()
                .checkPhone(message, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataRegisterResponseBean>() {
                    @Override
                    public void call(NotDataRegisterResponseBean notDataRegisterResponseBean) {
                        view.onRegisterResult(notDataRegisterResponseBean.getCode(), notDataRegisterResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestCheckPhone   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // No bean on failure: the listener receives code -1 and null.
                        view.onRegisterResult(-1, null);
                    }
                });
    }

    /**
     * Works on the raw ResponseBody instead of a typed bean, extracting code, msg and
     * data.password by hand.
     */
    public void fetchRegisterPassword(String request) {
        SystemServiceHolder.getSystemService()
                .getSmsVerificationCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody msgDetailSocketCallbackBean) {
                        try {
                            // bytes() reads the whole body once and may throw IOException; new
                            // String decodes with the platform default charset.
                            JSONObject docObject = new JSONObject(new String(msgDetailSocketCallbackBean.bytes()));
                            // the response carries a password, so only code and message are logged
                            AppLog2.info("短信验证码数据" + docObject.optInt("code") + " " + docObject.optString("msg"));
                            // optInt gives 0 and optString gives an empty string when a key is
                            // missing, so a reply without a code field reads as code 0.
                            int code = docObject.optInt("code");
                            String msg = docObject.optString("msg");
                            // getJSONObject throws when data is missing or not an object. For
                            // example, a reply with code 0 and no data goes to the JSONException
                            // branch and is reported as -1, losing the server's code.
                            JSONObject jsonObject = docObject.getJSONObject("data");
                            String password = jsonObject.optString("password");
                            // password is an empty string when data has no such key; it is null
                            // only on the failure paths below.
                            view.onResultWithText(code, msg, password);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures are reported like network failures: code -1, the
                            // exception text and a null password.
                            view.onResultWithText(-1, e.getMessage(), null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body that cannot be read ends the same way, so the listener sees
                            // one shape for every local failure.
                            view.onResultWithText(-1, e.getMessage(), null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.error("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Transport errors also end in onResultWithText, so the listener gets
                        // exactly one call per request.
                        view.onResultWithText(-1, throwable.getMessage(), null);
                    }
                });
    }

    /**
     * Both the server's reply and the error fallback go to onFailure, and only the bean's code
     * separates them.
     */
    public void sendRegisterCheckCode(String userId, String token, int type, String phone) {
        SystemServiceHolder.getSystemService()
                .sendRegisterCheckCode(userId, token, type, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onFailure(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.error("requestRegisterSendCheckCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onFailure(notDataResponseBean);
                    }
                });
    }

    /**
     * Uses the updateAccount endpoint, the same one AccountModel.requestAccountUpdate calls;
     * charSequence and token1 fill its third and fourth arguments.
     */
    public void submitRegisterCheckout(String userId, String token, String charSequence, String token1) {
        SystemServiceHolder.getSystemService()
                .updateAccount(userId, token, charSequence, token1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onComplete(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.error("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure is reported through onComplete with code -1, the same
                        // callback as a server reply.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onComplete(notDataResponseBean);
                    }
                });
    }

}
