/*
 * A single event callback with the dialog type, a string value and an untyped extra object.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 确认对话框回调。
 */
public interface ConfirmDialogListener {
    void onDialogEvent(DialogType type, String value, Object extra);
}
