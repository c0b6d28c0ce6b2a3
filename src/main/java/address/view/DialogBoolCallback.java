/*
 * Dialog result as a boolean, tagged with its DialogType and an untyped extra object.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface DialogBoolCallback {
    void onDialogBoolResult(DialogType dialogType, boolean result, Object callbackObj);
}
