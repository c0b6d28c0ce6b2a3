/*
 * Shows the user's saved login phone number masked, with its area code, and opens
 * ChangePhoneNumberActivity with the unmasked number when the update button is pressed. A
 * broadcast receiver registered in onCreate finishes this screen when the
 * "destroyMyLoginPhoneUpdateActivity" action arrives. onDestroy unregisters it only if the
 * receiverRegistered flag is set.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

public class MyLoginPhoneUpdateActivity extends BaseActivity implements View.OnClickListener {

    private TextView currentPhoneView;//当前手机号
    private Button updatePhoneButton;//手机号修改
    /**
     * Registered in onCreate and unregistered in onDestroy; receiverRegistered records whether
     * registration has happened.
     */
    private MyLoginPhoneUpdateActivity.DestroyReceiver destroyReceiver;//关闭广播
    private boolean receiverRegistered;//广播是否注册
    private String phoneNumber;//用户登录手机号


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginphone_update);
        // initTitleBar runs first; setupTitleBar then configures leftIcon and centerTitleText.
        initTitleBar();
        setupTitleBar();
        initView();
        registerDestroyReceiver();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor
                (R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * @describe 初始化控件
     */
    private void initView() {
        currentPhoneView = (TextView) findViewByIdGeneric(R.id.tv_currentPhone);
        String userLandlineType = SharedPrefsHelper.getUserString("phoneNumberAreaCode");//区号
        phoneNumber = SharedPrefsHelper.getUserString("phoneNumber");//手机号
        // A stored code without a plus is given one, so "852" becomes "+852" and matches the
        // switch below.
        if (!TextUtils.isEmpty(userLandlineType) && !userLandlineType.contains("+")) {
            userLandlineType = "+" + userLandlineType;
        }


        if (!TextUtils.isEmpty(phoneNumber)) {
            if (!TextUtils.isEmpty(userLandlineType)) {
                // "+86" keeps the first 3 digits and everything from index 7: "13812345678"
                // becomes "138****5678". Every other code replaces the last 4 digits: "91234567"
                // becomes "9123****".
                switch (userLandlineType) {
                    case "+86":
                        currentPhoneView.setText(userLandlineType + " " + phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
                        break;
                    case "+852":
                    case "+853":
                    case "+886":
                    default:
                        currentPhoneView.setText(userLandlineType + " " + phoneNumber.substring(0, phoneNumber.length() - 4) + "****");
                        break;
                }
            } else {
                // With no stored area code, the "+86" masking pattern is used, without a prefix.
                currentPhoneView.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
            }
        }

        updatePhoneButton = (Button) findViewByIdGeneric(R.id.Btn_updatePhone);
        updatePhoneButton.setOnClickListener(this);
    }

    /**
     * 注册 销毁当前界面的广播
     */
    private void registerDestroyReceiver() {
        destroyReceiver = new MyLoginPhoneUpdateActivity.DestroyReceiver();
        IntentFilter layoutFilter = new IntentFilter();// 创建IntentFilter对象
        layoutFilter.addAction("destroyMyLoginPhoneUpdateActivity");//关闭当前界面
        ReceiverUtil.registerReceiver(this, destroyReceiver, layoutFilter);//注册广播监听器
        // The flag lets onDestroy unregister only a receiver that was registered.
        receiverRegistered = true;
    }

    private class DestroyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the destroy action is handled; it finishes this activity, so another screen can
            // close it by sending that broadcast.
            switch (action) {
                case "destroyMyLoginPhoneUpdateActivity"://关闭当前界面
                    finish();
                    break;
            }
        }
    }

    /**
     * 初始化标题
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("手机号");
    }

    @Override
    public void handleDialogResult(DialogType type, String tag, Object confirm) {
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            case R.id.Btn_updatePhone://修改登录手机号
                intent = new Intent(this, ChangePhoneNumberActivity.class);
                // The unmasked stored number is passed on, not the masked text shown on screen.
                intent.putExtra("phoneNumber", phoneNumber);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {

        // Unregistering before super.onDestroy stops the receiver from outliving the activity, and
        // clearing the flag keeps a second call from unregistering again.
        if (receiverRegistered) {
            unregisterReceiver(destroyReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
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
}
