/*
 * Confirm dialog click result with DialogType, result string and untyped extra object.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface MessageDialogCallback {
    void confimDialogClickResult(DialogType dialogType, String result, Object callbackObj);
}
