/*
 * Second registration step. It takes the phone number and SMS code passed from
 * RegisterInputActivity, lets the user type a password of letters and digits only, and submits all
 * three. On success, the account is saved to a history list kept at three entries or fewer, an
 * analytics sign-in is recorded and a login starts. Whatever the login outcome, MainActivity is
 * then opened and this screen finishes.
 */
package com.solrato.safe.mvp_view.activity.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;

import app.contract.view.login.LoginView;
import app.contract.view.register.PasswordView;
import app.presenter.login.LoginPresenter;
import kd.PasswordPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.Users;
import solrato.utilpackage.PreferenceUtil;
import solrato.utilpackage.HistoryUserStore;
import solrato.view.dialog.DialogType;

/**
 * @describe：提交注册信息
 */
public class RegisterInputPasswordActivity extends BaseActivity implements View.OnClickListener, PasswordView, LoginView {
    private EditText etPassword;
    /**
     * Read from the intent extras in init and used unchanged in submitPassword and in the saved
     * history entry.
     */
    private String phoneNum, checkCode;
    private PasswordPresenter passwordPresenter;
    /**
     * A snapshot of stored history taken once in init. onPasswordSet uses its size to decide
     * whether to remove the entry at index 2.
     */
    List<Users> users = new ArrayList<>();
    private LoginPresenter loginPresenter;

    @Override
    public void onNotDataResult(NotDataResponseBean bean) {

    }

    /**
     * Must run after initView because it attaches the watcher to etPassword. getExtras() must be
     * non-null, as it is when RegisterInputActivity starts this screen.
     */
    private void init() {
        users = HistoryUserStore.getHistoryUsers();
        passwordPresenter = new PasswordPresenter(SafeApplication.getContext(), this);
        loginPresenter = new LoginPresenter(this, this);
        Bundle bundle = getIntent().getExtras();
        phoneNum = bundle.getString("phoneNum");
        checkCode = bundle.getString("checkCode");

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 过滤掉非英文字母和非数字
                String editable = etPassword.getText().toString();
                // Removes every character outside A–Z, a–z and 0–9, so typing "ab#1" leaves "ab1",
                // and moves the cursor to the end. Writing the field back triggers this watcher
                // again, but that pass finds nothing to strip and stops.
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    etPassword.setText(str);
                    // 设置新的光标所在位置
                    etPassword.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initView() {
        titleBarLayout.setBackgroundResource(R.color.transparency);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        etPassword = (EditText) findViewByIdGeneric(R.id.RegisterInputPasswordActivity_et_Pwd);

        findViewByIdGeneric(R.id.RegisterInputPasswordActivity_btn_Submit).setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarDark(true);
        setContentView(R.layout.activity_register_input_password);
        initTitleBar();
        initView();
        init();
    }

    //点击提交按钮

    /**
     * 提交注册密码
     */
    private void submitPassword() {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            //获取用户输入的密码
            String inputPassword = etPassword.getText().toString().trim();
            // Only emptiness is checked after trimming. The loading dialog stays up until
            // onPasswordSet or onLoginResult hides it.
            if (TextUtils.isEmpty(inputPassword)) {
                showToast("请设置密码");
            } else {
                showLoadingDialog();
                passwordPresenter.submitPassword(phoneNum, 1, checkCode, inputPassword);
            }
        }
    }


    @Override
    public void onPasswordSet(int code, String errorMessage) {
        switch (code) {
            case 314:
                // With fewer than three stored users, the new entry is simply added. With three or
                // more, the entry at index 2 is removed first, so a list of three stays at three.
                if (users.size() < 3) {
                    HistoryUserStore.addHistoryUser(new Users(etPassword.getText().toString(), phoneNum, System.currentTimeMillis()));
                } else if (users.size() >= 3) {
                    HistoryUserStore.removeHistoryUser(users.get(2));
                    HistoryUserStore.addHistoryUser(new Users(etPassword.getText().toString(), phoneNum, System.currentTimeMillis()));
                }
                MobclickAgent.onProfileSignIn("ACCOUNT", PreferenceUtil.getString("username"));
                // The loading dialog is left up through the login, and onLoginResult hides it.
                loginPresenter.login(1);
                break;
            default:
                //参数错误
                hideLoading();
                showToast(errorMessage);
                handleLoginExpired(code,errorMessage);
                break;
        }
    }

    @Override
    public void onLoginResult(int code, String errorMessage, List<LocalRoleInfoEntity> listRole, int deviceCount) {
        hideLoading();
        switch (code) {
            case 200://登录成功
                PreferenceUtil.putBoolean("isLoadDeviceSuccess", true);
                loginPresenter.saveRoles(listRole);
                break;
            case 100:
                showToast(errorMessage);
                break;
            default://登录失败
                PreferenceUtil.putBoolean("isLoadDeviceSuccess", false);
                handleLoginExpired(code,errorMessage);
                break;
        }
        // Runs for every code, so the user reaches MainActivity even after a failed login.
        // isLoadDeviceSuccess records the outcome, except for code 100, which leaves it unchanged.
        startActivityByClass(MainActivity.class);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            //提交
            case R.id.RegisterInputPasswordActivity_btn_Submit:
                submitPassword();
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String resultData, Object extraData) {

    }
}
