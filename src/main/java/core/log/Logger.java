package core.log;

/**
 * Log lines of the app, written to android.util.Log under the tag "Safe" (e/error: error, w/warn: warning, i/info: info, v/trace: verbose, the rest: debug).
 */
public class Logger {
    public static final java.lang.String TAG = "Safe";

    public static void d(java.lang.String p0) {
        android.util.Log.d(TAG, String.valueOf(p0));
    }

    public static void log(java.lang.String p0) {
        android.util.Log.d(TAG, String.valueOf(p0));
    }

    public static void debug(java.lang.String p0) {
        android.util.Log.d(TAG, String.valueOf(p0));
    }

    public static void info(java.lang.String p0) {
        android.util.Log.i(TAG, String.valueOf(p0));
    }

    public static void b(java.lang.String p0) {
        android.util.Log.d(TAG, String.valueOf(p0));
    }
}
