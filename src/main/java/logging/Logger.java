/*
 * Logging contract made of tag-and-message methods; several also take a Throwable, including
 * fatal, critical and severe. Every method returns an int whose meaning is left to
 * implementations.
 */
package logging;

/** Pluggable logging interface. */
public interface Logger {
    int fatal(String tag, String msg, Throwable tr);

    int critical(String tag, String msg, Throwable tr);

    int severe(String tag, String msg, Throwable tr);

    int d(String tag, String msg);

    int e(String tag, String msg);

    int e(String tag, String msg, Throwable tr);

    int i(String tag, String msg);

    int v(String tag, String msg);

    int w(String tag, String msg);

    int w(String tag, String msg, Throwable tr);
}
