package app.presenter.login;

/**
 * Log lines of the app, written to android.util.Log under the tag "Safe" (e/error: error, w/warn: warning, i/info: info, v/trace: verbose, the rest: debug).
 */
public class LoginPresenter {
    public static final java.lang.String TAG = "Safe";

    public LoginPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void login(int p0) {
        android.util.Log.d(TAG, "");
    }

    public void saveRoles(java.util.List<solrato.realm.bean.LocalRoleInfoEntity> p0) {
        android.util.Log.d(TAG, "");
    }
}
