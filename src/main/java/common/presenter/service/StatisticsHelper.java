package common.presenter.service;

public class StatisticsHelper {
    public StatisticsHelper(java.lang.Object p0) {
    }

    public void recordEvent(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
    }
}
