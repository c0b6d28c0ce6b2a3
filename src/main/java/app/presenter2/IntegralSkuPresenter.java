/*
 * Presenter that requests the goods eligible for points exchange through IntegralExchangeSkuModel
 * and hands the reply bean to its view.
 */
package app.presenter2;

import android.content.Context;

import callbacks.IntegralSkuCallback;
import callback3.IntegralExchangeCallback;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import solrato.mvp_model.shop.IntegralExchangeSkuModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 可参与积分兑换商品列表
 */
public class IntegralSkuPresenter extends BasePresenter implements IntegralSkuCallback {
    /**
     * The view is typed as the IntegralExchangeCallback interface, so any implementer of that
     * interface can receive the results.
     */
    private IntegralExchangeCallback view;
    private IntegralExchangeSkuModel model;

    public IntegralSkuPresenter(Context mContext, IntegralExchangeCallback view) {
        this.context=mContext;
        this.view=view;
        model = new IntegralExchangeSkuModel(this);
    }



    /**
     * 处理可参与积分兑换商品列表回调
     */
    @Override
    public void onShopSkuLoaded(IntegralExchangeShopSkuCallbackBean integralExchangeShopSkuCallbackBean) {
        view.onShopSku(integralExchangeShopSkuCallbackBean);

    }

    /**
     * jsonString is forwarded after phone and token without any check; the reply arrives later at
     * onShopSkuLoaded.
     */
    public void requestIntegralSku(String jsonString) {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        model.getIntegralExchangeSkuList(phone, token,jsonString);
    }
}
