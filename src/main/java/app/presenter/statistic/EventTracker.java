package app.presenter.statistic;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts a user's action in the app's analytics (Umeng): the event with the page's title, the button and the page
 * it was taken on.
 */
public class EventTracker {
    private Context context;

    public EventTracker(Context context) {
        this.context = context;
    }

    public void trackEvent(String title, String buttonName, String pageName, String eventId) {
        Map<String, Object> event = new HashMap<>();
        event.put("title", title);
        event.put("button", buttonName);
        event.put("page", pageName);
        MobclickAgent.onEventObject(context, eventId, event);
    }
}
