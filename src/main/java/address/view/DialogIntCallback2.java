/*
 * Dialog result as an int, named height, tagged with its DialogType.
 */
package address.view;

import solrato.view.dialog.DialogType;

public interface DialogIntCallback2 {
    void onDialogIntResult(DialogType dialogType, int height);
}
