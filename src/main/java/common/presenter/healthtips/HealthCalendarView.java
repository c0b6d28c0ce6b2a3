/*
 * The constructor takes two objects and keeps neither; the class has no members.
 */
package common.presenter.healthtips;

public class HealthCalendarView {
    public HealthCalendarView(Object context, Object view) {
    }
}
