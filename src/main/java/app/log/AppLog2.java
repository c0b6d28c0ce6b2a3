package app.log;

import android.util.Log;

/**
 * The app's logger: every message goes to android.util.Log under the tag "Safe" (AppLog.safeTag).
 * log, print, logMessage and d are debug-level lines and trace is verbose; i/info/logInfo are info,
 * w/warn are warnings and e/error/logError are errors. A null message is logged as "null".
 */
public class AppLog2 {
    public static final String TAG = AppLog.safeTag;

    private static String text(Object message) {
        return String.valueOf(message);
    }

    public static void log(Object message) {
        Log.d(TAG, text(message));
    }

    public static void debug(String message) {
        Log.d(TAG, text(message));
    }

    public static void logDebug(String message) {
        Log.d(TAG, text(message));
    }

    public static void print(String message) {
        Log.d(TAG, text(message));
    }

    public static void logMessage(String message) {
        Log.d(TAG, text(message));
    }

    public static void trace(String message) {
        Log.v(TAG, text(message));
    }

    public static void d(String message) {
        Log.d(TAG, text(message));
    }

    public static void info(String message) {
        Log.i(TAG, text(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, text(message));
    }

    public static void i(String message) {
        Log.i(TAG, text(message));
    }

    public static void warn(String message) {
        Log.w(TAG, text(message));
    }

    public static void w(String message) {
        Log.w(TAG, text(message));
    }

    public static void error(String message) {
        Log.e(TAG, text(message));
    }

    public static void logError(String message) {
        Log.e(TAG, text(message));
    }

    public static void e(String message) {
        Log.e(TAG, text(message));
    }

    /** A line under the caller's own tag. */
    public static void logTagged(String tag, String message) {
        Log.d(tag, text(message));
    }
}
