/*
 * Shows the account-cancellation confirmation screen, whose button tears down the local session
 * and ends the process. On tap it notifies WatchBleBootstrap of the logout, clears the "userinfo"
 * preferences, sets the system flag isFirstEnterLaunch to true, then finishes, starts
 * LaunchActivity, moves the task back and calls System.exit(0).
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.LaunchActivity;
import com.solrato.safe.watchble.WatchBleBootstrap;

import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

public class LogoutSuccessActivity extends BaseActivity implements View.OnClickListener {
    private Button logoutButton;

    /**
     * Writes to centerTitleText, so initTitleBar must run first; onCreate calls them in that
     * order.
     */
    private void setupLogoutButton() {
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("注销账号");
        logoutButton = findViewByIdGeneric(R.id.btn_logoutSuccess);
        logoutButton.setOnClickListener(this);
    }

    @Override
    public void handleDialogResult(DialogType type, String content, Object extra) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_logoutSuccess) {
            // The watch logout runs first, while the "userinfo" preferences are still present.
            WatchBleBootstrap.onUserLogout(this);
            SharedPrefsHelper.clearPreferences("userinfo"); // 清除用户信息
            SharedPrefsHelper.saveSystemBoolean("isFirstEnterLaunch", true);
            finish();
            startActivityByClass(LaunchActivity.class);
            moveTaskToBack(true);
            // System.exit(0) terminates the process, so this is the last step of the handler.
            System.exit(0); // 退出进程
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_success);
        initTitleBar(); // 初始化标题栏
        setupLogoutButton(); // 初始化控件
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }
}
