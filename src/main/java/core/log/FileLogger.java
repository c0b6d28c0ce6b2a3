package core.log;

/**
 * Log lines of the app, written to android.util.Log under the tag "Safe" (e/error: error, w/warn: warning, i/info: info, v/trace: verbose, the rest: debug).
 */
public class FileLogger {
    public static final java.lang.String TAG = "Safe";

    public static void e(java.lang.String p0, java.lang.String p1) {
        android.util.Log.e(String.valueOf(p0), String.valueOf(p1));
    }

    public static void log(java.lang.String p0, java.lang.String p1) {
        android.util.Log.d(String.valueOf(p0), String.valueOf(p1));
    }
}
