/*
 * Callback for a dialog button click, identified only by the int which.
 */
package listener;

public interface DialogButtonListener {
    void onDialogButtonClick(int which);
}
