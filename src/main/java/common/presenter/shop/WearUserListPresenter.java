package common.presenter.shop;

public class WearUserListPresenter {
    public WearUserListPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadWearUserList() {
    }
}
