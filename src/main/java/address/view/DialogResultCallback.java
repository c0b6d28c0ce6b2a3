package address.view;

import solrato.view.dialog.DialogType;

public interface DialogResultCallback {
    /**
     * @param dialogType dialog类型
     * @param result 回调结果
     * @param callbackObj 额外信息
     */
    void onInputDialogResult(DialogType dialogType, String result, Object callbackObj);
}
