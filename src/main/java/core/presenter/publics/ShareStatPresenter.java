package core.presenter.publics;

public class ShareStatPresenter {
    public static final int MODULE_HEALTH = 1;

    public static final int PLATFORM_SINA = 4;

    public static final int PLATFORM_WECHAT = 1;

    public static final int PLATFORM_WECHAT_CIRCLE = 2;

    public static final int PLATFORM_QQ = 3;

    public ShareStatPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadPointId() {
    }

    public void submitShareStatistic(java.lang.String p0, int p1, java.lang.String p2, int p3) {
    }
}
