package core.presenter.publics;

public class ShareStatisticPresenter {
    public static final int PLATFORM_SINA = 4;

    public static final int PLATFORM_WECHAT = 1;

    public static final int PLATFORM_WECHAT_CIRCLE = 2;

    public static final int PLATFORM_QQ = 3;

    public static final int TYPE_HEART_RATE = 5;

    public static final int TYPE_BLOOD_PRESSURE = 6;

    public static final int TYPE_BLOOD_OXYGEN = 7;

    public static final int TYPE_BLOOD_SUGAR = 8;

    public ShareStatisticPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void requestPointId() {
    }

    public void reportShare(java.lang.String p0, int p1, java.lang.String p2, int p3) {
    }
}
