package app.log;

/**
 * Log lines of the app, written to android.util.Log under the tag "Safe" (e/error: error, w/warn: warning, i/info: info, v/trace: verbose, the rest: debug).
 */
public class LogHelper {
    public static final java.lang.String TAG = "Safe";

    public static void error(java.lang.String p0, java.lang.String p1) {
        android.util.Log.e(String.valueOf(p0), String.valueOf(p1));
    }

    public static void d(java.lang.String p0) {
        android.util.Log.d(TAG, String.valueOf(p0));
    }

    public static void log(java.lang.String p0, java.lang.String p1) {
        android.util.Log.d(String.valueOf(p0), String.valueOf(p1));
    }
}
