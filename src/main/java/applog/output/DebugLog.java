package applog.output;

/**
 * Log lines of the app, written to android.util.Log under the tag "Safe" (e/error: error, w/warn: warning, i/info: info, v/trace: verbose, the rest: debug).
 */
public class DebugLog {
    public static final java.lang.String TAG = "Safe";

    public static void d(java.lang.String p0) {
        android.util.Log.d(TAG, String.valueOf(p0));
    }
}
