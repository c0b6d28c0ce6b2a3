package core.presenter.personal;

public class PregnancyStatusPresenter {
    public PregnancyStatusPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadPregnantSetting(java.lang.String p0) {
    }
}
