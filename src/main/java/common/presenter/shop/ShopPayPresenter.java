/*
 * Builds each set meal order request from the stored phone and token plus the caller's fields, and
 * sends it through ShopRequests. Answers are cast to InquiryFragment, so the view passed in must
 * implement it. The package methods are the single-order methods with the coupon id fixed to null.
 * updateOrderState hands the payment status to PayResultPresenter without involving the view.
 */
package common.presenter.shop;

import app.network.SystemServiceHolder;
import common.ui.view.shop.InquiryFragment;
import core.presenter.shop.PayResultPresenter;
import rx.functions.Action1;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

/**
 * Creates the set meal service orders (one goods or a package, which takes no coupon) on the server, paid by
 * Alipay or WeChat Pay; the answer goes to the screen's order callback.
 */
public class ShopPayPresenter {
    private Object context;

    private Object view;

    public ShopPayPresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The fields reach createAliPayServiceOrder in the order given, after phone and token.
     * totalMoney and totalMoneyBefore are both forwarded unchanged; nothing here computes one from
     * the other or checks them against the credits or discount values.
     */
    public void createAlipaySingleOrder(int number, int totalMoney, String goodsType, int buyerType, String wearUserId,
                                        String goodsId, int type, int totalMoneyBefore, String deviceId, int creditsDeduction,
                                        int oldUserDiscount, String picUrl, int source, String discountCouponId) {
        ShopRequests.send("createAliPayServiceOrder", SystemServiceHolder.getSystemService().createAliPayServiceOrder(
                ShopRequests.phone(), ShopRequests.token(), number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type,
                totalMoneyBefore, deviceId, creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId),
                APayOrderInfoCallbackBean.class, new Action1<APayOrderInfoCallbackBean>() {
                    @Override
                    public void call(APayOrderInfoCallbackBean bean) {
                        ((InquiryFragment) view).onAlipayOrderInfo(bean);
                    }
                });
    }

    /**
     * Sends the same request as a single Alipay order, with discountCouponId passed as null; this
     * method has no coupon parameter at all.
     */
    public void createAlipayPackageOrder(int number, int totalMoney, String goodsType, int buyerType, String wearUserId,
                                         String goodsId, int type, int totalMoneyBefore, String deviceId, int creditsDeduction,
                                         int oldUserDiscount, String picUrl, int source) {
        // The null coupon id is the only difference from a single order.
        createAlipaySingleOrder(number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                creditsDeduction, oldUserDiscount, picUrl, source, null);
    }

    /**
     * Goes straight to the static reportPaymentState; the view is not told of the result.
     */
    public void updateOrderState(String orderFormId, String wearUserId, int status) {
        PayResultPresenter.reportPaymentState(orderFormId, wearUserId, status);
    }

    /**
     * Mirrors createAlipaySingleOrder field by field, but calls the WeChat service method and
     * delivers the answer to onWeChatOrderInfo.
     */
    public void createWeChatSingleOrder(int number, int totalMoney, String goodsType, int buyerType, String wearUserId,
                                        String goodsId, int type, int totalMoneyBefore, String deviceId, int creditsDeduction,
                                        int oldUserDiscount, String picUrl, int source, String discountCouponId) {
        ShopRequests.send("createWeChatPayServiceOrder", SystemServiceHolder.getSystemService().createWeChatPayServiceOrder(
                ShopRequests.phone(), ShopRequests.token(), number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type,
                totalMoneyBefore, deviceId, creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId),
                WeChatPayOrderInfoCallbackBean.class, new Action1<WeChatPayOrderInfoCallbackBean>() {
                    @Override
                    public void call(WeChatPayOrderInfoCallbackBean bean) {
                        ((InquiryFragment) view).onWeChatOrderInfo(bean);
                    }
                });
    }

    /**
     * The WeChat package order: a single WeChat order with discountCouponId fixed to null.
     */
    public void createWeChatPackageOrder(int number, int totalMoney, String goodsType, int buyerType, String wearUserId,
                                         String goodsId, int type, int totalMoneyBefore, String deviceId, int creditsDeduction,
                                         int oldUserDiscount, String picUrl, int source) {
        createWeChatSingleOrder(number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                creditsDeduction, oldUserDiscount, picUrl, source, null);
    }
}
