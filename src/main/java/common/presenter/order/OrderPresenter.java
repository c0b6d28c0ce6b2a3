package common.presenter.order;

import core.presenter.coupon.CouponPricePresenter;

public class OrderPresenter {
    /** Asks for the coupon count and hands the answer to the view. */
    private final CouponPricePresenter coupons;

    public OrderPresenter(Object context, Object view) {
        this.coupons = new CouponPricePresenter(context, view);
    }

    public void createTeaAliPayOrder(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, int p13, java.lang.String p14, java.lang.String p15, int p16) {
    }

    public void createMealsAliPayOrder(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, int p13, java.lang.String p14, java.lang.String p15, int p16) {
    }

    public void createTeaWeChatPayOrder(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, int p13, java.lang.String p14, java.lang.String p15, int p16) {
    }

    public void createMealsWeChatPayOrder(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, int p13, java.lang.String p14, java.lang.String p15, int p16) {
    }

    public void getAvailableCouponCount(String goodsId, Integer creditsSelected, int oldUserSelected, String discountCouponIds) {
        coupons.queryCouponCount(goodsId, creditsSelected, oldUserSelected, discountCouponIds);
    }

    public void calcAlipayPrice(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, int p13, java.lang.String p14, java.lang.String p15, int p16, java.lang.String p17) {
    }

    public void calcWeChatPrice(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, int p13, java.lang.String p14, java.lang.String p15, int p16, java.lang.String p17) {
    }
}
