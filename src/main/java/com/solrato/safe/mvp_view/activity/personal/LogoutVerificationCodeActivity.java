/*
 * Verifies the logged-in phone number by SMS code before account cancellation, then asks the
 * server to confirm. init makes a 16-character random key and passes it to requestCode; when
 * onFailureWithDetail gets flag 200 it stores the MD5 of that key plus the returned data as the
 * system "secretKey". The user requests an SMS code, and flag 310 in onRequestError starts a
 * 60-second countdown, then submits it through requestRegister. Flag 308 in onRegisterResult, or a
 * matching captcha in onDialogResult, calls requestLogoutConfirm, which sends the stored
 * secretKey; flag 312 in onFailure opens a web page, and other error codes go to
 * handleLoginExpired.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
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

import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import app.view.errorcallback.ErrorCallback;
import callback.RegisterResponseCallback;
import app.presenter.RegisterPresenter;
import app.presenter.register.PhoneRegisterPresenter;

import java.util.UUID;

import address.view.VerificationCodeCallback;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.Md5Utils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.VerificationCodeDialog;

public class LogoutVerificationCodeActivity extends BaseActivity implements View.OnClickListener, RegisterResponseCallback, ErrorCallback, VerificationCodeCallback {
    private static final int COUNTDOWN_SECONDS = 60;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView getCodeText;
    private Button nextButton;
    private String phoneNumber;
    private String areaCode;
    private int countdown = COUNTDOWN_SECONDS; // 倒计时时间
    /**
     * Current random key; replaced and re-sent on each non-310 onRequestError, and combined with
     * the server data in onFailureWithDetail.
     */
    private String uuid;
    private PhoneRegisterPresenter smsCodePresenter;
    private RegisterPresenter logoutPresenter;

    private VerificationCodeDialog verificationDialog; // 验证码弹窗
    private String expectedCode; // 生成的验证码
    private Bitmap captchaBitmap; // 验证码位图

    /**
     * The loading dialog opened here is closed by hideLoading in result callbacks such as
     * onFailureWithDetail.
     */
    private void fetchPublicKey(String uuid) {
        showLoadingDialog();
        AppLog.logTagged("uuid", "uuid");
        logoutPresenter.requestCode(uuid);
    }

    /**
     * Sends to the area code and number loaded from preferences in setupViews, not to text the
     * user typed.
     */
    private void sendSmsCode() {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            // 发送短信验证码
            showLoadingDialog();
            smsCodePresenter.sendCodeToPhone(areaCode, phoneNumber);
        }
    }

    /**
     * An empty or all-space entry is rejected locally: trim leaves "", the field is refocused and
     * neither a request nor a loading dialog follows.
     */
    private void submitLogoutVerify() {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            String verificationCode = codeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(verificationCode)) {
                showToast("请输入验证码");
                codeEdit.setFocusable(true);
                codeEdit.setFocusableInTouchMode(true);
                codeEdit.requestFocus();
                return;
            }
            showLoadingDialog();
            // The literal 2 is passed as is; flag 308 in onRegisterResult then continues to
            // requestLogoutConfirm.
            logoutPresenter.requestRegister( areaCode, phoneNumber, 2, verificationCode);
        }
    }

    /**
     * Sends the key that onFailureWithDetail saved, so it depends on that response having been
     * handled first.
     */
    private void requestLogoutConfirm() {
        String secretKey = SharedPrefsHelper.getSystemString("secretKey");
        logoutPresenter.requestCodeWithSecret(areaCode, phoneNumber, 2, secretKey);
    }

    /**
     * A UUID string is 36 characters with four dashes; dropping them leaves 32 lowercase hex
     * digits and the first 16 are kept, so the key is always 16 hex characters.
     */
    public String generateRandomKey() {
        String uuid = UUID.randomUUID().toString();
        return uuid.replace("-", "").substring(0, 16);
    }

    void setupViews() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("验证手机号");
        nextButton = findViewByIdGeneric(R.id.btn_logoutNext);
        nextButton.setOnClickListener(this);
        getCodeText = findViewByIdGeneric(R.id.logout_txt_verify);
        getCodeText.setOnClickListener(this);
        phoneEdit = findViewByIdGeneric(R.id.logout_et_Phone);
        codeEdit = findViewByIdGeneric(R.id.logout_et_verify);
        areaCode = SharedPrefsHelper.getUserString("phoneNumberAreaCode");
        phoneNumber = SharedPrefsHelper.getUserString("phoneNumber");
        // A stored code like "86" becomes "+86", while an empty one or one already containing "+"
        // is left unchanged.
        if (!TextUtils.isEmpty(areaCode) && !areaCode.contains("+")) {
            areaCode = "+" + areaCode;
        }
        phoneEdit.setText(areaCode + " " + phoneNumber);
        // The number field is display-only; sending and submitting use the preference values.
        phoneEdit.setEnabled(false);
        codeEdit.setFocusable(true);
        codeEdit.setEnabled(true);
        codeEdit.setFocusableInTouchMode(true);
        codeEdit.requestFocus();
    }

    @Override
    public void onDialogResult(DialogType dialogType, String result, Object obj) {
        AppLog2.log("生成的验证码：" + expectedCode);
        AppLog2.log("输入的验证码是：" + result);
        // An empty result shows a toast and leaves the dialog and the expected code as they are.
        if (TextUtils.isEmpty(result)) {
            showToast("验证码不能为空");
            return;
        }

        // The match is exact. expectedCode is lowercased, and so is result by the dialog.
        if (result.equals(expectedCode)) {
            // On a match the confirm request goes out before the dialog input is cleared and the
            // dialog dismissed.
            requestLogoutConfirm();
            verificationDialog.clearInput(); // 清空输入框
            verificationDialog.dismiss(); // 验证码正确，关闭弹窗
        } else {
            // The dialog reports a refresh request with this sentinel string; a refresh and a
            // wrong entry both draw a new captcha and lowercase its code, differing only in the
            // flag given to showCaptcha.
            if ("VerificationCodeRefresh".equals(result)) {
                captchaBitmap = CaptchaUtil.getInstance().createBitmap(); // 生成新验证码
                expectedCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                verificationDialog.showCaptcha(captchaBitmap, false); // 更新验证码图片
            } else {
                captchaBitmap = CaptchaUtil.getInstance().createBitmap(); // 生成新验证码
                expectedCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                verificationDialog.showCaptcha(captchaBitmap, true); // 验证码错误，继续显示弹窗并更新图片
            }
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object obj) {

    }

    @Override
    public void onRegisterResult(int flag, NotDataRegisterResponseBean notDataRegisterResponseBean) {

        hideLoading();
        notDataRegisterResponseBean.getData().getSmsCount();
        // Only flag 308 leads on to requestLogoutConfirm; any other flag shows the response
        // message and is checked by handleLoginExpired.
        if (flag == 308) {
            requestLogoutConfirm();
        } else {
            showToast(notDataRegisterResponseBean.getMsg());
            handleLoginExpired(flag, notDataRegisterResponseBean.getMsg());
        }
    }

    @Override
    public void onFailure(int flag, String result) {

        hideLoading();
        showToast(result);
        // Flag 312 opens PublicWebView on the URL stored under the "logout_2" user preference with
        // "?type=1" appended; other failures clear the typed code so it must be entered again.
        if (flag == 312) {
            Intent intent = new Intent(LogoutVerificationCodeActivity.this, PublicWebView.class);
            intent.putExtra("url", SharedPrefsHelper.getUserString("logout_2") + "?type=1");
            intent.putExtra("title", "注销账号");
            startActivity(intent);
        } else {
            codeEdit.setText("");
            handleLoginExpired(flag, result);
        }
    }

    @Override
    public void onFailureWithDetail(int flag, String result, String data) {

        hideLoading();
        // On 200 the stored key is the MD5 of the current uuid followed by data, e.g. uuid K and
        // data D give Md5Utils.stringMd5("KD"); other flags just show the message.
        if (flag != 200) {
            showToast(result);
        } else {
            String secretKey = uuid + data;
            String encryptedKey = Md5Utils.stringMd5(secretKey);
            SharedPrefsHelper.saveSystemString("secretKey", encryptedKey);
        }
    }

    void init() {

        verificationDialog = new VerificationCodeDialog(this, this); // 初始化弹窗
        smsCodePresenter = new PhoneRegisterPresenter(SafeApplication.getAppContext(), this);
        logoutPresenter = new RegisterPresenter(SafeApplication.getAppContext(), this);

        uuid = generateRandomKey();
        fetchPublicKey(uuid);
    }

    /**
     * Each 1006 message decrements countdown first, so the label starts at 59 and steps down once
     * per 1000 ms to 1; the message that brings it to 0 resets it to 60, restores the blue label
     * and re-enables the link.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1006:
                    countdown--;
                    if (countdown > 0) {
                        getCodeText.setText(countdown + "S后重新获取");
                        getCodeText.setTextColor(Color.parseColor("#999999"));
                        mHandler.sendEmptyMessageDelayed(1006, 1000);
                    } else {
                        countdown = COUNTDOWN_SECONDS;
                        getCodeText.setText("获取验证码");
                        getCodeText.setTextColor(Color.parseColor("#0096FF"));
                        getCodeText.setEnabled(true);
                    }
                    break;
            }
        }
    };

    @Override
    public void onRequestError(int errorCode, String errorMessage) {

        // 310 counts as a sent code: the link is disabled for the countdown and the first tick is
        // posted at once. Any other code shows the message and fetches a fresh key with a new uuid
        // before the login-expiry check.
        if (errorCode == 310) {
            getCodeText.setEnabled(false);
            mHandler.sendEmptyMessage(1006);
            showToast("短信验证码已发送");
        } else {
            showToast(errorMessage);
            uuid = generateRandomKey();
            fetchPublicKey(uuid);
            handleLoginExpired(errorCode, errorMessage);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
        } else if (id == R.id.btn_logoutNext) {
            submitLogoutVerify();
        } else if (id == R.id.logout_txt_verify) {
            sendSmsCode();
        }
    }

    /**
     * 生命周期
     * 创建activity
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_code);
        initTitleBar(); // 初始化标题栏
        setupViews(); // 初始化控件
        init(); // 初始化数据
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        // Drops pending 1006 messages so the countdown stops updating views once the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
