/*
 * Single-method listener that is handed one int through onValueChanged.
 */
package app.callback2;

public interface IntCallback {
    void onValueChanged(int newValue);
}
