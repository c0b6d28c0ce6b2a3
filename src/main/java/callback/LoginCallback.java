package callback;

public interface LoginCallback {
    default void callBackAccessToken(solrato.entitybean.login.AccessTokenBean p0) { }

    default void callBackWeChatUserInfo(solrato.entitybean.login.WeCharUserInfo p0) { }

    default void callBackLogin(solrato.entitybean.login.LoginCallbackBean p0) { }
}
