package logging;

/** Holds the logger that the app uses; it can be replaced at runtime. */
public final class LogManager {
    private static Logger logger = new DefaultLogger();

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Replaces the logger for every later getLogger call; null is stored as given.
     */
    public static void setLogger(Logger newLogger) {
        logger = newLogger;
    }
}
