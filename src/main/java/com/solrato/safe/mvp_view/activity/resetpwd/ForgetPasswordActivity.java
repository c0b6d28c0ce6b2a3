/*
 * Runs the phone verification step of a password reset: it fetches a secret key on start, requests
 * an SMS code, then submits phone and code and, on result code 312, opens the reset-password
 * screen. init builds two presenters and asks for a key tagged with a fresh 16-character uuid. A
 * code 200 reply in onFailureWithDetail hashes and saves that key in shared preferences, where
 * requestResetCode reads it. Presenter results arrive in onRegisterResult, onRequestError,
 * onFailure and onFailureWithDetail, each switching on a numeric code. The checkType extra picks
 * between a typed phone with an area code picker (2) and a saved phone (3 or 4). A Handler
 * countdown of 60 seconds throttles the get-code link, and a broadcast receiver lets other screens
 * finish this one.
 */
package com.solrato.safe.mvp_view.activity.resetpwd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.login.PhoneNumAreaCodeActivity;

import java.util.UUID;

import address.view.ConfirmResultCallback;
import address.view.VerificationCodeCallback;

import app.log.AppLog;
import app.log.AppLog2;
import app.presenter.register.PhoneRegisterPresenter;
import app.presenter.register.RegisterPresenter;
import app.view.errorcallback.ErrorCallback;
import callback.RegisterResponseCallback;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.utilpackage.Md5Utils;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.CaptchaUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.VerificationCodeDialog;

/**
 * Both presenters and both dialogs receive this instance as their callback, so their results are
 * handled by the overridden methods below.
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, RegisterResponseCallback,
        VerificationCodeCallback, ErrorCallback, ConfirmResultCallback {
    private DestroyReceiver destroyReceiver;
    /**
     * Finishes this activity when a broadcast with action destroyForgetPasswordActivity arrives,
     * letting other screens close it.
     */
    private class DestroyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "destroyForgetPasswordActivity":
                    finish();
                    break;
            }
        }
    }

    /**
     * Called last in onCreate; onDestroy unregisters the same instance, so the field must keep
     * this reference.
     */
    private void registerReceiver() {
        destroyReceiver = new DestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("destroyForgetPasswordActivity");
        ReceiverUtil.register(this, destroyReceiver, intentFilter);

    }

    private TextView tvTitle;
    private String centerTitle; // 标题
    /**
     * Read from the mCheckType extra; 2 means the user types the phone and picks an area code, and
     * 3 or 4 use the phone saved in preferences. Any other value applies neither setup.
     */
    private int checkType = 0;
    private PhoneRegisterPresenter checkPresenter; // 获取短信验证码
    private RegisterPresenter codePresenter; // 密钥获取与验证码校验
    private TextView tvForgetPhone;
    private LinearLayout llPhoneAreaCode;
    private TextView tvPhoneAreaCode; // 手机区号
    private String areaCode; // 用户区号
    private EditText etForgetPhone;
    private TextView forgetFirstLine;
    private TextView tvForgetCode;
    private EditText etForgetCode;
    private TextView tvGetCode; // 获取验证码的点击事件
    private TextView tvTwoLine;
    private Button btnForgetPass;
    /**
     * For type 2 this is only set in requestSmsCode from the field text at that moment, so
     * submitCheckCode validates the number captured when the code was requested, not later edits.
     * For types 3 and 4 it comes from preferences.
     */
    private String phoneNum;
    /**
     * Random 16-character key sent with the secret-key request and later joined with the returned
     * data before hashing; replaced in the default case of onRequestError.
     */
    private String uuid; // uuid key值
    private ConfirmDialog registerDialog; // 未注册弹窗
    private VerificationCodeDialog imageCodeDialog; // 图形验证码的弹窗

    /**
     * Counts down from COUNTDOWN_SECONDS and is set back to it both when the countdown ends and in
     * the default case of onFailure.
     */
    private int countdown = COUNTDOWN_SECONDS; // 倒计时剩余秒数
    private static final int COUNTDOWN_SECONDS = 60; // 总时间

    // 倒计时Handler
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each 0x3EE message lowers countdown by one and reposts itself after 1000 ms while
            // above zero. Sent with no delay from onRequestError, it shows 59 at once, 58 a second
            // later, and reaches 0 about 59 seconds in, when the count returns to 60 and the link
            // is enabled again.
            if (msg.what == 0x3EE) {
                countdown--;
                if (countdown > 0) {
                    tvGetCode.setText(countdown + "s后重新获取");
                    tvGetCode.setTextColor(Color.parseColor("#999999"));
                    // 继续发送消息，每秒更新一次
                    countdownHandler.sendEmptyMessageDelayed(0x3EE, 1000);
                } else {
                    countdown = COUNTDOWN_SECONDS; // 重置倒计时初始值
                    tvGetCode.setTextColor(Color.parseColor("#FF4893FF"));
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setEnabled(true);
                }
            }
        }
    };
    // 图形验证码
    private Bitmap verifyBitmap; // 验证码的图片
    /**
     * Stored lowercased and compared by exact equality in onDialogResult; the input is compared as
     * typed, without lowercasing.
     */
    private String verifyCode;  // 验证码的正确答案

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarDark(true);
        setContentView(R.layout.activity_forgetpassword);
        initTitleBar();
        // initViews reads the intent extras and sets areaCode and phoneNum, which the later
        // requests rely on.
        initViews();
        init();
        registerReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(destroyReceiver);
        AppLog2.log("---------------号码验证页面销毁");
        // Pending countdown messages are dropped so the handler does not update tvGetCode after
        // the activity is gone.
        countdownHandler.removeCallbacksAndMessages(null); // 清除倒计时
    }

    private void initViews() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);

        // 手机号输入区域
        tvForgetPhone = findViewById(R.id.tv_forget_phone);
        llPhoneAreaCode = findViewByIdGeneric(R.id.ll_phone_areaCode);
        llPhoneAreaCode.setOnClickListener(this);
        tvPhoneAreaCode = findViewByIdGeneric(R.id.tv_phone_areaCode);
        etForgetPhone = findViewById(R.id.et_foget_phone);

        forgetFirstLine = findViewById(R.id.forget_first_line);

        // 验证码输入区域
        tvForgetCode = findViewById(R.id.tv_forget_code);
        etForgetCode = findViewById(R.id.et_forget_code);
        tvGetCode = findViewById(R.id.tv_getforgetpasscode);
        tvGetCode.setOnClickListener(this);
        tvTwoLine = findViewById(R.id.tv_two_line);

        // 按钮
        btnForgetPass = findViewById(R.id.btn_forgetpass);
        btnForgetPass.setOnClickListener(this);

        // 读取传入的参数
        centerTitle = getIntent().getStringExtra("mCenterTitle");
        checkType = getIntent().getIntExtra("mCheckType", 0);
        tvTitle.setText(centerTitle);
        // Types 3 and 4 hide the area code picker and show the saved number read-only; e.g. a
        // saved code 86 and number 12345 display as +86 12345.
        if (checkType == 3 || checkType == 4) {
            // 使用已保存的手机号
            llPhoneAreaCode.setVisibility(View.GONE);
            areaCode = SharedPrefsHelper.getString("phoneNumberAreaCode");
            phoneNum = SharedPrefsHelper.getString("phoneNumber");
            if (!TextUtils.isEmpty(areaCode)) {
                if (!areaCode.contains("+")) {
                    areaCode = "+" + areaCode;
                }
            }
            etForgetPhone.setText(areaCode + " " + phoneNum);
            etForgetPhone.setEnabled(false);
            etForgetCode.setFocusable(true);
            etForgetCode.setEnabled(true);
            etForgetCode.setFocusableInTouchMode(true);
            etForgetCode.requestFocus();
            tvForgetPhone.setVisibility(View.VISIBLE);
            tvTwoLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
        } else if (checkType == 2) {
            llPhoneAreaCode.setVisibility(View.VISIBLE);
            areaCode = "+86"; // 默认区号
            tvPhoneAreaCode.setText(areaCode);
        }


        etForgetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button background changes here; the button stays clickable and
                // submitCheckCode does the validation.
                if (s.length() > 0) {
                    tvForgetPhone.setVisibility(View.VISIBLE);
                    if (etForgetCode.getText().length() > 0) {
                        btnForgetPass.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
                    } else {
                        btnForgetPass.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                    }
                } else {
                    tvForgetPhone.setVisibility(View.INVISIBLE);
                    btnForgetPass.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Turns the line under the phone field blue while focused and grey otherwise; the code
        // field does the same with tvTwoLine.
        etForgetPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    forgetFirstLine.setBackgroundColor(Color.parseColor("#F3F3F3"));
                } else {
                    forgetFirstLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });


        etForgetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tvForgetCode.setVisibility(View.VISIBLE);
                    if (etForgetPhone.getText().length() > 0) {
                        btnForgetPass.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
                    }
                } else {
                    tvForgetCode.setVisibility(View.INVISIBLE);
                    btnForgetPass.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        etForgetCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    tvTwoLine.setBackgroundColor(Color.parseColor("#F3F3F3"));
                } else {
                    tvTwoLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });


    }

    /**
     * 密钥key的获取
     *
     * @param uuid
     */
    private void requestSecretKey(String uuid) {
        showLoadingDialog();
        AppLog.logTagged("uuid", "uuid");
        // The key arrives in onFailureWithDetail with code 200, where it is combined with this
        // uuid, hashed and saved.
        codePresenter.sendCode(uuid);
    }

    /**
     * 获取验证码的点击事件
     */
    private void requestSmsCode() {
        // When isScreenValid fails, only the network error toast is shown and no request is sent.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        // Only type 2 reads the phone field; types 3 and 4 reuse the saved number set in
        // initViews.
        if (checkType == 2) {
            String phoneNumber = etForgetPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumber)) {
                showToast("请输入手机号");
                return;
            }
            phoneNum = phoneNumber;
        }

        showLoadingDialog();
        // Handling continues in the callbacks by result code: 308 in onRegisterResult calls
        // requestResetCode, and 310 in onRequestError starts the countdown.
        checkPresenter.sendCodeToPhone(areaCode, phoneNum);
    }


    private void submitCheckCode(int checkTypes) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        String smsCode = etForgetCode.getText().toString().trim();
        // Checks run in order: phone present, phone matching Patterns.PHONE, then code present.
        // The first failure shows a toast and stops.
        if (TextUtils.isEmpty(phoneNum)) {
            showToast("请输入手机号");
            return;
        }
        if (!Patterns.PHONE.matcher(phoneNum).matches()) {
            showToast(getResources().getString(R.string.phone_format_error));
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            showToast("请输入验证码");
            etForgetCode.setFocusable(true);
            etForgetCode.setFocusableInTouchMode(true);
            etForgetCode.requestFocus();
            return;
        }

        showLoadingDialog();
        // Type 1 sends 1 to the presenter, and every other type, including 2, 3 and 4, sends 2.
        if (checkTypes == 1) {
            codePresenter.registerPhone(areaCode, phoneNum, 1, smsCode);
        } else {
            codePresenter.registerPhone(areaCode, phoneNum, 2, smsCode);
        }
    }

    /**
     * 使用保存的密钥请求发送短信验证码
     */
    private void requestResetCode(int checkTypeNumber) {
        // Relies on a secret-key request from init or onRequestError having already returned code
        // 200, which writes this preference.
        String MD5SecretKey = SharedPrefsHelper.getStringValue("secretKey");
        // Same mapping as submitCheckCode: a type of 4, for example, sends 2.
        if (checkTypeNumber == 1) {
            codePresenter.registerPhoneWithSecret(areaCode, phoneNum, 1, MD5SecretKey);
        } else {
            codePresenter.registerPhoneWithSecret(areaCode, phoneNum, 2, MD5SecretKey);
        }
    }

    // 初始化弹窗和请求，并获取密钥
    private void init() {
        // Dialogs and presenters all report back to this activity; the key request at the end
        // means a key is fetched as soon as the screen opens.
        imageCodeDialog = new VerificationCodeDialog(this, this);
        registerDialog = new ConfirmDialog(this, this);
        checkPresenter = new PhoneRegisterPresenter(SafeApplication.getContext(), this);
        codePresenter = new RegisterPresenter(SafeApplication.getContext(), this);
        uuid =generateUuid();
        requestSecretKey(uuid);
    }

    @Override
    public void onConfirmResult(DialogType type, String phone, Object content) {
        // The second argument is compared with the 注册 label that onRegisterResult passes to
        // showDialog for code 309. Only type 2 acts on it: it closes the code-login screen with a
        // broadcast limited to this package, sets the checkCodeLogin flag and finishes.
        if ("注册".equals(phone)) {
            //注册按钮
            if (checkType == 2) {
                Intent destroyLoginQuestionActivity = new Intent("destroyLoginQuestionActivity"); //销毁验证码登录页面
                destroyLoginQuestionActivity.setPackage(getPackageName());
                sendBroadcast(destroyLoginQuestionActivity);
                SharedPrefsHelper.putBoolean("checkCodeLogin", true);
                finish();
            }
        }
    }

    // 生成 16 位的 UUID
    public String generateUuid() {
        // Drops the four dashes from a random UUID and keeps its first 16 hex characters; e.g.
        // 123e4567-e89b-12d3-a456-426614174000 gives 123e4567e89b12d3.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    @Override
    public void onDialogResult(DialogType type, String inputText, Object content) {
        AppLog2.log("生成的验证码：" + verifyCode);
        AppLog2.log("输入的验证码是：" + inputText);
        // Branch order matters: empty input is rejected first, then a match sends the SMS request
        // and closes the dialog. The VerificationCodeRefresh string draws a new captcha without
        // the error flag, and any other input draws a new one with the flag set.
        if (TextUtils.isEmpty(inputText)) {
            showToast("验证码不能为空");
        } else if (inputText.equals(verifyCode)) {
            AppLog2.log("找回密码：验让码正确：发送验证码");
            requestResetCode(checkType);
            imageCodeDialog.clearInput();
            imageCodeDialog.dismiss();
        } else if ("VerificationCodeRefresh".equals(inputText)) {
            // 刷新验证码
            verifyBitmap = CaptchaUtil.getInstance().createBitmap();
            verifyCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            imageCodeDialog.showCaptcha(verifyBitmap, false);
        } else {
            // 输入错误，刷新验证码
            verifyBitmap = CaptchaUtil.getInstance().createBitmap();
            verifyCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            imageCodeDialog.showCaptcha(verifyBitmap, true);
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String inputText, Object content) {

    }

    @Override
    public void onRegisterResult(int code, NotDataRegisterResponseBean responseBean) {
        hideLoading();
        // smsCount is read before the switch, so every response passed here must carry a data
        // object.
        int smaCount = responseBean.getData().getSmsCount(); // 计数
        switch (code) {
            case 308:
                // With more than 3 sends, requestResetCode runs for any type; otherwise it runs
                // only for types 2, 3 and 4.
                if (smaCount > 3) {
                    requestResetCode(checkType);
                } else {
                    if (checkType == 2) {
                        requestResetCode(checkType);
                    } else if (checkType == 3 || checkType == 4) {
                        requestResetCode(checkType);
                    }
                }
                break;
            case 309:
                // 未注册的弹窗
                if (checkType == 2) {
                    if (responseBean.getData().getErrorCode() == 106) {
                        registerDialog.showDialog(responseBean.getMsg(), "注册", DialogType.CONFIM_DIALOG);
                    }
                }
                break;
            default:
                // Any other code shows the server message, then lets handleLoginExpired inspect
                // the code.
                showToast(responseBean.getMsg());
                // 处理登录过期的判断
                handleLoginExpired(code, responseBean.getMsg());
                break;
        }
    }

    @Override
    public void onFailure(int code, String message) {
        hideLoading();
        switch (code) {
            // Code 312 opens ResetPwdInputPasswordActivity for types 2, 3 and 4, passing the area
            // code, phone, typed SMS code and type. This screen stays in the stack, and the
            // destroyForgetPasswordActivity broadcast can close it later.
            case 312:
                if (checkType == 2) {
                    AppLog2.log("类型----------------------------=" + checkType);
                    Intent intent = new Intent(context, ResetPwdInputPasswordActivity.class);
                    intent.putExtra("phoneNumAreaCode", areaCode);
                    intent.putExtra("phoneNum", phoneNum);
                    intent.putExtra("checkCode", etForgetCode.getText().toString());
                    intent.putExtra("mCheckType", checkType);
                    startActivity(intent); // 跳转到重设密码的页面
                } else if (checkType == 3 || checkType == 4) {
                    AppLog2.log("类型----------------------------=" + checkType);
                    Intent intent = new Intent(context, ResetPwdInputPasswordActivity.class);
                    intent.putExtra("phoneNumAreaCode", areaCode);
                    intent.putExtra("phoneNum", phoneNum);
                    intent.putExtra("checkCode", etForgetCode.getText().toString());
                    intent.putExtra("mCheckType", checkType);
                    startActivity(intent); // 跳转到重设密码的页面
                }
                break;
            default:
                // 其他错误提示
                showToast(message);
                // Clears the typed code and returns the get-code link to its idle state, removing
                // queued ticks so the countdown cannot resume.
                etForgetCode.setText("");
                countdown = COUNTDOWN_SECONDS; // 重置倒计时初始值
                tvGetCode.setTextColor(Color.parseColor("#FF4893FF"));
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
                countdownHandler.removeCallbacksAndMessages(null); // 清除倒计时
                // 处理登录过期的判断
                handleLoginExpired(code, message);
                break;
        }
    }

    @Override
    public void onFailureWithDetail(int code, String message, String data) {
        hideLoading();
        switch (code) {
            case 200:
                // 保存加密的key值
                String MD5SecretKey = Md5Utils.stringMd5(new StringBuffer().append(uuid).append(data).toString());
                SharedPrefsHelper.putString("secretKey", MD5SecretKey);
                break;
            default:
                showToast(message);
                break;
        }

    }

    @Override
    public void onRequestError(int code, String message) {
        switch (code) {
            // Code 310 disables the link and sends the first tick with no delay, so the label
            // changes immediately.
            case 310:
                // 开始获取验证码倒计时
                tvGetCode.setEnabled(false);
                // 温馨提示“短信验证码已发送”
                countdownHandler.sendEmptyMessage(0x3EE); // 开启倒计时
                showToast("短信验证码已发送");
                break;
            default:
                // 其他错误提示
                showToast(message);
                // 重新获取新的密钥
                uuid = generateUuid();
                requestSecretKey(uuid);
                // 处理登录过期的判断
                handleLoginExpired(code, message);
                break;
        }
    }

    /**
     * 区号选择页面的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 295, the code used in onClick, is read; an empty
        // phoneAreaCode keeps the current code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 295:
                    String phoneAreaCode = data.getStringExtra("phoneAreaCode");
                    AppLog2.log("回调的区号：" + phoneAreaCode);
                    if (!TextUtils.isEmpty(phoneAreaCode)) {
                        areaCode = phoneAreaCode;
                        tvPhoneAreaCode.setText(phoneAreaCode);
                    }
                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        // tv_getforgetpasscode starts the SMS request and btn_forgetpass submits phone and code;
        // each runs its own checks first.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.ll_phone_areaCode:// 区号跳转的页面
                Intent intent = new Intent(ForgetPasswordActivity.this, PhoneNumAreaCodeActivity.class); // 跳转到获取区号的页面
                startActivityForResult(intent, 295);
                break;
            case R.id.tv_getforgetpasscode:
                requestSmsCode();
                break;
            case R.id.btn_forgetpass:// 下一步按钮的逻辑
                submitCheckCode(checkType);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Page start here and page end in onPause use the same simple class name, so MobclickAgent
        // pairs each visit.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
