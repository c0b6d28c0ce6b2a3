/*
 * Handles two order-screen jobs: reportPayResult hands the order's end state to
 * PayResultPresenter.reportPaymentState, and getVipRechargeInfo sends getRechargeInfo through
 * ShopRequests and gives the bean to the view.
 */
package core.presenter.shop;

import app.network.SystemServiceHolder;
import common.presenter.shop.ShopRequests;
import core.mvp.view.shop.ShopOrderView;
import rx.functions.Action1;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;

public class ShopOrderPresenter {
    private Object context;

    /**
     * The field is typed Object, yet the recharge answer casts it to ShopOrderView, so the view
     * passed in must implement that interface or the cast throws ClassCastException.
     */
    private Object view;

    public ShopOrderPresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void reportPayResult(String orderFormId, String wearUserId, int status) {
        PayResultPresenter.reportPaymentState(orderFormId, wearUserId, status);
    }

    /** The service the wearer has of the goods and the user's health gold, to the screen. */
    public void getVipRechargeInfo(String wearUserId, String goodsId) {
        // The arguments go to getRechargeInfo in the same order, wearUserId then goodsId.
        ShopRequests.send("getRechargeInfo",
                SystemServiceHolder.getSystemService().getRechargeInfo(ShopRequests.phone(), ShopRequests.token(), wearUserId, goodsId),
                ShoppingVipRechargeCallBackBean.class,
                new Action1<ShoppingVipRechargeCallBackBean>() {
                    @Override
                    public void call(ShoppingVipRechargeCallBackBean bean) {
                        ((ShopOrderView) view).onVipRechargeResult(bean);
                    }
                });
    }
}
