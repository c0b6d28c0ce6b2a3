/*
 * Lets the user edit an ID card number received in the "idcardNumber" extra and hands the accepted
 * number back to the caller as an activity result. onCreate reads the extra in init before
 * initView prefills the field, so that order must hold. Tapping confirm trims the text and passes
 * it to checkAndReturnIdcard. That method checks the format, expands 15-character numbers and
 * range-checks the birth day and month. It returns RESULT_OK and closes only when every check
 * passes. Any failure shows a toast and keeps the screen open.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import solrato.utilpackage.IdCardUtils;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;

/**
 *修改身份证页面
 */
public class IdcardUpdateActivity extends BaseActivity implements View.OnClickListener {


    private EditText idcardEdit;//输入身份证号
    private Button confirmButton;//确认

    private String idcardNumber;



    void init() {
        idcardNumber = getIntent().getStringExtra("idcardNumber");

    }

    void initView() {
        idcardEdit = findViewByIdGeneric(R.id.Ed_Idcard_id);
        if ((!TextUtils.isEmpty(idcardNumber))) {
            idcardEdit.setText(idcardNumber);
            // Puts the cursor after the last character of the prefilled number so typing continues
            // at the end.
            idcardEdit.setSelection(idcardNumber.length());
        }

        confirmButton = findViewByIdGeneric(R.id.Btn_True_Band);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Btn_True_Band://提交
                String idCardNumber = idcardEdit.getText().toString().trim();
                checkAndReturnIdcard(idCardNumber);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_update);
        initTitleBar();
        setupTitleBar();
        init();
        initView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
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

    /**
     * The parameter shadows the idcardEdit field, so every use below works on the trimmed string
     * and not on the EditText.
     */
    void checkAndReturnIdcard(String idcardEdit) {
        if (TextUtils.isEmpty(idcardEdit)) {
            showToast("身份证为空");
        } else {
            if (RegexValidator.isIdCard(idcardEdit)) {
                // A 15-character number that passed the regex goes through
                // IdCardUtils.completeIdCard first. The day and month checks then read that
                // completed form, and it is also the value returned.
                if (idcardEdit.length() == 15) {
                    idcardEdit = IdCardUtils.completeIdCard(idcardEdit);
                }
                // The day is checked only against 1..31, whatever the month; for example a day of
                // 00 or 32 gives "身份证不合法" and nothing is returned.
                if(IdCardUtils.getBirthDay(idcardEdit)<1||IdCardUtils.getBirthDay(idcardEdit)>31){
                    showToast("身份证不合法");
                }else {
                    if(IdCardUtils.getBirthMonth(idcardEdit)<1||IdCardUtils.getBirthMonth(idcardEdit)>12){
                        showToast("身份证不合法");
                    }else {
                        //正确输入则返回编辑的结果
                        Intent intent = new Intent();
                        // Uses the same "idcardNumber" key as the incoming extra, so the caller
                        // reads the result back under the key it sent.
                        intent.putExtra("idcardNumber", idcardEdit);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }

            } else {
                showToast("请输入正确的身份证号");
            }


        }
    }


    @Override
    public void handleDialogResult(DialogType type, String method, Object data) {

    }

    void setupTitleBar() {
        // The back icon is routed to onClick, where IncludeTitle_iv_Left maps to onBackPressed.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("修改身份证");
    }
}
