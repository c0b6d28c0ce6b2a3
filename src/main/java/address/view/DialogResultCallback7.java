package address.view;

import solrato.view.dialog.DialogType;

public interface DialogResultCallback7 {
    /**
     * The dialog type identifies the source dialog, and callbackObj is untyped.
     */
    void onDialogResult2(DialogType dialogType, String result, Object callbackObj);
}
