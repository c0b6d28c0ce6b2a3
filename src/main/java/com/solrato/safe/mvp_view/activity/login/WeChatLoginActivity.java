/*
 * Binds a phone number to a WeChat account on first WeChat sign-in, then finishes the login. On
 * creation the page makes a 16-character random id and sends it with queryPhoneBinding; a 200
 * answer in showResultWithText turns the MD5 of that id plus the returned data into the stored
 * "secretKey". Sending a code goes through checkPhoneCode, and answer 310 starts the 60-second
 * countdown. Submitting goes through sendPhoneCode; answer 312 sends bindWeChat with the WeChat
 * profile from the intent. After showRegisterResult or a correct captcha, loginWithSecretKey logs
 * in. A login from the login page then loads the follow list and opens MainActivity.
 */
package com.solrato.safe.mvp_view.activity.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;

import java.util.List;
import java.util.UUID;

import app.account.callback.LoginCallback;
import attention.FamilyPresenter;
import family.callback.RoleInfoCallback;
import app.presenter.PhoneChangePresenter;
import stopProgressTracking.PhoneChangeView;
import presenter.WeChatPresenter;
import address.view.ConfirmResultCallback;
import address.view.VerificationCodeCallback;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.DeviceIdUtil;
import solrato.utilpackage.Md5Utils;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.VerificationCodeDialog;

/**
 * 微信登录后第一次关联手机号的页面
 */
public class WeChatLoginActivity extends BaseActivity implements View.OnClickListener, VerificationCodeCallback, PhoneChangeView, LoginCallback, ConfirmResultCallback, RoleInfoCallback {
    /**
     * Set only after the receiver is registered; onDestroy uses it so it never unregisters a
     * receiver that was not registered.
     */
    private boolean receiverRegistered;
    private DestroyReceiver destroyReceiver;

    private TextView firstLine;//第一行字下的杠杠
    private TextView secondLine;//第二行字下的杠杠
    private EditText phoneEdit;//手机号
    private ImageView clearPhoneIcon;//清除控件
    private TextView clearPhoneView;//手机号清除控件
    /**
     * Regenerated after every failed code-sending answer, so the secret key stored in
     * showResultWithText is always built from the most recent id sent.
     */
    private String uuid;//uuid
    private FamilyPresenter deviceListPresenter;//关注列表
    private TextView sendCodeButton;//发送验证码按钮
    private EditText verifyCodeEdit;//验证码
    private TextView clearVerifyView;//验证码清除控件
    private Button nextButton;
    private PhoneChangePresenter loginPresenter;//手机登录Presenter
    private TextView hintTextView;
    private LinearLayout areaCodeLayout;
    private TextView areaCodeText;

    /**
     * Starts as "+86" and is shown in the area-code label; submitPhoneBind and the area-code
     * picker result overwrite it.
     */
    private String areaCode = "+86";//区号
    private String phoneNumber;//手机号
    private String verifyCode;//验证码
    private String captchaCode;//图形验证码内容
    private Bitmap captchaBitmap;//验证码图片
    private VerificationCodeDialog captchaDialog;//图形验证码
    private String nickName;  //微信用户名
    private String openId;  //微信的OpenID
    private String city;  //用户所在城市
    private String province;  //用户所在省份
    private ConfirmDialog tipDialog;
    private WeChatPresenter registerPresenter;
    private String placeholder;
    private int sex;
    private String headImgUrl;
    /**
     * Read from the "login_wechat" preference; it decides whether a successful login loads the
     * follow list or just closes this page.
     */
    private boolean fromLoginPage; //是否从登录页面点击微信登录
    /**
     * 倒数的秒数
     */
    private int countdownSeconds = COUNTDOWN_SECONDS;

    /**
     * 倒数多少秒
     */
    private static final int COUNTDOWN_SECONDS = 60;

    /**
     * 60秒倒计时
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 1006 is the only message this handler acts on; any other what value is ignored.
            if (msg.what == 1006) {
                // The first message is sent with no delay, so the label starts at 59 at once. One
                // decrement and repost per second gives 59 down to 1, and the reset happens on the
                // 60th tick.
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    sendCodeButton.setText(countdownSeconds + "S后重新获取");
                    sendCodeButton.setTextColor(Color.parseColor("#999999"));
                    // Each tick reposts itself, so exactly one countdown chain runs once
                    // showFailure has started it with sendEmptyMessage.
                    countdownHandler.sendEmptyMessageDelayed(1006, 1000);
                } else {
                    // The count is reset to 60 here so the next countdown starts from the full
                    // value; this is also the only place the button is enabled again.
                    countdownSeconds = COUNTDOWN_SECONDS;
                    sendCodeButton.setText("获取验证码");
                    sendCodeButton.setTextColor(Color.parseColor("#0096FF"));
                    sendCodeButton.setEnabled(true);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechatlogin);
        initTitleBar();
        initViews();
        init();
        registerDestroyReceiver();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(destroyReceiver);
            receiverRegistered = false;
        }
        // Drops any pending countdown tick, so the handler does not change the button after the
        // page is gone.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 注册销毁页面广播
     */
    private void registerDestroyReceiver() {

        destroyReceiver = new DestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Any component that sends the "destroyWeChatLoginActivity" action closes this page
        // through DestroyReceiver.
        intentFilter.addAction("destroyWeChatLoginActivity");
        ReceiverUtil.registerReceiver(this, destroyReceiver,
                intentFilter);
        receiverRegistered = true;
    }

    /**
     * 销毁当前页面广播接收者
     */
    private class DestroyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A switch on a String throws NullPointerException when the action is null. Only the
            // one registered action is expected here.
            switch (intent.getAction()) {
                case "destroyWeChatLoginActivity":
                    finish();
                    break;
            }
        }
    }

    private void initViews() {
        // Read before the views are set up so the log line and the later login branch see the same
        // value.
        fromLoginPage = SharedPrefsHelper.getBoolean("login_wechat");
        AppLog2.print("是否从登录页面登录微信：" + fromLoginPage);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("绑定手机号");
        clearPhoneView = findViewById(R.id.tv_change_phone_wechat);//清除输入框的叉叉
        areaCodeLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_phone_areaCode);
        areaCodeLayout.setOnClickListener(this);
        areaCodeText = (TextView) findViewByIdGeneric(R.id.tv_phone_areaCode);
        areaCodeText.setText(areaCode);
        phoneEdit = findViewById(R.id.et_changephone_phone_wechat);//手机号输入框
        clearPhoneIcon = findViewById(R.id.input_changephone_allclear_wechat);//清除输入框的叉叉
        firstLine = findViewById(R.id.first_line_wechat);
        clearVerifyView = findViewById(R.id.tv_changephone_checkcode_wechat);//清除验证码输入框的叉叉
        verifyCodeEdit = findViewById(R.id.et_changephone_verify_wechat);//验证码
        sendCodeButton = findViewById(R.id.changephone_txt_verify_wechat);//发送验证码按钮
        sendCodeButton.setOnClickListener(this);
        secondLine = findViewById(R.id.second_line_wecaht);//第二行字下的杠杠
        nextButton = findViewById(R.id.btn_changephone_next_wechat);
        nextButton.setOnClickListener(this);
        // The WeChat profile fields below are read once and kept as-is; showSuccess passes them
        // unchanged to bindWeChat.
        openId = getIntent().getStringExtra("openid"); //微信的OpenID
        nickName = getIntent().getStringExtra("nickname"); //微信用户名
        // When the extra is missing, sex defaults to 0 and is later sent as the string "0".
        sex = getIntent().getIntExtra("sex", 0); //性别
        province = getIntent().getStringExtra("province"); //用户所在省份
        city = getIntent().getStringExtra("city"); //用户所在城市
        headImgUrl = getIntent().getStringExtra("headimgurl"); //用户头像地址
        verifyCodeEdit.setFocusable(true);

        // The clear icon next to the phone field is visible only while the field has text.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {// 有输入内容时
                    clearPhoneView.setVisibility(View.VISIBLE);
                } else {//无输入内容时
                    clearPhoneView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The underline under the phone field turns blue while the field has focus and grey
        // otherwise; the code field below works the same way.
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    firstLine.setBackgroundColor(Color.parseColor("#B3B3B3"));
                } else {
                    firstLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });

        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {// 有输入内容时
                    clearVerifyView.setVisibility(View.VISIBLE);
                } else {//无输入内容时
                    clearVerifyView.setVisibility(View.INVISIBLE);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        verifyCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    secondLine.setBackgroundColor(Color.parseColor("#B3B3B3"));
                } else {
                    secondLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
    }

    /**
     * 发送uuid
     */
    private void sendUuid(String uuid) {
        AppLog.e("uuid", "uuid");
        // The answer to this query reaches showResultWithText, where code 200 turns this id plus
        // the returned data into the secret key.
        loginPresenter.queryPhoneBinding(uuid);
    }

    /**
     * 发送校验码请求
     */
    private void sendVerifyCode() {
        // isScreenValid comes from the base class; when it fails, only the network-error toast is
        // shown and no request is sent.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        // This local copy hides the areaCode field, so sending a code reads the label each time
        // and leaves the field untouched.
        String areaCode = areaCodeText.getText().toString().trim();

        String newPhoneNumber = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(newPhoneNumber)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPhoneNumber)) {
            showToast(getResources().getString(R.string.phone_format_error));
            return;
        }
        //展示加载
        showLoadingDialog();
        // The loading dialog stays up until a presenter callback hides or replaces it.
        loginPresenter.checkPhoneCode(areaCode, newPhoneNumber);
    }

    /**
     * 查询关注列表
     */
    private void requestFollowList() {
        deviceListPresenter.loadFollowList(1);
    }

    /**
     * 提交绑定手机号
     */
    private void submitPhoneBind() {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        // These three values are stored in fields and not just read locally, because the 312
        // branch of showSuccess builds the bindWeChat request from them later. Edits made after
        // submitting therefore have no effect on that request.
        areaCode = areaCodeText.getText().toString().trim();

        phoneNumber = phoneEdit.getText().toString().trim();

        verifyCode = verifyCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(getResources().getString(R.string.phone_format_error));
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            return;
        }
        //展示加载
        showLoadingDialog();

        // The third argument 2 is passed as-is; loginWithSecretKey passes the same value to
        // sendNewPhoneCode.
        loginPresenter.sendPhoneCode(areaCode, phoneNumber, 2, verifyCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://点击了返回按钮
                onBackPressed();
                break;

            case R.id.changephone_txt_verify_wechat: //发送验证码
                sendVerifyCode();
                break;
            case R.id.btn_changephone_next_wechat: //提交绑定手机号
                submitPhoneBind();
                break;
            case R.id.ll_phone_areaCode:   //展示区号列表
                Intent intent = new Intent(this, PhoneNumAreaCodeActivity.class);
                // Request code 295 must match the case in onActivityResult, or the chosen area
                // code is never applied.
                startActivityForResult(intent, 295);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early here and keeps the current area code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 295:
                String phoneAreaCode = data.getStringExtra("phoneAreaCode"); //选中的区号
                AppLog2.print("回调的区号：" + phoneAreaCode);
                // An empty or missing extra keeps the previous area code, so the label never shows
                // an empty value.
                if (!TextUtils.isEmpty(phoneAreaCode)) {
                    areaCode = phoneAreaCode;
                    areaCodeText.setText(phoneAreaCode);
                }
                break;
        }

    }

    /**
     * 获取UUID
     */
    public String generateUuid() {
        // randomUUID gives 36 characters, with 32 hex digits split by four hyphens. Removing the
        // hyphens and keeping the first 16 leaves, for example, "3f2a9c1e0b7d4a65".
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    private void init() {
        deviceListPresenter = new FamilyPresenter(this, this);
        tipDialog = new ConfirmDialog(this, this);
        registerPresenter = new WeChatPresenter(this, this);
        captchaDialog = new VerificationCodeDialog(this, this);
        loginPresenter = new PhoneChangePresenter(this, this);
        // The presenters must exist before sendUuid, because it uses loginPresenter right away.
        uuid = generateUuid();
        sendUuid(uuid);
    }

    /**
     * 登录回调
     *
     * @param loginCallbackBean 登录数据对象
     */
    @Override
    public void callBackLogin(LoginCallbackBean loginCallbackBean) {
        // Codes 300 and 314 share the success path. 321 shows a two-button dialog, 301 picks
        // between a register prompt and a toast, and any other code only shows the message.
        switch (loginCallbackBean.getCode()) {
            case 321:
                hideLoading();
                dialogHelper.showAuthorize(DialogType.CONFIM_DIALOG, loginCallbackBean.getMsg(), "我知道了", "联系客服");
                break;

            case 300:  //登录成功
            case 314:
                // The loading dialog is left open here on purpose; onRoleInfoLoaded hides it once
                // the follow list answers.
                if (fromLoginPage) { //从登录页面登录微信的，请求关注列表信息
                    AppLog2.print("--------------从登录页面登录微信，请求关注列表信息");
                    MobclickAgent.onProfileSignIn("ACCOUNT", SharedPrefsHelper.readString("username")); //友盟用户id设置
                    // The secret key is removed once login succeeds, so a later login cannot reuse
                    // it.
                    SharedPrefsHelper.remove("secretKey");
                    requestFollowList();
                } else { //非从登录页面登录的，关闭当前页面（销毁当前activity）
                    finish();
                    overridePendingTransition(R.anim.retain, R.anim.activity_close);
                }
                break;
            case 301:
                hideLoading();
                // Only error code 106 inside a 301 answer opens the dialog with the "注册" button;
                // other 301 errors only show a toast.
                if (loginCallbackBean.getData().getErrorCode() == 106) {
                    tipDialog.showDialog(loginCallbackBean.getMsg(), "注册", DialogType.CONFIM_DIALOG);
                } else {
                    showToast(loginCallbackBean.getMsg());
                }
                break;
            default:
                hideLoading();
                //其他情况，弹出吐司
                showToast(loginCallbackBean.getMsg());
                break;
        }
    }

    /**
     * 关注列表回调
     *
     * @param code                   返回码
     * @param msg                    返回信息
     * @param rodelInfoEntities      角色对象集合
     * @param lastRecentlySelectRole 最后一次选择的角色
     */
    @Override
    public void onRoleInfoLoaded(int code, String msg, List<LocalRoleInfoEntity> rodelInfoEntities, int lastRecentlySelectRole) {
        // Whatever the code, this always ends by opening MainActivity and closing this page. 200
        // also saves the role list and records success, 100 only shows the message, and any other
        // code records failure and goes to handleLoginExpired.
        hideLoading();
        switch (code) {
            case 100:
                showToast(msg);
                break;
            case 200:
                SharedPrefsHelper.putBoolean("isLoadDeviceSuccess", true);
                //请求成功
                deviceListPresenter.saveRoleInfoList(rodelInfoEntities);
                break;
            default:
                SharedPrefsHelper.putBoolean("isLoadDeviceSuccess", false);
                handleLoginExpired(code, msg);
                break;
        }
        //已经登录完成，进入主页面并关闭该界面
        startActivityByClass(MainActivity.class);
        finish();
    }

    @Override
    public void onRoleInfoListLoaded(int code, String msg, List<LocalRoleInfoEntity> rodelInfoEntities, int lastRecentlySelectRole) {

    }

    @Override
    public void onRoleInfoNoData(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void callBackWeChatUserInfo(WeCharUserInfo weCharUserInfo) {

    }


    @Override
    public void handleDialogResult(DialogType dialogType, String text, Object object) {
        if (dialogType == DialogType.CONFIM_DIALOG) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
            startActivity(call);
        }
    }

    @Override
    public void showRegisterResult(int code, NotDataRegisterResponseBean notDataRegisterResponseBean) {
        hideLoading();
        // The SMS count is only logged; the secret-key login runs next whatever the count.
        AppLog2.print("获取次数------" + notDataRegisterResponseBean.getData().getSmsCount());
        loginWithSecretKey();
    }

    private void loginWithSecretKey() {
        // This reads the key stored by showResultWithText; if no 200 answer has arrived yet, the
        // call sends whatever getString returns for a missing key.
        String secretKey = SharedPrefsHelper.getString("secretKey");

        // The area code and phone number are read straight from the views at call time, not from
        // the fields saved at submit.
        loginPresenter.sendNewPhoneCode(areaCodeText.getText().toString(), phoneEdit.getText().toString(), 2, secretKey);
    }

    @Override
    public void onPhoneChangeFailed(int code, String msg) {

    }

    /** The check-code answer (312 right, 313 wrong), which PhoneChangePresenter delivers as showSuccess. */
    @Override
    public void showSuccess(int code, String msg) {

        // Case 313 has no break, so after its toast it runs the default branch too: the code field
        // is cleared and the code goes to handleLoginExpired. Only 312 goes on to bindWeChat.
        switch (code) {
            case 313:
                showToast(msg);
            default:
                verifyCodeEdit.setText("");
                handleLoginExpired(code, msg);
                break;
            case 312:
                // The app version and brand come from preferences and the device id from
                // DeviceIdUtil; all three travel with the bind request.
                String appVersion = SharedPrefsHelper.getString("appVersionName");
                String deviceId = DeviceIdUtil.getDeviceId(this);
                String brand = SharedPrefsHelper.getString("brand");
                // The fields set in submitPhoneBind (areaCode, phoneNumber, verifyCode) are sent
                // here with the intent's WeChat profile; sex is turned into a string by
                // concatenation.
                registerPresenter.bindWeChat(areaCode, phoneNumber, verifyCode, 1, brand, deviceId, appVersion, openId, "1", nickName, null, "" + sex, province, city, headImgUrl);
                break;
        }

    }

    @Override
    public void callBackAccessToken(AccessTokenBean accessTokenBean) {

    }

    @Override
    public void onConfirmResult(DialogType dialogType, String text, Object object) {
        if ("注册".equals(text)) {

        }
    }

    @Override
    public void showResultWithText(int code, String errorMsg, String data) {
        switch (code) {
            case 200:
                // For example, id "3f2a9c1e0b7d4a65" and data "X" give the MD5 of
                // "3f2a9c1e0b7d4a65X". The key only matches the server when uuid still holds the
                // id that was sent.
                String secretKeyOrigin = new StringBuffer().append(uuid).append(data).toString();
                String secretKeyNew = Md5Utils.stringMd5(secretKeyOrigin);
                SharedPrefsHelper.putString("secretKey", secretKeyNew);
                break;
            default:
                showToast(errorMsg);
                break;
        }
    }

    /** The code-sending answer (310 sent), which PhoneChangePresenter delivers as showFailure. */
    @Override
    public void showFailure(int code, String msg) {
        // The message is shown for every code, including the 310 success case.
        showToast(msg);
        switch (code) {
            case 310:
                // Disabling the button before the first tick stops a second countdown chain from
                // starting while one is running.
                sendCodeButton.setEnabled(false);
                countdownHandler.sendEmptyMessage(1006);
                AppLog2.print("校验码发送成功");
                break;
            // 311 has no break: after logging it takes the default path, the same as any other
            // unlisted code.
            case 311:
                AppLog2.print("校验码发送失败");
            default:
                // A fresh id is made and sent again, so the next 200 answer stores a secret key
                // matching the new id.
                uuid = generateUuid();
                sendUuid(uuid);
                handleLoginExpired(code, msg);
                break;
        }
    }

    @Override
    public void onDialogResult(DialogType dialogType, String text, Object object) {
        // An empty entry only shows a toast; the captcha stays as it is.
        if (TextUtils.isEmpty(text)) {
            showToast("验证码不能为空");
        } else {
            // The stored captcha is lowercased when it is made, and String.equals is
            // case-sensitive, so an entry only matches if it is lowercase too.
            if (text.equals(captchaCode)) {

                // A correct captcha leads straight to the secret-key login, and the dialog is
                // cleared and closed afterwards.
                loginWithSecretKey();
                captchaDialog.clearInput();
                captchaDialog.dismiss();
            } else {
                // "VerificationCodeRefresh" is a sentinel from the dialog, not user input. Both
                // branches draw a new image and code; only the flag passed to showCaptcha differs,
                // false for a refresh and true for a wrong entry.
                if ("VerificationCodeRefresh".equals(text)) { //验证码图片点击刷新
                    captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                    captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                    captchaDialog.showCaptcha(captchaBitmap, false);
                } else {
                    captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                    captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                    captchaDialog.showCaptcha(captchaBitmap, true);
                }
            }
        }
    }
}
