/*
 * Notifies a listener of the integer position of a selected item.
 */
package app.callback3;

/**
 * 选择的item
 */

public interface SelectionCallback {

    void onSelected(int position);

}
