/*
 * A single result callback with the dialog type, a string value and an untyped extra object.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 对话框结果回调。
 */
public interface DialogCallback {
    void onDialogResult(DialogType type, String value, Object extra);
}
