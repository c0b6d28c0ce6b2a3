/*
 * Declares one debug-level logging method that takes a message string.
 */
package app.logging;

public interface Logger {
    void debug(String message);
}
