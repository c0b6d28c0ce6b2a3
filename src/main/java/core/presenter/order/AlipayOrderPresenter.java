/*
 * Builds payment orders on the server for two kinds of purchase, service orders and goods orders
 * sent to an address, each by Alipay or WeChat Pay. Every public method pairs one server call with
 * a success action that casts the stored view to the interface its screen implements and passes
 * the order bean on. All requests go through the static aliPay and weChatPay helpers, which hand
 * them to ShopRequests.send under a fixed name and bean class. The three WeChat service methods
 * share serviceWeChatOrder to build their request, and phone and token are taken from ShopRequests
 * at each call.
 */
package core.presenter.order;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.presenter.shop.ShopRequests;
import core.contract.view.pay.PayOrderCallback;
import core.contract.view.shop.AddressCallback;
import core.mvp.view.order.PayOrderView;
import rx.Observable;
import rx.functions.Action1;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

/**
 * Creates the orders of the service and urine test down-order screens on the server, paid by Alipay or WeChat
 * Pay; the order's answer (its number and what the pay SDK takes) goes to the screen's callback.
 */
public class AlipayOrderPresenter {
    private Context context;

    /**
     * Held as Object because screens of different interfaces share this presenter. Each method
     * casts it to the type it needs, so calling a method whose interface the screen does not
     * implement throws ClassCastException when the answer arrives.
     */
    private Object view;

    /**
     * Accepts any object; which methods may be called later depends on which of PayOrderView,
     * AddressCallback or PayOrderCallback it implements.
     */
    public AlipayOrderPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    /** The renewal and pregnancy orders by Alipay. */
    public void requestAlipayOrder(int number, int totalMoney, String goodsType, int buyerType, String wearUserId, String goodsId,
                                   int type, int totalMoneyBefore, String deviceId, int creditsDeduction, int oldUserDiscount,
                                   String picUrl, int source, String discountCouponId) {
        // The same createAliPayServiceOrder call as createAlipayOrder; only the callback differs.
        aliPay(SystemServiceHolder.getSystemService().createAliPayServiceOrder(ShopRequests.phone(), ShopRequests.token(),
                number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId), new Action1<APayOrderInfoCallbackBean>() {
            @Override
            public void call(APayOrderInfoCallbackBean bean) {
                // A PayOrderView gets the answer; any other view is taken to be an
                // AddressCallback, so a view that is neither fails on the cast.
                if (view instanceof PayOrderView) {
                    ((PayOrderView) view).onAlipayOrderResult(bean);
                } else {
                    ((AddressCallback) view).onAlipayOrderResult(bean);
                }
            }
        });
    }

    /** The renewal order by WeChat Pay. */
    public void requestWeChatOrder(int number, int totalMoney, String goodsType, int buyerType, String wearUserId, String goodsId,
                                   int type, int totalMoneyBefore, String deviceId, int creditsDeduction, int oldUserDiscount,
                                   String picUrl, int source, String discountCouponId) {
        // Same request as requestWechatOrder and createWeChatOrder; the answer is cast to
        // PayOrderView with no type check.
        weChatPay(serviceWeChatOrder(number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore,
                deviceId, creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId), new Action1<WeChatPayOrderInfoCallbackBean>() {
            @Override
            public void call(WeChatPayOrderInfoCallbackBean bean) {
                ((PayOrderView) view).onWeChatPayOrderResult(bean);
            }
        });
    }

    /** The urine test kit, sent to an address, by Alipay. */
    public void requestAliPayOrder(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                   String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                   String districtId, int colorId, int totalMoney, String brokenScreenId, String watchstrapId,
                                   int creditsDeduction) {
        // Goods orders fix delivery money at 0 and the trailing three arguments at an empty
        // string, 0 and a null coupon id, so no coupon id is sent from this method.
        aliPay(SystemServiceHolder.getSystemService().createAliPayGoodsOrder(ShopRequests.phone(), ShopRequests.token(),
                wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address, provinceId,
                cityId, districtId, colorId, totalMoney, 0, brokenScreenId, watchstrapId, creditsDeduction, "", 0, null),
                new Action1<APayOrderInfoCallbackBean>() {
                    @Override
                    public void call(APayOrderInfoCallbackBean bean) {
                        ((AddressCallback) view).onAliPayOrder(bean);
                    }
                });
    }

    /** The urine test kit, sent to an address, by WeChat Pay. */
    public void requestWeChatPayOrder(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                      String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                      String districtId, int colorId, int totalMoney, String brokenScreenId, String watchstrapId,
                                      int creditsDeduction) {
        // Mirrors requestAliPayOrder argument for argument, with the same fixed delivery money,
        // empty string, 0 and null at the end; only the server call and the AddressCallback method
        // differ.
        weChatPay(SystemServiceHolder.getSystemService().createWeChatPayGoodsOrder(ShopRequests.phone(), ShopRequests.token(),
                wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address, provinceId,
                cityId, districtId, colorId, totalMoney, 0, brokenScreenId, watchstrapId, creditsDeduction, "", 0, null),
                new Action1<WeChatPayOrderInfoCallbackBean>() {
                    @Override
                    public void call(WeChatPayOrderInfoCallbackBean bean) {
                        ((AddressCallback) view).onWeChatPayOrder(bean);
                    }
                });
    }

    /** The pregnancy order by WeChat Pay. */
    public void requestWechatOrder(int number, int totalMoney, String goodsType, int buyerType, String wearUserId, String goodsId,
                                   int type, int totalMoneyBefore, String deviceId, int creditsDeduction, int oldUserDiscount,
                                   String picUrl, int source, String discountCouponId) {
        // Delivers to AddressCallback.onWechatOrderResult, whereas the Alipay counterpart
        // requestAlipayOrder chooses by instanceof; a PayOrderView passed here fails on the cast.
        weChatPay(serviceWeChatOrder(number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore,
                deviceId, creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId), new Action1<WeChatPayOrderInfoCallbackBean>() {
            @Override
            public void call(WeChatPayOrderInfoCallbackBean bean) {
                ((AddressCallback) view).onWechatOrderResult(bean);
            }
        });
    }

    /** The 3C service order by Alipay. */
    public void createAlipayOrder(int number, int totalMoney, String goodsType, int buyerType, String wearUserId, String goodsId,
                                  int type, int totalMoneyBefore, String deviceId, int creditsDeduction, int oldUserDiscount,
                                  String picUrl, int source, String discountCouponId) {
        // The answer goes to a PayOrderCallback, the third view type this presenter serves.
        aliPay(SystemServiceHolder.getSystemService().createAliPayServiceOrder(ShopRequests.phone(), ShopRequests.token(),
                number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId), new Action1<APayOrderInfoCallbackBean>() {
            @Override
            public void call(APayOrderInfoCallbackBean bean) {
                ((PayOrderCallback) view).onAlipayOrderInfo(bean);
            }
        });
    }

    /** The 3C service order by WeChat Pay. */
    public void createWeChatOrder(int number, int totalMoney, String goodsType, int buyerType, String wearUserId, String goodsId,
                                  int type, int totalMoneyBefore, String deviceId, int creditsDeduction, int oldUserDiscount,
                                  String picUrl, int source, String discountCouponId) {
        // The third user of serviceWeChatOrder; its answer goes to
        // PayOrderCallback.onWeChatPayOrderInfo.
        weChatPay(serviceWeChatOrder(number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore,
                deviceId, creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId), new Action1<WeChatPayOrderInfoCallbackBean>() {
            @Override
            public void call(WeChatPayOrderInfoCallbackBean bean) {
                ((PayOrderCallback) view).onWeChatPayOrderInfo(bean);
            }
        });
    }

    /**
     * Builds the WeChat service order request from phone, token and the caller's fourteen
     * arguments, passed through unchanged and in order.
     */
    private static Observable<WeChatPayOrderInfoCallbackBean> serviceWeChatOrder(int number, int totalMoney, String goodsType,
            int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, String deviceId,
            int creditsDeduction, int oldUserDiscount, String picUrl, int source, String discountCouponId) {
        return SystemServiceHolder.getSystemService().createWeChatPayServiceOrder(ShopRequests.phone(), ShopRequests.token(),
                number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId);
    }

    /**
     * Tags every Alipay order, service or goods, with the name createAliPayOrder and the
     * APayOrderInfoCallbackBean class, so both kinds go through ShopRequests.send the same way.
     */
    private static void aliPay(Observable<APayOrderInfoCallbackBean> request, Action1<APayOrderInfoCallbackBean> callback) {
        ShopRequests.send("createAliPayOrder", request, APayOrderInfoCallbackBean.class, callback);
    }

    /**
     * The WeChat Pay twin of aliPay, using the name createWeChatPayOrder and
     * WeChatPayOrderInfoCallbackBean.
     */
    private static void weChatPay(Observable<WeChatPayOrderInfoCallbackBean> request, Action1<WeChatPayOrderInfoCallbackBean> callback) {
        ShopRequests.send("createWeChatPayOrder", request, WeChatPayOrderInfoCallbackBean.class, callback);
    }
}
