/*
 * Receives the int id of the new selection.
 */
package app.callback4;

public interface SelectionListener {
    void onSelectionChanged(int selectId);
}
