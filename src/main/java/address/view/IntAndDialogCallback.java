/*
 * Pairs an int result hook with a dialog result carrying type, text and extra object.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface IntAndDialogCallback {
    void onIntResult(int result);

    void onDialogResult(DialogType dialogType, String result, Object callbackObj);
}
