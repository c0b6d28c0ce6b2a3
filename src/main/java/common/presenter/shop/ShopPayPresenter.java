package common.presenter.shop;

public class ShopPayPresenter {
    public ShopPayPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void createAlipaySingleOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void createAlipayPackageOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12) {
    }

    public void updateOrderState(java.lang.String p0, java.lang.String p1, int p2) {
    }

    public void createWeChatSingleOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void createWeChatPackageOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12) {
    }
}
