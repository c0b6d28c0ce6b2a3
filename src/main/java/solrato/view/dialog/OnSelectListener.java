/*
 * Callback contract that passes a single int index for a chosen item.
 */
package solrato.view.dialog;

public interface OnSelectListener {
    void onSelected(int index);
}
