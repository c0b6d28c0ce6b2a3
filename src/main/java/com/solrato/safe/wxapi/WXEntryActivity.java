/*
 * Carries WeChat's answer to an authorization request through a chain of presenter callbacks. The
 * granted code is exchanged for an access token, the token and openid fetch the WeChat user's
 * profile, and the profile is then sent either to log in or to bind to the signed-in account.
 * fromLoginPage is read once in onCreate and decides which path each later step takes. On a login
 * success the follow list is loaded before the main page opens. On binding, or on any failure, the
 * activity reports through a toast or an app-local broadcast and finishes.
 */
package com.solrato.safe.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.login.WeChatLoginActivity;

import java.util.List;

import attention.FamilyPresenter;
import callback.LoginCallback;
import family.callback.RoleInfoCallback;
import presenter.WeChatPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;
import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.DeviceIdUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.DialogType;

/**
 * 微信授权回调页面：微信登录（登录、注册页面）和绑定微信（账号与安全页面）
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, LoginCallback, RoleInfoCallback {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    private WeChatPresenter weChatPresenter;//微信登录Presenter
    private FamilyPresenter familyPresenter;//关注列表
    private boolean fromLoginPage; //是否从登录页面点击微信登录，否则为账号与安全页面绑定微信
    /**
     * Must be assigned before a login or bind request is sent, because the 301 case of
     * callBackLogin reads the openid and profile fields from it.
     */
    private WeCharUserInfo weChatUser; //微信用户信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weChatPresenter = new WeChatPresenter(this, this);
        familyPresenter = new FamilyPresenter(this, this);
        // Set to true by the login and register pages and to false by account security before they
        // send the request to WeChat.
        fromLoginPage = SharedPrefsHelper.getBoolean("login_wechat");
        AppLog2.print("是否从登录页面登录微信：" + fromLoginPage);
        // handleIntent dispatches to onReq or onResp when the intent carries a WeChat message;
        // when it returns false no callback will follow, so the activity finishes itself.
        if (!SafeApplication.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest callback when this instance is reused instead of
        // recreated.
        setIntent(intent);
        SafeApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat to the app are not handled here; the page just closes.
        finish();
    }

    /**
     * 微信授权结果
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Only authorization answers are expected; any other response type closes the page without
        // a toast.
        if (baseResp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            finish();
            return;
        }
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK: //用户同意，用code换取access_token
                // The dialog stays up across all three network steps and is hidden by whichever
                // step ends the chain.
                showLoadingDialog();
                // The cast is valid because the type check above admits only COMMAND_SENDAUTH; the
                // token answer arrives in callBackAccessToken.
                weChatPresenter.getAccessToken(WECHAT_APP_ID, WECHAT_APP_SECRET, ((SendAuth.Resp) baseResp).code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
                showToast("已取消微信授权");
                finish();
                break;
            default: //用户拒绝授权等
                showToast("微信授权失败");
                finish();
                break;
        }
    }

    /**
     * 第一步回调：access_token
     */
    @Override
    public void callBackAccessToken(AccessTokenBean accessTokenBean) {
        // A failed request comes back without a token (its openid is the text "openid").
        if (TextUtils.isEmpty(accessTokenBean.getAccess_token())) {
            hideLoading();
            showToast("微信授权失败");
            finish();
            return;
        }
        weChatPresenter.getWeChatUserInfo(accessTokenBean.getAccess_token(), accessTokenBean.getOpenid());
    }

    /**
     * 第二步回调：微信用户信息，登录或绑定
     */
    @Override
    public void callBackWeChatUserInfo(WeCharUserInfo weCharUserInfo) {
        // Zero errcode means the profile was returned; any other value ends the flow here.
        if (weCharUserInfo.getErrcode() != 0) {
            hideLoading();
            showToast("获取微信用户信息失败");
            finish();
            return;
        }
        weChatUser = weCharUserInfo;
        String appVersion = SharedPrefsHelper.getString("appVersionName");
        String deviceId = DeviceIdUtil.getDeviceId(this);
        String brand = SharedPrefsHelper.getString("brand");
        // platformSource 1 is WeChat, as WeChatLoginActivity sends it and account security reads it.
        if (fromLoginPage) {
            // The int sex is turned into text by concatenation, so 1 is sent as "1".
            weChatPresenter.wechatLogin(1, brand, deviceId, appVersion, weCharUserInfo.getOpenid(), "1", weCharUserInfo.getNickname(), null,
                    "" + weCharUserInfo.getSex(), weCharUserInfo.getProvince(), weCharUserInfo.getCity(), weCharUserInfo.getHeadimgurl());
        } else { //绑定到当前登录的账号
            // Binding identifies the current account by the area code and phone number kept in
            // UserPrefs, so it relies on a signed-in user.
            weChatPresenter.bindWeChat(UserPrefs.getString("phoneNumberAreaCode"), UserPrefs.getString("phoneNumber"), null, 1, brand, deviceId, appVersion,
                    weCharUserInfo.getOpenid(), "1", weCharUserInfo.getNickname(), null, "" + weCharUserInfo.getSex(), weCharUserInfo.getProvince(),
                    weCharUserInfo.getCity(), weCharUserInfo.getHeadimgurl());
        }
    }

    /**
     * 第三步回调：微信登录或绑定的结果（WeChatPresenter已保存登录信息）
     */
    @Override
    public void callBackLogin(LoginCallbackBean loginCallbackBean) {
        switch (loginCallbackBean.getCode()) {
            // Both 300 and 314 are handled as success.
            case 300:
            case 314:
                if (fromLoginPage) { //登录成功，请求关注列表后进入主页面
                    MobclickAgent.onProfileSignIn("ACCOUNT", SharedPrefsHelper.readString("username"));
                    // Loading stays visible here; onRoleInfoLoaded hides it and opens the main
                    // page.
                    familyPresenter.loadFollowList(1);
                } else { //绑定成功，关闭设置页面
                    hideLoading();
                    // Tells the settings page that started the binding to close.
                    sendAppBroadcast(AppConstants.destroySettingEvent);
                    finish();
                }
                break;
            // On login, 301 hands the saved profile to WeChatLoginActivity so a phone number can
            // be bound; on binding it is reported through bindingFailedEvent.
            case 301:
                hideLoading();
                if (fromLoginPage) { //该微信未绑定手机号，去绑定手机号
                    Intent intent = new Intent(this, WeChatLoginActivity.class);
                    intent.putExtra("openid", weChatUser.getOpenid());
                    intent.putExtra("nickname", weChatUser.getNickname());
                    intent.putExtra("sex", weChatUser.getSex());
                    intent.putExtra("province", weChatUser.getProvince());
                    intent.putExtra("city", weChatUser.getCity());
                    intent.putExtra("headimgurl", weChatUser.getHeadimgurl());
                    startActivity(intent);
                } else { //该微信已绑定其他账号
                    sendAppBroadcast(AppConstants.bindingFailedEvent);
                }
                finish();
                break;
            default:
                hideLoading();
                showToast(loginCallbackBean.getMsg());
                finish();
                break;
        }
    }

    /**
     * 关注列表回调：登录完成，进入主页面
     */
    @Override
    public void onRoleInfoLoaded(int code, String msg, List<LocalRoleInfoEntity> roleInfoList, int type) {
        // Every code leads to the main page; a failed follow list only changes isLoadDeviceSuccess
        // and the message shown, not the navigation.
        hideLoading();
        switch (code) {
            case 100:
                showToast(msg);
                break;
            case 200:
                // Records that the follow list loaded, and the list is saved locally for later
                // pages.
                SharedPrefsHelper.putBoolean("isLoadDeviceSuccess", true);
                familyPresenter.saveRoleInfoList(roleInfoList);
                break;
            default:
                SharedPrefsHelper.putBoolean("isLoadDeviceSuccess", false);
                handleLoginExpired(code, msg);
                break;
        }
        // The login pages are closed before MainActivity starts, so back does not return to them.
        sendAppBroadcast(AppConstants.destroyLoginEvent);
        startActivityByClass(MainActivity.class);
        finish();
    }

    /**
     * This page takes no action on this answer.
     */
    @Override
    public void onRoleInfoNoData(NotDataResponseBean bean) {

    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean bean) {

    }

    @Override
    public void onRoleInfoListLoaded(int code, String message, List<LocalRoleInfoEntity> roleInfoList, int type) {

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String text, Object object) {

    }

    /**
     * 发送本应用内的广播
     */
    private void sendAppBroadcast(String action) {
        Intent intent = new Intent(action);
        // Restricting the package keeps the broadcast to receivers inside this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
