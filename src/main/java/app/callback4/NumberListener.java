/*
 * Receives one int, named position, when a number changes.
 */
package app.callback4;

public interface NumberListener {
    void onNumberChanged(int position);
}
