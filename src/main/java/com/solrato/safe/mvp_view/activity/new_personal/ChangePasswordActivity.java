/*
 * Lets a signed-in user change the login password. Three letters-and-digits-only fields are
 * checked locally, then the old and new passwords go to ChangePasswordPresenter, which answers
 * through showChangePasswordResult. initView wires focus and text listeners that keep the clear
 * icons, hint labels, underline colors and the submit button's background in step with each
 * field's contents. On a 200 result the session is torn down and OneKeyLoginActivity opens so the
 * user signs in again. A broadcast with the action "destroyChangePassWordActivity" finishes the
 * screen from elsewhere; its receiver is registered in onCreate and released in onDestroy.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.resetpwd.ForgetPasswordActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.solrato.safe.watchble.WatchBleBootstrap;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import contract.ChangePasswordView;
import app.presenter.ChangePasswordPresenter;
import app.log.AppLog2;
import solrato.realm.bean.Users;
import solrato.utilpackage.HistoryUserStore;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.DialogType;

/**
 * 修改登录密码
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, ChangePasswordView {

    /**
     * Replaced in initData with the result of HistoryUserStore.getHistoryUsers().
     */
    List<Users> userList = new ArrayList<>();

    /**
     * 输入原密码
     */
    private EditText ed_input_originalpass;
    /**
     * 输入新密码
     */
    private EditText ed_input_newpass;
    /**
     * 输入确认密码
     */
    private EditText ed_input_newpass_confirm;
    /**
     * Tapping it opens ForgetPasswordActivity in its change-password mode; see the matching case
     * in onClick.
     */
    private TextView tv_verification_code;
    /**
     * Underlines below the three fields; the focus listeners switch each one between the focused
     * and idle colors.
     */
    private TextView tv_originalpass_line;
    private TextView view_line;
    private TextView view_line_confirm;
    /**
     * Clear icons, one per field. onClick empties the matching field, and the focus and text
     * listeners decide whether the icon shows.
     */
    private ImageView iv_input_allclear;
    /**
     * Hint labels, shown while their field has text and hidden while it is empty.
     */
    private TextView tv_originalpass;
    private ImageView iv_input_allclearnew;
    private TextView tv_newpassword;
    private ImageView iv_input_allclearnew_confirm;
    private TextView tv_newpassword_confirm;
    /**
     * Its background swaps between clickable and unclickable drawables, but the click listener
     * stays active in both states, so submitPasswordChange repeats every emptiness check itself.
     */
    private Button btn_changepass_confirm;

    /**
     * 修改登录密码Presenter
     */
    private ChangePasswordPresenter changePasswordPresenter;
    /**
     * 原密码
     */
    private String originalPassword;
    /**
     * 新密码
     */
    private String newPassword;
    /**
     * 确认密码
     */
    private String confirmPassword;
    /**
     * 接收结束该页面的广播
     */
    private DestroyReceiver destroyReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because every findViewById call there reads
        // from it.
        setContentView(R.layout.activity_changepassword);

        initTitleBar();
        showBackButton();
        initView();
        initData();
        //注册广播，收到后结束该Activity
        registerDestroyReceiver();

        // Status bar icons are dark on the white hint text color, the navigation bar uses the same
        // color, and fitsSystemWindows(true) is passed so content is laid out clear of the system
        // bars.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * Makes the inherited leftIcon visible and sends its clicks to this activity's onClick.
     */
    void showBackButton() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves the back icon, the submit button, the three clear icons and the
        // change-password link; an id not listed here falls through and does nothing.
        switch (view.getId()) {
            // 按了返回
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.btn_changepass_confirm:
                // 按了确认
                submitPasswordChange();
                break;
            case R.id.iv_input_allclear:
                // 全部清除
                if (!TextUtils.isEmpty(ed_input_originalpass.getText().toString())) {   // 内容不为空
                    // setText("") fires that field's text watcher, which hides the label and icon
                    // and sets the submit button back to the unclickable background.
                    ed_input_originalpass.setText("");
                }
                break;
            case R.id.iv_input_allclearnew:
                // 全部清除
                if (!TextUtils.isEmpty(ed_input_newpass.getText().toString())) {   // 内容不为空
                    ed_input_newpass.setText("");
                }
                break;
            case R.id.iv_input_allclearnew_confirm:
                // 全部清除
                if (!TextUtils.isEmpty(ed_input_newpass_confirm.getText().toString())) {   // 内容不为空
                    ed_input_newpass_confirm.setText("");
                }
                break;
            case R.id.tv_verification_code:
                // This screen is not finished, so it stays on the back stack under
                // ForgetPasswordActivity.
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                intent.putExtra("mCenterTitle", "修改密码");
                //3 修改密码
                intent.putExtra("mCheckType", 3);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object object) {

    }


    /**
     * 按了确定按钮
     */
    private void submitPasswordChange() {
        // When isScreenValid() returns false, the network_connect_error toast is shown and no
        // field is read or sent.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        originalPassword = ed_input_originalpass.getText().toString().trim();
        newPassword = ed_input_newpass.getText().toString().trim();
        confirmPassword = ed_input_newpass_confirm.getText().toString();
        // Checks run in this order and stop at the first failure with one toast: empty old, empty
        // new, empty confirmation, then mismatch. For example old "abc1", new "xyz9" and confirm
        // "xyz8" pass all three emptiness checks and stop at the comparison.
        if (TextUtils.isEmpty(originalPassword)) {
            showToast("原密码不能为空");
        } else if (TextUtils.isEmpty(newPassword)) {
            showToast("新密码不能为空");
        } else if (TextUtils.isEmpty(confirmPassword)) {
            showToast("请确认密码");
        } else if (!newPassword.equals(confirmPassword)) {
            showToast("新密码输入不一致");
        } else {
            // The loading dialog stays up until showChangePasswordResult calls hideLoading. Only
            // the old and new passwords are sent; the confirmation serves just the local
            // comparison.
            showLoadingDialog();
            changePasswordPresenter.changePassword(originalPassword, newPassword);
        }
    }

    /**
     * 注册广播，收到后结束该Activity
     */
    private void registerDestroyReceiver() {
        destroyReceiver = new DestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Must equal the case label in DestroyReceiver.onReceive: the filter decides delivery and
        // the switch decides whether finish() runs.
        intentFilter.addAction("destroyChangePassWordActivity");
        // Registered through ReceiverUtil and released in onDestroy with unregisterReceiver, so
        // the receiver spans the activity's whole life.
        ReceiverUtil.register(this, destroyReceiver, intentFilter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        userList = HistoryUserStore.getHistoryUsers();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // 原密码横线
        tv_originalpass_line = findViewById(R.id.tv_originalpass_line);
        // 修改密码横线
        view_line = findViewById(R.id.view_line);
        // 确认密码横线
        view_line_confirm = findViewById(R.id.view_line_confirm);
        // 修改密码
        tv_verification_code = findViewById(R.id.tv_verification_code);
        tv_verification_code.setOnClickListener(this);
        // 原密码文字提示
        tv_originalpass = findViewById(R.id.tv_originalpass);
        // 新密码文字提示
        tv_newpassword = findViewById(R.id.tv_newpassword);
        // 确认密码文字提示
        tv_newpassword_confirm = findViewById(R.id.tv_newpassword_confirm);
        // 修改登录密码Presenter创建
        changePasswordPresenter = new ChangePasswordPresenter(this, this);
        // 输入原密码
        ed_input_originalpass = findViewById(R.id.ed_input_originalpass);
        // 全部清除
        iv_input_allclear = findViewById(R.id.iv_input_allclear);
        // Each clear icon and the submit button share this activity as their click listener, so
        // every tap is dispatched by id in onClick.
        iv_input_allclear.setOnClickListener(this);
        // 请输入新密码
        ed_input_newpass = findViewById(R.id.ed_input_newpassword);
        // 全部清除
        iv_input_allclearnew = findViewById(R.id.iv_input_allclearnew);
        iv_input_allclearnew.setOnClickListener(this);
        // 请确认新密码
        ed_input_newpass_confirm = findViewById(R.id.ed_input_newpassword_confirm);
        // 全部清除
        iv_input_allclearnew_confirm = findViewById(R.id.iv_input_allclearnew_confirm);
        iv_input_allclearnew_confirm.setOnClickListener(this);
        // 确认提交按钮
        btn_changepass_confirm = findViewById(R.id.btn_changepass_confirm);
        btn_changepass_confirm.setOnClickListener(this);

        // On focus the clear icon is shown and the underline takes the focused color; on blur the
        // icon becomes GONE and the underline returns to the idle color. Gaining focus only
        // changes an icon that is GONE, so an icon the text watcher left INVISIBLE stays hidden.
        ed_input_originalpass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // 失去焦点
                    if (iv_input_allclear.getVisibility() == View.VISIBLE) {
                        iv_input_allclear.setVisibility(View.GONE);
                    }
                    tv_originalpass_line.setBackgroundColor(Color.parseColor("#F3F3F3"));
                }
                if (hasFocus) {
                    // 获取焦点
                    if (iv_input_allclear.getVisibility() == View.GONE) {
                        iv_input_allclear.setVisibility(View.VISIBLE);
                    }
                    tv_originalpass_line.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });

        // Same focus handling as the old-password field, applied to the new-password field and its
        // view_line underline.
        ed_input_newpass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // 失去焦点
                    if (iv_input_allclearnew.getVisibility() == View.VISIBLE) {
                        iv_input_allclearnew.setVisibility(View.GONE);
                    }
                    view_line.setBackgroundColor(Color.parseColor("#F3F3F3"));
                }
                if (hasFocus) {
                    // 获取焦点
                    if (iv_input_allclearnew.getVisibility() == View.GONE) {
                        iv_input_allclearnew.setVisibility(View.VISIBLE);
                    }
                    view_line.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });

        // Same focus handling again, for the confirmation field and view_line_confirm.
        ed_input_newpass_confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // 失去焦点
                    if (iv_input_allclearnew_confirm.getVisibility() == View.VISIBLE) {
                        iv_input_allclearnew_confirm.setVisibility(View.GONE);
                    }
                    view_line_confirm.setBackgroundColor(Color.parseColor("#F3F3F3"));
                }
                if (hasFocus) {
                    // 获取焦点
                    if (iv_input_allclearnew_confirm.getVisibility() == View.GONE) {
                        iv_input_allclearnew_confirm.setVisibility(View.VISIBLE);
                    }
                    view_line_confirm.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });

        // After each change, the label and clear icon follow whether the field has text. The
        // button gets the clickable drawable only when the other two fields also have text, and
        // emptying any field sets it back to unclickable.
        ed_input_originalpass.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tv_originalpass.setVisibility(View.VISIBLE);
                    iv_input_allclear.setVisibility(View.VISIBLE);
                    if (ed_input_newpass.getText().length() > 0 && ed_input_newpass_confirm.getText().length() > 0) {
                        // 有数据
                        btn_changepass_confirm.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
                    }
                } else {
                    iv_input_allclear.setVisibility(View.INVISIBLE);
                    tv_originalpass.setVisibility(View.INVISIBLE);
                    btn_changepass_confirm.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }
                // 只保留字母和数字
                String editable = ed_input_originalpass.getText().toString();
                // Removes every character outside a-z, A-Z and 0-9. For example typing "ab#1"
                // leaves "ab1", and the cursor moves to the end at index 3. setText re-enters this
                // watcher, but the second pass finds nothing to remove, so the recursion stops
                // after one round.
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    ed_input_originalpass.setText(str);
                    //设置新的光标所在位置
                    ed_input_originalpass.setSelection(str.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirrors the old-password watcher. Here the button turns clickable only if the
        // old-password and confirmation fields already hold text.
        ed_input_newpass.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tv_newpassword.setVisibility(View.VISIBLE);
                    iv_input_allclearnew.setVisibility(View.VISIBLE);
                    if (ed_input_originalpass.getText().length() > 0 && ed_input_newpass_confirm.getText().length() > 0) {
                        // 有数据
                        btn_changepass_confirm.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
                    }
                } else {
                    tv_newpassword.setVisibility(View.INVISIBLE);
                    iv_input_allclearnew.setVisibility(View.INVISIBLE);
                    btn_changepass_confirm.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }
                // 只保留字母和数字
                String editable = ed_input_newpass.getText().toString();
                // Same letters-and-digits filter; setText here runs this method once more with the
                // cleaned text.
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    ed_input_newpass.setText(str);
                    //设置新的光标所在位置
                    ed_input_newpass.setSelection(str.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirrors the other two watchers for the confirmation field, the value
        // submitPasswordChange compares with the new password.
        ed_input_newpass_confirm.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tv_newpassword_confirm.setVisibility(View.VISIBLE);
                    iv_input_allclearnew_confirm.setVisibility(View.VISIBLE);
                    if (ed_input_originalpass.getText().length() > 0 && ed_input_newpass.getText().length() > 0) {
                        // 有数据
                        btn_changepass_confirm.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
                    }
                } else {
                    tv_newpassword_confirm.setVisibility(View.INVISIBLE);
                    iv_input_allclearnew_confirm.setVisibility(View.INVISIBLE);
                    btn_changepass_confirm.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }
                // 只保留字母和数字
                String editable = ed_input_newpass_confirm.getText().toString();
                // All three fields use one filter rule, so a password typed the same way in the
                // new and confirmation fields gives equal strings at submit.
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    ed_input_newpass_confirm.setText(str);
                    //设置新的光标所在位置
                    ed_input_newpass_confirm.setSelection(str.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 接收结束该页面的广播
     */
    private class DestroyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the destroyChangePassWordActivity action finishes the screen; any other action
            // reaching this receiver is ignored.
            switch (intent.getAction()) {
                case "destroyChangePassWordActivity":
                    finish();
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // unregisterReceiver pairs with the registration made in onCreate through
        // registerDestroyReceiver; the log line then marks teardown.
        super.onDestroy();
        //注销结束该Activity的广播
        unregisterReceiver(destroyReceiver);
        AppLog2.print("---------------遇到问题页面销毁");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page named by the simple class name. onResume starts a page under the
        // same name, and that name is what pairs the two calls.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void showChangePasswordResult(int code, String msg) {
        // For every result code the loading dialog from submitPasswordChange is hidden and the
        // returned message is shown. Only 200 goes further; any other code leaves the fields
        // filled so the user can try again.
        hideLoading();
        showToast(msg);
        if (code == 200) {
            // Success ends the session in this order: analytics profile sign-off,
            // WatchBleBootstrap.onUserLogout, the "userinfo" preferences, then the presenter's
            // local records. OneKeyLoginActivity opens next, and finish() closes this screen so
            // the back key cannot return to it.
            MobclickAgent.onProfileSignOff();
            WatchBleBootstrap.onUserLogout(this);
            UserPrefs.clearPreferences("userinfo");
            changePasswordPresenter.clearLocalRecords();
            //修改密码成功后需要重新登录
            startActivityByClass(OneKeyLoginActivity.class);
            finish();
        }
    }
}
