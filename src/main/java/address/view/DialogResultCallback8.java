/*
 * Dialog result with DialogType, a string named type and untyped data.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface DialogResultCallback8 {
    void onDialogResult(DialogType dialogType, String type, Object data);
}
