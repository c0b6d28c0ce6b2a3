/*
 * Submits withdrawal applications and SMS code requests through WithdrawModel and passes each
 * result to WithdrawView. The withdrawal request uses the stored "phone" and "token" values, while
 * the SMS request uses only the caller's area code and number.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.WithDrawalListener;
import views.WithdrawView;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;
import solrato.mvp_model.personal.WithdrawModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;
import app.log.AppLog2;

/**
 * 提现申请 Presenter
 */
public class WithdrawPresenter extends BasePresenter implements WithDrawalListener {

    private WithdrawView view;
    private WithdrawModel model;

    public WithdrawPresenter(Context context, WithdrawView view) {
        this.context = context;
        this.view = view;
        model = new WithdrawModel(this);
    }

    @Override
    public void onWithDrawalLoaded(WithDrawalCallBackBean bean) {
        view.showWithDrawal(bean);
    }

    public void applyWithdraw(int withdrawalAmount, String withdrawalWay) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        AppLog2.log("提现申请参数：" + withdrawalAmount);
        AppLog2.log("提现申请参数：" + withdrawalWay);
        AppLog2.log("提现申请参数：" + appUserId);
        // The int amount and withdrawalWay are passed on as given, with no check at this layer.
        model.requestWithdrawal(appUserId, token, withdrawalAmount, withdrawalWay);
    }

    public void requestSmsCode(String areaCodePhone, String phoneNum) {
        String areaCode = areaCodePhone.replace("+", "");
        AppLog2.log("请求接口传递的区号：" + areaCode);
        // Every '+' is stripped from the area code, so "+852" becomes "852"; a null value throws
        // NullPointerException.
        model.requestCheckPhone(areaCode, phoneNum);
    }

    @Override
    public void onRegisterResult(int recLen, NotDataRegisterResponseBean regBean) {
        view.showRegisterResult(recLen, regBean);
    }
}
