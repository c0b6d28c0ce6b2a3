/*
 * Results for password change and logout, passed as a raw code and message.
 */
package contract;

public interface ChangePasswordView {
    default void onLogoutResult(int code, String msg) { }

    default void showChangePasswordResult(int code, String msg) { }
}
