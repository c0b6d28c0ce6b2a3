/*
 * Returns a wheel dialog's type, result text and attached object; empty by default.
 */
package callbacks;

import solrato.view.dialog.DialogType;

public interface WheelResultCallback {
    default void onDialogResult(DialogType dialogType, String result, Object object) { }
}
