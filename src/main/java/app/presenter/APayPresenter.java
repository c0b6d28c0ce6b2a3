/*
 * Passes payment-account actions from the screen to PayModel and hands each result bean,
 * unchanged, to APayView. Every request method reads the stored "phone" and "token" values when it
 * is called, so a token replaced in UserPrefs is used by the next call without rebuilding the
 * presenter. The model is given this presenter as its listener, and that is how the three result
 * methods get called.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.APayListener;
import iview.APayView;
import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;
import solrato.mvp_model.personal.PayModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

/**
 * 支付宝相关逻辑 Presenter
 */
public class APayPresenter extends BasePresenter implements APayListener {

    private APayView view;
    private PayModel model;

    public APayPresenter(Context context, APayView view) {
        this.context = context;
        this.view = view;
        // Passing this makes the presenter the model's result listener; the view must be non-null,
        // because results are passed to it without a check.
        model = new PayModel(this);
    }

    public void loadUserInfo() {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        model.getPayUserInfo(appUserId, token);
    }

    public void bindAccount(String aliPayId) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        model.bindPayAccount(appUserId, token, aliPayId);
    }

    public void queryBindingStatus() {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        model.queryPayBinding(appUserId, token);
    }

    @Override
    public void onAPayUserInfoLoaded(APayGetUserinfoCallbackBean bean) {
        view.showAPayUserInfo(bean);
    }

    @Override
    public void onAPayBound(APayBindingCallBackBean bean) {
        view.showAPayBinding(bean);
    }

    @Override
    public void onAPayBindingUserInfoLoaded(APayBindingUserInfoCallbackBean bean) {
        view.showAPayBindingUserInfo(bean);
    }
}
