/*
 * Edits a phone number in one of two modes chosen by the "type" extra. With type 0, the number
 * goes to the server through FamilyMemberPresenter and comes back to the caller as
 * "newDevicePhone" once the reply code is 200. With type 1, the number is checked locally against
 * the "concactPhone" list and returned directly as "phone" with "phoneAreaCode". The area code can
 * be changed through PhoneNumAreaCodeActivity; a picked code overrides the incoming one on return.
 * onCreate runs initView before init, because init configures views that initView looks up. A text
 * watcher shows the clear button only while the field holds text.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.login.PhoneNumAreaCodeActivity;

import java.util.ArrayList;

import attention.FamilyMemberPresenter;
import family.callback.FamilyResultView;

import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;

/**
 * Description：修改手机号码
 */
public class MotifyPhoneActivity extends BaseActivity implements View.OnClickListener, FamilyResultView {


    private static final int REQUEST_CODE_DEVICE_PHONE = 0x123;
    private static final int REQUEST_CODE_CONTACT_PHONE = 0x124;


    private EditText phoneEdit;//输入手机号
    private Button submitButton;//提交
    /**
     * Read in init with a default of 0; any value other than 1 follows the type-0 server path in
     * submitPhone.
     */
    private int type;//0:代表预警手表，1代表佩戴人或紧急联系人
    private ImageView clearButton;

    private TextView areaCodeText;//区号
    private LinearLayout areaCodeLayout;//区号布局

    private FamilyMemberPresenter phonePresenter;

    private String deviceId;
    private String simNum;
    /**
     * Defaults that init overwrites for type 0 or 1; other type values keep them as the title and
     * hint.
     */
    private String titleText = "编辑姓名";
    private String hintText = "请输入真实姓名，将于保单绑定";

    private String phoneAreaCode; //手机号区号
    private String phone; //手机号码


    /**
     * Numbers that a type-1 entry must not equal; null or empty disables that check.
     */
    private ArrayList<String> contactPhones;
    /**
     * 修改后手机号
     */
    String newPhone;
    /**
     * 选择的手机区号
     */
    String areaCode;


    /**
     * The second argument receives the new number from submitPhone, not the simNum field. When
     * isScreenValid fails, a network-error toast is shown and no request is sent.
     */
    private void requestChangePhone(String deviceId, String simNum) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        phonePresenter.addFamilyMember(deviceId, simNum);
    }


    @Override
    public void onFamilyResult(NotDataResponseBean notDataResponseBean) {
        // Only code 200 returns the number and closes. Other codes go to handleLoginExpired and
        // show the server message, leaving the screen open for another try.
        if (notDataResponseBean.getCode() == 200) {
            Intent intent = new Intent();
            intent.putExtra("newDevicePhone", newPhone);
            setResult(RESULT_OK, intent);
            finish();
            AppLog2.log("修改手机号成功------------------------");
        } else {
            handleLoginExpired(notDataResponseBean.getCode(),notDataResponseBean.getMsg());
            showToast(notDataResponseBean.getMsg());
        }
    }


    void initView() {
        areaCodeLayout = findViewByIdGeneric(R.id.ll_phone_areaCode);
        areaCodeLayout.setOnClickListener(this);
        areaCodeText = findViewByIdGeneric(R.id.tv_phone_areaCode);
        phoneEdit = findViewById(R.id.Ed_Phone_id);
        phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        submitButton = findViewByIdGeneric(R.id.Btn_True_Band);
        submitButton.setOnClickListener(this);

        clearButton = findViewByIdGeneric(R.id.Input_AllClear);
        clearButton.setOnClickListener(this);

        //输入监听
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the clear button with INVISIBLE, so it keeps its layout space.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    void init() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        type = getIntent().getIntExtra("type", 0);
        phoneAreaCode = getIntent().getStringExtra("phoneAreaCode");
        phone = getIntent().getStringExtra("phone");
        contactPhones = getIntent().getStringArrayListExtra("concactPhone");
        // Type 0 allows up to 20 characters and type 1 up to 11; setFilters replaces any filters
        // already set on the field.
        if (type == 0) {
            titleText = "修改设备手机号";
            hintText = "如果预警手表内SIM卡有手机号，请输入";
            //手机号长度不超过20
            phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        } else if (type == 1) {
            titleText = "修改手机号";
            hintText = "请输入手机号";
            phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            //手机号长度不超过11
            phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        deviceId = getIntent().getStringExtra("deviceId");
        simNum = getIntent().getStringExtra("simNum");


        areaCodeText.setText(phoneAreaCode);
        phoneEdit.setHint(hintText);
        phoneEdit.setText(phone);
        centerTitleText.setText(titleText);
        //editText光标始终保持在最右边
        phoneEdit.setSelection(phoneEdit.getText().toString().trim().length());

        //实例化presenter
        phonePresenter = new FamilyMemberPresenter(this, this);
        if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
            clearButton.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.Input_AllClear:

                // Clearing the text fires the watcher, which hides the clear button.
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    phoneEdit.setText("");
                }

                break;
            case R.id.Btn_True_Band://提交修改的手机号码

                submitPhone();

                break;
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            //跳转页面  选择区号
            case R.id.ll_phone_areaCode:
                Intent areaCodeIntent = new Intent(this, PhoneNumAreaCodeActivity.class);
                // The request code here must match the one onActivityResult checks before reading
                // "phoneAreaCode".
                startActivityForResult(areaCodeIntent, 0x127);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motify_phone);
        initTitleBar();
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the area-code request is used; an empty returned code leaves the
        // current area code unchanged.
        if (resultCode == RESULT_OK && requestCode == 0x127) {
            String code = data.getStringExtra("phoneAreaCode");
            AppLog2.log("回调的区号：" + code);
            if (!TextUtils.isEmpty(code)) {
                areaCode = code;
                areaCodeText.setText(code);

            }
        }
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


    @Override
    public void handleDialogResult(DialogType type, String method, Object data) {

    }

    //提交手机号码
    void submitPhone() {
        // The input is trimmed before any check.
        newPhone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            showToast("请输入手机号");
        } else {
            if (TextUtils.isEmpty(newPhone)) {
                showToast("请输入正确的手机号");
            } else {
                // Only 11-character numbers go through RegexValidator.isPhoneNumber; other lengths
                // skip it, so for example an 8-digit number is accepted.
                if (newPhone.length() == 11) {
                    if (!RegexValidator.isPhoneNumber(newPhone)) {
                        showToast("请输入正确的手机号");
                        return;
                    }
                }
                //类型是0时，则为手表的手机号
                if (type == 0) {
                    requestChangePhone(deviceId, newPhone);
                } else {

                    // For type 1, a number already in contactPhones is rejected with a toast and
                    // the screen stays open.
                    if (contactPhones != null && contactPhones.size() > 0 && contactPhones.contains(newPhone)) {
                        showToast("佩戴人手机号和紧急联系人手机号不得相同");
                    } else {
                        Intent intent = new Intent();
                        // Returns the picked area code if there is one, otherwise the one that was
                        // passed in.
                        intent.putExtra("phoneAreaCode", areaCode != null ? areaCode : phoneAreaCode);
                        intent.putExtra("phone", newPhone);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        }
    }
}
