package core.presenter.shop;

public class ShopOrderPresenter {
    private Object context;

    private Object view;

    public ShopOrderPresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void reportPayResult(String orderFormId, String wearUserId, int status) {
        PayResultPresenter.reportPaymentState(orderFormId, wearUserId, status);
    }

    public void getVipRechargeInfo(java.lang.String p0, java.lang.String p1) {
    }
}
