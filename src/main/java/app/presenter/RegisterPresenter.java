/*
 * Handles SMS verification for registration. Each request method passes the phone number, with an
 * area code stripped of '+' and the other given arguments, to RegisterSmsModel; none of them read
 * shared preferences. The model reports to this presenter, and each of the three callbacks maps
 * its result onto a different ErrorCallback method.
 */
package app.presenter;

import android.content.Context;

import app.view.register.RegisterResponseCallback;
import app.view.errorcallback.ErrorCallback;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;
import solrato.mvp_model.register.RegisterSmsModel;
import solrato.mvp_presenter.base.BasePresenter;

public class RegisterPresenter extends BasePresenter implements RegisterResponseCallback {

    private ErrorCallback view;
    private RegisterSmsModel model;

    public RegisterPresenter(Context context, ErrorCallback view) {
        this.context = context;
        this.view = view;
        model = new RegisterSmsModel(this);
    }

    public void requestCode(String strPhone) {
        // Sends only the phone number, without area code, password type or secret key.
        model.requestSmsVerificationCode(strPhone);
    }

    public void requestRegister(String areaCode, String phoneNum, int pwdType, String secretKey) {

        // Removes every '+', so "+86" is sent as "86". A null areaCode makes replace throw a
        // NullPointerException.
        String strAreaCode = areaCode.replace("+", "");

        AppLog.log("请求接口传递的区号：" + strAreaCode);

        model.requestRegisterCheckoutCode(strAreaCode, phoneNum, pwdType, secretKey);

    }

    public void requestCodeWithSecret(String areaCode, String phoneNum, int pwdType, String secretKey) {

        AppLog.log("phoneNum:" + phoneNum);
        AppLog.log("checkCodeType:" + pwdType);

        String strAreaCode = areaCode.replace("+", "");
        AppLog.log("请求接口传递的区号：" + strAreaCode);

        model.requestRegisterSendCheckCode(strAreaCode, phoneNum, pwdType, secretKey);

    }

    /**
     * Passes the tag, error text and message through to the view's onFailureWithDetail.
     */
    @Override
    public void onRequestFailed(int tag, String erro, String msg) {
        view.onFailureWithDetail(tag, erro, msg);
    }

    @Override
    public void onSuccessResponse(NotDataResponseBean successBean) {

        // A success response is reported through the view's onRequestError with its code and
        // message.
        view.onRequestError(successBean.getCode(), successBean.getMsg());
    }

    @Override
    public void onFailureResponse(NotDataResponseBean failureBean) {

        view.onFailure(failureBean.getCode(), failureBean.getMsg());
    }

}
