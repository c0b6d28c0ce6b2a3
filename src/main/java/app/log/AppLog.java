package app.log;

/**
 * Every method body is empty, so calls write nothing and have no effect beyond evaluating their
 * arguments.
 */
public class AppLog {
    public static final String safeTag = "Safe";
    public static final int levelNone = 0;
    /**
     * levelNone and levelOff share the value 0, so they cannot be told apart.
     */
    public static final int levelOff = 0;
    /**
     * Compare by constant, not by numeric order: debug is 3, verbose 2, info 1.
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

    public static int getLogLevel() {
        // Always 0, equal to both levelNone and levelOff.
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

}
