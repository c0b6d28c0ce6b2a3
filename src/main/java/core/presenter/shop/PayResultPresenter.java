package core.presenter.shop;

public class PayResultPresenter {
    public PayResultPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void updatePayState(java.lang.String p0, java.lang.String p1, int p2) {
    }

    public void queryRechargeInfo(java.lang.String p0, java.lang.String p1) {
    }

    public void getShoppingDetailUrl(java.lang.String p0, java.lang.String p1) {
    }

    public void reportPayState(java.lang.String p0, java.lang.String p1, int p2) {
    }

    public void getRechargeInfo(java.lang.String p0, java.lang.String p1) {
    }

    public void updateOrderState(java.lang.String p0, java.lang.String p1, int p2) {
    }

    public void getGoodsDetail(java.lang.String p0, java.lang.String p1) {
    }

    public void reportPayStatus(java.lang.String p0, java.lang.String p1, int p2) {
    }

    public void requestGoodsDetail(java.lang.String p0, java.lang.String p1) {
    }

    public void requestShoppingDetailUrl(java.lang.String p0, java.lang.String p1) {
    }
}
