/*
 * Runs the account-and-security screen, which shows a masked phone number, Alipay and WeChat
 * binding rows, whether a password is set, and a link to account deletion. On every resume it asks
 * the Alipay presenter for user info and the settings presenter for account settings. The view
 * callbacks then redraw the rows and set alipayBound, hasPassword and weChatOpenId, which onClick
 * reads to choose between binding and unbinding. For Alipay, showAPayBinding runs the SDK auth on
 * a worker thread, and authHandler passes the auth code to bindAccount. For WeChat, it sends a
 * SendAuth request, asks for confirmation before unbinding, and reacts to broadcasts.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.resetpwd.ForgetPasswordActivity;

import stopProgressTracking.AccountSettingsView;
import iview.APayView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import address.view.ConfirmDialogCallback;

import app.presenter.APayPresenter;
import app.presenter.SettingsPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GeneralTipDialog;

/**
 * desc   : 账号与安全
 */

public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener, APayView, AccountSettingsView, ConfirmDialogCallback {

    private RelativeLayout phoneLayout, alipayLayout, passwordLayout;
    private LinearLayout weChatLayout;
    /**
     * weChatLine is the divider that is hidden together with the WeChat row when WeChat is not
     * installed.
     */
    private TextView phoneText, alipayNickText, weChatNickText, passwordText, logoutText, weChatLine;
    /**
     * Only server callbacks set these flags. Before the first response arrives both are false, so
     * an early tap treats the password as unset and Alipay as unbound.
     */
    private boolean hasPassword, alipayBound;                     //是否设置密码，是否绑定支付宝
    /**
     * Used for the WeChat bind-failure notice (type 1) and the unbind confirmation (type 2). It is
     * built in init with this activity passed as both arguments.
     */
    private GeneralTipDialog dialog;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private BindingResultReceiver bindingReceiver;
    private APayPresenter alipayPresenter;
    private SettingsPresenter weChatPresenter;
    /**
     * Local copy of the server's third-party login list, cleared and refilled on each successful
     * settings load. It is created in init.
     */
    private List<SystemSettingInfoCallbackBean.DataBean.ThirdPlatformListBean> thirdPlatforms;
    /**
     * An empty or null weChatOpenId means WeChat is unbound. onClick tests it with
     * TextUtils.isEmpty, so the null value before the first load also counts as unbound.
     */
    private String weChatOpenId, weChatNickname;

    /**
     * 更改绑定结果广播
     */
    private class BindingResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // destroyMySettingActivity closes this screen. Bindingfailed reports that the WeChat
            // account is already tied to another account.
            switch (intent.getAction()) {
                case "destroyMySettingActivity":
                    finish();
                    break;
                case "Bindingfailed":
                    dialog.showWithSubtitle("绑定失败", "您的微信已绑定其他安顿帐号，请解绑原帐号后重新绑定", 1);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 注册绑定的广播
     */
    private void registerBindingReceiver() {
        bindingReceiver = new BindingResultReceiver();
        IntentFilter bindingFilter = new IntentFilter();
        bindingFilter.addAction("destroyMySettingActivity");
        bindingFilter.addAction("Bindingfailed");
        // Paired with unregisterReceiver in onDestroy. It must run after init, because the
        // Bindingfailed branch uses dialog.
        ReceiverUtil.registerReceiver(this, bindingReceiver, bindingFilter);
    }


    /**
     * 获取当前用户账号下的信息
     */
    private void refreshAccountInfo() {
        // The loading dialog is hidden at the top of onSystemSettingLoaded, whether the load
        // succeeds or fails.
        showLoadingDialog();
        weChatPresenter.requestSystemSettings();
    }


    /**
     * 根据已获取的授权码，调用绑定
     */
    private static final int AUTH_MESSAGE = 2;

    @SuppressLint("HandlerLeak")
    private Handler authHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUTH_MESSAGE:
                    // msg.obj is the Map<String, String> returned by authV2 in showAPayBinding.
                    com.solrato.safe.utils.AlipayAuthResult authResult = new com.solrato.safe.utils.AlipayAuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    String authCode;

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        AppLog2.i("身份验证成功：" + authResult.toString());
                        authCode = authResult.getAuthCode();
                        // This loading dialog is hidden in showAPayBindingUserInfo when the bind
                        // call reports back.
                        showLoadingDialog();
                        alipayPresenter.bindAccount(authCode);
                        // The open id and raw result are only logged; binding uses authCode alone.
                        String alipayOpenId = authResult.getAlipayOpenId();
                        String result = authResult.getResult();

                        AppLog2.i("alipayOpenId:" + alipayOpenId);
                        AppLog2.i("result:" + result);
                    } else {
                        // Any other status or result code is only logged. The user sees no
                        // message, and no loading dialog was opened on this path.
                        AppLog2.i("身份验证失败：" + authResult.toString());
                    }
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.rel_current_userPhone:
                intent = new Intent(this, MyLoginPhoneUpdateActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_binding_alipay:
                if (alipayBound) {                //去解绑
                    intent = new Intent(this, UnbindAlipayActivity.class);
                    // Passes the visible label, so if the server gave no nickname the unbind
                    // screen receives "已绑定".
                    intent.putExtra("aliNickName", alipayNickText.getText().toString().trim());
                    startActivity(intent);
                } else {                          //去绑定
                    alipayPresenter.queryBindingStatus();
                }
                break;
            case R.id.rel_binding_weChat:
                if (TextUtils.isEmpty(weChatOpenId)) {             //去绑定
                    // The early return skips the request and the prefs write when WeChat is
                    // missing.
                    if (!SafeApplication.wxApi.isWXAppInstalled()) {
                        showToast("您未安装微信");
                        return;
                    }
                    // Written to prefs before the request goes out.
                    UserPrefs.putBoolean("login_wechat", false);
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "andun_wx_login";
                    // Nothing here waits for the reply. The row is redrawn by the settings reload
                    // in onResume, and a Bindingfailed broadcast shows the failure dialog.
                    SafeApplication.wxApi.sendReq(req);
                } else {             //去解绑
                    // The unbind request itself is sent from commonConfirmDialogClickResult with
                    // the stored weChatOpenId.
                    dialog.showWithSubtitle("确定解绑微信？", "解绑微信后，将无法使用此微信登录", 2);
                }

                break;
            case R.id.rel_changeOrSet_password:
                // With no password, ForgetPasswordActivity opens in check type 4 with the title
                // 设置密码 so one can be set. Otherwise the change-password screen opens.
                if (!hasPassword) {
                    intent = new Intent(this, ForgetPasswordActivity.class);
                    intent.putExtra("mCenterTitle", "设置密码");
                    intent.putExtra("mCheckType", 4);
                    startActivity(intent);
                } else {
                    startActivityByClass(ChangePasswordActivity.class);
                }
                break;
            case R.id.tv_logout_account:
                intent = new Intent(this, PublicWebView.class);
                // The deletion page URL is the "logout_1" pref with "?type=1" appended.
                intent.putExtra("url", UserPrefs.getString("logout_1") + "?type=1");
                intent.putExtra("title", "注销账号");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showAPayUserInfo(APayGetUserinfoCallbackBean aPayGetUserinfoCallbackBean) {
        // There are three outcomes. A non-200 code means unbound. A 200 code with an empty
        // aliUserId also means unbound. A 200 code with an id means bound, and the row shows the
        // nickname, or "已绑定" when the nickname is empty. Blue text marks an action and grey text
        // marks a bound state.
        if (aPayGetUserinfoCallbackBean.getCode() != 200) {
            alipayBound = false;
            alipayNickText.setText("去绑定");
            alipayNickText.setTextColor(Color.parseColor("#0096FF"));
        } else {
            if (!TextUtils.isEmpty(aPayGetUserinfoCallbackBean.getData().getAliUserinfo().getAliUserId())) {
                alipayBound = true;
                if (!TextUtils.isEmpty(aPayGetUserinfoCallbackBean.getData().getAliUserinfo().getAliNickName())) {
                    alipayNickText.setText(aPayGetUserinfoCallbackBean.getData().getAliUserinfo().getAliNickName());
                } else {
                    alipayNickText.setText("已绑定");
                }
                alipayNickText.setTextColor(Color.parseColor("#666666"));
            } else {
                alipayBound = false;
                alipayNickText.setText("去绑定");
                alipayNickText.setTextColor(Color.parseColor("#0096FF"));
            }
        }
    }

    @Override
    public void onSettingResponse(NotDataResponseBean notDataResponseBean) {
        // Handles the WeChat unbind result. On 200 it clears weChatOpenId so the next tap binds
        // again, and the server message is shown as a toast either way.
        if (notDataResponseBean.getCode() == 200) {
            weChatOpenId = "";
            AppLog2.i("-----------------微信解除绑定成功");
            weChatNickText.setText("去绑定");
            weChatNickText.setTextColor(Color.parseColor("#0096FF"));
            showToast(notDataResponseBean.getMsg());
        } else {
            showToast(notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onSystemSettingLoaded(SystemSettingInfoCallbackBean systemSettingInfoCallbackBean) {
        hideLoading();
        if (systemSettingInfoCallbackBean.getCode() == 200) {
            hasPassword = systemSettingInfoCallbackBean.getData().isHavePassword();
            if (!hasPassword) {
                passwordText.setText("未设置");
            } else {
                passwordText.setText("已设置");
            }
            // Copies the list before resetting the WeChat row to unbound, so a response without a
            // matching entry leaves the row unbound.
            thirdPlatforms.clear();
            thirdPlatforms.addAll(systemSettingInfoCallbackBean.getData().getThirdPlatformList());
            weChatOpenId = "";
            weChatNickText.setText("去绑定");
            weChatNickText.setTextColor(Color.parseColor("#0096FF"));
            if (thirdPlatforms.size() > 0) {         //有第三方登陆
                for (int i = 0; i < thirdPlatforms.size(); i++) {
                    // An entry with platformSource 1 fills the WeChat row. If several match, the
                    // last one wins. For example, with [source 2, source 1 id "a"], weChatOpenId
                    // becomes "a".
                    if (thirdPlatforms.get(i).getPlatformSource() == 1) {
                        weChatOpenId = thirdPlatforms.get(i).getPlatformId();
                        weChatNickname = thirdPlatforms.get(i).getPlatformNickname();
                        weChatNickText.setText(weChatNickname);
                        weChatNickText.setTextColor(Color.parseColor("#333333"));
                    }
                }
            } else {
                weChatNickText.setText("去绑定");
                weChatNickText.setTextColor(Color.parseColor("#0096FF"));
            }
        } else {
            showToast(systemSettingInfoCallbackBean.getMsg());
            // On failure it shows the server message and passes the code and message to the base
            // class's handleLoginExpired.
            handleLoginExpired(systemSettingInfoCallbackBean.getCode(), systemSettingInfoCallbackBean.getMsg());
        }
    }

    @Override
    public void commonConfirmDialogClickResult() {
        // Uses the openId stored by the last settings load.
        weChatPresenter.unbindThirdParty(weChatOpenId);
    }

    @Override
    public void onServiceProtocolLoaded(ServiceProtrolCallBackBean serviceProtrolCallBackBean) {

    }

    @Override
    public void showAPayBinding(APayBindingCallBackBean aPayBindingCallBackBean) {
        // authV2 returns only after the auth has finished, so it runs on a new thread. The result
        // map is sent to authHandler to get back to the main thread. A non-200 code only shows the
        // message.
        if (aPayBindingCallBackBean.getCode() == 200) {
            Runnable authRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造AuthTask 对象
                    AuthTask authTask = new AuthTask(AccountSecurityActivity.this);
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(aPayBindingCallBackBean.getData().getAuthInfo(), true);

                    // The result map travels as msg.obj under AUTH_MESSAGE, which authHandler
                    // switches on.
                    Message msg = new Message();
                    msg.what = AUTH_MESSAGE;
                    msg.obj = result;
                    authHandler.sendMessage(msg);
                }
            };
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        } else {
            showToast(aPayBindingCallBackBean.getMsg());
        }

    }

    @Override
    public void showAPayBindingUserInfo(APayBindingUserInfoCallbackBean aPayBindingUserInfoCallbackBean) {
        // Closes the loading dialog opened in authHandler. On 200 it reloads Alipay user info so
        // showAPayUserInfo redraws the row; any other code shows nothing.
        hideLoading();
        if (aPayBindingUserInfoCallbackBean.getCode() == 200) {
            AppLog2.i("获取用户信息成功:" + aPayBindingUserInfoCallbackBean.getData().getAliUserInfo());
            alipayPresenter.loadUserInfo();
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String s, Object o) {

    }

    @Override
    public void onDialogCallback(int i, int i1, String s) {

    }

    /**
     * 初始化
     */
    void init() {
        // Creates the dialog, the platform list and both presenters. It must run before onResume,
        // clicks or broadcasts use them.
        dialog = new GeneralTipDialog(this, this);
        thirdPlatforms = new ArrayList<>();
        alipayPresenter = new APayPresenter(this, this);
        weChatPresenter = new SettingsPresenter(this, this);
    }


    /**
     * 初始化标题栏
     */
    void setupTitleBar() {
        // leftIcon and centerTitleText are inherited fields. onCreate calls this after
        // initTitleBar.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("账号与安全");
    }


    /**
     * 初始化View
     */
    private void initView() {
        phoneLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_current_userPhone);
        phoneText = (TextView) findViewByIdGeneric(R.id.tv_current_userPhone);
        String phoneAreaCode = UserPrefs.getString("phoneNumberAreaCode");
        String phoneNumber = UserPrefs.getString("phoneNumber");


        // Adds a leading "+" to the area code, so "86" becomes "+86", before matching it below.
        if (!TextUtils.isEmpty(phoneAreaCode) && !phoneAreaCode.contains("+")) {
            phoneAreaCode = "+" + phoneAreaCode;
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (!TextUtils.isEmpty(phoneAreaCode)) {
                switch (phoneAreaCode) {
                    case "+86":
                        // Keeps the first 3 digits and everything from index 7. For example,
                        // "13812345678" becomes "+86 138****5678".
                        phoneText.setText(phoneAreaCode + " " + phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
                        break;
                    case "+852":
                    case "+853":
                        // Replaces the last 4 digits with stars. For example, "91234567" becomes
                        // "+852 9123****".
                        phoneText.setText(phoneAreaCode + " " + phoneNumber.substring(0, phoneNumber.length() - 4) + "****");
                        break;
                    case "+886":
                        // Drops the last 6 digits but adds only 4 stars. For example, "912345678"
                        // becomes "+886 912****".
                        phoneText.setText(phoneAreaCode + " " + phoneNumber.substring(0, phoneNumber.length() - 6) + "****");
                        break;
                    default:
                        phoneText.setText(phoneAreaCode + " " + phoneNumber.substring(0, phoneNumber.length() - 4) + "****");
                        break;
                }
            } else {
                // With no area code it uses the same 3-digit and index-7 mask as +86, without a
                // prefix. An empty phone number leaves the layout's default text.
                phoneText.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
            }
        }
        phoneLayout.setOnClickListener(this);
        alipayLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_binding_alipay);
        alipayLayout.setOnClickListener(this);
        alipayNickText = (TextView) findViewById(R.id.tv_setting_aliuserinfo);
        weChatLayout = (LinearLayout) findViewByIdGeneric(R.id.rel_binding_weChat);
        weChatLayout.setOnClickListener(this);
        weChatLine = (TextView) findViewById(R.id.wechat_bottom_line);
        weChatNickText = (TextView) findViewById(R.id.tv_setting_weChatuserinfo);
        passwordLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_changeOrSet_password);
        passwordLayout.setOnClickListener(this);
        passwordText = (TextView) findViewByIdGeneric(R.id.tv_changeOrSet_password);
        logoutText = (TextView) findViewByIdGeneric(R.id.tv_logout_account);
        logoutText.setOnClickListener(this);


        //判断是否安装微信
        if (!BaseActivity.isWeChatInstalled(this)) {
            weChatLine.setVisibility(View.GONE);
            weChatLayout.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout comes before view lookups, initTitleBar before setupTitleBar,
        // and init before registerBindingReceiver, whose handler uses dialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_secrity);
        initTitleBar();
        setupTitleBar();
        initView();
        init();
        registerBindingReceiver();

        // 状态栏样式
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so the rows are current after returning from the bind,
        // unbind, phone or password screens.
        alipayPresenter.loadUserInfo();
        refreshAccountInfo();

        // Paired with MobclickAgent.onPageEnd in onPause.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in registerBindingReceiver during onCreate.
        unregisterReceiver(bindingReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }


}
