/*
 * Receives the new int index through one abstract method.
 */
package app.callbacks.listeners;

public interface IndexCallback {
    void onIndexChanged(int index);
}
