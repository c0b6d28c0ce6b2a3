/*
 * Receives a dialog's type, its text result and an untyped extra object.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface BindDeviceInputCallback {
    void onDialogResult(DialogType dialogType, String result, Object object);
}
