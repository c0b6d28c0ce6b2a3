/*
 * Shows a confirmation screen after the phone number is changed, titled 绑定成功, and sends the user
 * back to the one-key login screen. onCreate sets the title, wires the button and starts a
 * countdown through countdownHandler. Each message 105 lowers countdown and reschedules itself one
 * second later until the count reaches zero, then clicks the button programmatically. Tapping the
 * button, the countdown ending or pressing back all start OneKeyLoginActivity with resetPhone set
 * to true and finish this screen.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import solrato.view.dialog.DialogType;

/**
 * 手机号更换完成界面
 */
public class MyLoginPhoneUpdateFinishActivity extends BaseActivity implements View.OnClickListener {

    private Button confirmButton;

    /**
     * Starts at 6 because the first message is handled at once and decrements before anything is
     * displayed. The button therefore shows 5s down to 1s, and the automatic click follows about
     * five seconds after start.
     */
    private int countdown = 6;

    private Handler countdownHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==105){
                countdown--;
                if(countdown>0){
                    countdownHandler.sendEmptyMessageDelayed(105,1000);
                    confirmButton.setText(countdown+"s后重新登录");
                }else {
                    // Reached on the sixth message, when countdown hits 0. performClick goes
                    // through onClick, so the timeout leads to the same login redirect as a tap.
                    confirmButton.performClick();
                }
            }
        }
    };

    private void showBindSuccess() {
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("绑定成功");
    }

    private void init(){
        // Sends the first tick with no delay. It must run after initView because the handler
        // writes to confirmButton.
        countdownHandler.sendEmptyMessage(105);
    }

    private void initView() {
        confirmButton = findViewByIdGeneric(R.id.Btn_updatePhoneFinish);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String method, Object object) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Btn_updatePhoneFinish) {
            //重新登录
            Intent intent1 = new Intent(MyLoginPhoneUpdateFinishActivity.this, OneKeyLoginActivity.class);
            intent1.putExtra("resetPhone", true);
            startActivity(intent1);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginphone_updatefinish);
        initTitleBar();
        showBindSuccess();
        initView();
        init();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick, so a countdown still queued cannot click the button after the
        // activity is destroyed.
        countdownHandler.removeMessages(105);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //重新登录
            Intent intent1 = new Intent(MyLoginPhoneUpdateFinishActivity.this, OneKeyLoginActivity.class);
            intent1.putExtra("resetPhone", true);
            startActivity(intent1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause; both are keyed by the class's simple name.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }
}
