package core.presenter.impl;

public class BannerStatPresenter {
    public BannerStatPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void statBannerClick(int p0, int p1) {
    }
}
