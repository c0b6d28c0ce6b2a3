/*
 * Receives one int flag through its single abstract method.
 */
package app.callbacks.listeners;

public interface FlagCallback {
    void onFlagSet(int flag);
}
