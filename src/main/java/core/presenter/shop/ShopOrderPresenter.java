package core.presenter.shop;

public class ShopOrderPresenter {
    public ShopOrderPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void reportPayResult(java.lang.String p0, java.lang.String p1, int p2) {
    }

    public void getVipRechargeInfo(java.lang.String p0, java.lang.String p1) {
    }
}
