package core.presenter.order;

public class AlipayOrderPresenter {
    public AlipayOrderPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void requestAlipayOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.Object p13) {
    }

    public void requestWeChatOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void requestAliPayOrder(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, java.lang.String p13, java.lang.String p14, int p15) {
    }

    public void requestWeChatPayOrder(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, java.lang.String p13, java.lang.String p14, int p15) {
    }

    public void requestWechatOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.Object p13) {
    }

    public void createAlipayOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void createWeChatOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }
}
