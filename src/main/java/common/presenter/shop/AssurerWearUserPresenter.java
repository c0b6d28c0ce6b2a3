package common.presenter.shop;

public class AssurerWearUserPresenter {
    public AssurerWearUserPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadWearUsers() {
    }
}
