/*
 * Defines the printer behind PrettyLogger: init sets it up with a tag and returns its LogSettings,
 * withTagAndLevel returns a printer for one tag and level, and the print methods take a message
 * with varargs, a raw level, a throwable, or JSON and XML text.
 */
package solrato.log.logger;

public interface LogPrinter {
    LogSettings init(String tag);

    LogSettings getSettings();

    LogPrinter withTagAndLevel(String tag, int level);

    void printVerbose(String message, Object... args);

    void printDebug(String message, Object... args);

    void printInfo(String message, Object... args);

    void printWarn(String message, Object... args);

    void printError(String message, Object... args);

    void printAssert(String message, Object... args);

    void printWithLevel(int level, String tag, String message, Throwable throwable);

    void printWithThrowable(Throwable throwable, String message, Object... args);

    void printJson(Object json);

    void printJsonString(String json);

    void printXml(String xml);

    void clearAdapters();
}
