package core.presenter.price;

import core.presenter.coupon.CouponPricePresenter;

public class CalcPricePresenter {
    /** Asks for the coupon count and hands the answer to the view. */
    private final CouponPricePresenter coupons;

    public CalcPricePresenter(Object context, Object view) {
        this.coupons = new CouponPricePresenter(context, view);
    }

    public void calcAliPayPrice(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void calcAliPayDevicePrice(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, java.lang.String p13, java.lang.String p14, int p15, java.lang.String p16, int p17, java.lang.String p18) {
    }

    public void calcWeChatPrice(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void calcWeChatDevicePrice(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, java.lang.String p13, java.lang.String p14, int p15, java.lang.String p16, int p17, java.lang.String p18) {
    }

    public void getCouponCount(String goodsId, Integer creditsSelected, int oldUserSelected, String discountCouponIds) {
        coupons.queryCouponCount(goodsId, creditsSelected, oldUserSelected, discountCouponIds);
    }
}
