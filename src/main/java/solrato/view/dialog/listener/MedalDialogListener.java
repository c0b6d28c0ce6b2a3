/*
 * A single action callback with the dialog type, a string value and an untyped extra object.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 勋章对话框的按钮回调。
 */
public interface MedalDialogListener {
    void onDialogAction(DialogType type, String value, Object extra);
}
