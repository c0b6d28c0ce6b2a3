/*
 * Asks the server for an order's price and for the number of usable coupons, then hands each
 * answer to whichever screen type the view object turns out to be. Price requests go through
 * ShopRequests.send with a success action only. The coupon count subscribes itself, runs on the io
 * scheduler, is delivered on the Android main thread and turns any error into a bean with code -1
 * and the error message. Both paths end in deliverPrice or deliverCouponCount, which test the view
 * against a fixed list of types in order and drop the answer if none matches.
 */
package core.presenter.coupon;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import common.mvp.view.address.AddressView;
import common.presenter.shop.ShopRequests;
import common.ui.view.shop.InquiryFragment;
import core.contract.view.pay.PayOrderCallback;
import core.mvp.view.order.PayOrderView;
import core.mvp.view.shop.ShopOrderView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;

public class CouponPricePresenter {
    private Object context;

    /**
     * Held as Object and cast per answer; an object of none of the tested types receives nothing,
     * and no error is raised.
     */
    private Object view;

    public CouponPricePresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Same as calcServicePrice with payType 1; every other argument passes through unchanged.
     */
    public void calcAlipayPrice(int number, int totalMoney, String goodsType, int buyerType, String wearUserId, String goodsId,
                                int type, int totalMoneyBefore, String deviceId, int creditsDeduction, int oldUserDiscount,
                                String picUrl, int source, String discountCouponId) {
        calcServicePrice(1, number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId);
    }

    /**
     * Same as calcServicePrice with payType 2; every other argument passes through unchanged.
     */
    public void calcWeChatPrice(int number, int totalMoney, String goodsType, int buyerType, String wearUserId, String goodsId,
                                int type, int totalMoneyBefore, String deviceId, int creditsDeduction, int oldUserDiscount,
                                String picUrl, int source, String discountCouponId) {
        calcServicePrice(2, number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId);
    }

    /** store/calcServicePrice: the server's price of a service order (payType 1 Alipay, 2 WeChat Pay) to the screen. */
    public void calcServicePrice(int payType, int number, int totalMoney, String goodsType, int buyerType, String wearUserId,
                                 String goodsId, int type, int totalMoneyBefore, String deviceId, int creditsDeduction,
                                 int oldUserDiscount, String picUrl, int source, String discountCouponId) {
        // Phone and token come from ShopRequests; payType is the first parameter here but goes
        // last in the service call. Only a success action is handed to send, so any failure is
        // left to ShopRequests.send, and deliverPrice runs only when a bean arrives.
        ShopRequests.send("calcServicePrice", SystemServiceHolder.getSystemService().calcServicePrice(ShopRequests.phone(),
                ShopRequests.token(), number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore,
                deviceId, creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId, payType),
                CalcPriceCallbackBean.class, new Action1<CalcPriceCallbackBean>() {
                    @Override
                    public void call(CalcPriceCallbackBean bean) {
                        deliverPrice(bean);
                    }
                });
    }

    /** store/calcGoodsPrice: the server's price of an order of goods sent to an address to the screen. */
    public void calcGoodsPrice(int payType, String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                               String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                               String districtId, int colorId, int totalMoney, int deliveryMoney, String brokenScreenId,
                               String watchstrapId, int creditsDeduction, String picUrl, int source, String discountCouponId) {
        // Same flow as calcServicePrice: name, call and bean class go to ShopRequests.send,
        // payType is passed last, and a successful answer ends in deliverPrice.
        ShopRequests.send("calcGoodsPrice", SystemServiceHolder.getSystemService().calcGoodsPrice(ShopRequests.phone(),
                ShopRequests.token(), wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone,
                address, provinceId, cityId, districtId, colorId, totalMoney, deliveryMoney, brokenScreenId, watchstrapId,
                creditsDeduction, picUrl, source, discountCouponId, payType),
                CalcPriceCallbackBean.class, new Action1<CalcPriceCallbackBean>() {
                    @Override
                    public void call(CalcPriceCallbackBean bean) {
                        deliverPrice(bean);
                    }
                });
    }

    public void queryCouponCount(String goodsId, Integer creditsSelected, Integer oldUserSelected, String discountCouponIds) {
        // discountCoupon/available/count; the answer goes to the screen's coupon count callback,
        // a failure as code -1.
        String phone = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        // Runs the request on the io scheduler and observes on the Android main thread, so
        // deliverCouponCount calls the view on the UI thread for both outcomes.
        SystemServiceHolder.getSystemService().discountCouponAvailableCount(token, phone, goodsId, creditsSelected,
                oldUserSelected, discountCouponIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CouponCountCallbackBean>() {
                    @Override
                    public void call(CouponCountCallbackBean bean) {
                        deliverCouponCount(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("discountCouponAvailableCount   异常：" + throwable.getMessage());
                        // A new bean with code -1 and the throwable's message stands for the
                        // failed answer, so the view's coupon-count callback also fires on error.
                        CouponCountCallbackBean bean = new CouponCountCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        deliverCouponCount(bean);
                    }
                });
    }

    /**
     * Alias of queryCouponCount with the same arguments.
     */
    public void getAvailableCouponCount(String goodsId, Integer creditsSelected, Integer oldUserSelected, String discountCouponIds) {
        queryCouponCount(goodsId, creditsSelected, oldUserSelected, discountCouponIds);
    }

    /**
     * Alias of queryCouponCount; the int oldUserSelected is boxed to Integer, so this form cannot
     * pass null for it.
     */
    public void requestCouponCount(String goodsId, Integer creditsSelected, int oldUserSelected, String discountCouponIds) {
        queryCouponCount(goodsId, creditsSelected, oldUserSelected, discountCouponIds);
    }

    /**
     * Tests run in this order and the first match wins. For example, a view that is both a
     * PayOrderView and a ShopOrderView gets the price only through PayOrderView.onCalcPriceResult,
     * and a view matching none of the five types gets nothing.
     */
    private void deliverPrice(CalcPriceCallbackBean bean) {
        if (view instanceof PayOrderCallback) {
            ((PayOrderCallback) view).onCalcPrice(bean);
        } else if (view instanceof AddressView) {
            ((AddressView) view).onCalcPrice(bean);
        } else if (view instanceof InquiryFragment) {
            ((InquiryFragment) view).onCalcPriceResult(bean);
        } else if (view instanceof PayOrderView) {
            ((PayOrderView) view).onCalcPriceResult(bean);
        } else if (view instanceof ShopOrderView) {
            ((ShopOrderView) view).onCalcPriceResult(bean);
        }
    }

    /**
     * Same ordered dispatch as deliverPrice, but only four types are tested; a view that is only a
     * ShopOrderView gets no coupon count.
     */
    private void deliverCouponCount(CouponCountCallbackBean bean) {
        if (view instanceof PayOrderCallback) {
            ((PayOrderCallback) view).onCouponCount(bean);
        } else if (view instanceof AddressView) {
            ((AddressView) view).onCouponCount(bean);
        } else if (view instanceof InquiryFragment) {
            ((InquiryFragment) view).onCouponCountResult(bean);
        } else if (view instanceof PayOrderView) {
            ((PayOrderView) view).onCouponCountResult(bean);
        }
    }
}
