package app.contract.view.register;

public interface PasswordView {
    default void onNotDataResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onPasswordSet(int p0, java.lang.String p1) { }

    default void onLoginResult(int p0, java.lang.String p1, java.util.List<solrato.realm.bean.LocalRoleInfoEntity> p2, int p3) { }

    default void onDialogCancel(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
