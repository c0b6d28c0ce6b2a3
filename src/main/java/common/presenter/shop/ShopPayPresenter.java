package common.presenter.shop;

import core.presenter.shop.PayResultPresenter;

public class ShopPayPresenter {
    private Object context;

    private Object view;

    public ShopPayPresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void createAlipaySingleOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void createAlipayPackageOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12) {
    }

    public void updateOrderState(String orderFormId, String wearUserId, int status) {
        PayResultPresenter.reportPaymentState(orderFormId, wearUserId, status);
    }

    public void createWeChatSingleOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void createWeChatPackageOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12) {
    }
}
