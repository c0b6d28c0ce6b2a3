/*
 * Presenter that sends a points exchange order through IntegralExchangeDownOrderModel and passes
 * the reply, an empty-data bean, to a NotDataView.
 */
package app.presenter2;

import android.content.Context;

import app.api.callbacks.EmptyResponseCallback;
import saveVideoList.NotDataView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.mvp_model.shop.IntegralExchangeDownOrderModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class NotDataPresenter extends BasePresenter implements EmptyResponseCallback {
    private NotDataView view;
    private IntegralExchangeDownOrderModel model;

    public NotDataPresenter(Context mContext, NotDataView view) {
        this.context=mContext;
        this.view=view;
        model = new IntegralExchangeDownOrderModel(this);
    }

    /**
     * 数据为空处理回调
     */
    @Override
    public void onEmptyResponse(NotDataResponseBean notDataResponseBean) {
        view.showNotData(notDataResponseBean);
    }

    /**
     *下单
     * @param sign
     * @param json
     */
    public void requestData(String sign, String json) {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        // Arguments go as phone, token, sign, then the order JSON string. The model's reply
        // reaches the view through onEmptyResponse, the only callback this class overrides.
        model.exchangeDownOrder(phone, token,sign,json);
    }
}
