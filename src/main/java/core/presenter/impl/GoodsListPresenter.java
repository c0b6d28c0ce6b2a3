package core.presenter.impl;

public class GoodsListPresenter {
    public GoodsListPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void getGoodsList() {
    }
}
