/*
 * Gives the app one static logging entry point where the long-named calls do nothing and the short
 * names forward each message to AppLog2, or for e straight to android.util.Log. The level
 * constants and getLogLevel hold no state, because getLogLevel returns the fixed levelSilent
 * value.
 */
package app.log;

/**
 * The logXxx methods have empty bodies, so those calls write nothing and have no effect beyond
 * evaluating their arguments. The short names at the end (log, print, debug, ...) write through
 * AppLog2.
 */
public class AppLog {
    public static final String safeTag = "Safe";
    /**
     * levelNone and levelOff share the value 0, the same as levelSilent, so either compares equal
     * to what getLogLevel returns.
     */
    public static final int levelNone = 0;
    public static final int levelOff = 0;
    /**
     * The non-zero levels run info 1, verbose 2, debug 3.
     */
    public static final int levelDebug = 0x3;
    public static final int levelInfo = 0x1;
    public static final int levelVerbose = 0x2;

    private static final int levelSilent = 0;

    public static void logDebug(final String message) {
    }

    public static void logDebug(final String tag, final String message) {
    }

    public static void logDebug(final String tag, final String message, final Throwable throwable) {
    }

    public static void logInfo(final String message) {
    }

    public static void logTagged(final String tag, final String message, final Throwable throwable) {
    }

    /**
     * Always returns 0 (levelSilent), and no setter exists in this class, so a caller comparing
     * the result with levelDebug, levelInfo or levelVerbose never gets a match.
     */
    public static int getLogLevel() {
        return levelSilent;
    }

    public static void logThrowable(final Throwable throwable) {
    }

    public static void logObject(final String tag, final Object object) {
    }

    public static void logWarn(final String tag, final String message) {
    }

    public static void logWarn(final String tag, final String message, final Throwable throwable) {
    }

    public static void logVerbose(final String message) {
    }

    public static void logVerboseObject(final String tag, final Object object) {
    }

    public static void logVerbose(final String tag, final String message) {
    }

    public static void logVerbose(final String tag, final String message, final Throwable throwable) {
    }

    public static void logWtf(final String message) {
    }

    public static void logWtf(final String tag, final String message) {
    }

    public static void logWtf(final String tag, final String message, final Throwable throwable) {
    }

    public static void logAssert(final String message, final Throwable throwable) {
    }

    public static void logTagged(final String tag, final String message) {
    }

    public static void logMessage(final String message) {
    }

    /*
     * The short names below are the ones AppLog2 has; they write through AppLog2 to
     * android.util.Log (e takes a tag).
     */

    public static void log(final String message) {
        // Passes the message through unchanged, so what reaches the log depends on AppLog2.
        AppLog2.log(message);
    }

    public static void print(final String message) {
        AppLog2.print(message);
    }

    public static void debug(final String message) {
        AppLog2.debug(message);
    }

    public static void info(final String message) {
        AppLog2.info(message);
    }

    public static void error(final String message) {
        AppLog2.error(message);
    }

    public static void d(final String message) {
        AppLog2.d(message);
    }

    public static void e(final String tag, final String message) {
        // Unlike the other short names, e skips AppLog2, and String.valueOf turns a null message
        // into the text "null" so Log.e never receives null as the message.
        android.util.Log.e(tag, String.valueOf(message));
    }

}
