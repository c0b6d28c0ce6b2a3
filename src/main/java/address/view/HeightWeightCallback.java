/*
 * Dialog result string, tagged with its DialogType and an untyped extra object.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface HeightWeightCallback {
    void onDialogResult(DialogType dialogType, String result, Object callbackObj);
}
