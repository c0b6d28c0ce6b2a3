/*
 * Drives the phone number change flow through RegisterModel: sending and checking an SMS code,
 * looking up the new number, sending a code to the new number and making the final change request.
 * Area codes arrive with a plus sign, which is stripped before use. Results come back through five
 * listener methods that pass them on to PhoneChangeView; three of these pass only the code and
 * message from the bean.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.ApplicationListener;
import stopProgressTracking.PhoneChangeView;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.mvp_model.personal.RegisterModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;
import app.log.AppLog2;

/**
 * 修改手机号码相关逻辑 Presenter
 */
public class PhoneChangePresenter extends BasePresenter implements ApplicationListener {

    private PhoneChangeView view;
    private RegisterModel model;

    public PhoneChangePresenter(Context context, PhoneChangeView view) {
        this.context = context;
        this.view = view;
        model = new RegisterModel(this);
    }

    public void sendPhoneCode(String areaCodePhone, String phoneNum, int type, String homePageUrl) {
        //获取短信验证码
        String areaCode = areaCodePhone.replace("+", "");
        AppLog2.log("请求接口传递的区号：" + areaCode);
        // The area code has every '+' removed, not just a leading one, so "+86" is sent as "86"
        // and a value without '+' is unchanged; a null area code throws NullPointerException
        // before the model is called. This first request sends no token or user id.
        model.registerCheckoutCode(areaCode, phoneNum, type, homePageUrl);
    }

    public void checkPhoneCode(String areaCodePhone, String phoneNum) {
        //短信验证码检验
        String areaCode = areaCodePhone.replace("+", "");
        AppLog2.log("请求接口传递的区号：" + areaCode);
        model.checkPhone(areaCode, phoneNum);
    }

    public void queryPhoneBinding(String newPhoneNum) {
        // Only the new number goes to fetchRegisterPassword, with no area code or credentials.
        model.fetchRegisterPassword(newPhoneNum);
    }

    public void sendNewPhoneCode(String phoneNumAreaCode, String phoneNum,
                                 int type, String secretKey) {
        AppLog2.log("phoneNumAreaCode:" + phoneNumAreaCode);
        AppLog2.log("phoneNum:" + phoneNum);
        AppLog2.log("checkCodeType:" + type);
        String areaCode = phoneNumAreaCode.replace("+", "");
        AppLog2.log("请求接口传递的区号：" + areaCode);
        // The caller's secretKey is passed as the last argument, after the stripped area code, the
        // number and the type.
        model.sendRegisterCheckCode(areaCode, phoneNum, type, secretKey);
    }

    public void changePhoneNumber(String newPhoneNumAreaCode, String phoneNum) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        AppLog2.log("修改手机号码appUserId：" + appUserId);
        AppLog2.log("修改的新手机号码区号：" + newPhoneNumAreaCode);
        AppLog2.log("修改的新手机号码：" + phoneNum);
        String areaCode = newPhoneNumAreaCode.replace("+", "");
        AppLog2.log("请求接口传递的区号：" + areaCode);
        // The stored "phone" value identifies the account; this is the only request method here
        // that sends the token.
        model.submitRegisterCheckout(appUserId, token, areaCode, phoneNum);
    }

    @Override
    public void onRegisterResult(int recLen, NotDataRegisterResponseBean regBean) {
        view.showRegisterResult(recLen, regBean);
    }

    @Override
    public void onResultWithText(int resultcode, String msg, String resultText) {
        view.showResultWithText(resultcode, msg, resultText);
    }

    @Override
    public void onSuccess(NotDataResponseBean notDataBaseResponseBean) {
        view.showSuccess(notDataBaseResponseBean.getCode(), notDataBaseResponseBean.getMsg());
    }

    @Override
    public void onFailure(NotDataResponseBean notDataBaseResponseBean) {
        view.showFailure(notDataBaseResponseBean.getCode(), notDataBaseResponseBean.getMsg());
    }

    @Override
    public void onComplete(NotDataResponseBean notDataBaseResponseBean) {
        view.showComplete(notDataBaseResponseBean.getCode(), notDataBaseResponseBean.getMsg());
    }
}
