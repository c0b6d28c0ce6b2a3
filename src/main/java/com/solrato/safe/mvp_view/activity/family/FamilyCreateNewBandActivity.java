/*
 * Collects a nickname and a relation for a new family member and submits them through
 * BandPresenter.addFamilyMember. The relation is chosen on FamilyBandRelationActivity, which is
 * started with request code 291 and without "relationRequestUpdate", so that screen returns the
 * name and id instead of saving them; onActivityResult stores both. The nickname field is guarded
 * three ways: a filter rejects insertions containing non letter or digit characters, a
 * ByteLengthLimitWatcher is set up with 12, and a minimum of 2 GB2312 bytes is checked on submit.
 * The presenter answers through onNotDataResult, and on code 200 the page finishes with RESULT_OK.
 */
package com.solrato.safe.mvp_view.activity.family;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.io.UnsupportedEncodingException;

import devicecallback.NotDataCallback;
import attention.BandPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import solrato.utilpackage.ByteLengthLimitWatcher;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.DialogType;

/**
 * 添加亲友
 */
public class FamilyCreateNewBandActivity extends BaseActivity implements View.OnClickListener, NotDataCallback {
    private Button btnTrueBand;
    private EditText edAddMemberCallName;
    private BandPresenter createPresenter;
    private ImageView imgClean;
    private RelativeLayout relRoleRelation;
    private TextView tvRoleRelation;
    /**
     * Stays 0 until a relation result arrives. The submit check looks at the relation text, not
     * this value.
     */
    private int relationId;
    private String relationName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_band);
        initTitleBar();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(false).init();
    }

    /**
     * 界面初始化
     */
    private void init() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("添加家人");

        btnTrueBand = findViewByIdGeneric(R.id.Btn_True_Band);
        btnTrueBand.setOnClickListener(this);
        edAddMemberCallName = findViewByIdGeneric(R.id.Ed_role_id);
        //限制称呼输入框不能输入emoji表情
        edAddMemberCallName.setFilters(new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                for (int index = start; index < end; index++) {
                    // Each inserted char is tested. If any one fails, the whole insertion is
                    // replaced with "". Pasting "ab c" therefore inserts nothing, and emoji are
                    // refused because their surrogate halves are not letters or digits. Chinese
                    // characters count as letters and pass.
                    if (!Character.isLetterOrDigit(source.charAt(index))) {

                        return "";
                    }
                }

                // Returning null keeps the source text unchanged.
                return null;
            }
        }});
        imgClean = findViewByIdGeneric(R.id.Input_AllClear);
        imgClean.setOnClickListener(this);
        edAddMemberCallName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //有输入内容时显示清空按钮
                if (s.length() > 0) {
                    imgClean.setVisibility(View.VISIBLE);
                } else {
                    imgClean.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //增加称呼最大字节长度限制
        ByteLengthLimitWatcher byteLengthLimitWatcher = new ByteLengthLimitWatcher(12, edAddMemberCallName);
        // Added after the visibility watcher, so both listeners run on every edit. The 12 passed
        // here is the upper end of the "2-12" range named in the submit toast.
        edAddMemberCallName.addTextChangedListener(byteLengthLimitWatcher);

        relRoleRelation = findViewByIdGeneric(R.id.rel_role_relation);
        relRoleRelation.setOnClickListener(this);
        tvRoleRelation = findViewByIdGeneric(R.id.tv_role_relation);
        createPresenter = new BandPresenter(this, this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 291 with RESULT_OK are applied. Backing out of the
        // relation screen keeps the previous relation, and data is assumed non-null on success.
        if (resultCode == Activity.RESULT_OK && requestCode == 291) {
            relationName = data.getStringExtra("relationName");
            relationId = data.getIntExtra("relationId", 0);
            tvRoleRelation.setText(relationName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回按钮
                onBackPressed();
                break;
            case R.id.Btn_True_Band://添加家人
                String nickName = edAddMemberCallName.getText().toString();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showToast(this, "请输入称呼");
                    return;
                }
                try {
                    // In GB2312 an ASCII letter takes 1 byte and a Chinese character takes 2. So
                    // "a" (1 byte) is rejected, while "ab" or a single Chinese character (2 bytes)
                    // pass. If the charset is unsupported, the exception is only printed and the
                    // length check is skipped.
                    if (nickName.getBytes("gb2312").length < 2) {
                        ToastUtils.showToast(this, "称呼为2-12位字符");
                        return;
                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // A relation counts as chosen once the TextView shows any text, regardless of
                // relationId.
                if (TextUtils.isEmpty(tvRoleRelation.getText().toString())) {
                    ToastUtils.showToast(this, "请选择关系");
                    return;
                }

                AppLog2.debug("添加角色：昵称：" + edAddMemberCallName.getText().toString());
                AppLog2.debug("添加角色：关系：" + relationName);
                AppLog2.debug("添加角色：关系Id：" + relationId);
                submitNewBand(edAddMemberCallName.getText().toString(), relationId);
                break;
            case R.id.Input_AllClear://称呼输入框清空按钮
                if (!TextUtils.isEmpty(edAddMemberCallName.getText().toString())){
                    edAddMemberCallName.setText("");
                }
                break;
            case R.id.rel_role_relation:
                Intent intent = new Intent(this, FamilyBandRelationActivity.class);
                // The current text is passed so the relation list can preselect it; an empty text
                // matches no item there.
                intent.putExtra("relationName", tvRoleRelation.getText().toString());
                startActivityForResult(intent, 291);
                break;
            default:
                break;
        }
    }


    /**
     * 提交新成员信息
     *
     * @param nickName   称呼
     * @param relationId 成员与绑定人的关系 id
     */
    private void submitNewBand(String nickName, int relationId) {
        // When isScreenValid returns false, only the network error string is shown and no request
        // is sent.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        //发出添加用户请求
        showLoadingDialog();
        createPresenter.addFamilyMember(nickName, relationId);
    }


    @Override
    public void onNotDataResult(NotDataResponseBean responseBean) {
        hideLoading();
        if (responseBean.getCode() == 200) {
            // Records 1 under "refresh_family" before returning RESULT_OK and closing.
            SharedPrefsHelper.saveSystemInt("refresh_family",1);
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            AppLog2.debug("Data " + responseBean.getMsg());
            //异常处理
            handleLoginExpired(responseBean.getCode(), responseBean.getMsg());
            showToast(responseBean.getMsg().toString());
        }
    }

    /**
     * The error and failure callbacks do nothing here, so only onNotDataResult hides the loading
     * dialog.
     */
    @Override
    public void onNotDataError(NotDataResponseBean responseBean) {

    }

    @Override
    public void onNotDataFailure(NotDataResponseBean responseBean) {

    }


    @Override
    public void handleDialogResult(DialogType dialogType, String alarmSubString, Object closeType) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page named by the class simple name, matching onPageStart in
        // onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

}
