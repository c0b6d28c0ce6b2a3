/*
 * Offers help for login problems. One row opens the password reset screen, and the customer phone
 * text opens the dialer with a fixed number. On create it registers a receiver for the
 * "destroyLoginQuestionActivity" action, so any sender of that broadcast can close this screen.
 * The receiver is unregistered in onDestroy.
 */
package com.solrato.safe.mvp_view.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.resetpwd.ForgetPasswordActivity;

import common.log.LogUtil;
import solrato.utilpackage.ReceiverUtil;
import solrato.view.dialog.DialogType;

/**
 * description:登录问题页面
 */
public class LoginQuestionActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout retrievePasswordLayout;
    private TextView customerPhoneView;
    private FinishReceiver finishReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_question);
        initTitleBar();
        showQuestionTitle();
        initView();
        // Must run in onCreate, because onDestroy unregisters finishReceiver without checking
        // whether it was ever registered.
        registerFinishReceiver();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(false).init();
    }

    private void initView() {
        retrievePasswordLayout = findViewById(R.id.rel_retrievePassword);
        // The method reference behaves the same as passing this as the listener.
        retrievePasswordLayout.setOnClickListener(this::onClick);
        customerPhoneView = findViewById(R.id.tv_customerPhone);
        customerPhoneView.setOnClickListener(this::onClick);
    }

    void showQuestionTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("遇到问题");
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.rel_retrievePassword:
                // The reset screen is configured only through extras: its title text and check
                // type 2, passed as is.
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                intent.putExtra("mCenterTitle", "重置密码");
                intent.putExtra("mCheckType", 2);
                startActivity(intent);
                break;
            case R.id.tv_customerPhone:
                // ACTION_DIAL only fills in the number in the dialer, and the user still places
                // the call. NEW_TASK lets the dialer run in its own task.
                Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
                break;
        }
    }

    private void registerFinishReceiver() {
        finishReceiver = new FinishReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction("destroyLoginQuestionActivity");

        ReceiverUtil.registerReceiver(this, finishReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering releases the receiver, which holds a reference to this activity through
        // its inner class.
        unregisterReceiver(finishReceiver);
        LogUtil.log("---------------遇到问题页面销毁");
    }

    /**
     * A non-static inner class, so it can finish the enclosing activity directly.
     */
    private class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any action other than the one registered in the filter is ignored.
            switch (action) {
                case "destroyLoginQuestionActivity":
                    LoginQuestionActivity.this.finish();
                    break;
            }
        }
    }
}
