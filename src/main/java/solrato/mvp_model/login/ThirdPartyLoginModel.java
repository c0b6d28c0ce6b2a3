/*
 * Handles WeChat-based sign-in in two halves. Calls to the WeChat service fetch and refresh access
 * tokens and user info, and calls to the app's own system service perform WeChat login and
 * registration. Results go to the WeChatCallback given at construction: both token requests go to
 * onAccessToken, user info to onWeCharUserInfo, and login and registration to onWeChatLoginResult.
 * Every request runs on the io scheduler and reports on the main thread. Each error path builds a
 * placeholder bean rather than passing the throwable on, so callers must spot failures by field
 * values. getWeChatUserInfo and loginWithWeChat take an openid, a field the access-token bean also
 * carries.
 */
package solrato.mvp_model.login;

import app.network.SystemServiceHolder;
import app.network.WechatServiceHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;

import callback2.WeChatCallback;

/**
 * 微信登录
 */
public class ThirdPartyLoginModel {
    /**
     * Single receiver for all five requests, fixed at construction and only called on the main
     * thread.
     */
    private WeChatCallback callback;

    public ThirdPartyLoginModel(WeChatCallback callback) {
        this.callback = callback;
    }

    /**
     * 通过code获取access_token的接口。
     *
     * @param appid
     * @param secret
     * @param code
     * @param grant_type
     */
    public void getAccessToken(String appid, String secret, String code, String grant_type) {
        // Exchanges an authorization code through the WeChat service. The reply bean is handed to
        // onAccessToken unchanged.
        WechatServiceHolder.getWechatService().getAccessToken(appid,secret,code,grant_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AccessTokenBean>() {
                    @Override
                    public void call(AccessTokenBean accessTokenBean) {
                        callback.onAccessToken(accessTokenBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // No code or message is set on failure. The only marker is an openid equal
                        // to the literal string "openid", with every other field at its default,
                        // and the throwable is only printed.
                        throwable.printStackTrace();
                        AccessTokenBean accessTokenBean = new AccessTokenBean();
                        accessTokenBean.setOpenid("openid");
                        callback.onAccessToken(accessTokenBean);
                    }
                });
    }

    /**
     * 微信登录请求
     *
     * @param type
     * @param openid
     * @param unionid
     * @param channel
     * @param deviceId
     * @param deviceModel
     * @param version
     * @param clientId
     * @param system
     * @param systemVerison
     * @param latitude
     * @param longitude
     */
    public void loginWithWeChat(int type, String openid, String unionid, String channel, String deviceId,
                                String deviceModel, String version, String clientId, String system,
                                String systemVerison, String latitude, String longitude) {
        // Logs in to the app's own backend with the WeChat identity plus device, client and
        // location values, all passed through as given. The reply is forwarded unchanged to
        // onWeChatLoginResult.
        SystemServiceHolder.getSystemService().loginWithWeChat(type, openid, unionid, channel, deviceId, deviceModel,
                version, clientId, system, systemVerison, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginCallbackBean>() {
                    @Override
                    public void call(LoginCallbackBean loginCallbackBean) {
                        callback.onWeChatLoginResult(loginCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // On failure the bean keeps its default field values except code, which
                        // is set to -1 as in LoginModel. No msg is set.
                        LoginCallbackBean loginCallbackBean = new LoginCallbackBean();
                        loginCallbackBean.setCode(-1);
                        callback.onWeChatLoginResult(loginCallbackBean);
                    }
                });
    }

    /**
     * 刷新Access_Token
     *
     * @param appid
     * @param token
     * @param grant_type
     */
    public void refreshAccessToken(String appid, String token, String grant_type) {

        // Refresh uses the same callback and the same placeholder-on-error bean as getAccessToken.
        // The caller therefore cannot tell from the bean alone which of the two requests produced
        // it.
        WechatServiceHolder.getWechatService().refreshAccessToken(appid, token, grant_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AccessTokenBean>() {
                    @Override
                    public void call(AccessTokenBean accessTokenBean) {
                        callback.onAccessToken(accessTokenBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        AccessTokenBean accessTokenBean = new AccessTokenBean();
                        accessTokenBean.setOpenid("openid");
                        callback.onAccessToken(accessTokenBean);
                    }
                });

    }

    /**
     * 获取用户信息
     *
     * @param access_token
     * @param openid
     */
    public void getWeChatUserInfo(String access_token, String openid) {

        // Fetches the WeChat profile for the given token and openid and passes the bean on
        // unchanged.
        WechatServiceHolder.getWechatService().getUserInfo(access_token, openid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WeCharUserInfo>() {
                    @Override
                    public void call(WeCharUserInfo weCharUserInfo) {
                        callback.onWeCharUserInfo(weCharUserInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Failure is reported as a new bean with errcode 100 and all other fields
                        // at their defaults. The throwable is only printed, so a caller checking
                        // errcode sees 100 for any network or parsing error.
                        WeCharUserInfo weCharUserInfo = new WeCharUserInfo();
                        weCharUserInfo.setErrcode(100);
                        callback.onWeCharUserInfo(weCharUserInfo);
                    }
                });

    }

    /**
     * 为授权微信的用户注册接口
     *
     * @param iphone
     * @param password
     * @param raphCode
     * @param whereFrom
     * @param openid    微信授权登录时
     * @param unionid
     * @param refreshToken
     * @param nickName
     * @param headImg
     * @param channel
     * @param token
     * @param device
     * @param versionName
     * @param clientVerison
     * @param application
     */
    public void register(String iphone, String password, String raphCode, int whereFrom, String openid,
                         String unionid, String refreshToken, String nickName, String headImg,
                         String channel, String token, String device, String versionName, String clientVerison,
                         String application) {

        // The registration reply goes through onWeChatLoginResult, the same path as
        // loginWithWeChat. A failure likewise arrives as a bean with code -1.
        SystemServiceHolder.getSystemService().register(iphone,
                password,
                raphCode,
                whereFrom,
                openid,
                unionid,
                refreshToken,
                nickName,
                headImg,
                channel,
                token,
                device,
                versionName,
                clientVerison,
                application)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginCallbackBean>() {
                    @Override
                    public void call(LoginCallbackBean loginCallbackBean) {
                        callback.onWeChatLoginResult(loginCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        LoginCallbackBean loginCallbackBean = new LoginCallbackBean();
                        loginCallbackBean.setCode(-1);
                        callback.onWeChatLoginResult(loginCallbackBean);
                    }
                });

    }

}
