package util.log;

/**
 * Log lines of the app, written to android.util.Log under the tag "Safe" (e/error: error, w/warn: warning, i/info: info, v/trace: verbose, the rest: debug).
 */
public class TagLog {
    public static final java.lang.String TAG = "Safe";

    public static void log(java.lang.String p0, java.lang.String p1) {
        android.util.Log.d(String.valueOf(p0), String.valueOf(p1));
    }
}
