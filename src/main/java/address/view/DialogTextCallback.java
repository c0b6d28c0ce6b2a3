/*
 * Text result of a dialog with its DialogType and an untyped extra object.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface DialogTextCallback {
    void onDialogText(DialogType dialogType, String result, Object callbackObj);
}
