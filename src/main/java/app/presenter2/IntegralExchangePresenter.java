/*
 * Presenter that asks ValueAddServiceModel for the points exchange list with the stored phone and
 * token, and passes the reply bean, unchecked, to an IntegralExchangeView.
 */
package app.presenter2;

import android.content.Context;

import app.api.callbacks.IntegralExchangeCallback;
import saveVideoList.IntegralExchangeView;
import solrato.entitybean.help.IntegralExchangeCallbackBean;
import solrato.mvp_model.shop.ValueAddServiceModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class IntegralExchangePresenter extends BasePresenter implements IntegralExchangeCallback {
    private IntegralExchangeView view;
    private ValueAddServiceModel model;

    public IntegralExchangePresenter(Context mContext, IntegralExchangeView view) {
        this.context=mContext;
        this.view=view;
        // The model receives this presenter as its callback, which is how onIntegralExchanged gets
        // called.
        model = new ValueAddServiceModel(this);
    }



    /**
     * 处理积分兑换列表回调
     */
    @Override
    public void onIntegralExchanged(IntegralExchangeCallbackBean integralExchangeCallbackBean) {
        view.showIntegralExchange(integralExchangeCallbackBean);
    }

    /**
     * 请求积分兑换列表
     */
    public void requestIntegralExchange() {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        // This model takes phone before token and needs no arguments besides the stored
        // credentials.
        model.getValueAddServiceList(phone, token);
    }
}
