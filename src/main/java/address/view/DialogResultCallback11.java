package address.view;

import solrato.view.dialog.DialogType;

public interface DialogResultCallback11 {
    /**
     * callbackObj is untyped, so receivers must cast it.
     */
    void onDialogResult3(DialogType dialogType, String result, Object callbackObj);
}
