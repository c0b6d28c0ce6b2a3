/*
 * Dialog result with DialogType, a result string and an untyped extra object.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface VerificationCodeCallback {
    void onDialogResult(DialogType dialogType, String result, Object callbackObj);
}
