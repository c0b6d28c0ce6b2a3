/*
 * Edits the user's height. The current value arrives as the stature extra and fills a number-only
 * field; on confirm the value is validated and returned as an int stature extra with RESULT_OK.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;

public class UpdateUserHeightActivity extends BaseActivity implements View.OnClickListener {
    private EditText etStature_;
    private Button btnTrue;
    private String stature;//身高

    /**
     * Must run before initView, which writes this value into the field.
     */
    private void init() {
        stature = getIntent().getStringExtra("stature");
    }

    private void initView() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("修改身高");
        etStature_ = findViewByIdGeneric(R.id.Ed_stature_id);
        // Number input type brings up a numeric keyboard for the field.
        etStature_.setInputType(InputType.TYPE_CLASS_NUMBER);
        etStature_.setText(stature);
        if (!TextUtils.isEmpty(stature)) {//设置光标
            etStature_.setSelection(stature.length());
        }
        btnTrue = findViewByIdGeneric(R.id.Btn_True);
        btnTrue.setOnClickListener(this);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String key, Object value) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                this.onBackPressed();
                break;
            case R.id.Btn_True:
                String statureId = etStature_.getText().toString().trim();
                verifyData(statureId);
                break;
        }
    }

    /**
     * Rejects empty input first, then input with a leading zero, at most two characters, failing
     * the digits check, or above 300. For example, "99" fails on length, "0150" on the leading
     * zero and "301" on the bound, while "180" passes. Short-circuit || means parseInt only runs
     * once the earlier tests have passed.
     */
    private void verifyData(String s) {
        if (TextUtils.isEmpty(s)) {
            showToast("请输入身高");
            return;
        }
        if (s.startsWith("0") || s.length() <= 2 || !RegexValidator.isDigitsOnly(s) || Integer.parseInt(s) > 300) {
            showToast("身高为100-300之间的数字");
        } else {
            Intent intentSend = new Intent();
            // The height goes back as an int, not as the typed string.
            intentSend.putExtra("stature", Integer.parseInt(s));
            setResult(RESULT_OK, intentSend);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_height);
        initTitleBar();
        init();
        initView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here and page end in onPause are reported as a pair under the class's simple
        // name.
        MobclickAgent.onPageStart(UpdateUserHeightActivity.this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(UpdateUserHeightActivity.this.getClass().getSimpleName());
    }
}
