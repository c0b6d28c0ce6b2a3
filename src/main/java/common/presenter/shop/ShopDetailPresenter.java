package common.presenter.shop;

import core.presenter.shop.PayResultPresenter;

public class ShopDetailPresenter {
    private Object context;

    private Object view;

    public ShopDetailPresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void requestShopDetail(java.lang.String p0, java.lang.String p1) {
    }

    public void updateOrderState(String orderFormId, String wearUserId, int status) {
        PayResultPresenter.reportPaymentState(orderFormId, wearUserId, status);
    }
}
