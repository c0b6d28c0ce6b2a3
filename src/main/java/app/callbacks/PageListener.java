/*
 * Callbacks for page selection, page changes, and schedule updates given as year, month, date and
 * isYc.
 */
package app.callbacks;

public interface PageListener {
    void onPageSelected(int position);
    void onPageChanged(int page);
    void onScheduleUpdated(int year, int month, int date, boolean isYc);
}
