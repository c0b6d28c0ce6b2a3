package app.logging;

public interface Logger {
    void debug(java.lang.String p0);
}
