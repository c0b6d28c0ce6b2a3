package stopProgressTracking;

public interface PhoneChangeView extends callback.LoginCallback {
    default void onPhoneCheckSuccess(int p0, solrato.entitybean.base.NotDataRegisterResponseBean p1) { }

    default void onSecretKeyReceived(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onSendCodeResult(int p0, java.lang.String p1) { }

    default void onVerifyCodeResult(int p0, java.lang.String p1) { }

    default void onChangePhoneResult(int p0, java.lang.String p1) { }

    default void onRoleInfoUpdated(int p0, java.lang.String p1, java.util.List<solrato.realm.bean.LocalRoleInfoEntity> p2, int p3) { }

    default void onRegisterResult(int p0, solrato.entitybean.base.NotDataRegisterResponseBean p1) { }

    default void onPhoneChangeFailed(int p0, java.lang.String p1) { }

    default void onPhoneBindResult(int p0, java.lang.String p1) { }

    default void onResultWithText(int p0, java.lang.String p1, java.lang.String p2) { }

    default void showRegisterResult(int p0, solrato.entitybean.base.NotDataRegisterResponseBean p1) { }

    default void showResultWithText(int p0, java.lang.String p1, java.lang.String p2) { }

    default void showSuccess(int p0, java.lang.String p1) { }

    default void showFailure(int p0, java.lang.String p1) { }

    default void showComplete(int p0, java.lang.String p1) { }
}
