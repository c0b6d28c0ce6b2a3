/*
 * Parameterless action hook; onAction passes no data to the implementer.
 */
package address.view;

public interface EmptyCallback {
    void onAction();
}
