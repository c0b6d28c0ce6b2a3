/*
 * Its only method is a no-op default, so implementations need no code.
 */
package app.callback4;

public interface StringResultListener {
    default void onResult(int resultCode, String result) { }
}
