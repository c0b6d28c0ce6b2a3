/*
 * Password-step hooks, all no-op defaults: an empty response, a password-set result, a login
 * result with a role list and device count, and a dialog cancel.
 */
package app.contract.view.register;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.view.dialog.DialogType;
import java.util.List;

public interface PasswordView {
    default void onNotDataResult(NotDataResponseBean bean) { }

    default void onPasswordSet(int code, String errorMessage) { }

    default void onLoginResult(int code, String errorMessage, List<LocalRoleInfoEntity> listRole, int deviceCount) { }

    default void onDialogCancel(DialogType dialogType, String result, Object object) { }
}
