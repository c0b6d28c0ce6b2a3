/*
 * Lets the user enter a new phone number with an area code, get an SMS code for it and submit the
 * change through PhoneChangePresenter. On create, init sends a 16-character token via
 * queryPhoneBinding, and a 200 reply in showResultWithText stores the MD5 of the token plus the
 * server value as secretKey, which submitWithSecret later sends. Clicks call checkPhoneCode or
 * sendPhoneCode, and the presenter answers through PhoneChangeView callbacks that branch on
 * numeric events. Event 312 in showSuccess then calls changePhoneNumber with the number saved by
 * submitChangePhone, and result 200 in showComplete broadcasts close actions and opens the finish
 * screen.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.login.PhoneNumAreaCodeActivity;

import app.presenter.PhoneChangePresenter;

import java.util.UUID;

import address.view.VerificationCodeCallback;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.Md5Utils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.CaptchaUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.VerificationCodeDialog;

/**
 * description：更换手机号
 * <p>
 */

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener, stopProgressTracking.PhoneChangeView, VerificationCodeCallback {


    private TextView areaCodeView, changePhoneLabel, getVerifyCodeView, checkCodeView;
    private EditText phoneEdit, verifyEdit;
    private Button nextButton;
    private LinearLayout areaCodeLayout;
    private TextView firstLine, secondLine;
    private ImageView clearPhoneButton;
    private PhoneChangePresenter presenter;
    private VerificationCodeDialog verificationDialog;
    private Bitmap captchaBitmap;
    /**
     * areaCode starts at +86 and is replaced only by a non-empty result from the area code picker.
     * phoneNumber is assigned only in submitChangePhone and read by showSuccess, so it stays null
     * until a submit has passed the empty check.
     */
    private String areaCode = "+86", phoneNumber;
    private String verifyCode;
    /**
     * Seconds left in the resend countdown. It is reset to COUNTDOWN_SECONDS when it runs out, so
     * each new countdown starts from 60 again.
     */
    private int countdown = COUNTDOWN_SECONDS;
    /**
     * Client token sent with queryPhoneBinding and joined with the server value in
     * showResultWithText. It is replaced on init and on every failure other than event 310, and
     * the hash uses whatever token the field holds when the reply arrives.
     */
    private String uuid;
    private static final int COUNTDOWN_SECONDS = 60;

    /**
     * Drives the resend countdown. Each message 1006 decrements the counter and reposts itself one
     * second later until the count reaches zero. Starting from 60, the first message (sent at once
     * by showFailure) shows 59. The message that brings the count to 0 arrives about 59 seconds
     * later and restores the label and the enabled state.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1006) {
                countdown--;
                if (countdown > 0) {
                    getVerifyCodeView.setText(countdown + "s后重新获取");
                    getVerifyCodeView.setTextColor(Color.parseColor("#999999"));
                    countdownHandler.sendEmptyMessageDelayed(1006, 1000L);
                } else {
                    // The counter is reset here rather than when a countdown starts, which is why
                    // the next run begins at 60.
                    countdown = COUNTDOWN_SECONDS;
                    getVerifyCodeView.setText("获取验证码");
                    getVerifyCodeView.setTextColor(Color.parseColor("#FF4893FF"));
                    getVerifyCodeView.setEnabled(true);
                }
            }
        }
    };

    /**
     * Binds the title bar and form views and wires their listeners. It must run before init so the
     * views exist when presenter callbacks update them.
     */
    private void initViews() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("更换手机号");
        changePhoneLabel = (TextView) findViewById(R.id.tv_change_phone);
        areaCodeLayout = findViewByIdGeneric(R.id.ll_phone_areaCode);
        areaCodeLayout.setOnClickListener(this);
        areaCodeView = findViewByIdGeneric(R.id.tv_phone_areaCode);
        areaCodeView.setText(areaCode);
        phoneEdit = findViewById(R.id.et_changephone_phone);
        clearPhoneButton = findViewById(R.id.input_changephone_allclear);
        clearPhoneButton.setOnClickListener(this);
        firstLine = findViewById(R.id.first_line);
        checkCodeView = findViewById(R.id.tv_changephone_checkcode);
        verifyEdit = findViewById(R.id.et_changephone_verify);
        getVerifyCodeView = findViewById(R.id.changephone_txt_verify);
        getVerifyCodeView.setOnClickListener(this);
        secondLine = findViewById(R.id.second_line);
        nextButton = findViewById(R.id.btn_changephone_next);
        nextButton.setOnClickListener(this);
        // Shows the clear button and the label only while the number field holds text. INVISIBLE
        // keeps their layout space, so the form does not shift.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 ) {
                    clearPhoneButton.setVisibility(View.VISIBLE);
                    changePhoneLabel.setVisibility(View.VISIBLE);
                } else {
                    clearPhoneButton.setVisibility(View.INVISIBLE);
                    changePhoneLabel.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Highlights the number field's underline while it has focus and greys it when focus
        // leaves.
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    firstLine.setBackgroundColor(Color.parseColor("#B3B3B3"));
                }else {
                    firstLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
        // Applies the same visibility rule to the check-code label, driven by the code field.
        verifyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.length() > 0) {
                    checkCodeView.setVisibility(View.VISIBLE);
                }else {
                    checkCodeView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        verifyEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    secondLine.setBackgroundColor(Color.parseColor("#B3B3B3"));
                }else {
                    secondLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
    }
    /**
     * Shows the loader and sends the token to queryPhoneBinding. Each caller generates a fresh
     * token first.
     */
    private void requestCaptcha(String uuid) {
        showLoadingDialog();
        AppLog.e("uuid", "uuid");
        presenter.queryPhoneBinding(uuid);
    }
    /**
     * Requests an SMS code for the trimmed new number. It stops with a toast if isScreenValid
     * fails or the number is empty, otherwise it calls checkPhoneCode with the current area code.
     * The local phoneNumber shadows the field, so this path does not set the number that
     * showSuccess later uses.
     */
    private void sendSmsCode() {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        String phoneNumber = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(getResources().getString(R.string.phone_format_error));
            return;
        }
        showLoadingDialog();
        presenter.checkPhoneCode(areaCode, phoneNumber);
    }
    /**
     * Validates the new number and the typed code, stores the trimmed number in the field, then
     * calls sendPhoneCode with mode 2. On an empty input it toasts, makes that field focusable in
     * touch mode and requests focus on it.
     */
    private void submitChangePhone() {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        phoneNumber = phoneEdit.getText().toString().trim();
        String verCode = verifyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入手机号");
            phoneEdit.setFocusable(true);
            phoneEdit.setFocusableInTouchMode(true);
            phoneEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(getResources().getString(R.string.phone_format_error));
            return;
        }
        if (TextUtils.isEmpty(verCode)) {
            showToast("请输入验证码");
            verifyEdit.setFocusable(true);
            verifyEdit.setFocusableInTouchMode(true);
            verifyEdit.requestFocus();
            return;
        }
        showLoadingDialog();
        presenter.sendPhoneCode(areaCode, phoneNumber, 2, verCode);
    }
    /**
     * Sends the new number with the secretKey that showResultWithText stored in system prefs. The
     * number is read from the edit text without trimming, unlike the other request paths.
     */
    private void submitWithSecret() {
        String secret = SharedPrefsHelper.getSystemString("secretKey");
        presenter.sendNewPhoneCode(areaCode, phoneEdit.getText().toString(), 2, secret);
    }
    /**
     * Creates the dialog and the presenter before the first request, because requestCaptcha calls
     * the presenter. The token is kept in the field so showResultWithText can hash it later.
     */
    private void init() {
        verificationDialog = new VerificationCodeDialog(this, this);
        presenter = new PhoneChangePresenter(this, this);
        uuid = generateUuid();
        requestCaptcha(uuid);
    }

    /**
     * Builds a 16-character hex token. A random UUID such as 3f2a9c1e-7b4d-4a1f-9e2b-0c5d6e7f8a9b
     * loses its four hyphens (32 characters left) and keeps the first 16, giving 3f2a9c1e7b4d4a1f.
     */
    public String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replace("-", "");
        uuid = uuid.substring(0, 16);
        return uuid;
    }
    /**
     * Handles input from VerificationCodeDialog. An empty result only toasts. A result equal to
     * verifyCode submits with the secret, then clears and dismisses the dialog. The comparison is
     * exact and verifyCode is lowercased, so only a lowercase entry of the drawn code matches, and
     * nothing matches while verifyCode is still null. The literal VerificationCodeRefresh draws a
     * new image shown with flag false; any other input also redraws but passes true.
     */
    @Override
    public void onDialogResult(DialogType type, String result, Object obj) {
        if (TextUtils.isEmpty(result)) {
            showToast("验证码不能为空");
            return;
        }
        if (result.equals(verifyCode)) {
            submitWithSecret();
            verificationDialog.clearInput();
            verificationDialog.dismiss();
        } else if ("VerificationCodeRefresh".equals(result)) {
            captchaBitmap = CaptchaUtil.getInstance().createBitmap();
            verifyCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            verificationDialog.showCaptcha(captchaBitmap, false);
        } else {
            captchaBitmap = CaptchaUtil.getInstance().createBitmap();
            verifyCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            verificationDialog.showCaptcha(captchaBitmap, true);
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String result, Object obj) {

    }

    /**
     * Hides the loader and logs the SMS count, so responseBean and its data must be non-null. Only
     * event 308 together with error code 105 stops with a toast; every other combination goes
     * straight to submitWithSecret.
     */
    @Override
    public void showRegisterResult(int requestEvent, NotDataRegisterResponseBean responseBean) {
        hideLoading();
        AppLog2.d("获取次数------" + responseBean.getData().getSmsCount());
        if (requestEvent == 308 && responseBean.getData().getErrorCode() == 105) {
            showToast("该手机号已注册，请重新输入");
        } else {
            submitWithSecret();
        }
    }

    @Override
    public void showResultWithText(int code, String msg, String verifyCodeResult) {
        hideLoading();
        if (code != 200) {
            showToast(msg);
            return;
        }
        // uuid 与服务端返回值拼接后取 MD5，作为 secretKey 保存
        String result = uuid + verifyCodeResult;
        // Example: token 3f2a9c1e7b4d4a1f with server value abc is hashed as the single string
        // 3f2a9c1e7b4d4a1fabc.
        SharedPrefsHelper.saveSystemString("secretKey", Md5Utils.stringMd5(result));
    }

    @Override
    public void showFailure(int requestEvent, String msg) {
        showToast(msg);
        if (requestEvent == 310) {
            getVerifyCodeView.setEnabled(false);
            countdownHandler.sendEmptyMessage(1006);
            AppLog2.d("校验码发送成功");
        } else {
            if (requestEvent == 311) {
                AppLog2.d("校验码发送失败");
            }
            uuid = generateUuid();
            requestCaptcha(uuid);
            handleLoginExpired(requestEvent, msg);
        }
    }

    @Override
    public void showSuccess(int requestEvent, String msg) {
        hideLoading();
        if (requestEvent == 312) {
            showLoadingDialog();
            presenter.changePhoneNumber(areaCode, phoneNumber);
        } else {
            if (requestEvent == 313) {
                showToast(msg);
            }
            verifyEdit.setText("");
            handleLoginExpired(requestEvent, msg);
        }
    }

    @Override
    public void showComplete(int requestEvent, String msg) {
        hideLoading();
        if (requestEvent == 200) {
            Intent intent = new Intent("destroyMySettingActivity");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);

            Intent intent1 = new Intent("destroyMyLoginPhoneUpdateActivity");
            intent1.setPackage(getPackageName());
            sendBroadcast(intent1);

            Intent intent2 = new Intent("destroyChangePhoneNumberActivity");
            intent2.setPackage(getPackageName());
            sendBroadcast(intent2);
            startActivityByClass(MyLoginPhoneUpdateFinishActivity.class);//手机号更换完成
            finish();
        } else {
            showToast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 295) {
                String areaCode = data.getStringExtra("phoneAreaCode");
                AppLog2.d("回调的区号：" + areaCode);
                if (!TextUtils.isEmpty(areaCode)) {
                    this.areaCode = areaCode;
                    areaCodeView.setText(areaCode);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:/*返回*/
                onBackPressed();
                break;
            case R.id.ll_phone_areaCode:/*选择区号*/
                startActivityForResult(new Intent(this, PhoneNumAreaCodeActivity.class), 295);
                break;
            case R.id.input_changephone_allclear:/*清除新输入的电话号码*/
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    phoneEdit.setText("");
                }
                break;
            case R.id.changephone_txt_verify:/*获取短信验证码*/
                sendSmsCode();
                break;
            case R.id.btn_changephone_next:/*下一步*/
                submitChangePhone();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changephone);
        initTitleBar();
        initViews();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countdownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

}
