/*
 * A callback with one abstract method, so it can be written as a lambda.
 */
package uicallbacks;

import solrato.view.dialog.DialogType;

public interface DialogValueCallback {
    void onDialogValue(DialogType dialogType, String value, Object extra);
}
