/*
 * Lets the user edit a single name and returns it to the caller. init fills the EditText from the
 * "userName" Intent extra, restricts input to letters and digits, and keeps the clear button's
 * visibility in step with the text. On commit, the trimmed name is sent back with RESULT_OK under
 * the same "userName" key and the activity finishes.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import solrato.utilpackage.ByteLengthLimitWatcher;
import solrato.view.dialog.DialogType;

/**
 * 我的软件之公用修改界面
 */
public class MyPublicModifyActivity extends BaseActivity implements  android.view.View.OnClickListener{

    //初始化自定以空间
    private EditText nameEdit;  //姓名输入框
    private String userName;  //用户姓名
    private ImageView clearButton;   //清除按钮

    private Button commitButton; //提交按钮

    /**
     * 初始化数据
     */
     void init(){

        nameEdit= (EditText) findViewByIdGeneric(R.id.Ed_Name_id);

        // 设置只能输入字母和汉字和数字
        nameEdit.setFilters(new InputFilter[] { new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                // Checks every character of the inserted chunk and rejects the whole chunk if any
                // one fails. Pasting "ab c" inserts nothing, while "abc" passes.
                // Character.isLetterOrDigit also accepts Chinese characters, so they pass too.
                // Returning null keeps the source unchanged.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }

        } });

        //设置文字改变监听器并实现接口
        nameEdit.addTextChangedListener(new ByteLengthLimitWatcher(20, nameEdit));
        // 获取传入的姓名
         userName = getIntent().getStringExtra("userName");

        //把数据显示出来
        nameEdit.setText(userName);
        //获取信息后，将光标位置调整到最后

        nameEdit.setSelection(userName.length());

        // leftIcon and centerTitleText come from BaseActivity and are usable only after
        // initTitleBar, which onCreate calls before init.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        centerTitleText.setText("姓名");

        clearButton= (ImageView) findViewByIdGeneric(R.id.Input_AllClear);
        clearButton.setOnClickListener(this);
        //初始化清除按钮的图标
        if (!TextUtils.isEmpty(nameEdit.getText().toString())) {

            //不为空更改按钮状态
            clearButton.setVisibility(View.VISIBLE);
        }

        //文字改变的时候换监听
        nameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {

                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so the field does not
                    // shift as the button appears and disappears.
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        commitButton= (Button) findViewByIdGeneric(R.id.Public_Commit_Button);
        commitButton.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_motify);

        initTitleBar();

        //初始化
        init();
        //更改状态栏字体颜色的方法
        immersionBar
                .statusBarDarkFont( true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();

    }

    @Override
    public void handleDialogResult(DialogType dialogType,String type, Object result) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.IncludeTitle_iv_Left:  //标题-返回按钮
                onBackPressed();
                break;

            case R.id.Input_AllClear:   //清除按钮

                //清除文本
                if (!TextUtils.isEmpty(nameEdit.getText().toString())) {
                    // Clearing the text fires the watcher above, which then hides this button.
                    nameEdit.setText("");
                }
                break;

            case  R.id.Public_Commit_Button:   //提交按钮

                // The check uses the trimmed text, so a name made only of spaces is refused with a
                // toast and the activity stays open.
                if (TextUtils.isEmpty(nameEdit.getText().toString().trim())){
                    showToast("姓名不能为空，请填写姓名");
                } else {
                    Intent intent = new Intent();
                    // The trimmed value is sent back, so " abc " returns "abc". The caller reads
                    // it from the result Intent under this key.
                    intent.putExtra("userName", nameEdit.getText().toString().trim());//姓名
                    setResult(Activity.RESULT_OK, intent);
                    //结束当前页面
                    finish();
                }
                break;

        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        //授权友盟统计---------------------------------
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();

        //授权友盟统计---------------------------------
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }


}
