/*
 * Routes the three ErrorCallback failures to register-specific methods that implementers must
 * write. Overriding an ErrorCallback method directly bypasses its routing.
 */
package app.contract.view.register;

import app.view.errorcallback.ErrorCallback;

/**
 * 注册页对 RegisterPresenter 结果的处理：密钥、验证码校验、短信发送
 */
public interface RegisterView extends ErrorCallback {
    void onKeyResult(int code, String message, String key);

    void onRegisterFailed(int code, String message);

    void onSmsSent(int code, String message);

    /** checkCode/getPassword：返回密钥 */
    @Override
    default void onFailureWithDetail(int code, String message, String detail) {
        // Passes detail through as the key; code and message are forwarded unchanged.
        onKeyResult(code, message, detail);
    }

    /** user/verifyCheckCode：验证码校验结果 */
    @Override
    default void onFailure(int code, String message) {
        onRegisterFailed(code, message);
    }

    /** user/getPasswordValue：短信发送结果 */
    @Override
    default void onRequestError(int code, String message) {
        onSmsSent(code, message);
    }
}
