/*
 * Lets the user edit a name passed in the "userName" extra and returns it to the caller. The
 * trimmed text must be non-empty and pass RegexValidator.isChineseOrAlphaNumericUnderscore; then
 * it goes back as the "userName" extra with RESULT_OK and the screen finishes, otherwise a toast
 * is shown and the screen stays open.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;

public class UserNameUpdateActivity extends BaseActivity implements View.OnClickListener {
    private String userName;
    private EditText nameEditText;
    private Button confirmButton;

    @Override
    public void handleDialogResult(DialogType type, String tag, Object object) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username_update);
        initTitleBar();
        setupTitleBar();
        // init must run before initView, which writes userName into the edit box.
        init();
        initView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    void init() {
        userName = getIntent().getStringExtra("userName");
    }

    void initView() {
        nameEditText = findViewByIdGeneric(R.id.Ed_UserName_id);
        nameEditText.setText(userName);
        // Skipped for a null or empty name, where there is no text to place the cursor after.
        if (!TextUtils.isEmpty(userName)) {
            nameEditText.setSelection(userName.length());
        }
        confirmButton = findViewByIdGeneric(R.id.Btn_True_Band);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                // Leaving this way sets no result, so the caller gets RESULT_CANCELED and no name.
                onBackPressed();
                break;
            case R.id.Btn_True_Band:
                // Trimmed first, so "  Tom " is checked and returned as "Tom", and input of only
                // spaces counts as empty.
                submitUserName(nameEditText.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    void submitUserName(String userName) {
        if (TextUtils.isEmpty(userName) || !RegexValidator.isChineseOrAlphaNumericUnderscore(userName)) {
            showToast("请输入正确的姓名");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("userName", userName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化标题栏
     */
    void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("修改佩戴人姓名");
    }
}
