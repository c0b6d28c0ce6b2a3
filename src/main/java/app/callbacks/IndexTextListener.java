/*
 * Callbacks for an index selection and for item text edits at a view position.
 */
package app.callbacks;

public interface IndexTextListener {
    void onIndexSelected(int index);
    void onItemTextChanged(int currentViewPosition, int index, String value);
}
