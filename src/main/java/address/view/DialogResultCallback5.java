package address.view;

import solrato.view.dialog.DialogType;

public interface DialogResultCallback5 {
    /**
     * The dialog type identifies the source dialog, and callbackObj is untyped.
     */
    void onDialogResult(DialogType dialogType, String result, Object callbackObj);
}
