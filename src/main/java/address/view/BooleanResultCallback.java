/*
 * Delivers a boolean result together with an untyped extra object chosen by the caller.
 */
package address.view;

public interface BooleanResultCallback {
    void onBooleanResult(boolean result, Object callbackObj);
}
