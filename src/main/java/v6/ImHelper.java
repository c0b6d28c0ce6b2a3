package v6;

import android.content.Context;

import com.solrato.safe.offlinepush.push.PushBadgeManager;

import java.util.Map;

/**
 * The IM unread count that the Flutter side reports ("updateImUnread"): read from the call's
 * arguments and kept in PushBadgeManager, where the badge code reads it.
 */
public class ImHelper {

    /**
     * The count from the call arguments: a number, a numeric string, or a map holding "count"
     * (or "unreadCount"). Anything else, and negatives, count as 0.
     */
    public static int unreadCountOf(Object arguments) {
        Object value = arguments;
        if (arguments instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) arguments;
            value = map.containsKey("count") ? map.get("count") : map.get("unreadCount");
        }
        int count = 0;
        if (value instanceof Number) {
            count = ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                count = Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException ignored) {
                count = 0;
            }
        }
        return Math.max(0, count);
    }

    public static void refreshUnread(Context context, int count) {
        PushBadgeManager.getInstance().setUnreadCount(Math.max(0, count));
    }
}
