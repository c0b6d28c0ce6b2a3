/*
 * Screen where the user enters and confirms a new password after a verification step, titled and
 * finished differently by the "mCheckType" extra. onCreate builds the views, then init reads the
 * phone, area code, code and type from the intent. Text watchers strip non-alphanumeric characters
 * and switch the submit button's background. submitPassword validates both fields before asking
 * PasswordPresenter to update the password, and the presenter reports back through onCodeResult.
 * There, result 316 broadcasts close requests to earlier screens and, for types 2 and 3, logs out
 * and opens OneKeyLoginActivity.
 */
package com.solrato.safe.mvp_view.activity.resetpwd;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.solrato.safe.watchble.WatchBleBootstrap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.view.callback2.CodeMessageCallback;
import kd.PasswordPresenter;
import app.log.AppLog2;
import solrato.realm.bean.Users;
import solrato.utilpackage.HistoryUserStore;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 找回密码，输入新密码界面
 */
public class ResetPwdInputPasswordActivity extends BaseActivity implements View.OnClickListener, CodeMessageCallback {

    private TextView titleView, pwdHintView, confirmHintView, firstLineView, confirmFirstLineView;
    private EditText pwdEdit, confirmPwdEdit;
    private ImageView pwdSwitchView, confirmPwdSwitchView;
    private Button submitButton;
    private String phoneAreaCode;
    private String phoneNumber, checkCode, password;
    private int checkType;
    private PasswordPresenter presenter;
    /**
     * Filled in init with HistoryUserStore's list in reversed order.
     */
    List<Users> users = new ArrayList<>();


    @Override
    public void onClick(View v) {
        // Both eye icons follow one rule: an exact TEXT|PASSWORD input type becomes visible, and
        // any other type goes back to TEXT|PASSWORD.
        switch (v.getId()) {

            case R.id.IncludeTitle_iv_Left: //返回
                onBackPressed();
                break;

            case R.id.ResetPwdIPActivity_btn_Submit://下一步
                submitPassword();
                break;

            case R.id.img_PwdSwitch://点击密码明文/密文切换
                // Example: a field set to TEXT|VISIBLE_PASSWORD fails this test and is masked
                // again in the else branch.
                if (pwdEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    pwdSwitchView.setImageResource(R.mipmap.pwd_visible);
                    //设置EditText文本为可见的
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    pwdSwitchView.setImageResource(R.mipmap.pwd_invisible);
                    //设置EditText文本为密文
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                //使光标始终在最后一个字符位置
                pwdEdit.setSelection(pwdEdit.length());
                break;
            case R.id.img_PwdSwitch_confirm://确认密码明文/密文切换
                if (confirmPwdEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    confirmPwdSwitchView.setImageResource(R.mipmap.pwd_visible);
                    //设置EditText文本为可见的
                    confirmPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    confirmPwdSwitchView.setImageResource(R.mipmap.pwd_invisible);
                    //设置EditText文本为密文
                    confirmPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end.
                confirmPwdEdit.setSelection(confirmPwdEdit.length());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarDark(true);
        setContentView(R.layout.activity_reset_pwd_input_password);
        // initView runs before init because init writes to titleView, which is still null until
        // initView finds it.
        initTitleBar();
        initView();
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so each visit is timed under the class's simple
        // name.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    private void init() {
        presenter = new PasswordPresenter(SafeApplication.getContext(), this);
        // Expects the starting intent to carry extras; getExtras() returns null otherwise and the
        // getString calls would throw.
        Bundle bundle = this.getIntent().getExtras();
        phoneAreaCode = bundle.getString("phoneNumAreaCode");
        phoneNumber = bundle.getString("phoneNum");
        checkCode = bundle.getString("checkCode");
        // With no "mCheckType" extra the value is 0, no branch below matches, and the title keeps
        // its layout text.
        checkType = bundle.getInt("mCheckType", 0);        //2重置密码,3修改密码,4设置密码
        users = HistoryUserStore.getHistoryUsers();
        Collections.reverse(users);
        if (checkType == 2) {
            titleView.setText("重置密码");//重置密码
        } else if (checkType == 3) {
            titleView.setText("修改密码");//修改密码
        } else if (checkType == 4) {
            titleView.setText("设置密码");//设置密码
        }
    }

    private void initView() {
        titleBarLayout.setBackgroundResource(R.color.transparency);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        titleView = findViewById(R.id.tv_title);
        pwdHintView = findViewById(R.id.tv_input_pwd);
        confirmHintView = findViewById(R.id.tv_input_pwd_confirm);
        pwdEdit = findViewByIdGeneric(R.id.ResetPwdIPActivity_et_Pwd);
        confirmPwdEdit = findViewByIdGeneric(R.id.ResetPwdIPActivity_et_Pwd_confirm);
        firstLineView = findViewById(R.id.First_Line);
        confirmFirstLineView = findViewById(R.id.First_Line_confirm);

        pwdSwitchView = findViewById(R.id.img_PwdSwitch);
        pwdSwitchView.setOnClickListener(this);//点击切换密码为明文/密文
        confirmPwdSwitchView = findViewById(R.id.img_PwdSwitch_confirm);
        confirmPwdSwitchView.setOnClickListener(this);
        submitButton = findViewByIdGeneric(R.id.ResetPwdIPActivity_btn_Submit);
        submitButton.setOnClickListener(this);


        // Both fields get the same watcher, and each one checks the other field before marking the
        // button clickable.
        pwdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editorStr = pwdEdit.getText().toString();
                String regStr = "[^a-zA-Z0-9]";
                Pattern pattern = Pattern.compile(regStr);
                Matcher matcher = pattern.matcher(editorStr);
                // Example: typing "ab#1" gives "ab1", which differs, so the field is rewritten and
                // the cursor set to 3.
                String trim = matcher.replaceAll("").trim();
                if (!editorStr.equals(trim)) {
                    // setText fires this watcher again; the second pass finds nothing to strip, so
                    // the rewrite stops after one round.
                    pwdEdit.setText(trim);
                    // 光标移动到文字最后
                    pwdEdit.setSelection(trim.length());
                }
                // Only the button's drawable changes here; it stays clickable, and submitPassword
                // repeats the empty checks itself.
                if (s.length() > 0) {
                    pwdHintView.setVisibility(View.VISIBLE);
                    if (confirmPwdEdit.getText().length() > 0) {
                        submitButton.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
                    }
                } else {
                    pwdHintView.setVisibility(View.INVISIBLE);
                    submitButton.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        confirmPwdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editorStr = confirmPwdEdit.getText().toString();
                String regStr = "[^a-zA-Z0-9]";
                Pattern pattern = Pattern.compile(regStr);
                Matcher matcher = pattern.matcher(editorStr);
                String trim = matcher.replaceAll("").trim();
                if (!editorStr.equals(trim)) {
                    confirmPwdEdit.setText(trim);
                    // 光标移动到文字最后
                    confirmPwdEdit.setSelection(trim.length());
                }
                // s is the text before the filter above removed anything, so a field holding only
                // stripped characters can still count as non-empty here.
                if (s.length() > 0) {
                    confirmHintView.setVisibility(View.VISIBLE);
                    if (pwdEdit.getText().length() > 0) {
                        submitButton.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
                    }
                } else {
                    confirmHintView.setVisibility(View.INVISIBLE);
                    submitButton.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pwdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The underline under the first field takes one color while focused and
                    // another when focus leaves.
                    firstLineView.setBackgroundColor(Color.parseColor("#3FA0EF"));
                } else {
                    firstLineView.setBackgroundColor(Color.parseColor("#B3B3B3"));
                }
            }
        });

        confirmPwdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirmFirstLineView.setBackgroundColor(Color.parseColor("#3FA0EF"));
                } else {
                    confirmFirstLineView.setBackgroundColor(Color.parseColor("#B3B3B3"));
                }
            }
        });
    }

    /**
     * 验证输入密码是否符合要求
     */
    private void submitPassword() {
        // Each check shows a toast and returns, so the presenter is called only once all of them
        // pass.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        // The fields are trimmed and compared exactly, so "abc1" and "abc2" stop at the mismatch
        // toast.
        password = pwdEdit.getText().toString().trim();
        String confirmPassword = confirmPwdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            showToast("请输入确认密码");
            return;
        }
        if (!password.equals(confirmPassword)) {
            showToast("密码和确认密码不一致");
            return;
        }
        // The loading dialog stays up until onCodeResult runs, which hides it in the non-316
        // branch.
        showLoadingDialog();
        // The fixed 2 is passed for every checkType, and checkType only changes what happens after
        // the result.
        presenter.updatePassword(phoneAreaCode, phoneNumber, 2, checkCode, password);

    }

    @Override
    public void onCodeResult(int code, String msg) {

        // Only result 316 takes the success path; any other code hides the loading dialog, shows
        // msg and goes to handleLoginExpired.
        if (code == 316) {
            if (checkType == 4) {
                // Type 4 only closes this screen and the screen listening for
                // "destroyForgetPasswordActivity".
                Intent intent = new Intent("destroyForgetPasswordActivity");
                // setPackage limits the broadcast to this app's receivers.
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                finish();
            } else if (checkType == 3) {
                Intent intent = new Intent("destroyForgetPasswordActivity");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);

                intent = new Intent("destroyChangePassWordActivity");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                // Type 3 signs out: analytics profile, watch connection, the "userinfo" prefs and
                // the presenter session, then opens OneKeyLoginActivity.
                MobclickAgent.onProfileSignOff();
                WatchBleBootstrap.onUserLogout(this);
                SharedPrefsHelper.clearPreferences("userinfo");
                presenter.logout();
                this.startActivityByClass(OneKeyLoginActivity.class);
                this.finish();
            } else if (checkType == 2) {
                // Type 2 follows the same sign-out sequence as type 3 but first shows a toast and
                // closes the login-question screen instead of the change-password one.
                AppLog2.log("找回(重置)密码成功---------------");
                showToast("重置密码成功");
                Intent intent = new Intent("destroyForgetPasswordActivity");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                Intent intent1 = new Intent("destroyLoginQuestionActivity");
                intent1.setPackage(getPackageName());
                sendBroadcast(intent1);

                MobclickAgent.onProfileSignOff();
                WatchBleBootstrap.onUserLogout(this);
                SharedPrefsHelper.clearPreferences("userinfo");
                presenter.logout();
                this.startActivityByClass(OneKeyLoginActivity.class);
                this.finish();
            }
        } else {
            hideLoading();
            showToast(msg);
            this.handleLoginExpired(code, msg);
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String tag, Object object) {

    }
}
