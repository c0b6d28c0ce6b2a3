/*
 * Lets the user edit a profession string and returns it to the calling screen. The starting value
 * comes from the "profession" extra and is put into a field that accepts only CJK ideographs,
 * Latin letters, digits, underscore and hyphen. A clear icon is shown while the field has text.
 * Confirming trims the text and rejects empty or too-short values with a toast. Any other value
 * goes back under the same "profession" key with RESULT_OK, and the screen finishes.
 */
package com.solrato.safe.mvp_view.activity.family;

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

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrato.utilpackage.ByteLengthLimitWatcher;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.DialogType;

/**
 * 修改职业
 */
public class ProfessionUpdateActicity extends BaseActivity implements View.OnClickListener {

    private EditText professionEdit;
    private ImageView clearButton;
    private Button confirmButton;
    private String profession;

    @Override
    public void handleDialogResult(DialogType dialogType, String s, Object o) {

    }

    /**
     * 获取传递过来的数据
     */
    void init() {
        profession = getIntent().getStringExtra("profession");
    }

    /**
     * 初始化控件
     */
    void initView() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("修改职业");
        professionEdit = findViewByIdGeneric(R.id.Ed_Profession_id);
        professionEdit.setFilters(new InputFilter[]{

                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // An InputFilter sees each inserted chunk as a whole. Returning null keeps
                        // the chunk and returning "" drops all of it. So typing "IT-1" passes,
                        // while pasting "IT 1" inserts nothing because the space fails the
                        // pattern.
                        Pattern pattern = Pattern.compile("^[\u4E00-\u9FA5A-Za-z0-9_-]+$");
                        Matcher matcher = pattern.matcher(source.toString());
                        if (matcher.matches()) {
                            return null;
                        } else {
                            return "";
                        }
                    }
                }
        });
        // The byte-length watcher gets a limit of 16 and this field. It is attached before
        // setText, so it is already in place when the initial value goes in.
        ByteLengthLimitWatcher watcher = new ByteLengthLimitWatcher(16, professionEdit);
        professionEdit.addTextChangedListener(watcher);
        professionEdit.setText(profession);
        if (!TextUtils.isEmpty(profession)) {
            professionEdit.setSelection(profession.length());
        }
        clearButton = findViewByIdGeneric(R.id.Input_AllClear);
        clearButton.setOnClickListener(this);
        // Sets the starting state of the clear icon. The watcher added below reacts only to later
        // edits, so without this a prefilled value would show no icon.
        if (!TextUtils.isEmpty(professionEdit.getText().toString())) {
            clearButton.setVisibility(View.VISIBLE);
        }
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout, so the
                    // field does not shift as text appears and disappears.
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        professionEdit.addTextChangedListener(textWatcher);
        confirmButton = findViewByIdGeneric(R.id.Btn_True);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Input_AllClear:
                if (!TextUtils.isEmpty(professionEdit.getText().toString())) {
                    professionEdit.setText("");
                }
                break;
            case R.id.Btn_True:
                // Surrounding spaces are removed before validation, so a field holding only spaces
                // counts as empty.
                submitProfession(professionEdit.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profession_update);
        initTitleBar();
        // init must run before initView, because initView copies profession into the field.
        init();
        initView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page time is reported to Umeng analytics under the simple class name. It is ended here
        // and started in onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * 校验并返回职业
     */
    void submitProfession(String name) {
        if (TextUtils.isEmpty(name)) {
            showToast("请输入职业");
            return;
        }
        byte[] keyByte = new byte[0];
        try {
            // GB2312 stores an ASCII character in one byte and a Chinese character in two. A
            // single letter or digit (1 byte) is rejected, while one Chinese character or two
            // letters (2 bytes) pass.
            keyByte = name.getBytes("gb2312");
            if (keyByte.length < 2) {
                ToastUtils.showToast(this, "请输入正确的职业");
                return;
            }
        } catch (UnsupportedEncodingException e) {
            // If the charset is unavailable, the length check is skipped and the name is still
            // returned below.
            e.printStackTrace();
        }

        Intent intent = new Intent();
        intent.putExtra("profession", name);
        setResult(RESULT_OK, intent);
        finish();
    }
}
