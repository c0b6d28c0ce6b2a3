/*
 * A single event callback with the dialog type, a string value and an untyped extra object.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 套餐升级对话框回调：选中的套餐。
 */
public interface UpgradeDialogListener {
    void onDialogEvent(DialogType type, String value, Object extra);
}
