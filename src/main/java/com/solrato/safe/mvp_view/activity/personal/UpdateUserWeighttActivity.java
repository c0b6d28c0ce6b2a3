/*
 * Lets the user edit a body weight in kilograms and returns it to the caller as an int result. The
 * starting text comes from the "weight" string extra. The confirm button validates the trimmed
 * input, and values of 100 or more first need the user's confirmation in a dialog whose confirm
 * callback re-reads the field. Every accepted value goes through returnWeightResult, which sets
 * RESULT_OK with an int "weight" extra and finishes. Page start and end are reported to analytics
 * in onResume and onPause.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.app.Activity;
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

import address.view.ConfirmDialogCallback;

import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GeneralTipDialog;

/**
 * 修改用户体重
 */
public class UpdateUserWeighttActivity extends BaseActivity implements View.OnClickListener, ConfirmDialogCallback {
    private EditText weightInput;
    private Button confirmButton;
    private String weight;
    private GeneralTipDialog dialog;

    /**
     * Must run before initView, which puts this value into the input field.
     */
    private void init() {
        weight = getIntent().getStringExtra("weight");
    }

    private void initView() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        centerTitleText.setText("修改体重");

        weightInput = (EditText) findViewByIdGeneric(R.id.Ed_weight_id);
        weightInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        weightInput.setText(weight);
        // Places the cursor at the end of a prefilled value; the guard also avoids calling
        // length() on a null extra.
        if (!TextUtils.isEmpty(weight))
        weightInput.setSelection(weight.length());

        confirmButton = (Button) findViewByIdGeneric(R.id.Btn_True);
        confirmButton.setOnClickListener(this);

        dialog = new GeneralTipDialog(this, this);
    }

    /**
     * 检查和提交体重数据
     * @param weightText 体重文本
     */
    private void checkAndSubmitWeight(String weightText) {
        if (TextUtils.isEmpty(weightText)) {
            showToast("请输入体重");
            return;
        }

        // 检查体重是否为10-300之间的数字
        if (weightText.startsWith("0") || weightText.length() == 1 || !RegexValidator.isDigitsOnly(weightText)||weightText.length()>3||Integer.parseInt(weightText)>300) {
            showToast("体重为10-300之间的数字");
            return;
        }

        // 检查体重是否大于等于100kg
        if (Integer.parseInt(weightText)>=100) {
            dialog.showText("体重单位为公斤，请您再次确认！");
            return;
        }
        returnWeightResult(weightText);
    }

    private void returnWeightResult(String weightText){
        Intent intent = new Intent();
        // Parsed to an int, so the caller receives an int extra even though the activity was
        // started with a string extra.
        intent.putExtra("weight", Integer.parseInt(weightText));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String userName, Object uniqueSign) {

    }

    @Override
    public void commonConfirmDialogClickResult() {
        // Re-reads and trims the field; the value already passed the range check before the dialog
        // was shown.
        returnWeightResult(weightInput.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.Input_AllClear) {
            // 清除输入内容
            if (!TextUtils.isEmpty(weightInput.getText().toString())) {
                weightInput.setText("");
            }
            return;
        }

        if (id == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
            return;
        }

        if (id == R.id.Btn_True) {
            String weightText = weightInput.getText().toString().trim();
            checkAndSubmitWeight(weightText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_weight);

        initTitleBar();

        init();
        initView();

        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume and uses the same class simple name as the page key.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }
}
