package common.presenter.shop;

public class ShopDetailPresenter {
    public ShopDetailPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void requestShopDetail(java.lang.String p0, java.lang.String p1) {
    }

    public void updateOrderState(java.lang.String p0, java.lang.String p1, int p2) {
    }
}
