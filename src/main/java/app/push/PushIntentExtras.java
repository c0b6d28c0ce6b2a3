/*
 * Keeps the push Intent extra key strings and the importance level ints together in one nested
 * interface, whose fields are implicitly public, static and final.
 */
package app.push;

/**
 * <p>Constants for push extras.</p>
 */
public class PushIntentExtras {
    /**
     * Intent extra keys and importance level values.
     */
    public interface ExtraKeys {
        String messageIdKey = "EXTRA_MESSAGE_ID";
        String importanceLevelKey = "EXTRA_IMPORTANT_LEVEL";
        String isMcsKey = "EXTRA_IS_MCS";
        String autoDeleteKey = "EXTRA_AUTO_DELETE";
        String postTimeKey = "EXTRA_POST_TIME";
        String notifyIdKey = "EXTRA_NOTIFY_ID";
        String statisticDataKey = "EXTRA_STATISTIC_DATA";
        /**
         * Levels rise from none at -1 through unspecified at 0 to highest at 7, and 2, 4 and 6
         * have no name.
         */
        int importanceHighest = 7;
        int importanceHigh = 5;
        int importanceLow = 3;
        int importanceMin = 1;
        int importanceNone = -1;
        int importanceUnspecified = 0;
    }
}
