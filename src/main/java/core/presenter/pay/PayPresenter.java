package core.presenter.pay;

import core.presenter.shop.PayResultPresenter;

public class PayPresenter {
    private Object context;

    private Object view;

    public PayPresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void aliPayOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11) {
    }

    public void aliPayDeviceOrder(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, java.lang.String p13, java.lang.String p14, int p15, java.lang.String p16) {
    }

    public void weChatPayOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11) {
    }

    public void weChatPayDeviceOrder(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, java.lang.String p13, java.lang.String p14, int p15, java.lang.String p16) {
    }

    public void createAlipayOrder(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, int p13, java.lang.String p14, java.lang.String p15, int p16, java.lang.String p17) {
    }

    public void createWeChatOrder(java.lang.String p0, java.lang.String p1, int p2, int p3, int p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, java.lang.String p9, java.lang.String p10, int p11, int p12, int p13, java.lang.String p14, java.lang.String p15, int p16, java.lang.String p17) {
    }

    public void getHerbalTeaInfo(java.lang.String p0) {
    }

    public void updateOrderPayState(String orderFormId, String wearUserId, int status) {
        PayResultPresenter.reportPaymentState(orderFormId, wearUserId, status);
    }
}
