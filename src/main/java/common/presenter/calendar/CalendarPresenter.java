package common.presenter.calendar;

public class CalendarPresenter {
    public CalendarPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void loadCalendar(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
    }
}
