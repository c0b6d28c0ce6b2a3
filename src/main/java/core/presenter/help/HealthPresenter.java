package core.presenter.help;

public class HealthPresenter {
    public HealthPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void completeCreditTask(java.lang.String p0) {
    }

    public void loadLocationStatus(java.lang.String p0, java.lang.String p1) {
    }

    public void loadHealthDetail(int p0) {
    }

    public void reportShareTask(java.lang.String p0) {
    }

    public void checkCreditTask(java.lang.String p0) {
    }
}
