/*
 * A single result callback with the dialog type, a result string and an untyped extra object.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 对话框结果回调。
 */
public interface DialogResultListener {
    void onDialogResult(DialogType type, String result, Object extra);
}
