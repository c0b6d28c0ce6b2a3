package logging;

import android.util.Log;

/**
 * Logger writing to android.util.Log. fatal, critical and severe are logged as "what a terrible
 * failure" (Log.wtf) lines; the others map to the Log level of the same letter.
 */
public class DefaultLogger implements Logger {
    @Override
    public int fatal(String tag, String msg, Throwable tr) {
        return Log.wtf(tag, msg, tr);
    }

    @Override
    public int critical(String tag, String msg, Throwable tr) {
        return Log.wtf(tag, msg, tr);
    }

    @Override
    public int severe(String tag, String msg, Throwable tr) {
        return Log.wtf(tag, msg, tr);
    }

    @Override
    public int d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    @Override
    public int e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    @Override
    public int e(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }

    @Override
    public int i(String tag, String msg) {
        return Log.i(tag, msg);
    }

    @Override
    public int v(String tag, String msg) {
        return Log.v(tag, msg);
    }

    @Override
    public int w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    @Override
    public int w(String tag, String msg, Throwable tr) {
        return Log.w(tag, msg, tr);
    }
}
