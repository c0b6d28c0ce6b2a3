/*
 * Returns a picker's dialog type, result text and attached object; must be implemented.
 */
package callbacks;

import solrato.view.dialog.DialogType;

public interface PickerResultCallback {
    void onPickerResult(DialogType dialogType, String result, Object object);
}
