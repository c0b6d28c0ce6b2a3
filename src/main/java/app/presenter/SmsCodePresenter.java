/*
 * Sends and checks SMS verification codes through AccountModel and reports the results to a
 * GenericResultCallback view. Area codes lose their '+' before they reach the model, so "+86" is
 * sent as "86".
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.NotDataListener;
import gc.GenericResultCallback;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.mvp_model.personal.AccountModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;
import app.log.AppLog2;

/**
 * 短信验证码相关逻辑 Presenter
 */
public class SmsCodePresenter extends BasePresenter implements NotDataListener {

    private GenericResultCallback view;
    private AccountModel model;

    public SmsCodePresenter(Context context, GenericResultCallback view) {
        this.context = context;
        this.view = view;
        model = new AccountModel(this);
    }

    public void sendSmsCode(String areaCodePhone, String phoneNum, String newPhoneNum) {
        String token = UserPrefs.getUserString("token");
        //获取短信验证码
        String areaCode = areaCodePhone.replace("+", "");
        AppLog2.log("请求接口传递的区号：" + areaCode);
        // Sends the stored token but not the stored "phone" value, with the new phone number
        // passed last.
        model.requestAccountUpdate(areaCode, phoneNum, token, newPhoneNum);
    }

    public void checkSmsCode(String areaCodePhone, String phoneNum) {
        //短信验证码检验
        String areaCode = areaCodePhone.replace("+", "");
        AppLog2.log("请求接口传递的区号：" + areaCode);
        // No credentials are sent for the code check, only the stripped area code and the number.
        model.checkPhone(areaCode, phoneNum);
    }

    @Override
    public void onRegisterResult(int recLen, NotDataRegisterResponseBean regBean) {
        view.showRegisterResult(recLen, regBean);
    }

    @Override
    public void onSimpleResponse(NotDataResponseBean genericBean) {
        // The whole bean reaches the view, unlike the presenters that unpack the code and message.
        view.showResponse(genericBean);
    }
}
