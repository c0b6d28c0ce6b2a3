/*
 * Single-method callback for the password reset reply, so a lambda can implement it.
 */
package resetpwd;

import solrato.entitybean.resetpwd.ResetPwdCallbackBean;

public interface ResetPwdCallback {
    void onResetPwdResult(ResetPwdCallbackBean resetPwdCallbackBean);
}
