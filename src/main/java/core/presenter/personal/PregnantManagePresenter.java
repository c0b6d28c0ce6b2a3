package core.presenter.personal;

public class PregnantManagePresenter {
    public PregnantManagePresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void requestPregnantSettingInfo(java.lang.String p0) {
    }
}
