package common.presenter.family;

public class SkinPresenter {
    public SkinPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void updateSkin(java.lang.String p0, int p1) {
    }
}
