package core.presenter.help;

public class HealthDataAnalyzePresenter {
    public HealthDataAnalyzePresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void requestHealthData(int p0) {
    }
}
