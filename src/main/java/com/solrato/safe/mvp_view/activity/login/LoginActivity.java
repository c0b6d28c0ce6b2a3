/*
 * Drives the phone login screen, which switches between password login and SMS-code login and can
 * also start WeChat authorization. onCreate builds the views, creates the presenters and dialogs,
 * simulates one tap on the mode label so the input rules match the active mode, and then fills the
 * form from up to three remembered accounts. Login, phone-check and code requests go through
 * LoginPresenter, and the answers come back through the callBack* methods. A successful login
 * saves the account to history. It then either offers a password change for a weak password or
 * loads the family role list and opens MainActivity. The label text, the two mode flags,
 * pwdCleared and agreementChecked are state shared by the click handler, the text watchers and the
 * callbacks.
 */
package com.solrato.safe.mvp_view.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.ChangePasswordActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.adapter.login.RememberPasswordAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.account.callback.AccountCallback;
import attention.FamilyPresenter;
import app.callback2.IntBooleanCallback;
import family.callback.RoleInfoCallback;
import presenter.LoginPresenter;
import address.view.BooleanResultCallback;
import address.view.ConfirmResultCallback;
import address.view.VerificationCodeCallback;
import address.view.FlagCallback;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.Users;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.DeviceUtils;
import solrato.utilpackage.HistoryUserStore;
import solrato.utilpackage.Md5Utils;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.UserPrefs;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.OptionPickerDialog;
import solrato.view.dialog.PrivacyAgreementDialog;
import solrato.view.dialog.VerificationCodeDialog;
import solrato.view.sideslippingrecyclerview.DividerDecoration;

/**
 * 手机号密码登录与验证码登录切换页面，支持微信登录
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener, AccountCallback, RoleInfoCallback, IntBooleanCallback, ConfirmResultCallback, BooleanResultCallback, VerificationCodeCallback, FlagCallback {
    /**
     * Remembered accounts shown in the dropdown. loadHistoryUsers reverses the stored order and
     * keeps at most the first three. callBackPerfectInfo replaces index 2 when three are already
     * shown.
     */
    List<Users> historyUsers = new ArrayList<Users>();
    /**
     * Created in init with this activity as its callback, so its results arrive through the
     * callBack* methods below.
     */
    private LoginPresenter loginPresenter;
    /**
     * 家人presenter
     */
    private FamilyPresenter familyPresenter;
    /*------组件-----*/
    private LinearLayout mainLayout;// 主界面
    private RelativeLayout otherLoginLayout;//第三方登录布局
    private LinearLayout areaCodeLayout;//区号布局
    private TextView phoneHintView;//手机号输入框上方提示文案
    private TextView pwdHintView;//密码上方输入框提示文案
    private TextView phoneLineView;//手机号输入框下方横线
    private TextView pwdLineView;//密码输入框下方横线
    private TextView getCodeView;//获取验证码
    private EditText phoneEdit;//输入手机号
    /**
     * One field serves both modes. It holds the password in password mode and the four-digit SMS
     * code in code mode. The mode toggle swaps its key listener, length filter, hint and masking.
     */
    private EditText pwdEdit;//输入密码或者验证码
    private ImageView clearInputIcon;//清除输入框内容图标
    private ImageView pwdSwitchIcon;//密码是否可见标识显示或是不显示
    private SwipeMenuRecyclerView rememberList;//记住密码列表
    private ImageView dropDownIcon;//输入手机号登录界面的下拉图标，点下显示密码列表
    private Button loginButton;//登录按钮
    /**
     * The text names the mode a tap switches to, not the current one. It reads 验证码登录 while
     * password login is active and 密码登录 while code login is active. loadHistoryUsers, the pwdEdit
     * watcher and onResume all learn the mode from this text.
     */
    private TextView loginTypeView;//切换登录方式，验证码和密码的切换
    private TextView questionView;//登录遇到问题
    private ImageView agreementCheckBox;//用户协议勾选按钮
    private TextView agreementText;//用户协议和隐私政策说明文本
    private LinearLayout agreementLayout;//用户协议和隐私政策说明布局
    private TextView userAgreementView;//用户协议点击显示
    private TextView privacyPolicyView;//隐私政策点击显示
    private ImageView wechatLoginIcon;//微信登录图标
    /**
     * 选择区号
     */
    private TextView areaCodeText;

    /*----状态----*/
    private Boolean pwdCleared = true;//密码是否清过
    private DestroyReceiver destroyReceiver;//销毁

    /**
     * Holds the "source" extra. The value OtherWaysToLogin shows the back arrow, empties the
     * password on load, and makes the back key close only this screen.
     */
    private String loginSource;//登录页面来源
    /**
     * 密码登录页面和验证码登录页面切换标识 false密码登录 true验证码登录
     */
    private boolean codeLoginMode = false, pwdLoginMode = true;
    /**
     * 0 means unchecked and 1 means checked. While it is 0, both submitLogin and the WeChat icon
     * show agreementDialog instead of logging in, and onFlagsChanged resumes the login.
     */
    private int agreementChecked = 0;

    /*-------弹框-----*/
    private PrivacyAgreementDialog agreementDialog;//勾选用户协议对话框
    /**
     * Shows captchaBitmap. The typed answer comes back through onDialogResult and is compared with
     * captchaAnswer.
     */
    private VerificationCodeDialog captchaDialog;
    /**
     * Offers registration when the server reports error code 106 for an unknown phone number.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Shown only after a successful login whose password complexity value is non-zero.
     */
    private OptionPickerDialog complexityDialog;

    /*------记住密码列表---*/
    private RememberPasswordAdapter historyAdapter;
    private CustomLinearLayoutManager layoutManager;
    /**
     * submitLogin overwrites this from areaCodeText, and onActivityResult overwrites it with the
     * picked code.
     */
    private String areaCode = "+86";//区号，默认是+86
    /**
     * 获取输入框用户名、密码
     */
    private String phoneNumber, password, verifyCode;
    /**
     * Copied from errorPassword in callBackPerfectInfo. Only 0 goes straight to the family list.
     */
    private int pwdComplexity;

    /**
     * 图形验证码答案
     */
    private String captchaAnswer;
    /**
     * 图形验证码位图
     */
    private Bitmap captchaBitmap;

    /**
     * Length of the resend lockout after an SMS code is sent.
     */
    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * countdownHandler decrements this each tick and restores it to COUNTDOWN_SECONDS when it
     * reaches 0, so the next countdown starts from the full value.
     */
    private int countdown = COUNTDOWN_SECONDS;


    /**
     * 注册销毁登录页面广播
     */
    private void registerDestroyReceiver() {
        // Paired with unregisterReceiver in onDestroy. Any other screen can close this one by
        // broadcasting destroyLoginActivity.
        destroyReceiver = new DestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("destroyLoginActivity");
        // 注册一个销毁广播
        ReceiverUtil.register(this, destroyReceiver, intentFilter);
    }

    /**
     * 接收销毁该界面的广播
     */
    private class DestroyReceiver extends BroadcastReceiver {

        /**
         * Finishes the activity only for the destroyLoginActivity action. Any other action falls
         * through the switch and does nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "destroyLoginActivity":
                    finish();
                    break;
            }
        }
    }

    /**
     * 加载记住密码账号列表
     */
    private void loadHistoryUsers() {

        //创建历史账号列表
        historyAdapter = new RememberPasswordAdapter(this, this);
        // Wires the dropdown list before any data is set, so the adapter is in place when setData
        // is called below.
        layoutManager = new CustomLinearLayoutManager(this);
        rememberList.setLayoutManager(layoutManager);// 布局管理器。
        rememberList.addItemDecoration(new DividerDecoration(this));// 添加分割线。
        rememberList.setItemAnimator(new DefaultItemAnimator());// 设置添加删除动画。
        rememberList.setAdapter(historyAdapter);// 设置适配器。

        AppLog2.log("onCreate取本地数据+++++++++++++++" + UserPrefs.getRememberString("history_user"));

        // After the reversal, the entry the store returned last comes first, and it is the one
        // used to prefill the form.
        historyUsers = HistoryUserStore.getHistoryUsers();
        AppLog2.log("启动-----" + historyUsers.size());
        Collections.reverse(historyUsers);// 倒序排列
        // With one to three accounts, all are shown. With more, subList keeps the first three, so
        // the list never shows more than three rows.
        if (historyUsers.size() != 0 && historyUsers.size() <= 3) {
            historyAdapter.setData(historyUsers);
            historyAdapter.notifyDataSetChanged();
            String name = historyUsers.get(0).getName();//获取输入的账号
            // A name containing + is read as an area code, a space, then the number. For example,
            // "+852 12345678" gives index 4, so areaCodeText shows "+852" and phoneEdit gets
            // "12345678". Such a name must contain a space, or indexOf returns -1 and substring
            // throws. A name without + goes into phoneEdit whole and keeps the current area code.
            if (name.contains("+")) {
                int indexOf = name.indexOf(" ");
                String phoneAreaCode = name.substring(0, indexOf);//截取区号
                areaCodeText.setText(phoneAreaCode);//替换区号显示
                phoneEdit.setText(name.substring(indexOf + 1));
            } else {
                phoneEdit.setText(name);
            }
            // Fills in the saved password. pwdCleared is set to false so that revealing the
            // password later wipes this prefilled text instead of showing it.
            pwdEdit.setText(historyUsers.get(0).getPassword());
            pwdCleared = false;
        } else if (historyUsers.size() > 3) {
            historyUsers = historyUsers.subList(0, 3);
            String name = historyUsers.get(0).getName();//获取输入的账号
            if (name.contains("+")) {
                int indexOf = name.indexOf(" ");
                String phoneAreaCode = name.substring(0, indexOf);//截取区号
                areaCodeText.setText(phoneAreaCode);//替换区号显示
                phoneEdit.setText(name.substring(indexOf + 1));
            } else {
                phoneEdit.setText(name);
            }
            pwdEdit.setText(historyUsers.get(0).getPassword());
            pwdCleared = false;
            historyAdapter.setData(historyUsers);
            historyAdapter.notifyDataSetChanged();
        }
        // The resetPhone extra discards the prefill so the user starts with an empty form.
        if (getIntent().getBooleanExtra("resetPhone", false)) {
            phoneEdit.setText("");
            pwdEdit.setText("");
        }

        // The label reads 密码登录 only in code mode, so this empties a prefilled password that would
        // otherwise sit in the code field. The OtherWaysToLogin source empties it too.
        if ((!TextUtils.isEmpty(loginSource) && "OtherWaysToLogin".equals(loginSource)) || loginTypeView.getText().equals("密码登录")) {
            pwdEdit.setText("");
        }

        // The dropdown is shown only in password mode, when the label reads 验证码登录, and only if an
        // account is remembered.
        if (historyUsers.size() > 0 && loginTypeView.getText().equals("验证码登录")) {//处于密码登录时才显示下拉图标
            dropDownIcon.setVisibility(View.VISIBLE);
        } else {
            dropDownIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 手机号校验
     *
     * @param phone
     */
    private void requestPhoneCheck(String phone) {
        // Passes its argument straight to checkPhone. The only caller, startSecretRequest, passes
        // the new nonce rather than the phone number from the field.
        showLoadingDialog();
        AppLog.logTagged("uuid", "uuid");
        loginPresenter.checkPhone(phone);
    }

    /**
     * 发送验证码前的校验
     */
    private void requestVerifyCode() {

        //网络连接错误
        if (!isScreenValid()) {
            // isScreenValid gates every request. When it is false, only the network-error toast
            // appears.
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        String phone = phoneEdit.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showToast(getResources().getString(R.string.phone_format_error));
            return;
        }

        // The loading dialog stays up until a callback calls hideLoading.
        showLoadingDialog();
        // No SMS is sent here. The code is requested only after callBackPasswordReset receives a
        // public key and derives the secret from this request's nonce.
        startSecretRequest();
    }


    /**
     * 请求关注列表
     */
    private void requestFamilyList() {
        // Requests page 1 of the role list. The answer arrives in onRoleInfoLoaded, which opens
        // MainActivity.
        AppLog2.log("请求家人列表");
        familyPresenter.requestRoleList(1);
    }

    /**
     * 处理界面点击事件
     *
     * @param v：组件对象
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears both fields and collapses the remembered list so the password row is visible
            // again. It also hides the reveal icon.
            case R.id.Input_AllClear:
                if (!TextUtils.isEmpty(pwdEdit.getText().toString())) {
                    pwdEdit.setText("");
                }
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    phoneEdit.setText("");
                }
                pwdSwitchIcon.setVisibility(View.INVISIBLE);//隐藏“显示密码”小眼睛
                rememberList.setVisibility(View.GONE);//隐藏记住密码列表
                pwdEdit.setVisibility(View.VISIBLE);//显示输入的密码
                break;
            case R.id.LoginActivity_iv_PwdSwitch://显示或者隐藏密码
                // 129 equals TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128), so this
                // branch runs when the field is currently masked and switches it to visible.
                if (pwdEdit.getInputType() == 129) {
                    pwdSwitchIcon.setImageResource(R.mipmap.pwd_visible);
                    // If the text came from history (pwdCleared is false), it is erased before
                    // unmasking so a saved password is never shown in plain text. The focus moves
                    // to the field so the user can retype.
                    if (!pwdCleared) {
                        if (!TextUtils.isEmpty(pwdEdit.getText().toString())) {
                            pwdEdit.setText("");
                            pwdCleared = true;
                            pwdEdit.setFocusable(true);
                            pwdEdit.setFocusableInTouchMode(true);
                            pwdEdit.requestFocus();
                        }
                    }
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);// 设置输入密码类型为明文类型
                } else {
                    pwdSwitchIcon.setImageResource(R.mipmap.pwd_invisible);
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);// 普通密码；
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                pwdEdit.setSelection(pwdEdit.length());
                break;
            case R.id.LoginActivity_btn_Login://登录
                // isFastDoubleClick ignores quick repeat taps on the login button so one tap sends
                // one request.
                if (!isFastDoubleClick(R.id.LoginActivity_btn_Login)) {
                    submitLogin();
                }
                break;
            case R.id.img_agreement_check://用户协议勾选
                // Toggles between 0 and 1 and swaps the checkbox image to match.
                if (agreementChecked == 0) {//未勾选--修改为已勾选
                    agreementCheckBox.setImageResource(R.mipmap.agree_agreement_checked);
                    agreementChecked = 1;
                } else {
                    agreementCheckBox.setImageResource(R.mipmap.agree_agreement_uncheck);
                    agreementChecked = 0;
                }
                break;
            case R.id.iv_login_down:
                AppLog2.log("数据大小" + historyUsers.size());
                // With no remembered accounts there is nothing to expand, so the tap is ignored.
                if (historyUsers.size() == 0) {
                    return;
                }
                // The list is drawn over the password row. Expanding it hides the password field,
                // hint, reveal icon and underline. Collapsing it restores them, and the hint
                // returns only if the field has text.
                if (rememberList.getVisibility() == View.GONE) {//点击展开列表
                    rememberList.setVisibility(View.VISIBLE);
                    pwdHintView.setVisibility(View.INVISIBLE);
                    pwdEdit.setVisibility(View.INVISIBLE);
                    pwdSwitchIcon.setVisibility(View.INVISIBLE);//隐藏“显示密码”小眼睛
                    pwdLineView.setVisibility(View.INVISIBLE);

                } else if (rememberList.getVisibility() == View.VISIBLE) {
                    rememberList.setVisibility(View.GONE);
                    pwdEdit.setVisibility(View.VISIBLE);
                    pwdSwitchIcon.setVisibility(View.VISIBLE);//显示“显示密码”小眼睛
                    pwdLineView.setVisibility(View.VISIBLE);
                    if (pwdEdit.getText().toString().trim().length() > 0) {
                        pwdHintView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.iv_wechat_login://微信登录
                // An unchecked agreement opens the guide dialog. onFlagsChanged then continues the
                // WeChat login once the user agrees.
                if (agreementChecked == 0) {
                    agreementDialog.showGuide("登录乐康APP，请先阅读并同意乐康《用户协议》、《隐私政策》", 2, true);
                } else {
                    MobclickAgent.onEvent(context, "event_WeiXin_Login");
                    if (!SafeApplication.wxApi.isWXAppInstalled()) {
                        showToast("您未安装微信");
                        return;
                    }
                    AppLog2.log("点击微信登录----------------------------");
                    // The login_wechat flag is saved before the authorization request is sent to
                    // the WeChat app.
                    UserPrefs.putBoolean("login_wechat", true);
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "andun_wx_login";
                    SafeApplication.wxApi.sendReq(req);
                }
                break;
            case R.id.tv_loginType_toChange://切换登录方式
                // Switching to code mode restricts pwdEdit to digits with at most 4 characters and
                // phoneEdit to digits with at most 11. It shows the code text unmasked, reveals
                // the get-code button, and hides the dropdown and reveal icon.
                if ("验证码登录".equals(loginTypeView.getText().toString().trim())) {//切换为验证码登录
                    loginTypeView.setText("密码登录");
                    agreementText.setVisibility(View.VISIBLE);
                    agreementLayout.setVisibility(View.GONE);

                    // A key listener and a filter array set here replace the previous ones, so
                    // each branch must set both fields fully.
                    pwdEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));//输入框只能输入数字
                    pwdEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});//限制输入四位数
                    phoneEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));//输入框只能输入数字
                    phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//限制输入11位手机号
                    codeLoginMode = true;
                    pwdLoginMode = false;
                    // 设置输入框默认提示
                    pwdEdit.setHint("请输入验证码");
                    pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示文本
                    getCodeView.setVisibility(View.VISIBLE);
                    pwdEdit.setText("");
                    dropDownIcon.setVisibility(View.GONE);
                    pwdSwitchIcon.setVisibility(View.INVISIBLE);//隐藏“显示密码”小眼睛

                    // Focus jumps to the code field only when the phone field already holds
                    // exactly 11 characters.
                    if (!TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                        if (phoneEdit.getText().toString().trim().length() == 11) {
                            pwdEdit.setFocusable(true);
                            pwdEdit.setFocusableInTouchMode(true);
                            pwdEdit.requestFocus();
                        }
                    }
                } else if ("密码登录".equals(loginTypeView.getText().toString().trim())) {//切换为密码登录
                    // Switching back to password mode allows 16 letters or digits, masks the
                    // field, and hides the get-code button. The dropdown returns only if an
                    // account is remembered.
                    loginTypeView.setText("验证码登录");
                    agreementText.setVisibility(View.GONE);
                    agreementLayout.setVisibility(View.VISIBLE);
                    pwdEdit.setKeyListener(DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"));
                    pwdEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    phoneEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));//输入框只能输入数字
                    phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//限制输入11位手机号
                    codeLoginMode = false;
                    pwdLoginMode = true;
                    // 设置输入框默认提示
                    pwdEdit.setHint("请输入密码");
                    pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());// 设置密文
                    getCodeView.setVisibility(View.INVISIBLE);
                    // The field is emptied on every switch, so a code never becomes a password and
                    // a password is never shown as a code.
                    pwdEdit.setText("");
                    if (historyUsers.size() > 0) {
                        dropDownIcon.setVisibility(View.VISIBLE);
                    } else {
                        dropDownIcon.setVisibility(View.GONE);
                    }
                    pwdSwitchIcon.setVisibility(View.VISIBLE);//显示“显示密码”小眼睛

                    if (!TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                        if (phoneEdit.getText().toString().trim().length() == 11) {
                            pwdEdit.setFocusable(true);
                            pwdEdit.setFocusableInTouchMode(true);
                            pwdEdit.requestFocus();
                        }
                    }
                }
                break;
            case R.id.tv_login_question://登录遇到问题
                startActivityByClass(LoginQuestionActivity.class);
                break;
            case R.id.tv_getverificationcode:
                AppLog2.log("-------------------------------------获取验证码");
                requestVerifyCode();
                break;
            // Tapping the blank background collapses an open remembered list, the same way the
            // dropdown icon does.
            case R.id.ll_login_main://输入手机号登录，点击空白隐藏记住密码下拉列表,显示输入框密码
                if (rememberList.getVisibility() == View.VISIBLE) {
                    rememberList.setVisibility(View.GONE);
                    pwdEdit.setVisibility(View.VISIBLE);
                    pwdSwitchIcon.setVisibility(View.VISIBLE);//显示“显示密码”小眼睛
                    pwdLineView.setVisibility(View.VISIBLE);
                    if (pwdEdit.getText().toString().trim().length() > 0) {
                        pwdHintView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.ll_phone_areaCode://选择区号
                Intent intent = new Intent(this, PhoneNumAreaCodeActivity.class);
                // Request code 295 is the one onActivityResult checks to read the chosen area
                // code.
                startActivityForResult(intent, 295);
                break;
            case R.id.tv_privacy_policy://隐私政策
                AppLog2.log("点击了 隐私政策");
                Intent mIntent = new Intent(context, PublicWebView.class);
                mIntent.putExtra("url", "https://app.vendor.example/treaty-private?hideTitle=1");
                mIntent.putExtra("title", "乐康个人信息保护协议");
                startActivity(mIntent);
                break;
            case R.id.tv_user_agreement://用户协议
                AppLog2.log("点击了 用户协议");
                Intent mIntent2 = new Intent(context, PublicWebView.class);
                mIntent2.putExtra("url", "https://app.vendor.example/treaty-user?hideTitle=1");
                mIntent2.putExtra("title", "乐康用户协议");
                startActivity(mIntent2);
                break;
            case R.id.IncludeTitle_iv_Left://点击返回按钮
                MobclickAgent.onEvent(context, "event_PswLoginAct_Back");
                // The same analytics event as the other back paths, then normal back handling.
                onBackPressed();
                break;
        }
    }


    /**
     * Callback from RememberPasswordAdapter, registered as its listener in loadHistoryUsers.
     * isDelete true removes the account at position. isDelete false loads that account into the
     * form.
     */
    @Override
    public void onStateChanged(int position, boolean isDelete) {
        AppLog2.log("点击第**" + position + "个条目是否删除" + isDelete);
        if (isDelete) {//点击删除
            // Removes the account from persistent storage and from the adapter. The visibility
            // checks below read historyUsers after this removal.
            HistoryUserStore.removeHistoryUser(historyUsers.get(position));
            historyAdapter.removeItem(position);
            AppLog2.log("数据大小" + historyUsers.size());
            if (historyUsers.size() == 0) {
                pwdEdit.setVisibility(View.VISIBLE);
                pwdSwitchIcon.setVisibility(View.VISIBLE);//显示“显示密码”小眼睛
                pwdLineView.setVisibility(View.VISIBLE);
                if (pwdEdit.getText().toString().trim().length() > 0) {
                    pwdHintView.setVisibility(View.VISIBLE);
                }
            }
            if (historyUsers.size() > 0) {
                dropDownIcon.setVisibility(View.VISIBLE);
            } else {
                dropDownIcon.setVisibility(View.GONE);
            }
        } else {
            AppLog2.log("点条目，设置选择的密码和帐号");
            // Splits the name the same way loadHistoryUsers does ("+852 12345678" gives "+852" and
            // "12345678"). It then puts the password back in masked form, collapses the list and
            // sets pwdCleared to false.
            String name = historyUsers.get(position).getName();//获取输入的账号
            if (name.contains("+")) {
                int indexOf = name.indexOf(" ");
                String phoneAreaCode = name.substring(0, indexOf);//截取区号
                areaCodeText.setText(phoneAreaCode);//替换区号显示
                phoneEdit.setText(name.substring(indexOf + 1));
            } else {
                phoneEdit.setText(name);
            }
            pwdEdit.setText(historyUsers.get(position).getPassword());
            pwdHintView.setVisibility(View.VISIBLE);
            pwdSwitchIcon.setImageResource(R.mipmap.pwd_invisible);
            pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            rememberList.setVisibility(View.GONE);
            pwdEdit.setVisibility(View.VISIBLE);
            pwdSwitchIcon.setVisibility(View.VISIBLE);//显示“显示密码”小眼睛
            pwdLineView.setVisibility(View.VISIBLE);//显示密码输入分割线
            pwdCleared = false;
        }
    }

    @Override
    public void onConfirmResult(DialogType dialogType, String result, Object data) {
        "注册".equals(result);
    }

    /**
     * A true result opens ChangePasswordActivity. A false result takes the same path as a login
     * with complexity 0: it shows the loader and requests the family list, which ends in
     * MainActivity.
     */
    @Override
    public void onBooleanResult(boolean isOk, Object data) {
        if (isOk) {
            startActivityByClass(ChangePasswordActivity.class);
        } else {
            AppLog2.log("--------------------------------------请求关注列表");
            showLoadingDialog();
            requestFamilyList();
        }
    }

    /**
     * Every result code reaches MainActivity and finishes this screen. 200 records success and
     * saves the role list. 100 only shows the message. Any other code records failure and goes
     * through handleLoginExpired first.
     */
    @Override
    public void onRoleInfoLoaded(int errorCode, String msg, List<LocalRoleInfoEntity> dataList, int code) {
        //家人列表&权限列表
        hideLoading();
        switch (errorCode) {
            case 200://请求成功
                UserPrefs.saveUserBoolean("isLoadDeviceSuccess", true);
                familyPresenter.saveRoleList(dataList);
                break;
            case 100:
                showToast(msg);
                break;
            default:
                UserPrefs.saveUserBoolean("isLoadDeviceSuccess", false);
                handleLoginExpired(errorCode, msg);
                break;
        }
        startActivityByClass(MainActivity.class);
        finish();
    }

    /**
     * Does nothing. In this class only onRoleInfoLoaded moves on to MainActivity.
     */
    @Override
    public void onRoleInfoNoData(NotDataResponseBean notDataRelationResponseBean) {
    }

    // 图形验证码回调
    @Override
    public void onDialogResult(DialogType type, String result, Object data) {
        // Handles the image captcha dialog. A matching answer starts the nonce exchange and closes
        // the dialog. The sentinel VerificationCodeRefresh draws a new image without an error
        // flag. Any other wrong answer draws a new image with the flag set to true. captchaAnswer
        // is stored in lowercase, so only a lowercase result can match.
        AppLog2.log("生成的验证码：" + captchaAnswer);
        AppLog2.log("输入的验证码是：" + result);
        if (TextUtils.isEmpty(result)) {
            showToast("验证码不能为空");
            return;
        }
        if (result.equals(captchaAnswer)) {
            startSecretRequest();
            captchaDialog.clearInput();
            captchaDialog.dismiss();
        } else {
            if ("VerificationCodeRefresh".equals(result)) {
                captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                captchaAnswer = CaptchaUtil.getInstance().getCode().toLowerCase();
                captchaDialog.showCaptcha(captchaBitmap, false);
            } else {
                captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                captchaAnswer = CaptchaUtil.getInstance().getCode().toLowerCase();
                captchaDialog.showCaptcha(captchaBitmap, true);
            }
        }
    }

    /**
     * Does nothing. A failed role request does not open MainActivity here.
     */
    @Override
    public void onRoleInfoFailed(NotDataResponseBean errorBean) {
    }

    /**
     * Result of agreementDialog. When the user agrees, it marks the checkbox as if it had been
     * tapped. isWX then chooses between sending the WeChat authorization request, which repeats
     * the icon's checks, and running submitLogin again. Declining changes nothing.
     */
    @Override
    public void onFlagsChanged(boolean isAgree, boolean isWX) {
        if (isAgree) {
            agreementCheckBox.setImageResource(R.mipmap.agree_agreement_checked);
            agreementChecked = 1;
            if (isWX) {
                AppLog2.log("走微信登录");
                // 微信登录
                MobclickAgent.onEvent(context, "event_WeiXin_Login");
                if (!SafeApplication.wxApi.isWXAppInstalled()) {
                    showToast("您未安装微信");
                    return;
                }
                AppLog2.log("点击微信登录----------------------------");
                UserPrefs.putBoolean("login_wechat", true);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "andun_wx_login";
                SafeApplication.wxApi.sendReq(req);
            } else {
                AppLog2.log("直接请求登录");
                submitLogin();//直接请求登录
            }
        }
    }

    /**
     * Created on the main thread, so its messages run on the main looper and can touch views.
     * onDestroy removes pending messages so no tick runs after the screen is gone.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The first message is sent at once, so countdown goes from 60 to 59 and the button
            // shows 59. Each later tick is scheduled 1000 ms after the previous one. At the 60th
            // message the count reaches 0, about 59 seconds in. The label and color reset there,
            // the button becomes clickable again, and no further tick is scheduled.
            if (msg.what == 1006) {//验证码使用60s倒计时结束后，重新发送，改为可点击
                countdown--;
                if (countdown > 0) {
                    getCodeView.setText(countdown + "s后重新获取");
                    getCodeView.setTextColor(Color.parseColor("#999999"));
                    countdownHandler.sendEmptyMessageDelayed(1006, 1000);
                } else {
                    countdown = COUNTDOWN_SECONDS;
                    getCodeView.setTextColor(Color.parseColor("#FF4893FF"));
                    getCodeView.setText("获取验证码");
                    getCodeView.setClickable(true);
                }
            }
        }
    };

    /**
     * 启动加密请求
     */
    private void startSecretRequest() {
        // Every call makes a new nonce. callBackPasswordReset combines it with the server's public
        // key, so a second request before the answer replaces the nonce that answer will be
        // combined with.
        requestNonce = createRequestNonce();
        requestPhoneCheck(requestNonce);
    }

    /**
     * Nonce of the latest startSecretRequest, read later by callBackPasswordReset.
     */
    private String requestNonce;          // 当前请求用的 Nonce

    // 生成16位随机 Nonce
    public String createRequestNonce() {
        // A random UUID has 32 hex digits once its dashes are removed. The first 16 of them form
        // the nonce.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }


    /**
     * Link callback from the agreement dialog. Type 1 opens the user agreement page, type 2 opens
     * the privacy page, and any other value does nothing.
     */
    @Override
    public void onCountChanged(int type) {
        if (type == 1) {// type = 1：为跳转到用户协议
            Intent mIntent = new Intent(this, PublicWebView.class);
            mIntent.putExtra("url", "https://app.vendor.example/treaty-user");
            mIntent.putExtra("title", "用户协议");
            startActivity(mIntent);
        } else if (type == 2) {
            Intent mIntent2 = new Intent(this, PublicWebView.class);// type = 2：为跳转到隐私政策
            mIntent2.putExtra("url", "https://app.vendor.example/treaty-private");
            mIntent2.putExtra("title", "隐私政策");
            startActivity(mIntent2);
        }
    }

    /**
     * For CONFIM_DIALOG results this opens the dialer with a fixed number already filled in.
     * ACTION_DIAL does not place the call itself.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object data) {
        if (dialogType == DialogType.CONFIM_DIALOG) {
            Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
            startActivity(call);
        }
    }

    /**
     * 获取短信验证码回调
     *
     * @param sendStatus_verifyCodeSuccess 状态码
     * @param registerSuccess              返回数据
     */
    @Override
    public void callBackRegister(int sendStatus_verifyCodeSuccess, NotDataRegisterResponseBean registerSuccess) {
        // Status 309 together with data error code 106 offers registration. Any other result
        // starts another nonce exchange. The log line reads getData(), so the response is expected
        // to carry data.
        hideLoading();
        AppLog2.log("次数：----------------------" + registerSuccess.getData().getSmsCount());
        AppLog2.log("code：----------------------" + sendStatus_verifyCodeSuccess);
        if (sendStatus_verifyCodeSuccess == 309 && registerSuccess.getData().getErrorCode() == 106) {
            confirmDialog.showDialog(registerSuccess.getMsg(), "注册", DialogType.CONFIM_DIALOG);
        } else {
            startSecretRequest();
        }
    }

    /**
     * @param code      200：获取成功 其他：获取失败
     * @param msg
     * @param publicKey 公钥
     */
    @Override
    public void callBackPasswordReset(int code, String msg, String publicKey) {
        // Status 200 derives the secret as the MD5 of requestNonce followed by the public key. It
        // saves the secret under secretKey and asks for the SMS code with the shown area code, the
        // phone number and type 2. Any other status shows the message and stops.
        hideLoading();
        if (code != 200) {
            showToast(msg);
        } else {
            String secretKey = Md5Utils.md5(requestNonce + publicKey);//合成密钥
            UserPrefs.saveUserString("secretKey", secretKey);
            showLoadingDialog();
            loginPresenter.sendVerifyCode(areaCodeText.getText().toString(), phoneEdit.getText().toString(), 2, secretKey);
        }
    }

    /**
     * 验证手机号
     * sendStatus_getPhoneFormat:310 短信验证码已发送
     * sendStatus_getPhoneFormat:其他，提示错误信息
     *
     * @param sendStatus_getPhoneFormat
     * @param message
     */
    @Override
    public void callBackAccountCheck(int sendStatus_getPhoneFormat, String message) {
        // Status 310 means the code was sent. It starts the 60-second countdown and makes the
        // button unclickable until the countdown finishes. Any other status shows the message and
        // passes the code to handleLoginExpired.
        hideLoading();
        if (sendStatus_getPhoneFormat == 310) {
            countdownHandler.sendEmptyMessage(1006);
            getCodeView.setClickable(false);
            showToast("短信验证码已发送");
        } else {
            showToast(message);

            // 判别错误码
            handleLoginExpired(sendStatus_getPhoneFormat, message);
        }
    }

    /**
     * @param code          300、314：登录成功
     * @param errorCode
     * @param msg
     * @param errorPassword 密码复杂度，非0时提示修改密码
     */
    @Override
    public void callBackPerfectInfo(int code, int errorCode, String msg, int errorPassword) {
        // 300 and 314 both count as success, with 314 logged as a new number registered by code
        // login. The one-key login screen is told to close through a broadcast limited to this
        // app's package.
        if (code == 300 || code == 314) {//登录成功
            if (code == 314) {//验证码登录，没有账号，即注册
                AppLog2.log("新手机号，验证码登录即注册");
            }
            Intent mIntent2 = new Intent("destroyOneKeyLoginActivity");
            mIntent2.setPackage(getPackageName());
            sendBroadcast(mIntent2);
            AppLog2.log("---------发送广播,销毁一键登录页");
            pwdComplexity = errorPassword;
            AppLog2.log("密码复杂度：" + pwdComplexity);
            // Only password logins are remembered, using the phoneNumber and password captured in
            // submitLogin. When three accounts are shown, the entry at index 2 is removed first.
            // That is the last of the shown three after the reversal in loadHistoryUsers.
            if (pwdLoginMode && historyUsers.size() < 3) {
                HistoryUserStore.addHistoryUser(new Users(password, phoneNumber, System.currentTimeMillis()));
            } else if (pwdLoginMode && historyUsers.size() >= 3) {
                HistoryUserStore.removeHistoryUser(historyUsers.get(2));
                HistoryUserStore.addHistoryUser(new Users(password, phoneNumber, System.currentTimeMillis()));
            }
            MobclickAgent.onProfileSignIn("ACCOUNT", UserPrefs.getUserString("username"));
            // Complexity 0 requests the family list and leaves the loader up until
            // onRoleInfoLoaded hides it. Any other value hides the loader and shows
            // complexityDialog, whose answer leads to onBooleanResult.
            if (pwdComplexity == 0) {
                requestFamilyList();
            } else {
                hideLoading();
                AppLog2.log("--------------------------复杂度不够");
                complexityDialog.showIfNotShowing();
            }
        } else if (code == 301) {
            hideLoading();
            if (errorCode == 106) {
                confirmDialog.showDialog(msg, "注册", DialogType.CONFIM_DIALOG);
            } else {
                showToast(msg);
            }
        } else if (code == 321) {//需联系客服
            hideLoading();
            dialogHelper.showAuthorize(DialogType.CONFIM_DIALOG, msg, "我知道了", "联系客服");
        } else {
            hideLoading();
            showToast(msg);
        }
    }

    /**
     * Validates the form, then either asks for agreement or sends the login for the current mode.
     * It captures areaCode, phoneNumber and then password or verifyCode into fields that
     * callBackPerfectInfo later reads.
     */
    private void submitLogin() {

        //网络连接错误
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        // The area code comes from the shown text, so a code picked from history or from the
        // picker is used as displayed.
        areaCode = areaCodeText.getText().toString().trim();
        phoneNumber = phoneEdit.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNumber)) {
            phoneEdit.setFocusable(true);
            phoneEdit.setFocusableInTouchMode(true);
            phoneEdit.requestFocus();
            showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(getResources().getString(R.string.phone_format_error));
            return;
        }

        // Only the value for the active mode is read and checked. An empty value returns focus to
        // pwdEdit with a mode-specific prompt.
        if (pwdLoginMode) {//在密码登录页
            password = pwdEdit.getText().toString().trim();

            if (TextUtils.isEmpty(password)) {
                showToast("请输入密码");
                pwdEdit.setFocusable(true);
                pwdEdit.setFocusableInTouchMode(true);
                pwdEdit.requestFocus();
                return;
            }
        } else if (codeLoginMode) {//在验证码登录界面
            verifyCode = pwdEdit.getText().toString().trim();
            if (TextUtils.isEmpty(verifyCode)) {
                showToast("请输入验证码");
                pwdEdit.setFocusable(true);
                pwdEdit.setFocusableInTouchMode(true);
                pwdEdit.requestFocus();
                return;
            }
        }

        // With the agreement unchecked, nothing is sent. The guide dialog's result in
        // onFlagsChanged runs this method again. Code mode adds a note about automatic account
        // creation.
        if (agreementChecked == 0) {//用户协议未勾选
            if (pwdLoginMode) {
                agreementDialog.showGuide("登录乐康APP，请先阅读并同意乐康《用户协议》、《隐私政策》", 2, false);
            } else if (codeLoginMode) {
                agreementDialog.showGuide("登录乐康APP，请先阅读并同意乐康《用户协议》、《隐私政策》，未注册的手机号验证后自动创建乐康账号", 2, false);
            }
        } else {//用户协议已勾选，获取手机型号
            // The device string joins six parts with underscores: brand, model, OS version,
            // manufacturer, app version name and a trailing 1. For example, brand B, model M, OS
            // 13, maker B and version 2.0 give "B_M_13_B_2.0_1".
            String devInfo = "";
            if (pwdLoginMode) {//在密码登录界面
                MobclickAgent.onEvent(context, "event_PswLoginAct_PswLogin");
                showLoadingDialog();
                String brand = UserPrefs.getSystemString("brand");
                devInfo = brand + "_" + DeviceUtils.getModel() + "_" + DeviceUtils.getOsVersion()
                        + "_" + Build.MANUFACTURER
                        + "_" + UserPrefs.getSystemString("appVersionName")
                        + "_1";
                loginPresenter.passwordLogin(areaCode, phoneNumber, password, devInfo);
            } else if (codeLoginMode) {//在验证码界面
                MobclickAgent.onEvent(context, "event_PswLoginAct_VerificationCodeLogin");
                showLoadingDialog();
                String brand = UserPrefs.getSystemString("brand");
                devInfo = brand + "_" + DeviceUtils.getModel() + "_" + DeviceUtils.getOsVersion()
                        + "_" + Build.MANUFACTURER
                        + "_" + UserPrefs.getSystemString("appVersionName")
                        + "_1";
                loginPresenter.verifyCodeLogin(areaCode, phoneNumber, verifyCode, devInfo);
            }
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // Needs the views from initView, because it sets areaCodeText and taps loginTypeView. It
        // runs before loadHistoryUsers, which reads loginSource and the label text set here.
        loginPresenter = new LoginPresenter(context, this);
        loginSource = getIntent().getStringExtra("source");
        AppLog2.log("登录页面来源：" + loginSource);
        captchaDialog = new VerificationCodeDialog(this, this);//实例化图形验证对话框
        confirmDialog = new ConfirmDialog(this, this);
        complexityDialog = new OptionPickerDialog(this, this);
        Intent mIntent;
        // Tells MainActivity to close through a broadcast limited to this package, then clears the
        // userinfo preferences so no earlier session stays in memory.
        mIntent = new Intent("destroyMainActivity");
        mIntent.setPackage(getPackageName());
        sendBroadcast(mIntent);
        UserPrefs.clear("userinfo");
        familyPresenter = new FamilyPresenter(this, this);
        agreementDialog = new PrivacyAgreementDialog(this, this);
        areaCodeText.setText(areaCode);
        // Both branches tap the mode label once. The first key listener, filters, hint and masking
        // are applied only through that simulated tap. The branches differ only in the back icon
        // and the analytics event.
        if (!TextUtils.isEmpty(loginSource) && "OtherWaysToLogin".equals(loginSource)) {
            AppLog2.log("用户从一键登录页切换到原有密码登录页");
            MobclickAgent.onEvent(context, "event_OneKeyLoginAct_ToPswLogin");
            leftIcon.setVisibility(View.VISIBLE);
            leftIcon.setOnClickListener(this);
            loginTypeView.performClick();//模拟切换到密码登录页面
        } else {
            AppLog2.log("用户直接进入到原有密码登录页");
            leftIcon.setVisibility(View.GONE);
            loginTypeView.performClick();//切换为密码登录
        }
    }

    /**
     * 初始化组件
     */
    private void initView() {
        // Binds every view and attaches the listeners. Watchers added here read fields such as
        // pwdEdit, loginButton and rememberList that are bound later in this method, which works
        // because no text changes until initView returns.
        phoneHintView = findViewByIdGeneric(R.id.tv_login_phone);
        phoneLineView = findViewByIdGeneric(R.id.First_Line);
        areaCodeLayout = findViewByIdGeneric(R.id.ll_phone_areaCode);
        areaCodeLayout.setOnClickListener(this);
        areaCodeText = findViewByIdGeneric(R.id.tv_phone_areaCode);
        phoneEdit = findViewByIdGeneric(R.id.LoginActivity_et_Phone);
        clearInputIcon = findViewByIdGeneric(R.id.Input_AllClear);
        clearInputIcon.setOnClickListener(this);
        // A focused phone field shows the clear icon and a blue underline. Losing focus hides the
        // icon and turns the underline gray.
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {//监听手机输入框是否聚焦
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {//未聚焦
                    if (clearInputIcon.getVisibility() == View.VISIBLE) {
                        clearInputIcon.setVisibility(View.GONE);
                    }
                    phoneLineView.setBackgroundColor(Color.parseColor("#F3F3F3"));//灰色

                }
                if (hasFocus) {//聚焦
                    if (clearInputIcon.getVisibility() == View.GONE) {
                        clearInputIcon.setVisibility(View.VISIBLE);
                    }
                    phoneLineView.setBackgroundColor(Color.parseColor("#3FA0EF"));//蓝色
                }
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button background only reflects whether both fields have text. Taps still
                // reach submitLogin, which does its own checks.
                if (charSequence.length() > 0) {//有输入
                    phoneHintView.setVisibility(View.VISIBLE);
                    clearInputIcon.setVisibility(View.VISIBLE);
                    if (pwdEdit.getText().length() > 0 && charSequence.length() > 0) {
                        loginButton.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
                    } else {
                        loginButton.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                    }
                } else {//输入框无内容
                    phoneHintView.setVisibility(View.INVISIBLE);
                    clearInputIcon.setVisibility(View.INVISIBLE);//关闭输入框“清除全部”小叉叉图标
                    loginButton.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }
                // Any typing in the phone field collapses an open remembered list and restores the
                // password row.
                if (rememberList.getVisibility() == View.VISIBLE) {
                    AppLog2.log("------------------------------------------666");
                    rememberList.setVisibility(View.GONE);
                    pwdEdit.setVisibility(View.VISIBLE);
                    pwdSwitchIcon.setVisibility(View.VISIBLE);//显示“显示密码”小眼睛
                    pwdLineView.setVisibility(View.VISIBLE);
                    if (pwdEdit.getText().toString().trim().length() > 0) {
                        pwdHintView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        pwdHintView = findViewByIdGeneric(R.id.tv_login_pwd);
        pwdLineView = findViewByIdGeneric(R.id.view_line);
        pwdEdit = findViewByIdGeneric(R.id.LoginActivity_et_Pwd);
        getCodeView = findViewById(R.id.tv_getverificationcode);
        getCodeView.setOnClickListener(this);

        SpannableString ss = new SpannableString("请输入手机号");
        AbsoluteSizeSpan asp = new AbsoluteSizeSpan(16, true);
        ss.setSpan(asp, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss1 = new SpannableString("请输入密码");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
        ss1.setSpan(absoluteSizeSpan, 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 清除输入栏内非字母数字内容
                String str = pwdEdit.getText().toString();
                // Removes every character that is not an ASCII letter or digit. For example, "ab
                // c!1" becomes "abc1". The setText call runs this watcher again, but the second
                // pass finds nothing to remove, so the loop stops.
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(str);
                String newString = m.replaceAll("").trim();
                if (!str.equals(newString)) {
                    pwdEdit.setText(newString);
                    pwdEdit.setSelection(newString.length());
                }
                // The floating hint reads 验证码 in code mode and 密码 in password mode.
                if (charSequence.length() > 0) {//有输入
                    if (codeLoginMode) {
                        pwdHintView.setText("验证码");
                    } else if (pwdLoginMode) {
                        pwdHintView.setText("密码");
                    }
                    pwdHintView.setVisibility(View.VISIBLE);
                    // The reveal icon comes back on typing only in password mode, when the label
                    // reads 验证码登录.
                    if ("验证码登录".equals(loginTypeView.getText().toString().trim())) {
                        pwdSwitchIcon.setVisibility(View.VISIBLE);//显示“显示密码”小眼睛
                    }
                    if (phoneEdit.getText().length() > 0) {
                        loginButton.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
                    }
                } else {//输入框无内容
                    // An empty field sets pwdCleared to true, so a password typed afterwards is
                    // not wiped when it is revealed.
                    pwdCleared = true;
                    pwdHintView.setVisibility(View.INVISIBLE);
                    loginButton.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        pwdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {//未聚焦
                    pwdLineView.setBackgroundColor(Color.parseColor("#F3F3F3"));//灰色
                } else {
                    pwdLineView.setBackgroundColor(Color.parseColor("#3FA0EF"));//蓝色
                }
            }
        });

        pwdSwitchIcon = findViewByIdGeneric(R.id.LoginActivity_iv_PwdSwitch);
        pwdSwitchIcon.setOnClickListener(this);
        //加载记住密码列表
        rememberList = findViewById(R.id.remember_password_recyclerview);
        dropDownIcon = findViewById(R.id.iv_login_down);
        dropDownIcon.setOnClickListener(this);
        // 登录按钮
        loginButton = findViewById(R.id.LoginActivity_btn_Login);
        loginButton.setOnClickListener(this);
        mainLayout = findViewById(R.id.ll_login_main);
        mainLayout.setOnClickListener(this);

        //密码登录和验证码登录切换按钮
        loginTypeView = findViewById(R.id.tv_loginType_toChange);
        loginTypeView.setOnClickListener(this);
        //登录遇到问题按钮
        questionView = findViewById(R.id.tv_login_question);
        questionView.setOnClickListener(this);
        //用户协议文本,协议勾选按钮
        agreementCheckBox = findViewByIdGeneric(R.id.img_agreement_check);
        agreementCheckBox.setOnClickListener(this);
        agreementText = findViewByIdGeneric(R.id.tv_agreementAndPolicy);
        SpannableString userClickFlags = new SpannableString("登录注册即表示您已阅读并同意乐康《用户协议》及《隐私政策》，未注册的手机号验证后自动创建乐康账号");
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AppLog2.log("点击了 用户协议");
                Intent mIntent = new Intent(context, PublicWebView.class);
                mIntent.putExtra("url", "https://app.vendor.example/treaty-user?hideTitle=1");
                mIntent.putExtra("title", "乐康用户协议");
                startActivity(mIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4893FF"));        //设置文本的颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        };
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AppLog2.log("点击了 隐私政策");
                Intent mIntent = new Intent(context, PublicWebView.class);
                mIntent.putExtra("url", "https://app.vendor.example/treaty-private?hideTitle=1");
                mIntent.putExtra("title", "乐康个人信息保护协议");
                startActivity(mIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4893FF"));        //设置文本的颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        };
        // The offsets fit the exact agreement sentence above. 16 to 22 covers the bracketed
        // user-agreement title and 23 to 29 covers the bracketed privacy title, with the end index
        // exclusive. Any change to the sentence needs new offsets.
        userClickFlags.setSpan(agreementSpan, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//《用户协议》所在下标范围
        userClickFlags.setSpan(policySpan, 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//《隐私政策》所在下标范围
        agreementText.setText(userClickFlags);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());//重点要加，否则无法实现点击效果
        // The transparent highlight stops the span from flashing a background color when tapped.
        agreementText.setHighlightColor(Color.parseColor("#00ffffff"));

        //登录协议段落
        agreementLayout = findViewById(R.id.ll_agreementAndPolicy);
        //用户协议点击显示
        userAgreementView = findViewById(R.id.tv_user_agreement);
        userAgreementView.setOnClickListener(this);
        //隐私政策点击显示
        privacyPolicyView = findViewById(R.id.tv_privacy_policy);
        privacyPolicyView.setOnClickListener(this);
        //第三方登录图标和布局
        otherLoginLayout = findViewById(R.id.rel_other_login);
        wechatLoginIcon = findViewById(R.id.iv_wechat_login);
        wechatLoginIcon.setOnClickListener(this);
        // Hides the third-party login area when isWeChatInstalled reports the app is missing. The
        // tap handler still checks wxApi again before sending.
        if (!BaseActivity.isWeChatInstalled(this)) {
            otherLoginLayout.setVisibility(View.INVISIBLE);
            wechatLoginIcon.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 接收区号选择页面返回的数据
     *
     * @param requestCode：请求码
     * @param resultCode：结果码
     * @param data：数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK for request 295 is handled. An empty returned code leaves the current one
        // in place.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {//选择区号
            if (requestCode == 295) {
                String phoneAreaCode = data.getStringExtra("phoneAreaCode");
                AppLog2.log("回调的区号：" + phoneAreaCode);
                if (!TextUtils.isEmpty(phoneAreaCode)) {
                    areaCode = phoneAreaCode;//修改区号
                    areaCodeText.setText(phoneAreaCode);//替换区号显示
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: views first, then init (which uses them and sets the mode), then the
        // receiver, then the history prefill, which depends on the mode label and loginSource.
        setContentView(R.layout.activity_login);//加载布局
        initTitleBar();
        initView();
        init();
        registerDestroyReceiver();//注册销毁页面广播
        loadHistoryUsers();
        //设置状态栏
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from registerDestroyReceiver and drops pending countdown ticks
        // so none reaches a destroyed view.
        unregisterReceiver(destroyReceiver);
        countdownHandler.removeCallbacksAndMessages(null);//移除所有的消息
        AppLog2.log("---------------登录页面销毁");
    }

    /**
     * 点击返回键退出程序
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From the one-key login screen, back closes only this screen. Otherwise back calls
        // System.exit(0) and ends the process.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(loginSource) && "OtherWaysToLogin".equals(loginSource)) {//来源从一键登录，只销毁当前page
                onBackPressed();
            } else {//直接退出程序
                AppLog2.log("退出应用");
                System.exit(0);
                moveTaskToBack(false);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog2.log("------------------------登录页面可见");
        // Closes the floating window if it is showing whenever this screen becomes visible.
        if (FloatWindowManager.getInstance().isWindowShown()) {
            FloatWindowManager.getInstance().closeWindow();
        }
        MobclickAgent.onResume(this);
        MobclickAgent.onEvent(context, "UMeng_Event_LoginAct_LoginPage");//登录页面
        // checkCodeLogin is a one-time request. It is reset to false at once, and it switches to
        // code mode only if password mode is active, which is when the label reads 验证码登录.
        if (UserPrefs.getSystemBoolean("checkCodeLogin", false)) {//验证码登录及注册
            UserPrefs.saveSystemBoolean("checkCodeLogin", false);
            if ("验证码登录".equals(loginTypeView.getText().toString().trim())) {//切换为验证码登录
                AppLog2.log("切换为验证码登录及注册");
                loginTypeView.performClick();//切换为验证码登录
            }
        }
    }

    /**
     * Does nothing. In this class, navigation after login depends only on onRoleInfoLoaded.
     */
    @Override
    public void onRoleInfoListLoaded(int code, String msg, List<LocalRoleInfoEntity> cardBindListBean, int state) {

    }
}
