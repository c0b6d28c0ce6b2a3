package core.presenter.coupon;

public class CouponPricePresenter {
    public CouponPricePresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void calcAlipayPrice(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void calcWeChatPrice(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void queryCouponCount(java.lang.String p0, java.lang.Integer p1, int p2, java.lang.String p3) {
    }

    public void getAvailableCouponCount(java.lang.String p0, java.lang.Integer p1, java.lang.Integer p2, java.lang.String p3) {
    }

    public void requestCouponCount(java.lang.String p0, java.lang.Integer p1, int p2, java.lang.String p3) {
    }
}
