/*
 * Edits an existing family member's nickname, and also the relation when the "showRelation" extra
 * is true; it can also delete the member after a confirm dialog. Both requests go through
 * BandPresenter. onNotDataError and onNotDataFailure each treat code 200 by setting
 * "refresh_family", finishing and calling FamilyPresenter.requestRoleInfo(1); only
 * onNotDataFailure returns the edited nickname and relation as a RESULT_OK intent. The reply to
 * requestRoleInfo arrives in onRoleInfoLoaded, which saves the role list and several preference
 * flags. mNickName carries the submitted nickname from onClick to onRoleInfoLoaded, and stays null
 * if no modify was submitted.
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

import java.util.List;

import devicecallback.NotDataCallback;
import attention.BandPresenter;
import attention.FamilyPresenter;
import family.callback.RoleInfoCallback;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.ByteLengthLimitWatcher;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.DialogType;

/**
 * 修改亲友称呼、删除亲友页面
 */
public class FamilyMotifyAndDeteleBandActivity extends BaseActivity implements View.OnClickListener, NotDataCallback , RoleInfoCallback {
    private Button btnTrueMotify;
    private BandPresenter modifyPresenter;
    private int nickNameId;
    private String nickName;
    private EditText nickNameEdit;
    private ImageView cleanImg;
    private String relationName;
    /**
     * Starts as the "relationId" extra (default 0) and is replaced when the relation screen
     * returns a result. It is sent unchanged when the relation row is hidden.
     */
    private int relationId;
    private RelativeLayout relationLayout;
    private TextView relationText;
    private FamilyPresenter deletePresenter;
    /**
     * Set only when the modify button is pressed, and read later in onRoleInfoLoaded to store the
     * "nickname" preference.
     */
    private String mNickName;
    private boolean showRelation = false;
    private boolean hideDeleteBtn = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motify_detele_band);
        initTitleBar();
        initViews();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    void initViews() {
        // Both presenters are created before anything else, since the click and reply handlers
        // below use them.
        deletePresenter = new FamilyPresenter(this, this);
        modifyPresenter = new BandPresenter(this, this);
        Intent intent = getIntent();
        nickNameId = intent.getIntExtra("nickNameId", 0);
        nickName = intent.getStringExtra("nickName");
        //是否显示关系选择栏
        showRelation = intent.getBooleanExtra("showRelation", false);
        relationName = intent.getStringExtra("relationName");
        relationId = intent.getIntExtra("relationId", 0);
        AppLog2.debug("修改称呼mRelationName："+relationName);
        AppLog2.debug("修改称呼mRelationId："+relationId);
        //初始化标题栏
        centerTitleText.setText("修改称呼");
        rightOneText.setText("删除");
        // When "hideDeleteNickNameBtn" is true the delete text is hidden. Its click listener is
        // still attached, but it cannot be tapped while gone.
        hideDeleteBtn = intent.getBooleanExtra("hideDeleteNickNameBtn", false);
        if (hideDeleteBtn){
            rightOneText.setVisibility(View.GONE);
        }
        rightOneText.setOnClickListener(this);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        btnTrueMotify = findViewByIdGeneric(R.id.Btn_True_Band);
        btnTrueMotify.setOnClickListener(this);
        nickNameEdit = findViewByIdGeneric(R.id.Ed_role_id);
        nickNameEdit.setText(nickName);
        // Requires the "nickName" extra to be present, because its length positions the cursor at
        // the end of the text.
        nickNameEdit.setSelection(nickName.length());//设置光标位于文本末尾
        nickNameEdit.setOnClickListener(this);
        //限制称呼输入框不能输入emoji表情
        nickNameEdit.setFilters(new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                for (int index = start; index < end; index++) {
                    if (!Character.isLetterOrDigit(source.charAt(index))) {

                        return "";
                    }
                }
                return null;
            }
        }});
        cleanImg = findViewByIdGeneric(R.id.Input_AllClear);
        cleanImg.setOnClickListener(this);
        // The text watcher is only added below, so the clear button's visibility for the preset
        // text is set by hand here.
        if (!TextUtils.isEmpty(nickNameEdit.getText().toString())) {
            cleanImg.setVisibility(View.VISIBLE);//输入框有内容时显示清空按钮
        }
        nickNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                if (charSequence.length() > 0) {
                    cleanImg.setVisibility(View.VISIBLE);
                } else {
                    cleanImg.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //增加称呼最大字节长度限制
        ByteLengthLimitWatcher byteLengthLimitWatcher = new ByteLengthLimitWatcher(12, nickNameEdit);
        // Set up with 12 and added after the visibility watcher, so both listeners run on every
        // edit.
        nickNameEdit.addTextChangedListener(byteLengthLimitWatcher);
        relationLayout = findViewByIdGeneric(R.id.rel_role_relation);
        relationLayout.setOnClickListener(this);
        relationText = findViewByIdGeneric(R.id.tv_role_relation);
        // With showRelation false the row is gone and relationId from the extras is what gets
        // sent. A null or empty relationName leaves the row's text as the layout provides it.
        if (showRelation) {
            relationLayout.setVisibility(View.VISIBLE);
            if (relationName != null && !TextUtils.isEmpty(relationName)) {
                relationText.setText(relationName);
            }
        } else {
            relationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left: //返回按钮
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne://删除角色
                // The answer comes back through handleDialogResult.
                dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "是否删除该角色？");
                break;
            case R.id.Btn_True_Band://修改按钮
                String nickName = nickNameEdit.getText().toString();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showToast(this, "请输入称呼");
                    return;
                }
                try {
                    // A 1-byte GB2312 name such as "a" is rejected, while "ab" or one Chinese
                    // character (2 bytes each) passes. Any exception here is printed and the check
                    // skipped.
                    if (nickName.getBytes("gb2312").length < 2) {
                        ToastUtils.showToast(this, "称呼为2-12位字符");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both branches send the same arguments. Only a visible relation row adds the
                // check that a relation is shown.
                if (showRelation) {
                    if (TextUtils.isEmpty(relationText.getText().toString())) {
                        ToastUtils.showToast(this, "请选择关系");
                        return;
                    }
                    modifyNickName(nickNameId, nickNameEdit.getText().toString(), relationId);
                } else {
                    modifyNickName(nickNameId, nickNameEdit.getText().toString(), relationId);
                }
                // Recorded even when modifyNickName returns early for the network check, so a
                // later role-info reply would store this name.
                mNickName = nickNameEdit.getText().toString();
                break;
            case R.id.Input_AllClear://称呼输入框清空按钮
                if (!TextUtils.isEmpty(nickNameEdit.getText().toString())){
                    nickNameEdit.setText("");
                }
                break;
            case R.id.rel_role_relation://选择关系Layout
                Intent intent = new Intent(this, FamilyBandRelationActivity.class);
                intent.putExtra("relationName", relationText.getText().toString());
                // Request code 291 is the one onActivityResult accepts. The shown text is passed
                // so the list can preselect it.
                startActivityForResult(intent, 291);
                break;
            default:
                break;
        }
    }

    /**
     * 修改称呼请求
     */
    private void modifyNickName(int id, String nickName, int relationId) {
        // When isScreenValid returns false, only the network error string is toasted and nothing
        // is sent.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        //发出修改称呼请求
        showLoadingDialog();
        AppLog2.debug("修改称呼NickName："+nickName);
        AppLog2.debug("修改称呼mRelationName："+relationText.getText().toString());
        AppLog2.debug("修改称呼mRelationId："+relationId);
        modifyPresenter.updateFamilyMember(id, nickName, relationId);
    }

    @Override
    public void onRoleInfoLoaded(int code, String msg, List<LocalRoleInfoEntity> list, int total) {
        // Non-200 replies are ignored. On 200 it sets "isLoadDeviceSuccess", stores mNickName when
        // one was submitted, saves the list through FamilyPresenter and sets "refreshHelpView" to
        // 1.
        if (code == 200){
            SharedPrefsHelper.saveUserBoolean("isLoadDeviceSuccess",true);//是否更新角色成功
            if (mNickName != null) {
                SharedPrefsHelper.saveUserString("nickname",mNickName);
            }
            deletePresenter.saveRoleInfoList(list);
            AppLog2.debug("删除角色页面更新数据库成功---------------------------------------------------------------------");
            SharedPrefsHelper.saveSystemInt("refreshHelpView",1);

        }

    }

    @Override
    public void onRoleInfoListLoaded(int code, String msg, List<LocalRoleInfoEntity> list, int total) {

    }

    @Override
    public void onRoleInfoNoData(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onNotDataResult(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * 删除角色请求
     */
    private void deleteBand(int id) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        //发出删除用户请求
        showLoadingDialog();
        // Deletion goes through BandPresenter, the same presenter as the modify request;
        // FamilyPresenter only handles role info here.
        modifyPresenter.deleteFamilyMember(id);

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String alarmSubString, Object closeType) {
        // dialogType, tag and closeType are not read, so any result the dialog helper reports here
        // starts deletion of nickNameId.
        deleteBand(nickNameId);
    }

    @Override
    public void onNotDataError(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        if (notDataResponseBean.getCode() != 200) {
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            showToast(notDataResponseBean.getMsg());
            AppLog2.debug("数据" + notDataResponseBean.getMsg().toString());
        } else {
            AppLog2.debug("角色管理网络请求成功————————————————————————-------------------" + notDataResponseBean.getMsg());
            SharedPrefsHelper.saveSystemInt("refresh_family",1);
            // finish only schedules closing, so the role-info request below is still sent. Its
            // reply arrives in onRoleInfoLoaded on this finishing instance.
            finish();
            //通知删除更新数据库
            deletePresenter.requestRoleInfo(1);
        }
    }

    @Override
    public void onNotDataFailure(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        if (notDataResponseBean.getCode() != 200) {
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            showToast(notDataResponseBean.getMsg());
            AppLog2.debug("数据" + notDataResponseBean.getMsg().toString());
        } else {
            AppLog2.debug("角色管理网络请求成功————————————————————————-------------------" + notDataResponseBean.getMsg());
            SharedPrefsHelper.saveSystemInt("refresh_family",1);
            Intent intent = new Intent();
            // Returns the field's current text along with the relation fields, which may have been
            // replaced by onActivityResult.
            intent.putExtra("nickName", nickNameEdit.getText().toString());
            intent.putExtra("relationName", relationName);
            intent.putExtra("relationId", relationId);
            setResult(Activity.RESULT_OK, intent);
            finish();
            //通知修改更新数据库
            deletePresenter.requestRoleInfo(1);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only a RESULT_OK reply to request 291, with data assumed non-null. The returned
        // name and id replace those from the extras and are sent with the next modify.
        if (resultCode == Activity.RESULT_OK && requestCode == 291) {
            relationName = data.getStringExtra("relationName");
            relationId = data.getIntExtra("relationId", 0);
            relationText.setText(relationName);
        }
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
