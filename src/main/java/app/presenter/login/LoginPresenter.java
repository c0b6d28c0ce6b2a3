/*
 * A sign-in answer of 300 or 314 leads to FamilyPresenter's list request; any other code, and the
 * list's own answer, both end in onRoleInfoLoaded, which reports code, message, list and its size
 * to the PasswordView.
 */
package app.presenter.login;

import android.content.Context;

import java.util.List;

import app.account.callback.AccountCallback;
import app.contract.view.register.PasswordView;
import attention.FamilyPresenter;
import family.callback.RoleInfoCallback;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.HistoryUserStore;
import solrato.realm.bean.Users;

/**
 * Signs in the account the register screen has just stored (the newest history user: its number and new password)
 * and loads its family list; the screen gets the list's answer as PasswordView.onLoginResult.
 */
public class LoginPresenter implements RoleInfoCallback {
    public static final String TAG = "Safe";

    private final Context context;
    /**
     * Held as Object and cast to PasswordView when reporting, so the caller must pass a
     * PasswordView or the report throws ClassCastException.
     */
    private final Object view;
    private final FamilyPresenter family;

    public LoginPresenter(Object context, Object view) {
        this.context = (Context) context;
        this.view = view;
        family = new FamilyPresenter(this.context, this);
    }

    public void login(int type) {
        List<Users> users = HistoryUserStore.getHistoryUsers();
        // Takes the last entry; an empty history list throws IndexOutOfBoundsException here.
        Users last = users.get(users.size() - 1);
        // Signs in with country code 86, the stored name and password, and the device brand from
        // android.os.Build.
        new presenter.LoginPresenter(context, new AccountCallback() {
            public void callBackRegister(int type, NotDataRegisterResponseBean register) { }
            public void callBackPasswordReset(int type, String userId, String token) { }
            public void callBackAccountCheck(int type, String account) { }
            // Only this callback acts; type is login's argument, passed on to the role list
            // request.
            public void callBackPerfectInfo(int code, int errorCode, String msg, int passwordCheck) {
                if (code == 300 || code == 314) {
                    family.requestRoleList(type);
                } else {
                    // For example, code 500 with message m reports onLoginResult(500, m, null, 0):
                    // no list, size 0.
                    onRoleInfoLoaded(code, msg, null, 0);
                }
            }
        }).passwordLogin("86", last.getName(), last.getPassword(), android.os.Build.BRAND);
    }

    public void saveRoles(List<LocalRoleInfoEntity> listRole) {
        family.saveRoleList(listRole);
    }

    /**
     * The fourth argument is ignored and the list's size is sent instead; FamilyPresenter never
     * passes a null list, so null with size 0 comes only from a failed sign-in.
     */
    @Override
    public void onRoleInfoLoaded(int code, String message, List<LocalRoleInfoEntity> roleInfoList, int type) {
        ((PasswordView) view).onLoginResult(code, message, roleInfoList, roleInfoList == null ? 0 : roleInfoList.size());
    }

    @Override
    public void onRoleInfoNoData(NotDataResponseBean bean) {
    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean bean) {
    }

    @Override
    public void onRoleInfoListLoaded(int code, String message, List<LocalRoleInfoEntity> roleInfoList, int type) {
    }
}
