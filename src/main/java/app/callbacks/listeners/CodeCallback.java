/*
 * Receives one int result code through a single abstract method.
 */
package app.callbacks.listeners;

public interface CodeCallback {
    void onCodeResult(int code);
}
