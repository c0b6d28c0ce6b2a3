/*
 * A single event callback with the dialog type, a string value and an untyped extra object.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 对话框操作回调。
 */
public interface DialogActionListener {
    void onDialogEvent(DialogType type, String value, Object extra);
}
