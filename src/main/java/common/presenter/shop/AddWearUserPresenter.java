package common.presenter.shop;

public class AddWearUserPresenter {
    public AddWearUserPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void bindWearUser(java.lang.String p0, int p1, java.lang.String p2) {
    }

    public void addDevice(java.lang.String p0) {
    }

    public void bindDevice(java.lang.String p0) {
    }

    public void addWearUser(java.lang.String p0) {
    }

    public void checkWearUser(java.lang.String p0, int p1, java.lang.String p2) {
    }
}
