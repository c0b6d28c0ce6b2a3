package core.log;

import android.util.Log;

/**
 * Log lines of the app, written to android.util.Log under the tag "Safe" (e/error: error, w/warn: warning, i/info: info, v/trace: verbose, the rest: debug).
 */
public class FileLogger {
    public static final String TAG = "Safe";

    public static void e(String tag, String message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(String.valueOf(tag), String.valueOf(message));
    }
}
