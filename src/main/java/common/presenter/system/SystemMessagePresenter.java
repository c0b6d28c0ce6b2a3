package common.presenter.system;

public class SystemMessagePresenter {
    public SystemMessagePresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void readAllMessages(int p0) {
    }
}
