/*
 * A single click callback with the dialog type, a string value and an untyped extra object.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 对话框按钮点击回调。
 */
public interface DialogClickListener {
    void onDialogClick(DialogType type, String value, Object extra);
}
