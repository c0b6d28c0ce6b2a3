package common.presenter.service;

import android.content.Context;

import app.presenter.statistic.EventTracker;

/**
 * Counts the psychological pressure page's share button in the app's analytics.
 */
public class StatisticsHelper {
    private final EventTracker tracker;

    public StatisticsHelper(Context context) {
        this.tracker = new EventTracker(context);
    }

    public void recordEvent(String title, String buttonName, String pageName, String eventId) {
        tracker.trackEvent(title, buttonName, pageName, eventId);
    }
}
