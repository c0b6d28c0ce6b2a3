/*
 * Picker result with DialogType, result string and untyped extra object.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface TitledPickerCallback {
    void onTitledPickerResult(DialogType dialogType, String result, Object callbackObj);
}
