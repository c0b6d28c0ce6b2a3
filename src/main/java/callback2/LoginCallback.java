/*
 * LoginPresenter implements these four callbacks and hands itself to its LoginModel, then forwards
 * each result to its account view.
 */
package callback2;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.login.LoginCallbackBean;

public interface LoginCallback {
    void onLoginResult(LoginCallbackBean responseBean); // 登录结果的回调
    void onRegisterResult(int code,NotDataRegisterResponseBean notDataRegisterResponseBean); // 注册的回调
    void onFailure(int code, String errorMessage,String url); // 失败的回调
    void onNotDataResult(NotDataResponseBean notDataResponseBean); // 无数据回调
}
