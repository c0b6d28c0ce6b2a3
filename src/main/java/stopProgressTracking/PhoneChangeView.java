/*
 * Callbacks for changing or binding a phone number: secret key, SMS code, verification, role
 * refresh and registration results. It adds these to LoginCallback, and every method here is an
 * empty default.
 */
package stopProgressTracking;

import callback.LoginCallback;
import java.util.List;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;

/**
 * Any abstract method of LoginCallback still has to be implemented.
 */
public interface PhoneChangeView extends LoginCallback {
    default void onPhoneCheckSuccess(int code, NotDataRegisterResponseBean notDataRegisterResponseBean) { }

    default void onSecretKeyReceived(int code, String msg, String secretKey) { }

    default void onSendCodeResult(int code, String msg) { }

    default void onVerifyCodeResult(int code, String msg) { }

    default void onChangePhoneResult(int code, String msg) { }

    /**
     * Receives the refreshed local role list together with an int, lastRecentlySelectRole.
     */
    default void onRoleInfoUpdated(int code, String msg, List<LocalRoleInfoEntity> roleInfoList, int lastRecentlySelectRole) { }

    /**
     * The first argument is an int named recLen, passed together with the register bean.
     */
    default void onRegisterResult(int recLen, NotDataRegisterResponseBean regBean) { }

    default void onPhoneChangeFailed(int code, String msg) { }

    default void onPhoneBindResult(int code, String msg) { }

    default void onResultWithText(int resultcode, String msg, String resultText) { }

    /**
     * The show… methods repeat the shapes of the on… methods above as separate hooks.
     */
    default void showRegisterResult(int code, NotDataRegisterResponseBean notDataRegisterResponseBean) { }

    default void showResultWithText(int code, String errorMsg, String data) { }

    default void showSuccess(int code, String msg) { }

    default void showFailure(int code, String msg) { }

    default void showComplete(int requestEvent, String msg) { }
}
