/*
 * Runs the first registration screen. The user enters an 11-character phone number and requests an
 * SMS code, which starts a countdown on the request link. The user then submits the phone and code
 * once the agreement box is ticked. On creation the screen generates a 16-character id and asks
 * the register presenter for a key tied to it. When onKeyResult gets code 200, the key is
 * encrypted together with that id and stored. That stored value is sent with the phone number when
 * onCheckResult reports 309 or the on-screen captcha is answered correctly. Presenter replies
 * arrive through the SmsView, RegisterView and dialog callbacks, which route to toasts, a confirm
 * dialog, the password screen, or finishing this screen.
 */
package com.solrato.safe.mvp_view.activity.register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import app.contract.view.register.RegisterView;
import app.contract.view.register.SmsView;
import app.log.LogHelper;
import core.log.Logger;
import app.presenter.register.RegisterPresenter;
import app.presenter.register.SmsPresenter;

import java.util.UUID;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.EncryptUtil;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.CaptchaDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.dialog.listener.CaptchaListener;
import solrato.view.dialog.listener.DialogResultListener;

public class RegisterInputActivity extends BaseActivity implements View.OnClickListener, SmsView, RegisterView, DialogResultListener, CaptchaListener {
    /**
     * Read from the ChangePasswordActivity intent extra. When true, initViews prefills the phone
     * field from preferences and locks it.
     */
    private boolean isChangePassword;
    private Button btnNext;
    private TextView tvTitle;
    private EditText etPhone;
    private EditText etVerify;
    private ImageView ivAllClear;
    private TextView tvVerify;
    private CaptchaDialog captchaDialog;
    private Bitmap captchaBitmap;
    /**
     * Holds the lowercased text of the most recently drawn captcha image. onCaptchaResult compares
     * the dialog input against it with a case-sensitive equals.
     */
    private String captchaCode;//验证码
    /**
     * Holds the 16-character id from generateUuid. It is sent to request a key and then placed in
     * front of that key before encryption in onKeyResult. onSmsSent replaces it with a fresh id
     * after a failed SMS request.
     */
    private String uuid;
    private TextView tvRegisterPhone;
    private TextView tvRegisterCheckCode;
    private MessageDialog messageDialog;
    private SmsPresenter smsPresenter;
    private RegisterPresenter registerPresenter;
    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * Counts the seconds left before the verify link is enabled again. It starts at
     * COUNTDOWN_SECONDS and is put back to that value when it reaches zero, so the next countdown
     * starts from the full value.
     */
    private int countdown = COUNTDOWN_SECONDS;
    private ImageView ivAgreementCheck;
    private TextView tvUserAgreement;
    private TextView tvPrivacyPolicy;
    private LinearLayout llAgreementContain;
    /**
     * The check image toggles this between 0 and 1. Only the value 0 blocks submitRegister.
     */
    private int agreementChecked = 0;//用户协议未勾选
    private ImageView ivAgreementReminder;
    private TextView tvFirstLine;
    private TextView tvSecondLine;
    private ImageView ivWechatRegister;
    private RelativeLayout relOtherRegister;
    /**
     * Drives the countdown on the main thread. Each 1006 message lowers countdown and reposts
     * itself one second later. Starting from 60, the first tick shows 59s and the tick that brings
     * it to 0 restores the label and colour and enables the link, about 59 seconds after the first
     * tick. onDestroy removes pending messages so the loop stops with the activity.
     */
    private Handler cdHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1006:
                    countdown--;
                    if (countdown > 0) {
                        tvVerify.setText(countdown + "s后重新获取");
                        tvVerify.setTextColor(Color.parseColor("#999999"));
                        cdHandler.sendEmptyMessageDelayed(1006, 1000);
                    } else {
                        countdown = COUNTDOWN_SECONDS;
                        tvVerify.setText("获取验证码");
                        tvVerify.setTextColor(Color.parseColor("#FF4893FF"));
                        tvVerify.setEnabled(true);
                    }
                    break;
            }
        }
    };

    /**
     * 以uuid请求验证码
     */
    private void requestCaptcha(String uuid) {
        // The loading dialog stays up until a later presenter callback calls hideLoading.
        showLoadingDialog();
        LogHelper.error("uuid", "uuid");
        registerPresenter.sendCode(uuid);
    }

    /**
     * 根据网络请求当前手机号发送验证码
     */
    private void requestSmsCode() {
        // The checks run in order and stop at the first failure: screen state, then an empty
        // phone, then a trimmed length of exactly 11. For example, "13800000000" passes, while a
        // 10- or 12-character entry gets the format error. Only after all checks pass are the
        // loading dialog and SMS request started; the reply comes back in onSmsSent.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));

        } else {
            String strPhone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(strPhone)) {
                showToast("请输入手机号");
            } else if (!TextUtils.isEmpty(strPhone) && strPhone.length() == 11) {
                showLoadingDialog();
                smsPresenter.requestSms(strPhone);
            } else {
                showToast(getResources().getString(R.string.phone_format_error));
            }
        }
    }


    /**
     * 点击注册按钮
     */
    private void submitRegister() {
        // Checks stop at the first failure: screen state, empty phone, phone length other than 11,
        // empty code, then the agreement flag. An empty code also moves focus to the code field.
        // Only when every check passes is the phone sent with the fixed "+86" prefix, the value 1
        // and the trimmed code. The reply is handled by the RegisterView callbacks.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            String strPhone = etPhone.getText().toString().trim();
            String strVerify = etVerify.getText().toString().trim();
            if (TextUtils.isEmpty(strPhone)) {
                showToast("请输入手机号");
            } else if (!TextUtils.isEmpty(strPhone) && strPhone.length() == 11) {
                if (TextUtils.isEmpty(strVerify)) {
                    showToast("请输入验证码");
                    etVerify.setFocusable(true);
                    etVerify.setFocusableInTouchMode(true);
                    etVerify.requestFocus();
                } else {
                    if (agreementChecked == 0) {//用户协议未勾选
                        // An unticked agreement shakes the agreement row and shows the reminder
                        // image for two seconds. The visibility check means repeated taps while
                        // the reminder shows do not queue extra hide timers.
                        Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                        llAgreementContain.startAnimation(shakeAnim);
                        if (ivAgreementReminder.getVisibility() != View.VISIBLE) {
                            ivAgreementReminder.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ivAgreementReminder.setVisibility(View.GONE);
                                }
                            }, 2000);
                        }
                    } else {//用户协议已勾选
                        // Records the analytics event only on the path that actually submits.
                        MobclickAgent.onEvent(context,"event_RegisterInputAct_ToNextStep");
                        showLoadingDialog();
                        registerPresenter.registerPhone("+86", strPhone, 1, strVerify);
                    }
                }
            } else {
                showToast(getResources().getString(R.string.phone_format_error));
            }
        }
    }

    /**
     * 提交本地保存的SecretKey
     */
    private void submitSecret() {
        // Reads the value kept under the secretKey preference and sends it with the raw, untrimmed
        // phone text. It is called from onCheckResult on 309 and from onCaptchaResult after a
        // correct answer.
        String keyStr = PreferenceUtil.getSecretString("secretKey");
        registerPresenter.registerPhoneWithSecret("+86", etPhone.getText().toString(), 1, keyStr);
    }

    /**
     * 生成UUID
     */
    public String generateUuid() {
        // A random UUID string has 36 characters in lowercase hex with four hyphens. Removing the
        // hyphens leaves 32 hex characters, and the first 16 of those are returned.
        String uids = UUID.randomUUID().toString();
        String uids1 = uids.replace("-", "");
        return uids1.substring(0, 16);
    }


    /**
     * Looks up views on the content layout and on the title bar prepared by initTitleBar, so it
     * must run after both. It also applies the change-password and no-WeChat variants.
     */
    void initViews() {
        titleBarLayout.setBackgroundColor(Color.WHITE);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        isChangePassword = getIntent().getBooleanExtra("ChangePasswordActivity", false);
        ivAgreementReminder = (ImageView) findViewByIdGeneric(R.id.img_agreement_reminder);
        llAgreementContain = (LinearLayout) findViewByIdGeneric(R.id.ll_agreement_contain);
        ivAgreementCheck = (ImageView) findViewByIdGeneric(R.id.img_agreement_check);
        ivAgreementCheck.setOnClickListener(this);
        tvUserAgreement = (TextView) findViewByIdGeneric(R.id.tv_user_agreement);
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyPolicy = (TextView) findViewByIdGeneric(R.id.tv_privacy_policy);
        tvPrivacyPolicy.setOnClickListener(this);

        tvFirstLine = (TextView) findViewByIdGeneric(R.id.First_Line);
        tvSecondLine = (TextView) findViewByIdGeneric(R.id.Second_Line);
        tvRegisterPhone = (TextView) findViewByIdGeneric(R.id.tv_register_phone);
        tvRegisterCheckCode = (TextView) findViewByIdGeneric(R.id.tv_register_checkCode);
        btnNext = (Button) findViewByIdGeneric(R.id.Register_Activity_Next);
        btnNext.setOnClickListener(this);
        tvVerify = (TextView) findViewByIdGeneric(R.id.Register_txt_verify);
        tvVerify.setOnClickListener(this);
        etPhone = (EditText) findViewByIdGeneric(R.id.Register_et_Phone);
        etVerify = (EditText) findViewByIdGeneric(R.id.Register_et_verify);
        ivAllClear = (ImageView) findViewByIdGeneric(R.id.Input_AllClear);
        ivAllClear.setOnClickListener(this);
        ivWechatRegister = findViewById(R.id.iv_wechat_register);
        ivWechatRegister.setOnClickListener(this);
        relOtherRegister =findViewById(R.id.rel_other_register);

        // Without WeChat, the alternative-register row and its icon become INVISIBLE, so they keep
        // their space in the layout.
        if(!isWeChatInstalled(this)){
            relOtherRegister.setVisibility(View.INVISIBLE);
            ivWechatRegister.setVisibility(View.INVISIBLE);
        }
        //修改密码时
        if (isChangePassword) {
            // The saved number is locked in the field, so requestSmsCode and submitRegister use it
            // as-is. The clear icon is hidden because the field cannot be edited.
            String myphone = PreferenceUtil.getString("phoneNumber");
            etPhone.setText(myphone);
            etPhone.setEnabled(false);
            ivAllClear.setVisibility(View.INVISIBLE);

            etVerify.setFocusable(true);
            etVerify.setEnabled(true);
            etVerify.setFocusableInTouchMode(true);
            etVerify.requestFocus();

            tvRegisterPhone.setVisibility(View.VISIBLE);
            tvSecondLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
        }
        // Shows the phone label and clear icon while the field has text and hides both once it is
        // empty. Emptying it with the clear icon also counts.
        etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
                if (s.length() > 0) {
                    tvRegisterPhone.setVisibility(View.VISIBLE);
                    ivAllClear.setVisibility(View.VISIBLE);
                    etVerify.getText().length();
                } else {
                    tvRegisterPhone.setVisibility(View.INVISIBLE);
                    ivAllClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field hides the clear icon with GONE and sets the unfocused
                // underline colour. Entering it shows the icon only when text is present and sets
                // the focused colour.
                if (!hasFocus) {
                    if (ivAllClear.getVisibility() == View.VISIBLE) {
                        ivAllClear.setVisibility(View.GONE);
                    }
                    tvFirstLine.setBackgroundColor(Color.parseColor("#F3F3F3"));
                } else {
                    int phoneLength = etPhone.getText().toString().length();
                    if (phoneLength > 0) {
                        ivAllClear.setVisibility(View.VISIBLE);
                    } else {
                        ivAllClear.setVisibility(View.INVISIBLE);
                    }
                    tvFirstLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });

        // Only toggles the code label's visibility. The code value itself is read at submit time.
        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
                if (s.length() > 0) {
                    tvRegisterCheckCode.setVisibility(View.VISIBLE);
                    etPhone.getText().length();
                } else {
                    tvRegisterCheckCode.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Switches the second underline between the unfocused and focused colours.
        etVerify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    tvSecondLine.setBackgroundColor(Color.parseColor("#F3F3F3"));
                } else {
                    tvSecondLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
    }

    @Override
    public void onRegisterFailed(int code, String errorMessage) {
        // Every failure shows the message first. Code 312 is the one path that moves forward: the
        // phone and code text are handed to RegisterInputPasswordActivity and this screen
        // finishes. Any other code clears the code field and passes to handleLoginExpired.
        hideLoading();
        showToast(errorMessage);
        if (code != 312) {
            etVerify.setText("");
            handleLoginExpired(code,errorMessage);
        } else {
            Intent intent = new Intent(context, RegisterInputPasswordActivity.class);
            intent.putExtra("phoneNum", etPhone.getText().toString());
            intent.putExtra("checkCode", etVerify.getText().toString());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String result, Object reserve) {
        // The string compared here is the same tag that onCheckResult passes to showWithTag for
        // nested error 105, so picking it closes this screen.
        if ("登录".equals(result))
        {
            finish();
        }
    }

    @Override
    public void onDialogResult(DialogType type, String result, Object reserve) {

    }

    @Override
    public void onCheckResult(int code, NotDataRegisterResponseBean registerResponseBean) {
        // Both the bean and its data must be non-null, because getData() is dereferenced before
        // the switch.
        hideLoading();
        registerResponseBean.getData().getSmsCount();
        // For 308, the nested error code decides the outcome: 105 opens the confirm dialog with
        // the server message, and any other value only shows a toast. 309 goes on to submitSecret.
        // Every other code shows a toast and then calls handleLoginExpired.
        switch (code) {
            case 308:
                int errorCode = registerResponseBean.getData().getErrorCode();
                if (errorCode == 105) {
                    messageDialog.showWithTag(registerResponseBean.getMsg(), "登录", null, DialogType.CONFIM_DIALOG);
                } else {
                    showToast(registerResponseBean.getMsg());
                }
                break;
            case 309:
                submitSecret();
                break;

            default:
                showToast(registerResponseBean.getMsg());
                handleLoginExpired(code,registerResponseBean.getMsg());
                break;

        }

    }

    @Override
    public void onKeyResult(int code, String errorMessage, String keyStr) {
        hideLoading();
        // On 200, the current uuid and the returned key are joined in that order and then
        // encrypted. For example, a 10-character key gives a 26-character plaintext. Any other
        // code only shows the message.
        switch (code) {
            case 200:
                //SecretKey覆盖存储
                String encrypt = EncryptUtil.encrypt(new StringBuffer().append(uuid).append(keyStr).toString());
                PreferenceUtil.putString("secretKey", encrypt);
                break;
            default:
                showToast(errorMessage);
                break;
        }
    }

    void init() {
        // The dialogs and presenters must exist before the first key request below, because its
        // callbacks use them.
        messageDialog = new MessageDialog(this, this);
        captchaDialog = new CaptchaDialog(this, this);
        smsPresenter = new SmsPresenter(SafeApplication.getContext(), this);
        registerPresenter = new RegisterPresenter(SafeApplication.getContext(), this);

        // The first id is generated here and its key is requested as soon as the screen opens.
        uuid = generateUuid();
        requestCaptcha(uuid);

    }

    @Override
    public void onSmsSent(int code, String errorMessage) {
        switch (code) {
            // On 310, the link is disabled and the countdown starts with an immediate first tick.
            case 310:
                //短信验证码，发送成功
                hideLoading();
                tvVerify.setEnabled(false);
                cdHandler.sendEmptyMessage(1006);
                showToast("短信验证码已发送");
                break;
            default:
                //短信验证码发送失败
                showToast(errorMessage);
                // The fresh id is stored in the field before the request, so a later onKeyResult
                // joins the new key with the matching id. The loading dialog is shown again by
                // requestCaptcha rather than hidden here.
                requestCaptcha(uuid = generateUuid());
                handleLoginExpired(code,errorMessage);
                break;
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wechat_register:
                // Checks for WeChat again when the icon is tapped. It stores login_wechat, then
                // sends an authorization request with the userinfo scope and a fixed state string.
                if (SafeApplication.wxApi.isWXAppInstalled()) {
                    Logger.debug("点击微信登录----------------------------");
                    PreferenceUtil.putBoolean("login_wechat", true);
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "andun_wx_login";
                    SafeApplication.wxApi.sendReq(req);
                } else {
                    showToast("您未安装微信");
                    return;
                }
                break;
            //返回
            case R.id.IncludeTitle_iv_Left:
                MobclickAgent.onEvent(context, "event_RegisterInputAct_BackToLogin");
                onBackPressed();
                break;
            //清空手机号
            case R.id.Input_AllClear:
                // Setting the text to empty also triggers the phone watcher, which hides the label
                // and clear icon.
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    etPhone.setText("");
                }
                break;
            //注册
            case R.id.Register_Activity_Next:
                submitRegister();
                break;
            //获取验证码
            case R.id.Register_txt_verify:
                requestSmsCode();
                break;
            //用户协议
            case R.id.tv_user_agreement://用户协议
                // The fast-double-click guard is keyed on the view id, so quick repeated taps open
                // only one page.
                if (!BaseActivity.isFastDoubleClick(R.id.tv_user_agreement)) {
                    Intent intent = new Intent(this, PublicWebView.class);
                    intent.putExtra("url", "https://app.healthportal.example/portal-system/userWeb/index.html?#/treaty-user");
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
                break;
            case R.id.tv_privacy_policy://隐私政策
                if (!BaseActivity.isFastDoubleClick(R.id.tv_privacy_policy)) {
                    Intent intent = new Intent(this, PublicWebView.class);
                    intent.putExtra("url", "https://app.healthportal.example/portal-system/userWeb/index.html?#/treaty-private");
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
                break;
            case R.id.img_agreement_check://用户协议
                // Swaps the image and the flag together so they always match.
                if(agreementChecked == 0) {
                    ivAgreementCheck.setImageResource(R.mipmap.agree_agreement_checked);
                    agreementChecked = 1;
                }else{
                    ivAgreementCheck.setImageResource(R.mipmap.agree_agreement_uncheck);
                    agreementChecked = 0;
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: setContentView runs before initTitleBar and initViews, which look up
        // views, and initViews runs before init, whose presenter callbacks touch those views.
        super.onCreate(savedInstanceState);
        setStatusBarDark(true);
        setContentView(R.layout.activity_register);
        initTitleBar();
        initViews();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(false).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued countdown ticks so the handler does not keep reposting and updating views
        // after the screen is destroyed.
        cdHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume, so analytics can track this screen's
        // session.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onCaptchaResult(DialogType type, String result, Object reserve) {
        Logger.debug("生成的验证码：" + captchaCode);
        Logger.debug("输入的验证码是：" + result);
        if (TextUtils.isEmpty(result)) {
            showToast("验证码不能为空");
            return;
        }
        if (result.equals(captchaCode)) {
            submitSecret();
            captchaDialog.reset();
            captchaDialog.dismiss();
        } else if ("VerificationCodeRefresh".equals(result)) {
            captchaBitmap = CaptchaUtil.getInstance().createBitmap();
            captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            captchaDialog.show(captchaBitmap, false);
        } else {
            captchaBitmap = CaptchaUtil.getInstance().createBitmap();
            captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            captchaDialog.show(captchaBitmap, true);
        }
    }

}
