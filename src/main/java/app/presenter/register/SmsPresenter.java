/*
 * Sends a phone check through RegisterPhoneModel and relays the model's answer, error code and
 * response unchanged, to the view's onCheckResult.
 */
package app.presenter.register;

import android.content.Context;

import app.contract.view.register.SmsView;
import app.view.register.RegisterResultCallback;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.mvp_model.register.RegisterPhoneModel;
import solrato.mvp_presenter.base.BasePresenter;

/**
 * 注册页：校验手机号（是否已注册），结果交给页面的 onCheckResult
 */
public class SmsPresenter extends BasePresenter implements RegisterResultCallback {
    private final RegisterPhoneModel model;
    private final SmsView view;

    public SmsPresenter(Context context, SmsView view) {
        this.context = context;
        this.view = view;
        this.model = new RegisterPhoneModel(this);
    }

    /**
     * @param phoneNum 手机号（注册页只支持默认区号 86）
     */
    public void requestSms(String phoneNum) {
        // Calls requestCheckPhone with the area code fixed here rather than passed in.
        model.requestCheckPhone("86", phoneNum);
    }

    @Override
    public void onRegisterResult(int errCode, NotDataRegisterResponseBean res) {
        // No filtering on errCode: the view sees every result.
        view.onCheckResult(errCode, res);
    }
}
