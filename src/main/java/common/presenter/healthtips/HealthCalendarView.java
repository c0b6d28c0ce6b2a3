package common.presenter.healthtips;

public class HealthCalendarView {
    public HealthCalendarView(java.lang.Object p0, java.lang.Object p1) {
    }
}
