/*
 * Result hooks for account work: registration, password reset, account check and profile
 * completion, each tagged with an int type.
 */
package app.account.callback;

import solrato.entitybean.base.NotDataRegisterResponseBean;

public interface AccountCallback {
    void callBackRegister(int type,NotDataRegisterResponseBean register);

    void callBackPasswordReset(int type, String userId, String token);

    void callBackAccountCheck(int type, String account);

    void callBackPerfectInfo(int type, int sex, String birthday, int marriage);
}
