/*
 * Lets the user add, edit or delete one emergency contact of a wearer, in one of two modes chosen
 * by the "operateWearUserInfo" extra. init reads the starting values from intent extras and picks
 * a default contact type from the counts of existing contacts. The fields noticeEnabled and
 * emergencyType are changed by clicks and dialog callbacks and read again in submitContact. In
 * return mode the validated values go back to the caller through setResult. Otherwise
 * EmergencyContactPresenter adds, edits or deletes the contact, and its result callbacks close the
 * screen on code 200.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.login.PhoneNumAreaCodeActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import family.callback.OperationResultView;

import address.view.BooleanCallback;
import address.view.ConfirmDialogCallback;
import address.view.StatusCallback;

import attention.EmergencyContactPresenter;
import sd.TextLimitListener;

import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import solrato.utilpackage.ByteLengthTextWatcher;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.TurnOffNoticeDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.EmergencyContactTypeDialog;
import solrato.view.dialog.GeneralTipDialog;
import solrato.view.dialog.adapter.bean.EmergencyContactTypeBean;

/**
 * 添加修改紧急联系人
 */
public class UrgentContactActivity extends BaseActivity implements View.OnClickListener, OperationResultView, ConfirmDialogCallback, BooleanCallback, StatusCallback {
    private EditText nameEdit;//联系人姓名
    private EditText phoneEdit;//联系人手机号
    private Button commitButton;//提交按钮
    /**
     * Shown only while the name field has focus and holds text; the focus listener and the text
     * watcher both keep it that way.
     */
    private ImageView clearNameButton;
    private ImageView clearPhoneButton;

    private String contactName;//联系人姓名
    private String contactAreaCode;//联系人手机区号，如+86中国大陆地区
    private String contactPhone;//联系人手机号
    private int noticeEnabled = 1;//是否通知紧急联系人，0：否；1：是,默认为1
    private String wearUserId;//佩戴人id
    private String selfPhone;//佩戴人手机号

    private boolean operateWearUser = false;//true:通过接口增删改紧急联系人。false:将结果返回上一页
    private ImageView contactsChoiceIcon;
    private ImageView contactsNotChoiceIcon;
    private LinearLayout phoneAreaCodeLayout;//手机区号
    private TextView phoneAreaCodeText;//手机区号文本

    /**
     * Comes from the "concactId" extra, defaulting to 0; the edit and delete presenter calls use
     * it.
     */
    private int contactId;//紧急联系人id
    private boolean isUpdate = false;//true:修改紧急联系人。false:添加紧急联系人
    private boolean nameFocused;//姓名控件焦点
    private boolean phoneFocused;//手机号控件焦点

    private EmergencyContactPresenter presenter;//紧急联系人presenter接口
    private GeneralTipDialog confirmDialog;//确认删除提示框

    private TextView deleteContactText;
    private LinearLayout contactsChoiceLayout;
    private LinearLayout contactsNotChoiceLayout;
    private int emergencyType;//紧急联系人类型:0默认1家人2医疗救护3服务中心
    private RelativeLayout updateNameTypeLayout;
    private TextView emergencyTypeText; //类型文本
    private ImageView contactsArrowIcon;
    private TextView contactTypeNameText;//联系人姓名类型文本
    /**
     * Rebuilt with all three types each time the type row is tapped, so earlier removals never
     * carry over.
     */
    private ArrayList<EmergencyContactTypeBean> typeList;//联系人类型列表
    private EmergencyContactTypeDialog typeDialog;//类型弹框

    /**
     * Turning notification off goes through this dialog; noticeEnabled only becomes 0 in
     * onToggle(false).
     */
    private TurnOffNoticeDialog contactDialog;
    private ArrayList<String> phoneList;//添加紧急联系人时，手机号列表，需要验证手机号是否重复
    /**
     * These three counts drive both the default type chosen in init and which types the type
     * dialog offers.
     */
    private int familyNumber;//家人类紧急联系人数量
    private int medicalRescueNumber;//医疗救护类紧急联系人数量
    private int serviceCenterNumber;//服务中心数量


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urgen_concact);
        // initView must run before init, because init dereferences the views that initView looks
        // up.
        initTitleBar();//初始化标题栏控件对象
        initView();//初始化控件对象
        init();//初始化数据

        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    void init() {
        typeList = new ArrayList<>();
        typeDialog = new EmergencyContactTypeDialog(this, this);
        contactDialog = new TurnOffNoticeDialog(this, this);
        presenter = new EmergencyContactPresenter(this);
        confirmDialog = new GeneralTipDialog(this, this);
        // Without this extra the screen is in return mode: nothing is sent to the server and
        // values go back through setResult.
        operateWearUser = getIntent().getBooleanExtra("operateWearUserInfo", false);
        AppLog2.d("区别新绑定时的操作：" + operateWearUser);
        contactName = getIntent().getStringExtra("concactName");
        contactAreaCode = getIntent().getStringExtra("concactPhoneAreaCode");
        contactPhone = getIntent().getStringExtra("concactPhone");
        // Missing extra means notify is on, matching the field default.
        noticeEnabled = getIntent().getIntExtra("whetherNotice", 1);
        emergencyType = getIntent().getIntExtra("emergencyType", 0);
        familyNumber = getIntent().getIntExtra("emergencyFamilyNumber", 0);
        medicalRescueNumber = getIntent().getIntExtra("emergencyMedicalRescueNumber", 0);
        serviceCenterNumber = getIntent().getIntExtra("emergencyServiceCenterNumber", 0);

        AppLog2.d("紧急联系人姓名：" + contactName);
        AppLog2.d("紧急联系人电话区号：" + contactAreaCode);
        AppLog2.d("紧急联系人电话：" + contactPhone);
        AppLog2.d("紧急联系是否通知：" + noticeEnabled);
        AppLog2.d("紧急联系类型：" + emergencyType);
        AppLog2.d("已有类型数量：家人：" + familyNumber+"  医疗救护:" + medicalRescueNumber+"  服务中心：" + serviceCenterNumber);
        wearUserId = getIntent().getStringExtra("wearUserId");
        contactId = getIntent().getIntExtra("concactId", 0);
        selfPhone = getIntent().getStringExtra("selfPhone");
        if (!TextUtils.isEmpty(contactName)) nameEdit.setText(contactName);
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    nameFocused = true;
                    if (!TextUtils.isEmpty(nameEdit.getText().toString())) {
                        clearNameButton.setVisibility(View.VISIBLE);
                        clearPhoneButton.setVisibility(View.GONE);
                    }
                } else {
                    nameFocused = false;
                    clearNameButton.setVisibility(View.GONE);
                    try {
                        // GB2312 stores a Chinese character in 2 bytes and an ASCII character in
                        // 1, so "张" (2 bytes) or "ab" (2) triggers the toast, while "张三" or "abcd"
                        // (4) passes. This only warns and does not block leaving the field.
                        if (nameEdit.getText().toString().getBytes("gb2312").length < 4) {
                            showToast("限制2-15个字");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Normalises a bare code such as "86" to "+86"; a null or empty code is left as is and the
        // layout's text stays.
        if (!TextUtils.isEmpty(contactAreaCode) && !contactAreaCode.contains("+")) contactAreaCode = "+" + contactAreaCode;

        if (!TextUtils.isEmpty(contactAreaCode)) phoneAreaCodeText.setText(contactAreaCode);
        if (!TextUtils.isEmpty(contactPhone)) phoneEdit.setText(contactPhone);
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    phoneFocused = true;
                    if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                        clearPhoneButton.setVisibility(View.VISIBLE);
                        clearNameButton.setVisibility(View.GONE);
                    }
                } else {
                    phoneFocused = false;
                    clearPhoneButton.setVisibility(View.GONE);
                }
            }
        });
        // The two icons act as a radio pair: whichever one shows contacts_choice is the current
        // notify setting.
        if (noticeEnabled == 1) {
            contactsChoiceIcon.setBackgroundResource(R.mipmap.contacts_choice);
            contactsNotChoiceIcon.setBackgroundResource(R.mipmap.contacts_not_choice);
        } else {
            contactsChoiceIcon.setBackgroundResource(R.mipmap.contacts_not_choice);
            contactsNotChoiceIcon.setBackgroundResource(R.mipmap.contacts_choice);
        }
        // A non-zero type means an existing contact was opened, so its type is just displayed.
        // Type 0 means a new contact and a default is picked below.
        if(emergencyType!=0){
            AppLog2.d("点击条目进入，回显紧急联系人  类型"+emergencyType);
            updateTypeViews(emergencyType);
        }else {
            // Preference order is family (fewer than 2), then service centre (fewer than 1), then
            // medical (fewer than 2). For example family 2, service 0, medical 1 gives type 3.
            // With family 2, service 1 and medical 2, no branch matches; emergencyType stays 0 and
            // the labels keep their layout text.
            if(emergencyType==0&&(familyNumber>0||medicalRescueNumber>0||serviceCenterNumber>0)){
                //如果类型为0，且已有至少1个紧急联系人
                //已有的家人类数量小于2，进入则优先默认家人
                if(familyNumber<2){
                    emergencyType=1;
                    updateTypeViews(emergencyType);
                }else {//家人类数量已达上限，
                    //服务中心没有，优先默认服务中心
                    if(serviceCenterNumber<1){
                        emergencyType=3;
                        updateTypeViews(emergencyType);
                    }else {
                        //非以上2种情况，医疗救护未满时默认医疗救护
                        if(medicalRescueNumber<2){
                            emergencyType=2;
                            updateTypeViews(emergencyType);
                        }
                    }
                }
                AppLog2.d("已有联系人 点击添加进入，****最终类型********"+emergencyType);
            } else {
                // All counts are 0, so the first contact defaults to family.
                emergencyType=1;
                updateTypeViews(emergencyType);
                AppLog2.d("0个联系人，****最终类型********"+emergencyType);
            }
        }

    }

    void initView() {
        // isUpdate is read here, not in init, because the title and the delete link are set up
        // further down in this method.
        isUpdate = getIntent().getBooleanExtra("isUpdateInfo", false);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        nameEdit = (EditText) findViewByIdGeneric(R.id.UrgentConcact_Name);
        // The filter tests the whole inserted text, not just the start..end range. Returning ""
        // drops the entire insertion and null accepts it unchanged. Pasting "张三!" therefore
        // inserts nothing, because the "!" makes the whole chunk fail. On a deletion the source is
        // empty and "" is returned, which still lets the deletion happen.
        nameEdit.setFilters(new InputFilter[]{new InputFilter() {
            private Pattern pattern = Pattern.compile("^[\u4E00-\u9FA5A-Za-z0-9_-]+$");
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!pattern.matcher(source.toString()).matches()) {
                    return "";
                }
                return null;
            }
        }});
        // The 30 fits the toast text: 15 two-byte GB2312 characters make 30 bytes, just as 2
        // characters make the 4-byte minimum checked on blur and on submit.
        nameEdit.addTextChangedListener(new ByteLengthTextWatcher(30, nameEdit, new TextLimitListener() {
            @Override
            public void onLimitExceeded() {
                showToast("限制2-15个字");
            }
        }));
        phoneAreaCodeLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_phone_areaCode);
        phoneAreaCodeLayout.setOnClickListener(this);
        phoneAreaCodeText = (TextView) findViewByIdGeneric(R.id.tv_phone_areaCode);
        phoneEdit = (EditText) findViewByIdGeneric(R.id.UrgentConcact_Phone);
        commitButton = (Button) findViewByIdGeneric(R.id.UrgentConcact_Commit);
        commitButton.setOnClickListener(this);
        contactsChoiceLayout = findViewById(R.id.ll_contacts_choice);
        contactsChoiceLayout.setOnClickListener(this);
        contactsChoiceIcon = findViewById(R.id.iv_contacts_choice);
        deleteContactText = findViewById(R.id.tv_delete_contact);
        deleteContactText.setOnClickListener(this);
        contactsNotChoiceLayout = findViewById(R.id.ll_contacts_not_choice);
        contactsNotChoiceLayout.setOnClickListener(this);
        contactsNotChoiceIcon = findViewById(R.id.iv_contacts_not_choice);
        updateNameTypeLayout = findViewById(R.id.ll_updateName_type);
        updateNameTypeLayout.setOnClickListener(this);
        emergencyTypeText = findViewById(R.id.tv_emergency_type);
        contactsArrowIcon = findViewById(R.id.iv_contacts_arrow);
        contactTypeNameText = findViewById(R.id.tv_contact_type_name);
        if (isUpdate) {
            centerTitleText.setText("修改紧急联系人");
            // The delete link is shown in edit mode unless the caller passes isCanDelete=false.
            if (getIntent().getBooleanExtra("isCanDelete", true)) deleteContactText.setVisibility(View.VISIBLE);
        } else {
            centerTitleText.setText("添加紧急联系人");
        }
        clearNameButton = (ImageView) findViewByIdGeneric(R.id.Input_AllClear_name);
        clearPhoneButton = (ImageView) findViewByIdGeneric(R.id.Input_AllClear_phone);

        clearNameButton.setOnClickListener(this);
        clearPhoneButton.setOnClickListener(this);
        // These watchers only swap the commit button's background; the button stays clickable, so
        // submitContact must do its own validation.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The button looks active only when both fields are non-empty; clearing either
                // field makes it look inactive again.
                if (s.length() > 0) {
                    if (nameFocused) clearNameButton.setVisibility(View.VISIBLE);
                    else clearNameButton.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                        commitButton.setBackgroundResource(R.drawable.shape_btn_blue_clickable);

                    }
                } else {
                    clearNameButton.setVisibility(View.GONE);
                    commitButton.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    if (phoneFocused) clearPhoneButton.setVisibility(View.VISIBLE);
                    else clearPhoneButton.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(nameEdit.getText().toString())) {
                        commitButton.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
                    }
                } else {
                    clearPhoneButton.setVisibility(View.GONE);
                    commitButton.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 295 is the request code used when the area-code picker is launched from onClick. Only
        // the label is updated; submitContact reads the code from this label, not from
        // contactAreaCode.
        if (resultCode == RESULT_OK && requestCode == 295) {
            String areaCode = data.getStringExtra("phoneAreaCode");
            AppLog2.d("回调的区号：" + areaCode);
            if (!TextUtils.isEmpty(areaCode)) phoneAreaCodeText.setText(areaCode);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Input_AllClear_name:
                // Setting "" fires the name watcher, which hides the clear icon and greys the
                // commit button.
                if (!TextUtils.isEmpty(nameEdit.getText().toString())) nameEdit.setText("");
                break;
            case R.id.Input_AllClear_phone:
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) phoneEdit.setText("");
                break;
            case R.id.UrgentConcact_Commit:
                submitContact();
                break;
            case R.id.ll_contacts_choice:
                contactsChoiceIcon.setBackgroundResource(R.mipmap.contacts_choice);
                contactsNotChoiceIcon.setBackgroundResource(R.mipmap.contacts_not_choice);
                noticeEnabled = 1;
                break;
            // Turning notify off needs the dialog's confirmation, which arrives through onToggle.
            // If notify is already off, nothing happens.
            case R.id.ll_contacts_not_choice: {
                if (noticeEnabled != 0) {
                    contactDialog.showIfNotShowing();
                }
                break;
            }
            case R.id.ll_phone_areaCode:
                startActivityForResult(new Intent(this, PhoneNumAreaCodeActivity.class), 295);
                break;
            // The list order here is family, service centre, medical, while updateTypeViews
            // numbers them 1, 3, 2.
            case R.id.ll_updateName_type:
                typeList.clear();
                for (int i = 0; i < 3; i++) {
                    EmergencyContactTypeBean bean = new EmergencyContactTypeBean();
                    bean.setSelect(false);
                    if (i == 0) bean.setType("家人");
                    else if (i == 1) bean.setType("服务中心");
                    else if (i == 2) bean.setType("医疗救护");
                    typeList.add(bean);
                }
                //如果总数量大于等于5，提示超过上限
                int total=familyNumber+medicalRescueNumber+serviceCenterNumber;
                // The caps are family 2, medical 2 and service centre 1, which add up to 5. At 5
                // or more the dialog is not shown at all.
                if(total>=5){
                    showToast("紧急联系人已超出上限，如需修改请删除后重新添加");
                } else {
                    // Types already at their cap are removed. For example family 2, medical 1,
                    // service 1 gives a total of 4, and only 医疗救护 remains selectable.
                    if (familyNumber >= 2) removeContactType("家人");
                    if (medicalRescueNumber >= 2) removeContactType("医疗救护");
                    if (serviceCenterNumber >= 1) removeContactType("服务中心");
                    typeDialog.replaceList(typeList);
                    typeDialog.showDialog();
                }
                break;
            case R.id.tv_delete_contact:
                // The deletion itself happens in commonConfirmDialogClickResult.
                confirmDialog.showText("确定删除紧急联系人？");
                break;
        }
    }

    /**
     * Checks run in this order and stop at the first failure: name present, name at least 4 GB2312
     * bytes, phone present, phone format, phone not equal to the wearer's. Only then does the mode
     * decide between returning the result and calling the server.
     */
    void submitContact() {
        String name = nameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("限制2-15个字");
            return;
        } else {
            try {
                // An encoding exception is only printed, so the name then passes this check.
                if (name.getBytes("gb2312").length < 4) {
                    showToast("限制2-15个字");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // The format rule applies only to +86; any other area code needs just a non-empty phone.
        if (phoneAreaCodeText.getText().equals("+86") && !RegexValidator.isPhoneNumber(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // The untrimmed input is compared with the wearer's phone, while later checks and the
        // saved data use the trimmed value.
        if (phone.equals(selfPhone)) {
            showToast("紧急联系人手机号和佩戴人手机号不得相同");
            return;
        }
        //防止重复添加：同一个手机号码不可以重复添加多次
        if (!operateWearUser) {
            phoneList = getIntent().getStringArrayListExtra("emergencyPhoneList");
            // 5 is the default and means the screen was opened by the add button, not by tapping
            // an existing entry.
            int clickIndex = getIntent().getIntExtra("clickonTheindex", 5);
            if (clickIndex != 5) {
                // With a single existing entry, the entry being edited is the only one, so there
                // is nothing to collide with.
                if (phoneList != null && phoneList.size() > 0 && phoneList.size() == 1) {
                    //只有1条数据，不需要验证
                    AppLog2.d("只有1条数据，修改任何，或不修改都通过*****" + emergencyType);
                    Intent data = new Intent();
                    data.putExtra("concactName", nameEdit.getText().toString().trim());
                    data.putExtra("concactPhoneAreaCode", phoneAreaCodeText.getText().toString().trim());
                    data.putExtra("concactPhone", phoneEdit.getText().toString().trim());
                    data.putExtra("whetherNotice", noticeEnabled);
                    data.putExtra("emergencyType", emergencyType);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    //有多条数据，验证不可以重复的
                    String strAt = phoneList.get(clickIndex);
                    phoneList.remove(strAt);
                    if (phoneList != null && phoneList.size() > 0 && phoneList.contains(phoneEdit.getText().toString().trim())) {
                        showToast("紧急联系人手机号不可重复");
                        phoneList.add(clickIndex, strAt);
                    } else {
                        AppLog2.d("有多条数据，删除点的一条后，判断没有包含的，通过");
                        // The result extras use the same keys that init reads, so the caller can
                        // pass them back in to reopen this entry.
                        Intent data = new Intent();
                        data.putExtra("concactName", nameEdit.getText().toString().trim());
                        data.putExtra("concactPhoneAreaCode", phoneAreaCodeText.getText().toString().trim());
                        data.putExtra("concactPhone", phoneEdit.getText().toString().trim());
                        data.putExtra("whetherNotice", noticeEnabled);
                        data.putExtra("emergencyType", emergencyType);
                        setResult(RESULT_OK, data);
                        finish();
                    }

                }
            } else {
                //直接点添加，直接判断
                if (phoneList != null && phoneList.size() > 0 && phoneList.contains(phoneEdit.getText().toString().trim())) {
                    showToast("紧急联系人手机号不可重复");
                } else {
                    Intent data = new Intent();
                    data.putExtra("concactName", nameEdit.getText().toString().trim());
                    data.putExtra("concactPhoneAreaCode", phoneAreaCodeText.getText().toString().trim());
                    data.putExtra("concactPhone", phoneEdit.getText().toString().trim());
                    data.putExtra("whetherNotice", noticeEnabled);
                    data.putExtra("emergencyType", emergencyType);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        } else {
            // In server mode, an empty "concactName" extra means add and anything else means edit.
            // The outcome arrives later in one of the OperationResultView callbacks.
            if (TextUtils.isEmpty(contactName)) {
                AppLog2.d("-------------------------没传进来原有联系人信息，是添加");
                showLoadingDialog();
                presenter.addEmergencyContact(wearUserId, nameEdit.getText().toString().trim(), phoneAreaCodeText.getText().toString().trim(), phoneEdit.getText().toString().trim(), noticeEnabled, emergencyType);
            } else {
                AppLog2.d("-------------------------传进来了原有联系人信息，是修改");
                showLoadingDialog();
                presenter.editEmergencyContact(wearUserId, contactId, nameEdit.getText().toString().trim(), phoneAreaCodeText.getText().toString().trim(), phoneEdit.getText().toString().trim(), noticeEnabled, emergencyType);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, under the same simple class name, so the analytics
        // page timing is recorded for each visible period.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onToggle(boolean on) {
        if (on) {
            contactsChoiceIcon.setBackgroundResource(R.mipmap.contacts_choice);
            contactsNotChoiceIcon.setBackgroundResource(R.mipmap.contacts_not_choice);
            noticeEnabled = 1;
        } else {
            contactsChoiceIcon.setBackgroundResource(R.mipmap.contacts_not_choice);
            contactsNotChoiceIcon.setBackgroundResource(R.mipmap.contacts_choice);
            noticeEnabled = 0;
        }
    }

    @Override
    public void commonConfirmDialogClickResult() {
        if (!operateWearUser) {
            Intent data = new Intent();
            data.putExtra("deleteContact", true);
            setResult(RESULT_OK, data);
            finish();
        } else {
            showLoadingDialog();
            presenter.deleteEmergencyContact(wearUserId, contactId);
        }
    }


    @Override
    public void onOperationResult(NotDataResponseBean bean) {
        hideLoading();
        switch (bean.getCode()) {
            case 200://操作成功
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case 201://错误提示
                showToast(bean.getMsg());
                break;
            default:
                showToast(bean.getMsg());
                handleLoginExpired(bean.getCode(), bean.getMsg());
                break;
        }
    }

    @Override
    public void onOperationSuccess(NotDataResponseBean bean) {
        hideLoading();
        switch (bean.getCode()) {
            case 200://操作成功
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case 201://错误提示
                showToast(bean.getMsg());
                break;
            default:
                showToast(bean.getMsg());
                handleLoginExpired(bean.getCode(), bean.getMsg());
                break;
        }
    }

    @Override
    public void onOperationFailed(NotDataResponseBean bean) {
        hideLoading();
        switch (bean.getCode()) {
            case 200://操作成功
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case 201://错误提示
                showToast(bean.getMsg());
                break;
            default:
                showToast(bean.getMsg());
                handleLoginExpired(bean.getCode(), bean.getMsg());
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String content, Object extra) {

    }

    /**
     * Sets the type label, the name-field caption and the hint together. Values other than 1 to 3
     * leave all three as they were.
     */
    private void updateTypeViews(int emergencyType) {
        switch (emergencyType) {
            case 1:
                emergencyTypeText.setText("家人");
                contactTypeNameText.setText("姓名");
                nameEdit.setHint("请输入联系人姓名");
                break;
            case 2:
                emergencyTypeText.setText("医疗救护");
                contactTypeNameText.setText("医疗机构");
                nameEdit.setHint("请输入机构名称，如北京朝阳医院");
                break;
            case 3:
                emergencyTypeText.setText("服务中心");
                contactTypeNameText.setText("服务中心");
                nameEdit.setHint("请输入中心名称，如示例北京服务中心");
                break;
        }
    }

    @Override
    public void onStatusResult(int status, String content) {
        if(!TextUtils.isEmpty(content)){
            switch (content) {
                case "家人":
                    AppLog2.d("*****************家人");
                    emergencyType=1;
                    updateTypeViews(1);
                    break;
                case "医疗救护":
                    AppLog2.d("*****************医疗救护");
                    emergencyType=2;
                    updateTypeViews(2);
                    break;
                case "服务中心":
                    AppLog2.d("*****************服务中心");
                    emergencyType=3;
                    updateTypeViews(3);
                    break;
            }
        }

    }

    public boolean isChineseChar(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /**
     * A null string gives false, and the loop returns at the first matching character.
     */
    public boolean containsChinese(String s) {
        if (s == null) {
            return false;
        }
        for (char c : s.toCharArray()) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除list中的某个类型
     * @param type
     */
    private void removeContactType(String type){
        // Only the first match is removed. The break stops the loop before the index shift caused
        // by remove(i) can matter, and a type that is not found leaves the list unchanged.
        for(int i=0;i<typeList.size();i++){
            if(typeList.get(i).getType().equals(type)){
                typeList.remove(i);
                break;
            }
        }
    }
}
