package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 地址选择结果回调。
 */
public interface AddressSelectListener {
    void onDialogResult(DialogType type, String value, Object extra);
}
