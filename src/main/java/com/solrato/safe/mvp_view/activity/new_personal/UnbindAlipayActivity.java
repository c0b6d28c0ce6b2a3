/*
 * Runs a linked-account unbind that is guarded by SMS and image-captcha checks. On creation it
 * makes a 16-character randomKey and asks RegisterPresenter to send a code with it.
 * onFailureWithDetail saves the MD5 of randomKey plus the returned secret as "secretKey" in system
 * preferences. VerifyCodeDialog and VerificationCodeDialog pass entered values back through the
 * callback methods, which forward them to SmsCodePresenter. showRegisterResult and
 * onSingleTextResult call registerPhoneWithSecret with the stored account, token and key.
 * showResponse closes the screen when the code is 200.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.UUID;

import app.log.AppLog2;

import app.presenter.SmsCodePresenter;

import app.presenter.register.RegisterPresenter;

import app.view.errorcallback.ErrorCallback;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import gc.GenericResultCallback;

import address.view.VerificationCodeCallback;
import address.view.TextCallback;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.Md5Utils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.CaptchaUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.VerificationCodeDialog;
import solrato.view.dialog.VerifyCodeDialog;

/**
 * 描述：解除绑定支付宝
 */
public class UnbindAlipayActivity extends BaseActivity implements View.OnClickListener, ErrorCallback, VerificationCodeCallback, TextCallback, GenericResultCallback {

  /**
   * 支付宝昵称
   */
  private TextView tv_alinickname;
  /**
   * 解除绑定
   */
  private Button btn_unbind_alipay;
  /**
   * Used for checkSmsCode and for sendSmsCode with phone, code and IMEI.
   */
  private SmsCodePresenter bindPresenter;
  /**
   * bindAccount and bindToken stay null until onTwoTextResult fills them, and both are passed to
   * registerPhoneWithSecret later.
   */
  private String bindAccount;
  private String bindToken;
  /**
   * 校验绑定支付宝账号是短信提示
   */
  private VerifyCodeDialog confirmDialog;
  /**
   * randomKey用于解密--APP随机生成的
   */
  private String randomKey;
  /**
   * secretKey用于解密
   */
  private String secretKey;
  /**
   * Used for sendCode with the randomKey and for registerPhoneWithSecret.
   */
  private RegisterPresenter alipayUnbindPresenter;
  /**
   * 生成的验证码图片
   */
  private Bitmap bitmap;
  /**
   * 生成的验证码
   */
  private String smsCode;
  /**
   * 图形验证码弹框
   */
  private VerificationCodeDialog verificationCodeDialog;

  private void showUnbindTitle() {
    leftIcon.setVisibility(View.VISIBLE);
    leftIcon.setOnClickListener(this);
    centerTitleText.setText("解除绑定");
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.IncludeTitle_iv_Left:
        onBackPressed();
        break;
      case R.id.btn_unbindalipay:
        confirmDialog.show();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_unbindalipay);
    initTitleBar();
    showUnbindTitle();
    initView();
    init();

    immersionBar
        .statusBarDarkFont(true)
        .statusBarColor(R.color.hinttext_color_white)
        .navigationBarColor(R.color.hinttext_color_white)
        .fitsSystemWindows(true).init();
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(this.getClass().getSimpleName());
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(this.getClass().getSimpleName());
  }

  private void init() {
    // The dialogs and presenters are created before sendSmsCode, because the callbacks that answer
    // that request use them.
    verificationCodeDialog = new VerificationCodeDialog(this, this);
    tv_alinickname.setText(getIntent().getStringExtra("aliNickName"));
    bindPresenter = new SmsCodePresenter(this, this);
    confirmDialog = new VerifyCodeDialog(this, this, DialogType.CONFIM_DIALOG_CLOSE);
    alipayUnbindPresenter = new RegisterPresenter(this, this);
    secretKey = SharedPrefsHelper.getSystemString("secretKey");
    // The key is logged only as present or absent, never its value.
    AppLog2.log("请求：" + (TextUtils.isEmpty(secretKey) ? "无secretKey" : "已有secretKey"));
    randomKey = generateRandomKey();
    sendSmsCode(randomKey);
  }

  private void initView() {
    tv_alinickname = findViewByIdGeneric(R.id.tv_unbind_phone);
    btn_unbind_alipay = findViewByIdGeneric(R.id.btn_unbindalipay);
    btn_unbind_alipay.setOnClickListener(this);
  }

  /**
   * 描述：解除绑定支付宝-短信验证码
   *
   * @param randomKey 解密因子
   */
  private void sendSmsCode(String randomKey) {
    AppLog2.log("请求短信验证码");
    alipayUnbindPresenter.sendCode(randomKey);
  }

  @Override
  public void onTwoTextResult(String bitmap, String uuid) {
    // The first argument, named bitmap, is stored as bindAccount and the second as bindToken.
    this.bindAccount = bitmap;
    this.bindToken = uuid;
    // 验证字符串
    bindPresenter.checkSmsCode(bitmap, uuid);
  }

  @Override
  public void onDialogResult(DialogType dialogType, String result, Object object) {
    AppLog2.log("生成的验证码：" + smsCode);
    AppLog2.log("输入的验证码是：" + result);
    // There are four cases: empty input gives a toast, and a match with smsCode triggers
    // confirmDialog.requestCode and closes the captcha dialog. The "VerificationCodeRefresh"
    // keyword draws a new captcha with the flag false, and any other input draws one with the flag
    // true. smsCode is null until a captcha is drawn, so non-empty input then lands in the last
    // branch.
    if (TextUtils.isEmpty(result)) {
      showToast("验证码不能为空");
    } else if (result.equals(smsCode)) {
      AppLog2.log("-------------------------------图形验证码正确");
      confirmDialog.requestCode();
      verificationCodeDialog.clearInput();
      verificationCodeDialog.dismiss();
    } else if ("VerificationCodeRefresh".equals(result)) {//刷新验证码
      bitmap = CaptchaUtil.getInstance().createBitmap();
      // 将验证码显示到图像中
      smsCode = CaptchaUtil.getInstance().getCode().toLowerCase();
      verificationCodeDialog.showCaptcha(bitmap, false);
    } else {
      bitmap = CaptchaUtil.getInstance().createBitmap();
      // 将验证码显示到图像中
      smsCode = CaptchaUtil.getInstance().getCode().toLowerCase();
      verificationCodeDialog.showCaptcha(bitmap, true);
    }

  }

  @Override
  public void onThreeTextResult(String phoneNumber, String yzCode, String imei) {
    showLoadingDialog();
    //发送短信验证码
    bindPresenter.sendSmsCode(phoneNumber, yzCode, imei);
  }

  @Override
  public void handleDialogResult(DialogType dialogType, String result, Object object) {
  }

  /**
   * 描述：短信验证码验证成功后，解除绑定支付宝接口--secretKey
   */
  @Override
  public void showRegisterResult(int state, NotDataRegisterResponseBean notDataResponseBean) {
    // The key is read again from preferences rather than from the field. This picks up a key that
    // onFailureWithDetail saved after init ran.
    String secretKey = SharedPrefsHelper.getSystemString("secretKey");
    alipayUnbindPresenter.registerPhoneWithSecret(bindAccount, bindToken, 3, secretKey);
  }

  @Override
  public void onFailure(int errorCode, String throwable) {

  }

  /**
   * 描述：短信验证码接口返回秘钥
   *
   * @param codeSms 状态码
   * @param message 提示信息
   * @param secret  密钥(后续加密使用)
   */
  @Override
  public void onFailureWithDetail(int codeSms, String message, String secret) {
    if (codeSms != 200) {
      showToast(message);
    } else {
      // For example, randomKey "0123456789abcdef" and secret "s" store the MD5 of
      // "0123456789abcdefs".
      String secretKey = Md5Utils.stringMd5(randomKey + secret);
      AppLog2.log("保存本地secretKey");
      SharedPrefsHelper.saveSystemString("secretKey", secretKey);
    }
  }

  @Override
  public void onRequestError(int code, String loginBean) {
    showToast(loginBean);
    // Only 310 starts the countdown. Every other code shows the message, makes a fresh randomKey,
    // requests a new code and passes the code to handleLoginExpired. Code 311 is also logged.
    if (code != 310) {
      if (code == 311) {
        AppLog2.log("发送验证码失败：==========================");
      }
      randomKey = generateRandomKey();
      sendSmsCode(randomKey);
      handleLoginExpired(code, loginBean);
    } else {
      confirmDialog.startCountdown();//启动倒计时
      AppLog2.log("发送验证码成功：==========================");
    }
  }

  @Override
  public void showResponse(NotDataResponseBean notDataSMSLoginResponseBean) {
    hideLoading();
    // Only 200 closes the dialog and the screen. Other codes just show the message.
    if (notDataSMSLoginResponseBean.getCode() == 200) {//解绑成功，消除解绑弹框
      confirmDialog.dismiss();
      showToast(notDataSMSLoginResponseBean.getMsg());
      finish();
      overridePendingTransition(R.anim.retain, R.anim.activity_close);
    } else {
      showToast(notDataSMSLoginResponseBean.getMsg());
    }
  }

  /**
   * 描述：生成随机16位随机值
   * return randomKey-返回的16进制随机值
   */
  public String generateRandomKey() {
    // Removing the dashes leaves 32 hex digits, and the first 16 are kept. Because randomUUID
    // makes a version-4 UUID, index 12 of the result is always '4'.
    String uuid = UUID.randomUUID().toString().replace("-", "");
    return uuid.substring(0, 16);
  }


  @Override
  public void onSingleTextResult(String input) {
    // This uses the same call and arguments as showRegisterResult, with the key read fresh from
    // preferences.
    String secretKey = SharedPrefsHelper.getSystemString("secretKey");
    alipayUnbindPresenter.registerPhoneWithSecret(bindAccount, bindToken, 3, secretKey);
  }
}
