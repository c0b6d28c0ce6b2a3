/*
 * Receives the WeChat access token, the WeChat user info and the app login result; each default
 * does nothing.
 */
package callback;

import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;

public interface LoginCallback {
    default void callBackAccessToken(AccessTokenBean accessTokenBean) { }

    default void callBackWeChatUserInfo(WeCharUserInfo weCharUserInfo) { }

    default void callBackLogin(LoginCallbackBean loginCallbackBean) { }
}
