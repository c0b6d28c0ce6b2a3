// Stand-in for Umeng one-key login (com.umeng.umverify.UMVerifyHelper), which no registry serves. No carrier
// authentication is reachable here: the helper only keeps the listeners and page configs set on it.
package com.umeng.umverify;

public class UMVerifyHelper {
    /** checkEnvAvailable type of one-key login. */
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** Answer code when the carrier sign-in cannot be reached. */
    public static final String CODE_UNAVAILABLE = "600011";

    private static UMVerifyHelper instance;

    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private boolean hasRegisterViewConfig;
    private boolean hasRegisterXmlConfig;

    public static UMVerifyHelper getInstance(android.content.Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    /** No carrier network here: the listener is told the service is unavailable. */
    public void checkEnvAvailable(int type) {
        answerUnavailable();
    }

    public void getLoginToken(android.content.Context context, int timeout) {
        answerUnavailable();
    }

    public void quitLoginPage() {
    }

    public void addAuthRegistViewConfig(String viewId, com.umeng.umverify.view.UMAuthRegisterViewConfig config) {
        hasRegisterViewConfig = true;
    }

    private void answerUnavailable() {
        if (authListener != null) {
            authListener.onTokenFailed("{\"code\":\"" + CODE_UNAVAILABLE + "\",\"msg\":\"本机号码一键登录在此环境不可用\"}");
        }
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void removeAuthRegisterViewConfig() {
        hasRegisterViewConfig = false;
    }

    public void removeAuthRegisterXmlConfig() {
        hasRegisterXmlConfig = false;
    }

    /** Token outcome of a login attempt. */
    public interface UMTokenResultListener {
        void onTokenSuccess(String result);

        void onTokenFailed(String result);
    }

    /** Clicks on the login page's controls. */
    public interface UMAuthUIControlClickListener {
        void onClick(String code, android.content.Context context, String jsonString);
    }
}
