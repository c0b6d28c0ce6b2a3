/*
 * Presenter that requests the wear user list through IntegralExchangeWearUserModel and passes the
 * reply bean to a WearUserView without checking its code.
 */
package app.presenter2;

import android.content.Context;

import app.api.callbacks.ExchangeWearUserCallback;
import saveVideoList.WearUserView;
import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;
import solrato.mvp_model.shop.IntegralExchangeWearUserModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 适用人群列表
 */
public class WearUserPresenter extends BasePresenter implements ExchangeWearUserCallback {
    private WearUserView view;
    private IntegralExchangeWearUserModel model;

    public WearUserPresenter(Context mContext, WearUserView view) {
        this.context=mContext;
        this.view=view;
        model = new IntegralExchangeWearUserModel(this);
    }


    /**
     * 处理适用人群列表回调
     */
    @Override
    public void onWearUserLoaded(IntegralExchangeWearUserCallbackBean integralExchangeWearUserCallbackBean) {
        view.showWearUser(integralExchangeWearUserCallbackBean);
    }

    /**
     * 请求适用人群列表
     */
    public void requestWearUser(String type) {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        // type is forwarded unchecked after phone and token; the reply comes back through
        // onWearUserLoaded because the model was built with this presenter as its callback.
        model.getWearUserList(phone, token,type);
    }
}
