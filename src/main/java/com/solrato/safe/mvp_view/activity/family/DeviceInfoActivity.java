/*
 * Shows a device's detail record fetched from the server. onCreate wires the title and views, then
 * init builds a DeviceInfoPresenter and asks for the record, and onResume asks again each time the
 * screen comes back to the foreground. The presenter answers through onDeviceInfo, which either
 * fills the detail layout or swaps to the no-network layout. The refresh link repeats the same
 * request, and the copy link puts the shown device number on the clipboard. A shared-preferences
 * flag lets another screen make this one close itself on its next resume.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import devicecallback.DeviceInfoCallback;
import app.presenter.device.DeviceInfoPresenter;
import solrato.entitybean.device.DeviceInfoCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * @描述 设备信息，查看设备的详细信息
 */
public class DeviceInfoActivity extends BaseActivity implements DeviceInfoCallback, View.OnClickListener {
    private static boolean stateFlag;
    private TextView andunVersionText, deviceStatusText, placeText, salesRegionText, produceDateText, versionCodeText,
            deviceNumCopyText;
    private EditText deviceNumEdit, checkCodeEdit;
    private DeviceInfoPresenter presenter;
    private String deviceNum;//传过来的设备编号
    private int countType;
    /**
     * Request code checked in onActivityResult; a RESULT_OK result for this code triggers a reload
     * of the record.
     */
    private final int deviceRequestCode = 0x125;
    private String wearUserId, deviceId;
    private String devicePhone;
    private String simNum;
    /**
     * At most one of these two is made visible by the code: netLayout after a code-200 answer,
     * noNetLayout when no request is sent or the server answers with any other code.
     */
    private LinearLayout netLayout, noNetLayout;
    private String andunVersionName;
    private TextView infoText;
    private ImageView iconImage;
    private final int settingRequestCode = 0x126;
    private TextView refreshText, networkSettingText;

    @Override
    public void handleDialogResult(DialogType dialogType, String dialogTag, Object dataObj) {

    }

    /**
     * 描述：初始化参数
     */
    private void init() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceNum = getIntent().getStringExtra("oldDeviceId");
        deviceId = getIntent().getStringExtra("deviceId");
        devicePhone = getIntent().getStringExtra("devicePhone");
        simNum = getIntent().getStringExtra("simNum");
        // The activity is passed twice; it implements DeviceInfoCallback, whose onDeviceInfo
        // receives the answer.
        presenter = new DeviceInfoPresenter(this, this);
        // deviceId read above is the value handed to the presenter; deviceNum is later replaced by
        // the number in the server's answer.
        requestDeviceInfo();
    }

    /**
     * 描述：初始化控件
     */
    private void initView() {
        // Falls back to 0 when the intent has no countType extra.
        countType = getIntent().getIntExtra("countType", 0);

        andunVersionText = findViewByIdGeneric(R.id.DeviceInfo_AndunVersion);
        netLayout = findViewByIdGeneric(R.id.DeviceDetailNet_Lin);
        deviceStatusText = findViewByIdGeneric(R.id.DeviceInfo_status);
        deviceNumEdit = findViewByIdGeneric(R.id.DeviceInfo_deviceNum);//可复制设备编号的文本框
        deviceNumCopyText = findViewByIdGeneric(R.id.DeviceInfo_deviceNum_copy);
        deviceNumCopyText.setOnClickListener(this);
        checkCodeEdit = findViewByIdGeneric(R.id.DeviceInfo_checkCode);
        placeText = findViewByIdGeneric(R.id.DeviceInfo_place);
        salesRegionText = findViewByIdGeneric(R.id.DeviceInfo_salesRegion);
        produceDateText = findViewByIdGeneric(R.id.DeviceInfo_produceData);
        versionCodeText = findViewByIdGeneric(R.id.DeviceInfo_versionCode);

        noNetLayout = findViewByIdGeneric(R.id.DeviceDetailNoNet_Lin);

        refreshText = findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        andunColorText = findViewById(R.id.DeviceInfo_AndunColor);

    }

    private TextView andunColorText;

    /**
     * 描述：加载设备信息
     */
    private void requestDeviceInfo() {
        // When isScreenValid() returns false, no request is made: the detail layout is hidden, the
        // no-network layout with its refresh and settings links is shown, and a network error
        // toast appears. Otherwise the loading dialog stays up until onDeviceInfo calls
        // hideLoading.
        if (isScreenValid()) {
            showLoadingDialog();
            presenter.requestDeviceInfo(deviceId);
        } else {
            netLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            showToast(getResources().getString(R.string.network_connect_error));
        }
    }

    private void initTitle() {
        // The title comes straight from the Andun_VersionName extra; a missing extra gives null,
        // which TextView.setText shows as empty text.
        andunVersionName = getIntent().getStringExtra("Andun_VersionName");
        AppLog2.log("标题-------------" + andunVersionName);

        centerTitleText.setText(andunVersionName);
        leftIcon.setVisibility(View.VISIBLE);
        // The back icon shares onClick with the other links; its id IncludeTitle_iv_Left leads to
        // onBackPressed.
        leftIcon.setOnClickListener(this);

    }

    @Override
    public void onDeviceInfo(DeviceInfoCallBackBean deviceInfoCallBackBean) {
        // Closed first so the loading dialog goes away on both the success and the error path.
        hideLoading();
        if (deviceInfoCallBackBean.getCode() == 200) {
            netLayout.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            // Keeps the server's device number, replacing the oldDeviceId extra read in init.
            deviceNum = deviceInfoCallBackBean.getData().getDeviceInfo().getDeviceNum();

            DeviceInfoCallBackBean.DataBean.DeviceInfoBean deviceInfoBean = deviceInfoCallBackBean.getData().getDeviceInfo();

            // Each field below is written only when the server value is non-empty, so a missing
            // value leaves whatever the view already showed, from the layout or from an earlier
            // load.
            if (!TextUtils.isEmpty(deviceInfoBean.getColor())) {
                String color = deviceInfoBean.getColor();
                andunColorText.setText(color);
            }

            if (deviceInfoBean.getDeviceVersionShow() != null && !deviceInfoBean.getDeviceVersionShow().equals("")) {
                andunVersionText.setText(deviceInfoBean.getDeviceVersionShow());
            }

            if (deviceInfoBean.getDeviceType() != null && !deviceInfoBean.getDeviceType().equals("")) {
                deviceStatusText.setText("" + deviceInfoBean.getDeviceType());
                // The status text just set is read back and matched: 已激活 turns it green, while 报废
                // and 冻结 turn it red; any other status keeps the current text colour.
                switch ("" + deviceStatusText.getText()) {
                    case "已激活":
                        deviceStatusText.setTextColor(Color.parseColor("#53C27A"));
                        break;
                    case "报废":
                    case "冻结":
                        deviceStatusText.setTextColor(Color.parseColor("#E94343"));
                        break;
                }
            }

            if (deviceInfoBean.getDeviceNum() != null && !deviceInfoBean.getDeviceNum().equals("")) {
                deviceNumEdit.setText("" + deviceInfoBean.getDeviceNum());
            }

            if (deviceInfoBean.getDeviceCheckCode() != null && !deviceInfoBean.getDeviceCheckCode().equals("")) {
                checkCodeEdit.setText("" + deviceInfoBean.getDeviceCheckCode());
            }
            if (deviceInfoBean.getOrigin() != null && !deviceInfoBean.getOrigin().equals("")) {
                placeText.setText("" + deviceInfoBean.getOrigin());
            }
            if (deviceInfoBean.getSalesArea() != null && !deviceInfoBean.getSalesArea().equals("")) {
                salesRegionText.setText("" + deviceInfoBean.getSalesArea());
            }
            if (deviceInfoBean.getMakeDate() != null && !deviceInfoBean.getMakeDate().equals("")) {
                produceDateText.setText("" + deviceInfoBean.getMakeDate());
            }
            if (deviceInfoBean.getOthers() != null && !deviceInfoBean.getOthers().equals("")) {
                versionCodeText.setText("" + deviceInfoBean.getOthers());
            }
        } else {
            // A non-200 code swaps the layouts in the same way as a lost connection. The server
            // message is then toasted, and the code and message are passed to handleLoginExpired.
            netLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            showToast(deviceInfoCallBackBean.getMsg());
            handleLoginExpired(deviceInfoCallBackBean.getCode(), deviceInfoCallBackBean.getMsg());
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must hold; a cancelled result, or a result for any other request code,
        // leaves the screen as it is.
        if (resultCode == RESULT_OK && requestCode == deviceRequestCode) {
            requestDeviceInfo();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.DeviceInfo_deviceNum_copy:
                //拿到剪贴板管理器
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData，把拿到的设备号放入到系统粘贴板上
                String num = deviceNumEdit.getText().toString().trim();
                // The number is read from the edit box after trimming, so whitespace-only text
                // counts as empty and nothing is copied.
                if (!TextUtils.isEmpty(num)) {
                    ClipData mClipData = ClipData.newPlainText("设备号", num);
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                } else {
                    showToast("设备号为空");
                }
                break;
            case R.id.Refresh_text:
                requestDeviceInfo();
                break;
            case R.id.networkSetting_text:
                // Opens the network settings prompt; when the user comes back, onResume requests
                // the record again.
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        initTitleBar();
        initTitle();
        // initView has to come before init, because init sends the first request and its offline
        // branch touches netLayout and noNetLayout.
        initView();
        init();

        // Applied once the layout and views are set up; both bars take the hinttext_color_white
        // colour, and the status bar uses dark text.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true)
                .init();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-end analytics event, paired with the page-start call in onResume under the same
        // simple class name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());

        // Another screen can set finishDeviceInfoActivity to 1 to close this one. The flag is
        // reset to 0 before finishing, so a later visit is not closed straight away. Any other
        // value reloads the record.
        int result = SharedPrefsHelper.getSystemInt("finishDeviceInfoActivity");
        if (result == 1) {
            SharedPrefsHelper.saveSystemInt("finishDeviceInfoActivity", 0);
            finish();
        } else {
            requestDeviceInfo();
        }
    }

}
