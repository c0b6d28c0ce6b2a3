/*
 * A single click callback with the dialog type, a string value and an untyped extra object.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 通用确认对话框的点击回调。
 */
public interface CommonConfirmDialogListener {
    void onDialogClickResult(DialogType type, String value, Object extra);
}
