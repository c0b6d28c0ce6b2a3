package core.presenter.personal;

public class MedalPresenter {
    public static final int MEDAL_TASK_SHARE = 1;

    public static final int MEDAL_TASK_SHARE_HEALTH = 2;

    public MedalPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadData() {
    }

    public void requestMedalGain(java.lang.String p0) {
    }
}
