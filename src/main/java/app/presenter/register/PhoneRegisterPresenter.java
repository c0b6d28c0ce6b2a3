/*
 * Presenter that normalizes an area code, asks RegisterPhoneModel to check a phone number, and
 * relays the model's result callback unchanged to the view.
 */
package app.presenter.register;

import android.content.Context;

import app.view.errorcallback.RegisterPhoneView;
import app.view.register.RegisterResultCallback;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import app.log.AppLog2;
import solrato.mvp_model.register.RegisterPhoneModel;
import solrato.mvp_presenter.base.BasePresenter;

public class PhoneRegisterPresenter extends BasePresenter implements RegisterResultCallback {
    private RegisterPhoneModel model;
    private RegisterPhoneView view;

    public PhoneRegisterPresenter(Context context, RegisterPhoneView view) {
        this.context = context;
        this.view = view;
        // The model reports back through onRegisterResult on this presenter.
        this.model = new RegisterPhoneModel(this);
    }

    /**
     * @param areaCode 手机区号
     * @param phoneNum 手机号
     */
    public void sendCodeToPhone(String areaCode, String phoneNum) {
        // Strips every plus sign, e.g. "+86" becomes "86"; a null areaCode throws here.
        areaCode = areaCode.replace("+", "");
        AppLog2.d("请求接口传递的区号：" + areaCode);
        model.requestCheckPhone(areaCode, phoneNum);
    }

    @Override
    public void onRegisterResult(int errCode, NotDataRegisterResponseBean res) {
        view.onRegisterResult(errCode, res);
    }

}
