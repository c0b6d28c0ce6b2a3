/*
 * Wraps one shared LogPrinter in static methods so any code can log without holding a printer. The
 * printer starts as a DefaultLogPrinter, and getPrettyLogger or configure replace it with a fresh
 * one and return its settings for the caller to adjust. Every later log call goes to that new
 * instance, and each logXxx method forwards its arguments unchanged to the matching printer
 * method.
 */
package solrato.log.logger;

import android.util.Log;

public final class PrettyLogger {
    private static final String defaultTag = "PRETTYLOGGER";
    /**
     * These equal the android.util.Log priority constants, so they can be passed straight to
     * logWithLevel, withLevel or withTagAndLevel.
     */
    public static final int levelVerbose = Log.VERBOSE;
    public static final int levelDebug = Log.DEBUG;
    public static final int levelInfo = Log.INFO;
    public static final int levelWarn = Log.WARN;
    public static final int levelError = Log.ERROR;
    public static final int levelAssert = Log.ASSERT;

    /**
     * This field is static and replaced by configure, so settings changed on an earlier printer no
     * longer apply once configure runs again.
     */
    private static LogPrinter printer = new DefaultLogPrinter();

    private PrettyLogger() {}

    /** 使用默认 tag 初始化日志配置 */
    public static LogSettings getPrettyLogger() {
        return configure(defaultTag);
    }

    /** 创建新的打印器并使用指定 tag 初始化日志配置 */
    public static LogSettings configure(String tag) {
        printer = new DefaultLogPrinter();
        return printer.init(tag);
    }

    public static void clear() {
        printer.clearAdapters();
    }

    public static LogPrinter withTag(String tag) {
        // Keeps the level from the current printer's settings and changes only the tag.
        return printer.withTagAndLevel(tag, printer.getSettings().getLevel());
    }

    public static LogPrinter withLevel(int level) {
        // Passes a null tag together with the given level.
        return printer.withTagAndLevel(null, level);
    }

    public static LogPrinter withTagAndLevel(String tag, int level) {
        return printer.withTagAndLevel(tag, level);
    }

    public static void logVerbose(String message, Object... args) {
        printer.printVerbose(message, args);
    }

    public static void logDebug(String message, Object... args) {
        printer.printDebug(message, args);
    }

    public static void logInfo(String message, Object... args) {
        printer.printInfo(message, args);
    }

    public static void logWarn(String message, Object... args) {
        printer.printWarn(message, args);
    }

    public static void logError(String message, Object... args) {
        // Goes through printWithThrowable with a null throwable, the same path
        // logErrorWithThrowable uses, not through printError.
        printer.printWithThrowable(null, message, args);
    }

    public static void logAssert(String message, Object... args) {
        printer.printAssert(message, args);
    }

    public static void logWithLevel(int level, String tag, String message, Throwable throwable) {
        printer.printWithLevel(level, tag, message, throwable);
    }

    public static void logErrorWithThrowable(Throwable throwable, String message, Object... args) {
        printer.printWithThrowable(throwable, message, args);
    }

    public static void logJson(Object json) {
        printer.printJson(json);
    }

    public static void logJsonString(String json) {
        printer.printJsonString(json);
    }

    public static void logXml(String xml) {
        printer.printXml(xml);
    }
}
