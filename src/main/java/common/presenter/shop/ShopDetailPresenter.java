/*
 * Serves the order screen in two ways. The goods detail request goes through ShopRequests, and its
 * answer is cast to AddressView. Order state reports are handed straight to PayResultPresenter's
 * static reportPaymentState.
 */
package common.presenter.shop;

import app.network.SystemServiceHolder;
import common.mvp.view.address.AddressView;
import core.presenter.shop.PayResultPresenter;
import rx.functions.Action1;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;

public class ShopDetailPresenter {
    private Object context;

    private Object view;

    public ShopDetailPresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    /** The goods' detail and prices, to the order screen. */
    public void requestShopDetail(String goodsId, String wearUserId) {
        // The view is stored as Object and cast only when the answer arrives, so it must be an
        // AddressView; otherwise the cast throws ClassCastException on the main thread.
        ShopRequests.send("getGoodsDetail",
                SystemServiceHolder.getSystemService().getGoodsDetail(ShopRequests.phone(), ShopRequests.token(), goodsId, wearUserId),
                ShoppingDetailUrlCallBackBean.class,
                new Action1<ShoppingDetailUrlCallBackBean>() {
                    @Override
                    public void call(ShoppingDetailUrlCallBackBean bean) {
                        ((AddressView) view).onShopDetail(bean);
                    }
                });
    }

    /**
     * Uses no view callback: the report goes out through the static helper, and nothing comes back
     * to this presenter.
     */
    public void updateOrderState(String orderFormId, String wearUserId, int status) {
        PayResultPresenter.reportPaymentState(orderFormId, wearUserId, status);
    }
}
