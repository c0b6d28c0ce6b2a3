/*
 * Confirms the user's current phone number with an SMS code before moving on to entering a new
 * one. The area code comes from user prefs and the number from the launching intent, and neither
 * changes after initViews. As in ChangePhoneActivity, init sends a 16-character token through
 * queryPhoneBinding and a 200 reply stores an MD5-based secretKey; the send button calls
 * checkPhoneCode and the next button calls sendPhoneCode. Event 312 opens ChangePhoneActivity, and
 * this screen stays open until the destroyChangePhoneNumberActivity broadcast, which that screen
 * sends on completion, triggers finish.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import app.presenter.PhoneChangePresenter;

import java.util.UUID;

import address.view.VerificationCodeCallback;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.Md5Utils;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.CaptchaUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.VerificationCodeDialog;

/**
 * description：更换手机号
 * <p>
 */
public class ChangePhoneNumberActivity extends BaseActivity implements View.OnClickListener, stopProgressTracking.PhoneChangeView, VerificationCodeCallback {

    private TextView currentPhoneLabel, currentPhoneView, getVerifyCodeView;
    private EditText verifyEdit;
    private Button nextButton;
    /**
     * Both are set once in initViews and reused for every request.
     */
    private String areaCode, phoneNumber;
    private PhoneChangePresenter presenter;
    private VerificationCodeDialog verificationDialog;
    private Bitmap captchaBitmap;
    private String verifyCode;
    private String uuid;
    private TextView secondLine;
    /**
     * Resend countdown counter, reset to 60 when it expires.
     */
    private int countdown = COUNTDOWN_SECONDS;
    private static final int COUNTDOWN_SECONDS = 60;

    /**
     * Same countdown as in ChangePhoneActivity. Message 1006 ticks once per second from 60, shows
     * 59 first, and re-enables the resend view when the count reaches zero, about 59 seconds after
     * the first tick.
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
                    countdown = COUNTDOWN_SECONDS;
                    getVerifyCodeView.setText("获取验证码");
                    getVerifyCodeView.setTextColor(Color.parseColor("#FF4893FF"));
                    getVerifyCodeView.setEnabled(true);
                }
            }
        }
    };
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so another screen can
     * close this one by broadcast.
     */
    private ChangePhoneNumberActivity.DestroyReceiver destroyReceiver;

    /**
     * The filter admits only destroyChangePhoneNumberActivity, the action ChangePhoneActivity
     * broadcasts with its package set once the change finishes.
     */
    private void registerDestroyReceiver() {
        destroyReceiver = new ChangePhoneNumberActivity.DestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("destroyChangePhoneNumberActivity");
        ReceiverUtil.registerReceiver(this, destroyReceiver, intentFilter);
    }

    /**
     * Finishes the activity when the close action arrives. The switch has a single case because
     * the filter admits only that action.
     */
    private class DestroyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            switch (action) {
                case "destroyChangePhoneNumberActivity":
                    finish();
                    break;
            }
        }
    }

    private void initViews() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("更换手机号");
        // Adds a plus sign when the stored code lacks one, so 86 becomes +86. An empty or null
        // stored code is left unchanged.
        areaCode = SharedPrefsHelper.getUserString("phoneNumberAreaCode");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        if (!TextUtils.isEmpty(areaCode)) {
            if (!areaCode.contains("+")) {
                areaCode = "+" + areaCode;
            }
        }
        currentPhoneLabel = findViewById(R.id.tv_current_phone);
        currentPhoneView = findViewById(R.id.et_changephone_phone);
        // Shows the label with the area code, a space and the number, e.g. +86 then the digits.
        currentPhoneView.setText("当前手机号：" + areaCode + " " + phoneNumber);
        verifyEdit = findViewById(R.id.et_changephone_verify);
        getVerifyCodeView = findViewById(R.id.changephone_txt_verify);
        getVerifyCodeView.setOnClickListener(this);
        secondLine = findViewById(R.id.second_line);
        nextButton = findViewById(R.id.btn_changephone_next);
        nextButton.setOnClickListener(this);
        verifyEdit.setFocusable(true);
        verifyEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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
     * Shows the loader and sends the current token. Callers create a fresh token first.
     */
    private void requestCaptcha(String uuid) {
        showLoadingDialog();
        AppLog.e("uuid", "uuid");
        presenter.queryPhoneBinding(uuid);
    }

    /**
     * Requests an SMS code for the stored current number. It stops with a toast when the screen
     * check fails or the intent supplied no number.
     */
    private void sendSmsCode() {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        String areaCode = this.areaCode;
        String phoneNumber = this.phoneNumber;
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
     * Sends the stored number and the trimmed typed code to sendPhoneCode with mode 2. An empty
     * number or code stops with a toast before the loader appears.
     */
    private void submitVerifyCode() {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        String areaCode = this.areaCode;
        String phoneNumber = this.phoneNumber;
        String verCode = verifyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(verCode)) {
            showToast("请输入验证码");
            return;
        }
        showLoadingDialog();
        presenter.sendPhoneCode(areaCode, phoneNumber, 2, verCode);
    }

    /**
     * Sends the stored number with the secretKey kept in system prefs, which showResultWithText
     * writes.
     */
    private void submitWithSecret() {
        String secret = SharedPrefsHelper.getSystemString("secretKey");
        presenter.sendNewPhoneCode(areaCode, phoneNumber, 2, secret);
    }

    private void init() {
        verificationDialog = new VerificationCodeDialog(this, this);
        presenter = new PhoneChangePresenter(this, this);
        uuid = generateUuid();
        requestCaptcha(uuid);
    }

    /**
     * Same token format as ChangePhoneActivity: the 32 hex digits of a random UUID, cut to the
     * first 16.
     */
    public String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replace("-", "");
        uuid = uuid.substring(0, 16);
        return uuid;
    }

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

    @Override
    public void showRegisterResult(int requestEvent, NotDataRegisterResponseBean responseBean) {
        hideLoading();
        AppLog2.d("获取次数------" + responseBean.getData().getSmsCount());
        submitWithSecret();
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
            startActivityByClass(ChangePhoneActivity.class);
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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:/*返回*/
                onBackPressed();
                break;
            case R.id.changephone_txt_verify:/*获取短信验证码*/
                sendSmsCode();
                break;
            case R.id.btn_changephone_next:/*下一步*/
                submitVerifyCode();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changephonenumber);
        initTitleBar();
        initViews();
        init();
        registerDestroyReceiver();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(destroyReceiver);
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
