package app.contract.view.register;

public interface SmsView {
    default void onRegisterFailed(int p0, java.lang.String p1) { }

    default void onDialogResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onDialogCancel(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onCheckResult(int p0, solrato.entitybean.base.NotDataRegisterResponseBean p1) { }

    default void onKeyResult(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onSmsSent(int p0, java.lang.String p1) { }

    default void onCaptchaResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
