/*
 * Shows a screen titled for account cancellation whose one button returns to MainActivity. A tap
 * first sends a "checkMine" broadcast, then starts MainActivity with custom animations.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;

import solrato.view.dialog.DialogType;

public class LogoutFailActivity extends BaseActivity implements View.OnClickListener {
    private Button logoutButton;

    /**
     * Writes to centerTitleText from the base title bar, so onCreate calls initTitleBar first.
     */
    private void setupLogoutButton() {
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("注销账号");
        logoutButton = findViewByIdGeneric(R.id.btn_logoutFail);
        logoutButton.setOnClickListener(this);
    }

    @Override
    public void handleDialogResult(DialogType type, String content, Object extra) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_logoutFail) {
            Intent intent = new Intent(LogoutFailActivity.this, MainActivity.class);
            Intent intent_broastCast=new Intent("checkMine");
            // setPackage limits delivery of the broadcast to receivers inside this app's own
            // package.
            intent_broastCast.setPackage(getPackageName());
            sendBroadcast(intent_broastCast);//发送广播
            startActivity(intent);
            // Replaces the default transition with the retain and activity_close animations for
            // this start.
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_fail);
        initTitleBar(); // 初始化标题栏
        setupLogoutButton(); // 初始化控件

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }
}
