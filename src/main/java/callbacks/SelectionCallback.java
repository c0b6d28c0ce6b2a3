/*
 * Reports the chosen option index; does nothing by default.
 */
package callbacks;

public interface SelectionCallback {
    default void onOptionSelected(int selectedItem) { }
}
