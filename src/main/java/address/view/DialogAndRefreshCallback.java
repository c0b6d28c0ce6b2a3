/*
 * Combines a parameterless refresh hook with a dialog result carrying type, text and extra object.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface DialogAndRefreshCallback {
    void onRefresh();

    void onDialogResult(DialogType dialogType, String result, Object callbackObj);
}
