/*
 * Passes a DialogType and its string content to the listener.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface DialogMessageCallback {
    void onDialogMessage(DialogType dialogType, String content);
}
