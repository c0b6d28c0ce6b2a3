package app.presenter.help;

public class HealthDataPresenter {
    public HealthDataPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void getHealthDataList(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
    }

    public void requestHealthDataList(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
    }
}
