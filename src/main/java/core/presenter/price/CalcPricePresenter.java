/*
 * Forwards price and coupon requests to one CouponPricePresenter built from the same context and
 * view, so its answers reach that view. Each price method adds a leading channel number: 1 in the
 * AliPay methods and 2 in the WeChat methods. The service methods go to calcServicePrice and the
 * device methods to calcGoodsPrice, which also get a fixed 0 after totalMoney. getCouponCount
 * passes its arguments straight through.
 */
package core.presenter.price;

import core.presenter.coupon.CouponPricePresenter;

public class CalcPricePresenter {
    /** Asks for the coupon count and the price and hands the answers to the view. */
    private final CouponPricePresenter coupons;

    /**
     * Both arguments are untyped and handed on unchanged; CouponPricePresenter decides which view
     * it can report to.
     */
    public CalcPricePresenter(Object context, Object view) {
        this.coupons = new CouponPricePresenter(context, view);
    }

    public void calcAliPayPrice(int number, int totalMoney, String goodsType, int buyerType, String wearUserId, String goodsId,
                       int type, int totalMoneyBefore, String deviceId, int creditsDeduction, int oldUserDiscount,
                       String picUrl, int source, String discountCouponId) {
        // Example: calcAliPayPrice(2, 5000, ...) becomes calcServicePrice(1, 2, 5000, ...), with
        // all other arguments kept in their order.
        coupons.calcServicePrice(1, number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId);
    }

    public void calcAliPayDevicePrice(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                       String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                       String districtId, int colorId, int totalMoney, String brokenScreenId, String watchstrapId,
                       int creditsDeduction, String picUrl, int source, String discountCouponId) {
        // The 0 between totalMoney and brokenScreenId fills a calcGoodsPrice argument that these
        // device methods do not take from the caller.
        coupons.calcGoodsPrice(1, wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address,
                provinceId, cityId, districtId, colorId, totalMoney, 0, brokenScreenId, watchstrapId, creditsDeduction, picUrl,
                source, discountCouponId);
    }

    public void calcWeChatPrice(int number, int totalMoney, String goodsType, int buyerType, String wearUserId, String goodsId,
                       int type, int totalMoneyBefore, String deviceId, int creditsDeduction, int oldUserDiscount,
                       String picUrl, int source, String discountCouponId) {
        // Same call as calcAliPayPrice, with 2 in front instead of 1.
        coupons.calcServicePrice(2, number, totalMoney, goodsType, buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                creditsDeduction, oldUserDiscount, picUrl, source, discountCouponId);
    }

    public void calcWeChatDevicePrice(String wearUserId, String goodsId, int buyerType, int goodsCount, int singlePrice,
                       String receiptName, String receiptPhone, String address, String provinceId, String cityId,
                       String districtId, int colorId, int totalMoney, String brokenScreenId, String watchstrapId,
                       int creditsDeduction, String picUrl, int source, String discountCouponId) {
        // Same call as calcAliPayDevicePrice, with 2 in front and the same fixed 0 after
        // totalMoney.
        coupons.calcGoodsPrice(2, wearUserId, goodsId, buyerType, goodsCount, singlePrice, receiptName, receiptPhone, address,
                provinceId, cityId, districtId, colorId, totalMoney, 0, brokenScreenId, watchstrapId, creditsDeduction, picUrl,
                source, discountCouponId);
    }

    /**
     * creditsSelected is an Integer and may be null; it is passed on as is.
     */
    public void getCouponCount(String goodsId, Integer creditsSelected, int oldUserSelected, String discountCouponIds) {
        coupons.queryCouponCount(goodsId, creditsSelected, oldUserSelected, discountCouponIds);
    }
}
