/*
 * Lets a tester type a wearer ID, an app user ID and a device ID. On the go button it builds a
 * report page address from them as query parameters and opens it in UserHelpWebView with a fixed
 * title. The title bar's left icon goes back.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import solrato.view.dialog.DialogType;

// 测试页面：根据输入的ID打开报告网页
public class YunBoTActivity extends BaseActivity implements View.OnClickListener {

    // 穿戴者ID
    private EditText etWearUserId;
    // APP用户ID
    private EditText etAppUserId;
    // 设备ID
    private EditText etDeviceId;

    /**
     * Go button. Its clicks and the left icon's both land in onClick, which tells them apart by
     * view ID.
     */
    private Button btnGo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunbo_t);
        initTitleBar();
        setupTitleBar();
        initView();
        initData();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    private void initView() {
        etWearUserId = findViewByIdGeneric(R.id.et_wearUserId);
        etAppUserId = findViewByIdGeneric(R.id.et_appUserId);
        etDeviceId = findViewByIdGeneric(R.id.et_deviceId);
        btnGo = findViewByIdGeneric(R.id.btn_go);
        // The activity itself is the listener, so this registration is what routes the button to
        // the btn_go case in onClick.
        btnGo.setOnClickListener(this);
    }

    private void initData() {

    }

    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("星禾测试");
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
            case R.id.btn_go:
                // Each field's text is inserted as typed, in the order wearUserId, appUserId,
                // deviceId. An empty field gives an empty value, for example
                // "wearUserId=&appUserId=7".
                String urlString = "http://203.0.113.80:63800/company-implant/dist/index.html#/report-index-doc?wearUserId=" + etWearUserId.getText().toString() + "&appUserId=" + etAppUserId.getText().toString() + "&deviceId=" + etDeviceId.getText().toString();
                // The target receives the page address in the "url" extra and its header text in
                // "title".
                Intent intent = new Intent(context, UserHelpWebView.class);
                intent.putExtra("title", "星禾测试");
                // 将URL传递给目标Activity

                intent.putExtra("url", urlString);
                startActivity(intent);
                break;
        }
    }
}
