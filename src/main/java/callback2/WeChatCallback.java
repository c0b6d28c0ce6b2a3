/*
 * These callbacks cover the WeChat sign-in steps of token, user info and login. WeChatPresenter
 * implements them and passes each result to its view.
 */
package callback2;

import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;

public interface WeChatCallback {
    void onAccessToken(AccessTokenBean responseBean); // 获取access_token成功的回调
    void onWeCharUserInfo(WeCharUserInfo responseBean); // 获取微信用户信息的回调
    void onWeChatLoginResult(LoginCallbackBean responseBean); // 微信第三方登录并注册用户信息的回调
}
