package core.presenter.shop;

public class SetMealPresenter {
    public SetMealPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadGoodsDetail(java.lang.String p0, java.lang.String p1) {
    }
}
