/*
 * Drives the beneficiary screen. Each request method reads phone and token from shared preferences
 * and forwards them, with its own arguments, to BeneficiaryDataModel. The model holds this
 * presenter as its listener, and the BeneficiaryListener callbacks pass its results on to
 * BeneficiaryView. A successful removal also lowers the unread message count kept in shared
 * preferences before the view is told.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.BeneficiaryListener;
import viewcontract.BeneficiaryView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;
import solrato.mvp_model.personal.BeneficiaryDataModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;
import app.log.AppLog;

/**
 * 受益人模块
 */
public class BeneficiaryPresenter extends BasePresenter implements BeneficiaryListener {
    private BeneficiaryView view;
    private BeneficiaryDataModel model;

    public BeneficiaryPresenter(Context context, BeneficiaryView view) {
        this.context = context;
        this.view = view;
        // The model gets this presenter as its listener, so its results reach the view only
        // through the callbacks below.
        model = new BeneficiaryDataModel(this);
    }

    @Override
    public void onBeneficiaryAdded(NotDataResponseBean bean) {
        view.showBeneficiaryAdded(bean);
    }

    //请求消息详情pv，uv
    public void requestMessageStats(String messageId) {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog.log("请求消息的uv,pv：" + messageId);
        // Records a visit for the given message id through the model's addVisitCount.
        model.addVisitCount(phoneNum, token, messageId);
    }

    //请求受益人列表
    public void requestBeneficiaries() {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog.log("获取收受益人列表" + phoneNum);
        model.requestBeneficiaryList(phoneNum, token);
    }

    //发放受益人礼品
    public void sendAward(String name, String senderId) {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog.log("发放受益人奖品**" + phoneNum);
        AppLog.log("发放受益人奖品**" + name);
        AppLog.log("发放受益人奖品**" + senderId);
        // Name and sender id are passed to the model's sendGift unchanged, after the stored phone
        // and token.
        model.sendGift(phoneNum, token, name, senderId);
    }


    /**
     * Sends the given id to the model's updateMessageState together with the stored phone and
     * token.
     */
    public void requestDeleteBeneficiary(String messageId) {

        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");

        model.updateMessageState(phoneNum, token, messageId);
    }


    @Override
    public void onBeneficiarySelected(SelectBeneficiariesCallbackBean bean) {
        view.showSelectedBeneficiaries(bean);
    }

    @Override
    public void onBeneficiaryRemoved(NotDataResponseBean bean) {
        // For any code other than 200, the stored counter is left alone and only code and message
        // go to the view.
        if (bean.getCode() != 200) {
            view.showBeneficiaryRemoved(bean.getCode(), bean.getMsg());
        } else {
            // On 200 the stored unread count drops by one before the view is notified, e.g. 3
            // becomes 2, so a view that reads the count sees the lowered value.
            int unReadCount = SharedPrefsHelper.getInt("unreadMessageCount");
            SharedPrefsHelper.putInt("unreadMessageCount", unReadCount - 1);
            view.showBeneficiaryRemoved(bean.getCode(), bean.getMsg());
        }
    }


}
