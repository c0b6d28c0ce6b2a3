package core.presenter.shop;

public class UrineTestWearerPresenter {
    public UrineTestWearerPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void getWearUserList() {
    }
}
