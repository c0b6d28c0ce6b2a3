/*
 * A single callback carrying the dialog type, the entered code and an untyped extra object.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 图形验证码对话框的结果：输入的验证码。
 */
public interface CaptchaListener {
    void onCaptchaResult(DialogType type, String result, Object extra);
}
