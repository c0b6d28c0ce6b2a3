/*
 * Dialog result as an int index, tagged with the DialogType that produced it.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface DialogIntCallback {
    void onDialogIntResult(DialogType dialogType, int index);
}
