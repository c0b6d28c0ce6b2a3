/*
 * Presenter for SMS-code registration. It normalizes area codes, hands requests to
 * RegisterSmsModel, and maps the model's three callbacks onto methods of the ErrorCallback view.
 */
package app.presenter.register;

import android.content.Context;

import app.view.errorcallback.ErrorCallback;
import app.view.register.RegisterResponseCallback;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import solrato.mvp_model.register.RegisterSmsModel;
import solrato.mvp_presenter.base.BasePresenter;

public class RegisterPresenter extends BasePresenter implements RegisterResponseCallback {

    private ErrorCallback view;
    private RegisterSmsModel model;

    public RegisterPresenter(Context context, ErrorCallback view) {
        this.context = context;
        this.view = view;
        // Passing this makes the presenter the model's RegisterResponseCallback.
        this.model = new RegisterSmsModel(this);
    }

    /**
     * Sends the number alone, with no area code.
     */
    public void sendCode(String phoneNum) {
        model.requestSmsVerificationCode(phoneNum);
    }

    /**
     * @param areaCode 区域码
     * @param phoneNum 手机号码
     * @param checkCodeType 验证码类型
     */
    public void registerPhone(String areaCode, String phoneNum, int checkCodeType, String secret) {
        // Removes plus signs before the request, e.g. "+1" becomes "1".
        areaCode = areaCode.replace("+", "");
        AppLog2.d("请求接口传递的区号：" + areaCode);
        model.requestRegisterCheckoutCode(areaCode, phoneNum, checkCodeType, secret);
    }

    /**
     * @param areaCode 区域码
     * @param phoneNum 手机号
     * @param checkCodeType 验证码类型
     * @param secret secret
     */
    public void registerPhoneWithSecret(String areaCode, String phoneNum, int checkCodeType, String secret) {
        AppLog2.d("phoneNumberAreaCode:" + areaCode);
        AppLog2.d("phoneNum:" + phoneNum);
        AppLog2.d("checkCodeType:" + checkCodeType);
        // Only whether a secret exists is logged, never its value.
        AppLog2.d("secretKey:" + (secret == null ? "null" : "***"));
        // The raw area code is logged first, then stripped the same way as in registerPhone.
        areaCode = areaCode.replace("+", "");
        AppLog2.d("请求接口传递的区号：" + areaCode);
        model.requestRegisterSendCheckCode(areaCode, phoneNum, checkCodeType, secret);
    }

    @Override
    public void onRequestFailed(int errCode, String errMsg, String msg) {
        // Both message strings pass through unchanged.
        view.onFailureWithDetail(errCode, errMsg, msg);
    }

    @Override
    public void onSuccessResponse(NotDataResponseBean bean) {
        // Success results reach the view through onRequestError with the bean's code and msg.
        view.onRequestError(bean.getCode(), bean.getMsg());
    }

    @Override
    public void onFailureResponse(NotDataResponseBean bean) {
        view.onFailure(bean.getCode(), bean.getMsg());
    }
}
