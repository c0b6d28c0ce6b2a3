/*
 * A single result callback with the dialog type, a string value and an untyped extra object.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 对话框的结果回调：按钮类型、输入或选中的文字、附加数据。
 */
public interface DialogListener {
    void onDialogResult(DialogType type, String value, Object extra);
}
