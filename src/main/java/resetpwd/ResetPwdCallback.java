package resetpwd;

public interface ResetPwdCallback {
    void onResetPwdResult(solrato.entitybean.resetpwd.ResetPwdCallbackBean p0);
}
