/*
 * Shows a device and the person it will be bound to, both read from the launching Intent, and
 * sends a bind request when the finish button is tapped. The bind result arrives in onBindDevice,
 * which opens the bind-finished screen on code 200; the other device callbacks are empty. A system
 * int flag is cleared on create; on resume, a value of 1 is reset and the screen finishes.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import devicecallback.DeviceBindCallback;
import app.presenter.device.FamilyDevicePresenter;
import solrato.glide.ImageLoader;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BindCheckDeviceCallbackBean;
import solrato.entitybean.family.BindDeviceCallbackBean;
import solrato.entitybean.family.ChangeCheckDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.DialogType;

/**
 * 功能描述：绑定提示
 */
public class FamilyRelationBindActivity extends BaseActivity implements View.OnClickListener, DeviceBindCallback {

    private ImageView deviceIcon;
    private TextView deviceNameView;
    private TextView deviceNumberView;
    private TextView ruleNameView;
    private TextView ruleAgeView;
    private TextView ruleSexView;
    private Button finishButton;
    private String deviceImage;
    private String deviceName;
    private String deviceId;
    private String wearUserId;
    private int nickNameId;
    private String username;
    private int age;
    private int gender;
    private FamilyDevicePresenter presenter;

    /**
     * 提交绑定请求数据
     */
    private void submitBind() {
        // When isScreenValid() is false, it shows the network-connection error string and sends no
        // request.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        showLoadingDialog();
        // Only deviceId, nickNameId and username carry values. Every other argument is null or an
        // empty string.
        presenter.requestBindDevice(deviceId, nickNameId, null, username, null, "", "",
                null, null, "", "", "", "");
    }

    @Override
    public void onBindDevice(BindDeviceCallbackBean bindDeviceCallbackBean) {
        hideLoading();
        if (bindDeviceCallbackBean.getCode() == 200) {
            // The creditsTost text is shown only when it is non-empty, then the finish screen
            // opens either way.
            if (!TextUtils.isEmpty(bindDeviceCallbackBean.getData().getBindDeviceBean().getCreditsTost())){
                showToast(bindDeviceCallbackBean.getData().getBindDeviceBean().getCreditsTost());
            }
            AppLog2.debug("跳关联成功页面+++");
            Intent intent1 = new Intent(this, FamilyBandFinishActivity.class);
            // Passes flag 0 and isFirstBand 2 to the bind-finished screen.
            intent1.putExtra("flag", 0);
            intent1.putExtra("isFirstBand", 2);
            startActivity(intent1);
        } else {
            // Any non-200 code goes through handleLoginExpired first and is then shown as a toast
            // with the server message.
            handleLoginExpired(bindDeviceCallbackBean.getCode(), bindDeviceCallbackBean.getMsg());
            showToast(bindDeviceCallbackBean.getMsg());
        }
    }

    @Override
    public void onBindNotData(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onChangeDevice(ChangeDeviceCallbackBean changeDeviceCallbackBean) {

    }

    @Override
    public void onBindCheckDevice(BindCheckDeviceCallbackBean checkDeviceCallbackBean) {

    }

    @Override
    public void onChangeCheckDevice(ChangeCheckDeviceCallbackBean changeCheckDeviceCallbackBean) {

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String buttonTitle, Object data) {

    }

    /**
     * 获取传递传来的数据
     */
    void init() {
        deviceImage = getIntent().getStringExtra("deviceImage");
        deviceName = getIntent().getStringExtra("deviceName");
        deviceId = getIntent().getStringExtra("deviceId");
        wearUserId = getIntent().getStringExtra("wearUserId");
        // Missing int extras default to 0, so nickNameId, age and gender are 0 when the caller
        // omits them.
        nickNameId =getIntent().getIntExtra("nickNameId", 0);
        username = getIntent().getStringExtra("username");
        age = getIntent().getIntExtra("age", 0);
        gender =getIntent().getIntExtra("gender", 0);
        deviceNameView.setText(deviceName);
        deviceNumberView.setText("设备号：" + deviceId);
        ruleNameView.setText(username);
        // Appending "" turns the int into text. A missing age shows as "0".
        ruleAgeView.setText(age + "");
        // Gender 2 shows female and 1 shows male. Any other value, including the default 0, leaves
        // the text view as the layout set it.
        if (gender == 2) {
            ruleSexView.setText("女");
        } else if (gender == 1) {
            ruleSexView.setText("男");
        }
        // Loads the device image bypassing the memory cache and shows no_picture until it arrives.
        ImageLoader.with(this).asBitmap().load(deviceImage).skipMemoryCache(true).placeholder(R.mipmap.no_picture).into(deviceIcon);
        //创建FamilyDevicePresenter
        presenter = new FamilyDevicePresenter(this, this);
    }

    /**
     * 初始化控件
     */
    void initView() {
        deviceIcon = findViewByIdGeneric(R.id.Andun_Image_Icon);
        deviceNameView = findViewByIdGeneric(R.id.Band_Device_Name);
        deviceNumberView = findViewByIdGeneric(R.id.Band_Device_Number);
        ruleNameView = findViewByIdGeneric(R.id.Band_Device_RuleName);
        ruleAgeView = findViewByIdGeneric(R.id.Band_Device_RuleAge);
        ruleSexView = findViewByIdGeneric(R.id.Band_Device_RuleSex);
        // Only the finish button gets its listener here. The left title icon gets one in
        // setupTitleBar.
        finishButton =  findViewById(R.id.SecondBandFinish_But);
        finishButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //返回
                onBackPressed();
                break;
            case R.id.SecondBandFinish_But:
                submitBind();
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a close asked of an earlier form that left the stack without resuming is not this form's
        UserPrefs.saveSystemInt("finish_FamilyRelationBindActivity", 0);
        setContentView(R.layout.activity_relation_bind);
        initTitleBar();
        setupTitleBar();
        // initView must run before init, because init writes into the views that initView finds.
        initView();
        init();
        //初始化沉浸式
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //标记为需关闭时，关闭页面
        if (UserPrefs.getSystemInt("finish_FamilyRelationBindActivity") == 1) {
            // The flag is reset before finishing so that it does not also close a later instance
            // of this screen.
            UserPrefs.saveSystemInt("finish_FamilyRelationBindActivity", 0);
            this.finish();
        } else {
            // Page-start analytics are recorded only when the screen stays open.
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        }
    }

    /**
     * 初始化标题栏
     */
    void setupTitleBar() {
        // The left icon's click goes to onClick, which handles the IncludeTitle_iv_Left case with
        // onBackPressed.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("绑定用户");
    }
}
