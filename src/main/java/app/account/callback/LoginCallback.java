/*
 * Result hooks for sign-in: a WeChat user-info bean, an access-token bean and the final login bean
 * each arrive separately.
 */
package app.account.callback;

import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;

public interface LoginCallback {
    void callBackWeChatUserInfo(WeCharUserInfo weCharUserInfo);

    void callBackAccessToken(AccessTokenBean weCharAccessToken);

    void callBackLogin(LoginCallbackBean loginBean);
}
