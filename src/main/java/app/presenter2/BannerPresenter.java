package app.presenter2;

public class BannerPresenter {
    public BannerPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void requestBanner(int p0, int p1) {
    }

    public void getBannerList(java.lang.String p0) {
    }
}
