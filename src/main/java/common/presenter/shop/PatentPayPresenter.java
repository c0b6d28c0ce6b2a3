package common.presenter.shop;

public class PatentPayPresenter {
    public PatentPayPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadOrderDetail(java.lang.String p0) {
    }

    public void deductHealthGold(java.lang.String p0) {
    }

    public void deductHealthFund(java.lang.String p0) {
    }
}
