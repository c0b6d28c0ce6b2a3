package common.presenter.shop;

public class WatchRenewUserInfoPresenter {
    public WatchRenewUserInfoPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void getWatchRenewUserInfo() {
    }
}
