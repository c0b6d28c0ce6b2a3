/*
 * Dialog result with DialogType, result string and an untyped extra object.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface DialogResultCallback3 {
    void onDialogResult(DialogType dialogType, String result, Object callbackObj);
}
