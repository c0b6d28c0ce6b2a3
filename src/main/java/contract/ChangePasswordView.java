package contract;

public interface ChangePasswordView {
    default void onLogoutResult(int p0, java.lang.String p1) { }

    default void showChangePasswordResult(int p0, java.lang.String p1) { }
}
