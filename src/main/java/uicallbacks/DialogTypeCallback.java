/*
 * A dialog confirm callback with an empty default.
 */
package uicallbacks;

import solrato.view.dialog.DialogType;

public interface DialogTypeCallback {
    default void onDialogConfirm(DialogType dialogType, Object value, Object extra) { }
}
