/*
 * A single callback with the dialog type and the chosen year and month, both passed as strings.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 年月选择对话框的结果：选中的年份和月份（两位数字）。
 */
public interface DateSelectListener {
    void onDateSelected(DialogType type, String year, String month);
}
