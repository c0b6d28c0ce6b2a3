/*
 * Dialog result with DialogType and two strings, same shape as TwoStringDialogCallback.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface TwoStringDialogCallbackB {
    void onDialogResult(DialogType dialogType, String s1, String s2);
}
