/*
 * Creates Alipay and WeChat Pay orders on the server for service purchases and for goods sent to
 * an address, loads herbal tea details, and forwards payment state reports. Each order method
 * builds a server call and passes it to the private aliPay or weChatPay. Those two send it through
 * ShopRequests.send and route the answer by the view's runtime type. The view is held as Object:
 * getHerbalTeaInfo casts it directly, while the order answers are dispatched by instanceof checks.
 * Phone and token come from ShopRequests at each call.
 */
package core.presenter.pay;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.contract.view.shop.HerbalTeaView;
import common.mvp.view.address.AddressView;
import common.presenter.shop.ShopRequests;
import core.mvp.view.shop.ShopOrderView;
import core.presenter.shop.PayResultPresenter;
import rx.Observable;
import rx.functions.Action1;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;

/**
 * Creates the orders of the VIP / watch and herbal tea down-order screens on the server, paid by Alipay or WeChat
 * Pay, and loads the herbal tea goods; each answer goes to the screen's callback.
 */
public class PayPresenter {
    private Context context;

    /**
     * Any object; the order answers reach it only if it is a ShopOrderView, HerbalTeaView or
     * AddressView, and getHerbalTeaInfo requires a HerbalTeaView.
     */
    private Object view;

    public PayPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void aliPayOrder(int number, int totalMoney, String goodsType, int buyerType, String wearUserId, String goodsId,
                            int type, int totalMoneyBefore, String deviceId, int creditsDeduction, int oldUserDiscount,
                            String discountCouponId) {
        // Service orders here send an empty picUrl and source 0 in place of the two arguments
        // AlipayOrderPresenter takes from its caller.
        aliPay(SystemServiceHolder.getSystemService().createAliPayServiceOrder(ShopRequests.phone(), ShopRequests.token(),
                number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                creditsDeduction, oldUserDiscount, "", 0, discountCouponId));
    }

    public void aliPayDeviceOrder(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                  String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                  String districtId, int colorId, int totalMoney, String brokenScreenId, String watchstrapId,
                                  int creditsDeduction, String discountCouponId) {
        // Device goods order with delivery money fixed at 0 and the caller's coupon id;
        // createAlipayOrder below is the same call with deliveryMoney supplied.
        aliPay(SystemServiceHolder.getSystemService().createAliPayGoodsOrder(ShopRequests.phone(), ShopRequests.token(),
                wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address, provinceId,
                cityId, districtId, colorId, totalMoney, 0, brokenScreenId, watchstrapId, creditsDeduction, "", 0,
                discountCouponId));
    }

    public void weChatPayOrder(int number, int totalMoney, String goodsType, int buyerType, String wearUserId, String goodsId,
                               int type, int totalMoneyBefore, String deviceId, int creditsDeduction, int oldUserDiscount,
                               String discountCouponId) {
        // WeChat Pay counterpart of aliPayOrder, with the same empty picUrl and source 0.
        weChatPay(SystemServiceHolder.getSystemService().createWeChatPayServiceOrder(ShopRequests.phone(), ShopRequests.token(),
                number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                creditsDeduction, oldUserDiscount, "", 0, discountCouponId));
    }

    public void weChatPayDeviceOrder(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                     String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                     String districtId, int colorId, int totalMoney, String brokenScreenId, String watchstrapId,
                                     int creditsDeduction, String discountCouponId) {
        // WeChat Pay counterpart of aliPayDeviceOrder; delivery money is again 0.
        weChatPay(SystemServiceHolder.getSystemService().createWeChatPayGoodsOrder(ShopRequests.phone(), ShopRequests.token(),
                wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address, provinceId,
                cityId, districtId, colorId, totalMoney, 0, brokenScreenId, watchstrapId, creditsDeduction, "", 0,
                discountCouponId));
    }

    public void createAlipayOrder(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                  String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                  String districtId, int colorId, int totalMoney, int deliveryMoney, String brokenScreenId,
                                  String watchstrapId, int creditsDeduction, String discountCouponId) {
        // Here the caller's deliveryMoney is passed instead of the fixed 0 used by
        // aliPayDeviceOrder, so a delivery charge reaches the server.
        aliPay(SystemServiceHolder.getSystemService().createAliPayGoodsOrder(ShopRequests.phone(), ShopRequests.token(),
                wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address, provinceId,
                cityId, districtId, colorId, totalMoney, deliveryMoney, brokenScreenId, watchstrapId, creditsDeduction, "", 0,
                discountCouponId));
    }

    public void createWeChatOrder(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                  String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                  String districtId, int colorId, int totalMoney, int deliveryMoney, String brokenScreenId,
                                  String watchstrapId, int creditsDeduction, String discountCouponId) {
        // Same as createAlipayOrder but through createWeChatPayGoodsOrder; the answer comes back
        // through weChatPay's dispatch.
        weChatPay(SystemServiceHolder.getSystemService().createWeChatPayGoodsOrder(ShopRequests.phone(), ShopRequests.token(),
                wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address, provinceId,
                cityId, districtId, colorId, totalMoney, deliveryMoney, brokenScreenId, watchstrapId, creditsDeduction, "", 0,
                discountCouponId));
    }

    public void getHerbalTeaInfo(String teaOrMealsId) {
        // The answer is cast straight to HerbalTeaView, so only a herbal tea screen may call this;
        // it is sent under the name getHerbalTeaInfo.
        ShopRequests.send("getHerbalTeaInfo",
                SystemServiceHolder.getSystemService().getHerbalTeaInfo(ShopRequests.phone(), ShopRequests.token(), teaOrMealsId),
                ShoppingHerbalTeaInfoBean.class,
                new Action1<ShoppingHerbalTeaInfoBean>() {
                    @Override
                    public void call(ShoppingHerbalTeaInfoBean bean) {
                        ((HerbalTeaView) view).onHerbalTeaInfoResult(bean);
                    }
                });
    }

    public void updateOrderPayState(String orderFormId, String wearUserId, int status) {
        // Passes straight to the static PayResultPresenter.reportPaymentState without this
        // presenter's view.
        PayResultPresenter.reportPaymentState(orderFormId, wearUserId, status);
    }

    /** The Alipay order's answer: the VIP / watch screen, the herbal tea screen, or the new herbal tea screen. */
    private void aliPay(Observable<APayOrderInfoCallbackBean> request) {
        // Shared by every Alipay order method so the routing lives in one place.
        ShopRequests.send("createAliPayOrder", request, APayOrderInfoCallbackBean.class, new Action1<APayOrderInfoCallbackBean>() {
            @Override
            public void call(APayOrderInfoCallbackBean bean) {
                // Checks run in order, so a view implementing both ShopOrderView and HerbalTeaView
                // is treated as a ShopOrderView. A view of none of the three types receives
                // nothing, and no error is raised here.
                if (view instanceof ShopOrderView) {
                    ((ShopOrderView) view).onAliPayOrderInfoResult(bean);
                } else if (view instanceof HerbalTeaView) {
                    ((HerbalTeaView) view).onAliPayOrderInfoResult(bean);
                } else if (view instanceof AddressView) {
                    ((AddressView) view).onAlipayOrderInfo(bean);
                }
            }
        });
    }

    private void weChatPay(Observable<WeChatPayOrderInfoCallbackBean> request) {
        // Same routing as aliPay with the WeChat Pay callbacks: for example a HerbalTeaView gets
        // onWeChatPayOrderInfoResult and an AddressView gets onWeChatPayOrderInfo.
        ShopRequests.send("createWeChatPayOrder", request, WeChatPayOrderInfoCallbackBean.class, new Action1<WeChatPayOrderInfoCallbackBean>() {
            @Override
            public void call(WeChatPayOrderInfoCallbackBean bean) {
                if (view instanceof ShopOrderView) {
                    ((ShopOrderView) view).onWeChatPayOrderInfoResult(bean);
                } else if (view instanceof HerbalTeaView) {
                    ((HerbalTeaView) view).onWeChatPayOrderInfoResult(bean);
                } else if (view instanceof AddressView) {
                    ((AddressView) view).onWeChatPayOrderInfo(bean);
                }
            }
        });
    }
}
