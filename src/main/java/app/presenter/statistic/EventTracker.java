package app.presenter.statistic;

public class EventTracker {
    public EventTracker(java.lang.Object p0) {
    }

    public void trackEvent(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
    }
}
