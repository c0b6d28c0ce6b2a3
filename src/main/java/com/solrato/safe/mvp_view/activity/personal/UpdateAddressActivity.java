/*
 * Edits a delivery address. The area text, three region ids and detail text arrive as intent
 * extras and prefill the screen. The region picker dialog is filled from data the presenter loads,
 * and each choice made in it comes back through onSevenFieldsResult, replacing the ids and area
 * text. Submitting checks both parts and returns them in a RESULT_OK intent, while
 * handleDialogResult returns empty text and ids of "0" for any dialog result.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import address.view.SevenStringCallback;
import address.presenter.AddressPresenter;
import address.listener.AddressDataCallback;
import solrato.entitybean.personal.AddressDataCallbackBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.ByteLengthLimitWatcher;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.AddressPickerDialog;
import solrato.view.dialog.DialogType;

/**
 * 修改收货地址
 */
public class UpdateAddressActivity extends BaseActivity implements View.OnClickListener, SevenStringCallback, AddressDataCallback {

    private TextView areaValueView;
    private EditText detailAddressInput;
    private Button updateButton;//确定修改
    private AddressPickerDialog addressPicker;//选择地址的弹窗
    private ImageView clearAllButton;//清空地址
    /**
     * Area text shown to the user. It starts as the caller's cityAddress, is replaced by picker
     * choices, and gets the detail text appended on submit.
     */
    private String showAddress = "";
    /**
     * Region ids held as strings; the value "0" is treated as unset both in onAddressData's check
     * and in the cleared result.
     */
    private String provinceId, cityId, areaId;
    private String provinceName, cityName;
    private AddressPresenter presenter;//地址的业务层

    /**
     * Runs after initView so the old ids are already loaded when onAddressData reads them. The
     * loading dialog shown here is hidden there.
     */
    private void init() {
        presenter = new AddressPresenter(context, this);
        addressPicker = new AddressPickerDialog(context, this);
        showLoadingDialog();
        presenter.requestAddressCities();//查询地址数据
    }

    private void initView() {
        centerTitleText.setText("修改地址");
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setText("清空");
        rightOneText.setTextColor(Color.parseColor("#2390F3"));
        rightOneText.setOnClickListener(this);

        areaValueView = findViewByIdGeneric(R.id.UpdateAddressActivity_tv_AreaValue);
        areaValueView.setText(getIntent().getStringExtra("cityAddress"));
        showAddress = getIntent().getStringExtra("cityAddress");
        provinceId = getIntent().getStringExtra("oldProvinceId");
        cityId = getIntent().getStringExtra("oldCityId");
        areaId = getIntent().getStringExtra("oldAreaId");


        areaValueView.setOnClickListener(this);
        detailAddressInput = findViewByIdGeneric(R.id.UpdateAddressActivity_et_DetailAddress);
        // Each inserted chunk must match the pattern as a whole. Typing "a-1" passes, but pasting
        // "a b" is dropped entirely because of the space. Returning null keeps the input;
        // returning "" discards it.
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                String speChat = "^[\u4e00-\u9fa5A-Za-z0-9_-]+$";//只能输入汉字、字母、数字与-和_

                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());

                if (!matcher.matches()) {//不能匹配到正则表达式的
                    return "";
                } else {
                    return null;
                }
            }
        };
        detailAddressInput.setFilters(new InputFilter[]{filter});
        detailAddressInput.addTextChangedListener(new ByteLengthLimitWatcher(100,detailAddressInput));
        detailAddressInput.setText(getIntent().getStringExtra("detailAddress"));

        clearAllButton = findViewByIdGeneric(R.id.Input_AllClear);
        clearAllButton.setOnClickListener(this);

        // Prefilled text puts the cursor at its end and shows the clear button, since the watcher
        // below only reacts to later edits.
        if (!TextUtils.isEmpty(detailAddressInput.getText().toString())) {//设置光标
            detailAddressInput.setSelection(detailAddressInput.getText().toString().length());
            clearAllButton.setVisibility(View.VISIBLE);
        }
        detailAddressInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses INVISIBLE rather than GONE, so the layout keeps the button's space when the
                // field is empty.
                if (s.length() > 0) {
                    clearAllButton.setVisibility(View.VISIBLE);
                } else {
                    clearAllButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        updateButton = findViewByIdGeneric(R.id.Btn_updateAddress);
        updateButton.setOnClickListener(this);
    }

    /**
     * Ignores the dialog type, key and value. Any result clears the address, returning empty
     * detail and area text with ids of "0".
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String key, Object value) {
        AppLog2.log("弹窗确认删除地址");
        Intent intentSend = new Intent();
        intentSend.putExtra("detailAddress", "");
        intentSend.putExtra("showAddress", "");
        intentSend.putExtra("provinceId", "0");
        intentSend.putExtra("cityId", "0");
        intentSend.putExtra("areaId", "0");
        setResult(RESULT_OK, intentSend);
        finish();

    }

    @Override
    public void onAddressData(AddressDataCallbackBean beanCallback) {
        hideLoading();
        AppLog2.log("AddressData回调成功");
        // Loads the picker with no selection first. Then, if the old city and area ids are both
        // set, it loads again with the previous province, city and area so the picker opens on
        // them.
        addressPicker.showAreas(beanCallback.getData().getArea(), "0", "0", "0");
        if (!cityId.equals("0") && !areaId.equals("0")) {
            addressPicker.showAreas(beanCallback.getData().getArea(), provinceId, cityId, areaId);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://左上角点返回界面
                this.onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne://点击清空地址
                dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "请确认要清空地址吗？");
                break;
            case R.id.UpdateAddressActivity_tv_AreaValue://选择地址的编辑框
                // Shows the picker only when it is not already visible, so repeated taps never
                // open it twice.
                if (addressPicker != null) {//弹出地址选择器
                    if (!addressPicker.isShowing()) {
                        addressPicker.show();
                    }
                }
                break;
            case R.id.Btn_updateAddress://修改后确定提交按钮
                // An area must be chosen first; the empty field's hint turns red as a cue.
                if (TextUtils.isEmpty(showAddress)) {
                    showToast("请选择所在地区");
                    areaValueView.setHintTextColor(Color.parseColor("#FF0000"));
                    return;
                }
                String detailAddress = detailAddressInput.getText().toString().trim();
                if (TextUtils.isEmpty(detailAddress)) {
                    showToast("请输入详细地址");
                    return;
                }
                // If the gb2312 charset is unsupported, the stack trace is printed and submission
                // goes on without this length check.
                try {
                    if (detailAddress.getBytes("gb2312").length < 1) {
                        ToastUtils.showToast(this, "详细地址为1-100个字符");
                        return;
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                AppLog.logInfo("showAddress" + showAddress + "detailAddress:" + detailAddress);
                if (!TextUtils.isEmpty(detailAddress)) {
                    // The combined text is area plus a space plus detail: "A B C" and "No. 5" give
                    // "A B C No. 5". This is what the caller receives as showAddress.
                    showAddress = showAddress.concat(" ").concat(detailAddress);
                }
                Intent intentSend = new Intent();
                intentSend.putExtra("detailAddress", detailAddress);
                intentSend.putExtra("showAddress", showAddress);
                intentSend.putExtra("provinceId", provinceId);
                intentSend.putExtra("cityId", cityId);
                intentSend.putExtra("areaId", areaId);
                setResult(RESULT_OK, intentSend);
                finish();
                break;
            case R.id.Input_AllClear://清空详细地址输入框
                if (!TextUtils.isEmpty(detailAddressInput.getText().toString())) {
                    detailAddressInput.setText("");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_address);
        initTitleBar();
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here and page end in onPause are reported as a pair under the class's simple
        // name.
        MobclickAgent.onPageStart(UpdateAddressActivity.this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(UpdateAddressActivity.this.getClass().getSimpleName());
    }

    @Override
    public void onSevenFieldsResult(String provinceId, String cityId, String areaId, String provinceName, String cityName, String areaName, String showAddress) {
        this.showAddress = showAddress;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
        areaValueView.setText(showAddress);
    }
}
