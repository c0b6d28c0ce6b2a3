/*
 * SMS-register hooks, each a no-op default: failure, check and key results, SMS sending, and
 * dialog, cancel and captcha outcomes.
 */
package app.contract.view.register;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.view.dialog.DialogType;

public interface SmsView {
    default void onRegisterFailed(int code, String errorMessage) { }

    default void onDialogResult(DialogType type, String result, Object reserve) { }

    default void onDialogCancel(DialogType dialogType, String result, Object object) { }

    default void onCheckResult(int code, NotDataRegisterResponseBean registerResponseBean) { }

    default void onKeyResult(int code, String errorMessage, String keyStr) { }

    default void onSmsSent(int code, String errorMessage) { }

    /**
     * Has the same parameter list as onDialogResult and onDialogCancel, so only the method called
     * tells them apart.
     */
    default void onCaptchaResult(DialogType type, String result, Object reserve) { }
}
