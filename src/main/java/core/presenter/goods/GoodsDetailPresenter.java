package core.presenter.goods;

public class GoodsDetailPresenter {
    public GoodsDetailPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void getPersonalInfo() {
    }

    public void O4() {
    }
}
