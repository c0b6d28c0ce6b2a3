/*
 * Loads the SKU list of one goods item in the integral exchange shop. The request runs on the io
 * scheduler and hands the reply to the IntegralShopSkuCallback on the main thread. Failures arrive
 * through the same callback as a new bean with code -1 and the error message.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.IntegralShopSkuCallback;
import rx.functions.Action1;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import app.log.AppLog;

public class IntegralExchangeSkuModel {
    private IntegralShopSkuCallback view;

    public IntegralExchangeSkuModel(IntegralShopSkuCallback view) {
        this.view = view;
    }

    /**
     * userId, goodsId and token are passed to requestIntegralExchangeShoppingSku in the order
     * received.
     */
    public void getIntegralExchangeSkuList(String userId, String goodsId, String token) {
        rx.Observable<IntegralExchangeShopSkuCallbackBean> observable = app.network.SystemServiceHolder.getSystemService().requestIntegralExchangeShoppingSku(userId, goodsId, token);
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<IntegralExchangeShopSkuCallbackBean>() {
                    @Override
                    public void call(IntegralExchangeShopSkuCallbackBean bean) {
                        view.onShopSkuLoaded(bean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This handler logs the message but prints no stack trace, so only the
                        // message text reaches the log for this request.
                        AppLog.logInfo("requestIntegralExchangeShoppingSku   异常：" + throwable.getMessage());
                        IntegralExchangeShopSkuCallbackBean bean = new IntegralExchangeShopSkuCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onShopSkuLoaded(bean);
                    }
                }
        );
    }
}
