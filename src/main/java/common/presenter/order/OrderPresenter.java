/*
 * Gives the order screen one object that holds two helpers, both built in the constructor around
 * the same view. Order creation goes to PayPresenter. Coupon counting and pricing go to
 * CouponPricePresenter. Every method returns nothing, and all answers reach the view through those
 * two helpers, never through this class. The four create methods differ only in whether they call
 * the Alipay or the WeChat method. The two price methods differ only in the leading number they
 * pass.
 */
package common.presenter.order;

import core.presenter.coupon.CouponPricePresenter;
import core.presenter.pay.PayPresenter;

/**
 * The herbal tea and meals orders, sent to an address: created on the server through PayPresenter (the answer to
 * the screen's order callback), priced through CouponPricePresenter (the answer to its price callback).
 */
public class OrderPresenter {
    /** Asks for the coupon count and the price and hands the answers to the view. */
    private final CouponPricePresenter coupons;

    /** Creates the order and hands the answer to the view. */
    private final PayPresenter orders;

    /**
     * Both helpers get the same view object, so one screen hears the count, price and order
     * answers; the order helper is built with null as its context, while the coupon helper gets
     * the caller's context.
     */
    public OrderPresenter(Object context, Object view) {
        this.coupons = new CouponPricePresenter(context, view);
        this.orders = new PayPresenter(null, view);
    }

    /**
     * Alipay tea order: every argument is forwarded unchanged and in the same order, with null
     * added as the last argument; nothing here checks counts, prices or ids.
     */
    public void createTeaAliPayOrder(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                     String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                     String districtId, int colorId, int totalMoney, int deliveryMoney, String brokenScreenId,
                                     String watchstrapId, int creditsDeduction) {
        orders.createAlipayOrder(wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address,
                provinceId, cityId, districtId, colorId, totalMoney, deliveryMoney, brokenScreenId, watchstrapId,
                creditsDeduction, null);
    }

    /**
     * The forwarded call is identical to createTeaAliPayOrder, so any difference between a tea
     * order and a meals order comes only from the values the screen passes.
     */
    public void createMealsAliPayOrder(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                       String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                       String districtId, int colorId, int totalMoney, int deliveryMoney, String brokenScreenId,
                                       String watchstrapId, int creditsDeduction) {
        orders.createAlipayOrder(wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address,
                provinceId, cityId, districtId, colorId, totalMoney, deliveryMoney, brokenScreenId, watchstrapId,
                creditsDeduction, null);
    }

    /**
     * WeChat tea order: the same forwarding as the Alipay methods, but it calls createWeChatOrder,
     * again with a trailing null.
     */
    public void createTeaWeChatPayOrder(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                        String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                        String districtId, int colorId, int totalMoney, int deliveryMoney, String brokenScreenId,
                                        String watchstrapId, int creditsDeduction) {
        orders.createWeChatOrder(wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address,
                provinceId, cityId, districtId, colorId, totalMoney, deliveryMoney, brokenScreenId, watchstrapId,
                creditsDeduction, null);
    }

    /**
     * Identical to createTeaWeChatPayOrder; the goods and price values the caller passes are all
     * that set the two apart.
     */
    public void createMealsWeChatPayOrder(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                          String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                          String districtId, int colorId, int totalMoney, int deliveryMoney, String brokenScreenId,
                                          String watchstrapId, int creditsDeduction) {
        orders.createWeChatOrder(wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address,
                provinceId, cityId, districtId, colorId, totalMoney, deliveryMoney, brokenScreenId, watchstrapId,
                creditsDeduction, null);
    }

    /**
     * creditsSelected is a boxed Integer, so a caller may pass null and it is handed on to
     * queryCouponCount as it is.
     */
    public void getAvailableCouponCount(String goodsId, Integer creditsSelected, int oldUserSelected, String discountCouponIds) {
        coupons.queryCouponCount(goodsId, creditsSelected, oldUserSelected, discountCouponIds);
    }

    /**
     * Alipay price: calcGoodsPrice receives a leading 1, then the order fields in their given
     * order, then an empty string and 0, and the chosen coupon id last.
     */
    public void calcAlipayPrice(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                String districtId, int colorId, int totalMoney, int deliveryMoney, String brokenScreenId,
                                String watchstrapId, int creditsDeduction, String discountCouponId) {
        coupons.calcGoodsPrice(1, wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address,
                provinceId, cityId, districtId, colorId, totalMoney, deliveryMoney, brokenScreenId, watchstrapId,
                creditsDeduction, "", 0, discountCouponId);
    }

    /**
     * WeChat price: the same call as calcAlipayPrice except that the leading number is 2, so the
     * coupon helper can tell the two pay paths apart.
     */
    public void calcWeChatPrice(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                                String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                                String districtId, int colorId, int totalMoney, int deliveryMoney, String brokenScreenId,
                                String watchstrapId, int creditsDeduction, String discountCouponId) {
        coupons.calcGoodsPrice(2, wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address,
                provinceId, cityId, districtId, colorId, totalMoney, deliveryMoney, brokenScreenId, watchstrapId,
                creditsDeduction, "", 0, discountCouponId);
    }
}
