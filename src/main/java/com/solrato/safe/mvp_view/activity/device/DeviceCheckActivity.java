/*
 * Runs the screen where a user types or scans a watch's device number and check code, then binds
 * it to a family role for the first time, binds it again after an unbind, or swaps it in for an
 * older device, as the type extra chooses. A tap on next checks both fields and sends a check
 * request through FamilyDevicePresenter, and its callback opens a wearer-info page, a relation
 * page or a woman-info page, or sends the bind or change request directly. Camera permission is
 * checked on open and on each scan tap, and a scan result fills both fields and presses next.
 * After a bind or change succeeds, the role list is reloaded and saved before the page returns to
 * MainActivity or just closes. Shared-preference flags and package-scoped broadcasts let other
 * pages close this one or refresh themselves.
 */
package com.solrato.safe.mvp_view.activity.device;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.hjq.permissions.OnPermissionCallback;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyBindActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyRelationBindActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.shop.PregnantPerfectWearerInfoActivity;
import com.solrato.safe.utils.PermissionUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.devicescan.android.CaptureAndunActivity;

import stopProgressTracking.ManageCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import family.callback.WearUsersView;
import family.callback.RoleInfoCallback;
import devicecallback.DeviceBindCallback;

import address.view.BooleanResultCallback;
import address.view.ItemSelectCallback;
import address.view.AgreementConfirmCallback;
import address.view.ConfirmDialogCallback;
import address.view.ChoiceIndexCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.BindCheckDeviceCallbackBean;
import solrato.entitybean.family.BindDeviceCallbackBean;
import solrato.entitybean.family.ChangeCheckDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.KeyboardUtil;
import solrato.utilpackage.AppConstants;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.dialog.ServiceRemainDialog;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.AgreementDialog;
import solrato.view.dialog.ActionChoiceDialog;
import solrato.view.dialog.GeneralConfirmDialog;
import solrato.view.dialog.TwoChoiceDialog;

import attention.WearUserPresenter;
import attention.FamilyPresenter;
import app.presenter.PregnantManagePresenter;
import app.presenter.device.FamilyDevicePresenter;

/**
 * @Desc: 添加设备
 */
public class DeviceCheckActivity extends BaseActivity implements View.OnClickListener, DeviceBindCallback, WearUsersView, RoleInfoCallback, BooleanResultCallback, ChoiceIndexCallback, ManageCallback, ItemSelectCallback, ConfirmDialogCallback, AgreementConfirmCallback {

    /**
     * Sends the check, bind and change requests; its answers come back through onBindCheckDevice,
     * onChangeCheckDevice, onBindDevice and onChangeDevice.
     */
    private FamilyDevicePresenter bindPresenter;
    /**
     * Reloads role info once a bind or change has succeeded; the result lands in onRoleInfoLoaded,
     * which saves it.
     */
    private FamilyPresenter roleListPresenter;

    /**
     * Read from the "RoleId" extra and 0 when that extra is absent; sent with the check and bind
     * requests and passed on as "nickNameId" to the wearer pages.
     */
    private int roleId;

    /**
     * "1" is a first bind, "2" a device change and "3" a bind after unbind, per the code's own log
     * text. It sets the title and button text, whether the service notice must be accepted first,
     * which check request is sent, and what result 293 leads to.
     */
    private String bindType;

    private LinearLayout backLayout;
    private TextView titleView;
    private LinearLayout scanLayout;
    private TextView scanText;

    private EditText deviceIdEdit;
    private EditText checkCodeEdit;

    private ImageView clearDeviceIdIcon;
    private ImageView clearCodeView;
    private TextView checkCodeHelpView;

    private Button nextButton;

    private String roleName;

    //孕妇版本信息
    private int pregnantVersion = 0;

    //孕妇管理
    private PregnantManagePresenter pregnantPresenter;

    //穿戴用户ID
    private String wearUserId;

    //穿戴用户年龄
    private int wearUserAge;

    //穿戴人性别
    private int wearUserGender;

    //权限说明弹窗
    private TopMessageDialog permissionTipDialog;

    //权限链接弹窗
    private TwoChoiceDialog permissionDialog;

    //转移服务期弹窗
    private ServiceRemainDialog transferDialog;

    //穿戴用户
    private WearUserPresenter wearUserPresenter;

    //换绑前的设备号
    private String oldDeviceId;

    //是否需要填写妇女信息
    private boolean needWomanInfo = false;

    //妇女设置标记，为2时需再判断穿戴人的性别
    private int womanSettingFlag;

    //服务须知弹窗
    private AgreementDialog serviceNoticeDialog;

    //确认弹窗（返回、去购买）
    private MessageDialog confirmDialog;
    /**
     * Set to 1 only by a 504 reply to the change request; until then handleDialogResult ignores
     * every dialog click.
     */
    private int shopRequired;  //504时的处理逻辑

    //换绑时，确认转移服务期后为1，请求换绑时携带
    private int checkPassed;

    //201时的提示弹窗
    private ActionChoiceDialog tipDialog;
    /**
     * Reset to 0 each time a 201 reply opens tipDialog.
     */
    private int tipShownCount = 0;         //弹出次数

    //202时的售后机提示弹窗
    private GeneralConfirmDialog afterSaleDialog;

    private String pageTitle;

    /**
     * Copied from the edit fields in submitDeviceCheck, so later bindDevice and changeDevice calls
     * send the values that were validated, even if the user edits the fields while a dialog or
     * another page is open.
     */
    private String deviceId;
    private String checkCode;

    /**
     * 是否已经点击过扫码
     */
    private boolean scanClicked = false;

    /**
     * 是否弹出过服务须知弹窗
     */
    private boolean serviceNoticeShown = false;

    /**
     * 是否点击确定
     */
    private boolean confirmed = false;

    /**
     * Listens for the close and help-page actions; created and registered in registerScanReceiver.
     */
    private ScanActionReceiver scanReceiver; //广播接收
    /**
     * Lets onDestroy unregister only a receiver that was really registered, since unregistering
     * one that is not registered throws.
     */
    private boolean receiverRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a close asked of an earlier page that left the stack without resuming is not this page's
        SharedPrefsHelper.saveSystemInt("finish_DeviceCheckActivity", 0);
        // initView must run before init, because init reads wearUserId, which initView takes from
        // the intent.
        setContentView(R.layout.activity_device_check);
        initView();
        init();

        registerScanReceiver();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();

        // Runs once when the page opens, so the scanner comes up at once if the camera can already
        // be used; otherwise a permission prompt or dialog appears.
        checkCameraPermission();
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden and the receiver released here, so broadcasts stop reaching a
        // finished page.
        super.onDestroy();
        KeyboardUtil.hide(this);
        if (receiverRegistered) {
            unregisterReceiver(scanReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the MobclickAgent page and session timing that onResume started.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another page asks this one to close by saving 1 under this key. The flag is cleared
        // first so it closes only once, and page timing is not started for a page that is
        // finishing.
        if (SharedPrefsHelper.getSystemInt("finish_DeviceCheckActivity") == 1) {
            SharedPrefsHelper.saveSystemInt("finish_DeviceCheckActivity", 0);
            finish();
        } else {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
        MobclickAgent.onResume(this);
    }

    /**
     * 关闭页面与扫码相关的广播
     */
    private class ScanActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "destroyDeviceCheckActivity"://接收关闭添加设备页面广播
                    // When the user opened the scanner from the scan button, the page stays open
                    // so the scanned code can still be filled in.
                    if (scanClicked) {
                        // 点击了右上角的扫码 回过来不销毁
                        AppLog2.debug("点击了右上角的扫码进入的扫码，回过来不销毁");
                    } else {
                        finish();
                    }
                    break;
                case "scanIntoGetDeviceCode":// 拉起设备信息说明网页
                    // Opens the same help page as the help link, through the activity's context
                    // field, since this receiver is an inner class.
                    Intent webIntent = new Intent(DeviceCheckActivity.this.context, PublicWebView.class);
                    webIntent.putExtra("url", "https://app.vendor.example/vendor-system/dist/index.html#/aboutBindDetails");
                    webIntent.putExtra("title", "如何找到设备信息");
                    startActivity(webIntent);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_deviceCheck_scan:
            case R.id.tv_deviceCheck_scan:
                //点击扫码
                MobclickAgent.onEvent(context, "event_Scan_DeviceNum");
                // Set before the permission check so a later destroyDeviceCheckActivity broadcast
                // leaves this page open.
                scanClicked = true;
                checkCameraPermission();
                break;

            case R.id.Back_Lin:
                finish();
                break;

            case R.id.Input_AllClear_DeviceId:
                // Clearing an empty field does nothing; after clearing, the cursor is shown again,
                // because a filled-in scan hides it.
                if (!TextUtils.isEmpty(deviceIdEdit.getText().toString())) {
                    deviceIdEdit.setText("");
                    deviceIdEdit.setCursorVisible(true);
                }
                break;
            case R.id.Input_AllClear_DeviceCode:
                if (!TextUtils.isEmpty(checkCodeEdit.getText().toString())) {
                    checkCodeEdit.setText("");
                    checkCodeEdit.setCursorVisible(true);
                }
                break;
            case R.id.Check_Device_Code:
                Intent intent = new Intent(this, PublicWebView.class);
                intent.putExtra("url", "https://app.vendor.example/vendor-system/dist/index.html#/aboutBindDetails");
                intent.putExtra("title", "如何找到设备信息");
                startActivity(intent);
                break;
            case R.id.CheckDevice_btn_Next:

                //输入设备号、校验码点击完成
                MobclickAgent.onEvent(context, "event_Input_DeviceNum");
                // Stops a second tap on the same button id that comes too soon after the first, so
                // two check requests are not sent.
                if (BaseActivity.isFastDoubleClick(R.id.CheckDevice_btn_Next)) {
                    return;
                }

                // A first bind needs the service notice accepted. The first tap shows the notice
                // with showWithCountdown(true) and later taps with false. Acceptance comes back in
                // onAction, which sets confirmed and submits, so once confirmed, later taps submit
                // at once.
                if ("1".equals(bindType)) {
                    if (confirmed) {
                        submitDeviceCheck();
                    } else {
                        if (serviceNoticeShown) {
                            serviceNoticeDialog.showWithCountdown(false);
                        } else {
                            serviceNoticeDialog.showWithCountdown(true);
                            serviceNoticeShown = true;
                        }
                    }

                } else {
                    submitDeviceCheck();
                }
                break;
        }
    }

    /**
     * 统一校验逻辑
     */
    private void submitDeviceCheck() {
        // Input is trimmed, so a field holding only spaces counts as empty and gets the matching
        // prompt.
        deviceId = deviceIdEdit.getText().toString().trim();
        checkCode = checkCodeEdit.getText().toString().trim();

        // 基础输入校验（空值判断）
        if (TextUtils.isEmpty(deviceId)) {
            showToast("请输入设备号");
            deviceIdEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(checkCode)) {
            showToast("请输入校验码");
            checkCodeEdit.requestFocus();
            return;
        }

        // 设备号、校验码格式校验
        if (!RegexValidator.isFifteenDigitId(deviceId) || checkCode.length() < 6) {
            // Reached when the id fails RegexValidator.isFifteenDigitId or the code has fewer than
            // 6 characters; for example a 5-character code lands here. Focus goes back to the
            // device id field even when only the code is wrong.
            AppLog2.debug("----------" + deviceId);
            showToast("设备号或校验码错误，请重新输入");
            deviceIdEdit.requestFocus();
            return;
        }

        // The loading dialog stays up until one of the check callbacks calls hideLoading.
        showLoadingDialog();
        //判断首绑、换绑的接口
        if (bindType.equals("1") || bindType.equals("3")) {
            //首绑
            AppLog2.debug("首绑、解绑后再绑流程");
            // Types 1 and 3 share the bind-check request; onBindCheckDevice then splits them by
            // bindType.
            bindPresenter.requestBindCheckDevice(deviceId, checkCode, roleId);
        } else if (bindType.equals("2")) {
            AppLog2.debug("换绑流程");
            //换绑
            bindPresenter.requestChangeCheckDevice(deviceId, checkCode, roleId);
        }
    }

    private void init() {
        // All dialogs are built once and reused. Those given this as a listener report back
        // through the callback methods further down.
        permissionTipDialog = new TopMessageDialog(this);
        permissionDialog = new TwoChoiceDialog(this, this);

        transferDialog = new ServiceRemainDialog(this, this);
        confirmDialog = new MessageDialog(this, this);

        tipDialog = new ActionChoiceDialog(this, this);
        afterSaleDialog = new GeneralConfirmDialog(this, this);


        // The wearer presenters exist only when the intent carried a wearUserId; the woman-info
        // branches that call saveSettings use pregnantPresenter.
        if (!TextUtils.isEmpty(wearUserId)) {
            wearUserPresenter = new WearUserPresenter(this, this);
            // The wearer's age used in the woman-info checks arrives through onWearUsersLoaded;
            // until then wearUserAge stays 0.
            wearUserPresenter.removeWearUser(wearUserId);
            pregnantPresenter = new PregnantManagePresenter(this, this);
        }
        bindPresenter = new FamilyDevicePresenter(context, this);
        roleListPresenter = new FamilyPresenter(context, this);
        //服务须知弹窗
        serviceNoticeDialog = new AgreementDialog(this, "示例生命预警服务须知", "https://app.vendor.example/wearing-statistics/service-notice", this);

    }

    /**
     * 设置布局显示内容
     */
    private void initView() {
        // Every extra is read before any view is set up, because the title and button text below
        // depend on bindType.
        bindType = getIntent().getStringExtra("type");
        pageTitle = getIntent().getStringExtra("Title");
        AppLog2.debug("绑定类型：" + bindType);
        roleId = getIntent().getIntExtra("RoleId", 0);
        AppLog2.debug("nicknameIDe---------------------:" + roleId);
        roleName = getIntent().getStringExtra("RoleName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        oldDeviceId = getIntent().getStringExtra("oldDeviceId");
        backLayout = (LinearLayout) findViewByIdGeneric(R.id.Back_Lin);
        backLayout.setOnClickListener(this);
        titleView = (TextView) findViewByIdGeneric(R.id.tv_deviceCheck_Title);
        scanLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_deviceCheck_scan);
        scanLayout.setOnClickListener(this);
        scanText = (TextView) findViewByIdGeneric(R.id.tv_deviceCheck_scan);
        scanText.setOnClickListener(this);

        // Only a change ("2") gets the change title; types 1 and 3 and any other value show the
        // bind title.
        if (bindType.equals("2")) {
            titleView.setText("更换预警手表");
        } else {
            titleView.setText("绑定设备");
        }
        //设备ID
        deviceIdEdit = (EditText) findViewByIdGeneric(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue);
        //校验码
        checkCodeEdit = (EditText) findViewByIdGeneric(R.id.AddDeviceCheckDeviceActivity_et_CheckCodeValue);
        //设备号清空icon
        clearDeviceIdIcon = (ImageView) findViewByIdGeneric(R.id.Input_AllClear_DeviceId);
        clearDeviceIdIcon.setOnClickListener(this);
        //校验码清空icon
        clearCodeView = (ImageView) findViewByIdGeneric(R.id.Input_AllClear_DeviceCode);
        clearCodeView.setOnClickListener(this);
        //如何找到设备信息
        checkCodeHelpView = (TextView) findViewByIdGeneric(R.id.Check_Device_Code);
        checkCodeHelpView.setOnClickListener(this);
        // 完成button
        nextButton = (Button) findViewByIdGeneric(R.id.CheckDevice_btn_Next);
        nextButton.setOnClickListener(this);

        // Types 3 and 2 relabel the button because their flow can end on this page, while type 1
        // goes on to a wearer page.
        if (!TextUtils.isEmpty(bindType)) {
            if ("3".equals(bindType) || "2".equals(bindType)) {
                nextButton.setText("完成");
            }
        }

        // The clear icon shows while the field holds text and hides when it is empty, so it never
        // clears an empty field.
        deviceIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    clearDeviceIdIcon.setVisibility(View.VISIBLE);
                } else {
                    clearDeviceIdIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        checkCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    clearCodeView.setVisibility(View.VISIBLE);
                } else {
                    clearCodeView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Tapping a field shows its cursor again after a scan fill has hidden it.
        deviceIdEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceIdEdit.setCursorVisible(true);
            }
        });
        checkCodeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCodeEdit.setCursorVisible(true);
            }
        });
        // On losing focus the clear icon hides, so only the focused non-empty field shows one.
        deviceIdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    clearDeviceIdIcon.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(deviceIdEdit.getText().toString())) {
                        clearDeviceIdIcon.setVisibility(View.GONE);
                    } else
                        clearDeviceIdIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        checkCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    clearCodeView.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(checkCodeEdit.getText().toString())) {
                        clearCodeView.setVisibility(View.GONE);
                    } else
                        clearCodeView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void registerScanReceiver() {
        // Listens for destroyDeviceCheckActivity and scanIntoGetDeviceCode; ReceiverUtil does the
        // registration, and the flag tells onDestroy to unregister.
        scanReceiver = new ScanActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("destroyDeviceCheckActivity");
        filter.addAction("scanIntoGetDeviceCode");
        ReceiverUtil.register(this, scanReceiver, filter);
        receiverRegistered = true;
    }

    /**
     * 使用通用扫码页扫描，结果回到1112
     */
    private void startScan() {
        // Asks for the camera, then opens the general capture screen with beep and vibration on
        // and its bottom layout hidden; the reply is read by the 1112 branch of onActivityResult.
        com.hjq.permissions.XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        Intent intent = new Intent(DeviceCheckActivity.this.context, CaptureActivity.class);

                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);
                        config.setShake(true);
                        config.setShowbottomLayout(false);

                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 1112);
                    }


                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // On denial, the system app-details settings page for this package opens,
                        // so the user can grant the camera there, and a toast explains why
                        // scanning cannot start.
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Toast.makeText(DeviceCheckActivity.this.context, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                    }
                });

    }

    private void checkCameraPermission() {
        // Only the first time the camera is missing is the system prompt shown, beside a top tip
        // dialog. The "Photographypermission" flag is saved first, so later attempts show the
        // two-choice dialog instead, whose "去授权" button leads to settings through onItemSelected.
        if (!PermissionUtil.canUseCamera(this)) {
            boolean cameraDialogShown = SharedPrefsHelper.getSystemBoolean("Photographypermission", false);
            AppLog2.debug("顶部相机弹窗是否弹起过**" + cameraDialogShown);
            if (!cameraDialogShown) {
                SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                permissionTipDialog.showMessage(getString(R.string.camera_authority_title), "“示例”想访问您的拍照与存储权限，我们会在示例预警手表扫描二维码绑定时使用");
                requestCameraPermission();
            } else {
                permissionDialog.showWithButtons(getString(R.string.camera_authority_title), "“示例”想访问您的拍照与存储权限，我们会在示例预警手表扫描二维码绑定时使用。", "取消", "去授权", 1);
            }
            // The scanner does not start on this path; it starts only when a later grant in
            // requestCameraPermission calls startScanWithPermission.
            return;
        }
        startScanWithPermission();
    }

    private void requestCameraPermission() {
        // Both results close the top tip dialog first, since it was shown only while the system
        // prompt was up.
        PermissionUtil.requestCameraPermission(this, new OnPermissionCallback() {
            @RequiresApi(api = 23)
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                if (allGranted) {
                    AppLog2.debug("获取权限成功");
                    startScanWithPermission();
                } else {
                    AppLog2.debug("获取部分权限成功，但部分权限未正常授予");
                    // A partial grant does not start the scanner. It marks each missing
                    // permission's flag, so the next attempt goes through the settings dialog.
                    if (!PermissionUtil.hasCameraPermission(DeviceCheckActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(DeviceCheckActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                }
            }

            @RequiresApi(api = 23)
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                // A denial marked do-not-ask-again means the system will not prompt again, so the
                // flags are set to send later attempts to the settings dialog.
                if (doNotAskAgain) {
                    AppLog2.debug("被永久拒绝授权，请手动授予相关权限");
                    if (!PermissionUtil.hasCameraPermission(DeviceCheckActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(DeviceCheckActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                } else {
                    AppLog2.debug("获取权限失败");
                    // An ordinary denial clears the flag, so the next scan tap shows the top tip
                    // and the system prompt again instead of the settings dialog.
                    SharedPrefsHelper.saveSystemBoolean("Photographypermission", false);
                }
            }
        });
    }

    private void startScanWithPermission() {
        // Asks for the camera again through the same library, even when it was just granted, then
        // opens the full-screen device scanner. Its reply is read by the 1114 branch of
        // onActivityResult.
        com.hjq.permissions.XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        Intent intent = new Intent(DeviceCheckActivity.this, CaptureAndunActivity.class);

                        com.yzq.zxinglibrary.devicescan.bean.ZxingConfig config = new com.yzq.zxinglibrary.devicescan.bean.ZxingConfig();
                        config.setFullScreenScan(true);

                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 1114);
                        MobclickAgent.onEvent(DeviceCheckActivity.this.context, "event_Scan_DevicePage");
                    }


                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        showToast("没有权限无法扫描呦");
                    }
                });

    }

    @Override
    public void onChangeDevice(ChangeDeviceCallbackBean resultBean) {
        // On 200 the change is done and finishWithSuccess reloads roles. On 504 the dialog offers
        // 返回 or 去购买, and handleDialogResult acts on that choice because shopRequired is set first.
        hideLoading();
        switch (resultBean.getCode()) {
            case 200:
                finishWithSuccess(resultBean.getMsg());
                break;
            case 504:
                shopRequired = 1;
                confirmDialog.showWithButtons(DialogType.CONFIM_DIALOG, resultBean.getMsg(), "返回", "去购买", true);
                break;
            default:
                showToast(resultBean.getMsg());
                // Any other code shows the server message, then passes the code to
                // handleLoginExpired, so a lost session can be handled there.
                handleLoginExpired(resultBean.getCode(), resultBean.getMsg());
                break;
        }
    }

    /**
     * 成功
     *
     * @param message
     */
    private void finishWithSuccess(String message) {
        // Marks the result OK, saves refresh flags that other pages read, and shows the server
        // message. It then keeps the loading dialog up while roles reload; onRoleInfoLoaded
        // finishes the page.
        setResult(RESULT_OK);
        SharedPrefsHelper.saveSystemInt("refresh_family", 1);
        SharedPrefsHelper.saveSystemInt("refreshHelpView", 1);//刷新家庭关注详情数据
        SharedPrefsHelper.saveSystemInt("finishDeviceInfoActivity", 1);//关注详情页面
        showToast(message);
        showLoadingDialog();
        roleListPresenter.requestRoleInfo(1);
    }

    @Override
    public void onBindDevice(BindDeviceCallbackBean resultBean) {
        // A successful bind goes straight to the role reload. Unlike a change, it sets no result
        // and no refresh flags here; those are set in onRoleInfoLoaded.
        hideLoading();
        switch (resultBean.getCode()) {
            case 200:
                AppLog2.debug("解除绑定后重新绑定，直接成功--------------------------");
                showLoadingDialog();
                roleListPresenter.requestRoleInfo(1);
                break;
            default:
                handleLoginExpired(resultBean.getCode(), resultBean.getMsg());
                showToast(resultBean.getMsg());
                break;
        }
    }

    @Override
    public void onBindCheckDevice(BindCheckDeviceCallbackBean resultBean) {
        // Handles the bind-check reply for types 1 and 3. For type 1 it opens the next page and
        // sends no bind from here. For type 3 it either sends the bind itself or first collects
        // woman info.
        hideLoading();
        switch (resultBean.getCode()) {
            case 200:
                BindCheckDeviceCallbackBean.DataBean.CheckDeviceBeanBean checkDeviceBean = resultBean.getData().getCheckDeviceBean();
                if (bindType.equals("1")) {
                    //首绑
                    if (TextUtils.isEmpty(checkDeviceBean.getWearUserId())) {
                        //进入佩戴人填写信息页
                        AppLog2.debug("进入佩戴人填写信息页");
                        AppLog2.debug("是否需要填写好孕信息：" + checkDeviceBean.isNeedWomanInfo());
                        // pregnantVersion becomes 1 when the server asks for woman info and 0
                        // otherwise, and the wearer page gets it as "isPregnantVersion".
                        pregnantVersion = (checkDeviceBean.isNeedWomanInfo()) ? 1 : 0;
                        // No wearer is linked to this device yet, so the user fills in a new
                        // wearer on FamilyBindActivity, which gets the device details from the
                        // reply.
                        Intent intent = new Intent(context, FamilyBindActivity.class);
                        intent.putExtra("isPregnantVersion", pregnantVersion);
                        intent.putExtra("deviceImage", checkDeviceBean.getDeviceImage());
                        intent.putExtra("deviceName", checkDeviceBean.getDeviceName());
                        intent.putExtra("deviceId", checkDeviceBean.getDeviceId());
                        intent.putExtra("serviceDays", checkDeviceBean.getServiceDays());
                        intent.putExtra("perpetual", checkDeviceBean.isPerpetual());
                        intent.putExtra("womanSettingFlag", checkDeviceBean.getWomanSettingFlag());
                        intent.putExtra("nickNameId", roleId);
                        startActivity(intent);
                    } else {
                        //进入关注子账户页
                        AppLog2.debug("进入关注子账户页");
                        // The device already has a wearer, so the relation page gets that wearer's
                        // id, name, age and gender to link this role to the wearer.
                        Intent intent = new Intent(context, FamilyRelationBindActivity.class);
                        intent.putExtra("deviceImage", checkDeviceBean.getDeviceImage());
                        intent.putExtra("deviceName", checkDeviceBean.getDeviceName());
                        intent.putExtra("deviceId", checkDeviceBean.getDeviceId());
                        intent.putExtra("wearUserId", checkDeviceBean.getWearUserId());
                        intent.putExtra("nickNameId", roleId);
                        intent.putExtra("username", checkDeviceBean.getUsername());
                        intent.putExtra("age", checkDeviceBean.getAge());
                        intent.putExtra("gender", checkDeviceBean.getGender());
                        startActivity(intent);
                    }


                } else if (bindType.equals("3")) {
                    AppLog2.debug("解绑后再绑，性别：" + checkDeviceBean.getGender());

                    // When the server asks for woman info, a wearer older than 56 gets a settings
                    // save and a direct bind, and anyone else is sent to the woman-info page. For
                    // example, age 57 binds at once, while age 56, or age 0 before
                    // onWearUsersLoaded has run, opens the page.
                    if (checkDeviceBean.isNeedWomanInfo()) {
                        AppLog2.debug("解绑后再绑，需填写好孕信息，");
                        if (wearUserAge > 56) {
                            //更新好孕信息
                            Map<String, Integer> nFlag = new HashMap<>();

                            // A JSONObject built from an empty map turns into "{}", so the
                            // settings call sends an empty object for wearUserId.
                            JSONObject object = new JSONObject(nFlag);
                            pregnantPresenter.saveSettings(wearUserId, 5, object.toString(), null, null);
                            //直接绑定
                            bindDevice();
                        } else {
                            //进入完善佩戴人信息页
                            Intent intent3 = new Intent(this, PregnantPerfectWearerInfoActivity.class);
                            // The woman-info page is opened for result 293; on RESULT_OK,
                            // onActivityResult sends the bind for type 3.
                            intent3.putExtra("wearUserId", wearUserId);
                            intent3.putExtra("userName", getIntent().getStringExtra("userName"));
                            startActivityForResult(intent3, 293);
                        }
                    } else if (!checkDeviceBean.isNeedWomanInfo()) {
                        //后台返回false，不需要填写信息
                        if (checkDeviceBean.getWomanSettingFlag() == 1) {
                            // With no woman info asked for, flag 1 still sends every wearer to the
                            // woman-info page, flag 2 only a wearer whose gender is 2, and any
                            // other flag binds directly.
                            gotoPerfectWomanInfo("绑定、解绑后再绑");
                        } else if (checkDeviceBean.getWomanSettingFlag() == 2) {
                            if (checkDeviceBean.getGender() == 2) {
                                gotoPerfectWomanInfo("绑定、解绑后再绑");
                            } else {
                                AppLog2.debug("解绑后再绑，无需填写好孕信息，直接请求绑定操作");
                                bindDevice();
                            }
                        } else {
                            AppLog2.debug("解绑后再绑，无需填写好孕信息，直接请求绑定操作");
                            bindDevice();
                        }
                    }
                }

                break;
            // A 201 reply shows the server message in tipDialog in mode 1 and sends nothing
            // further.
            case 201:
                tipShownCount = 0;
                tipDialog.showWithMode("温馨提示", resultBean.getMsg(), 1);
                break;
            default:
                showToast(resultBean.getMsg());
                handleLoginExpired(resultBean.getCode(), resultBean.getMsg());
                break;
        }
    }

    /**
     * 跳转去完善孕信息
     *
     * @param who 来源（用于日志）
     */
    private void gotoPerfectWomanInfo(String who) {
        // Unlike the direct woman-info openings, this one adds isMFiveBinding=true. Its result
        // also returns through 293, so the follow-up depends only on bindType.
        AppLog2.debug("M5，完善女性信息，来源：" + who);
        Intent intent3 = new Intent(this, PregnantPerfectWearerInfoActivity.class);
        intent3.putExtra("wearUserId", wearUserId);
        intent3.putExtra("isMFiveBinding", true);
        intent3.putExtra("userName", getIntent().getStringExtra("userName"));
        startActivityForResult(intent3, 293);
    }

    @Override
    public void onChangeCheckDevice(ChangeCheckDeviceCallbackBean resultBean) {
        // For a change, the check reply's gender, woman-info flag and setting flag are kept in
        // fields. When a transfer prompt is needed, the decision waits until the dialog answers
        // through onBooleanResult, which reads these same fields.
        hideLoading();
        switch (resultBean.getCode()) {
            case 200:
                //请求校验成功
                wearUserGender = resultBean.getData().getCheckDeviceBean().getGender();
                AppLog2.debug("换绑校验回调里，性别：" + wearUserGender);

                needWomanInfo = resultBean.getData().getCheckDeviceBean().isNeedWomanInfo();
                womanSettingFlag = resultBean.getData().getCheckDeviceBean().getWomanSettingFlag();
                // When the server asks for a transfer prompt, the dialog shows the days and text
                // from the reply, and nothing else happens until the user answers.
                if (resultBean.getData().getCheckDeviceBean().isNeedTransferPrompt()) {
                    transferDialog.showRemain(resultBean.getData().getCheckDeviceBean().getTransferDays(), resultBean.getData().getCheckDeviceBean().getTransferPromptContent());
                } else {

                    AppLog2.debug("换绑校验回调里，是否需要设置好孕信息：" + needWomanInfo);
                    AppLog2.debug("换绑校验回调里，womanSettingFlag  ：" + womanSettingFlag);
                    // Same woman-info rules as the type 3 branch of onBindCheckDevice, except the
                    // fallback is changeDevice instead of bindDevice.
                    if (needWomanInfo) {
                        AppLog2.debug("换绑，需填写好孕信息，");
                        if (wearUserAge > 56) {
                            Map<String, Integer> nFlag = new HashMap<>();

                            JSONObject object = new JSONObject(nFlag);
                            pregnantPresenter.saveSettings(wearUserId, 5, object.toString(), null, null);

                            changeDevice();
                        } else {
                            //进入完善佩戴人信息页
                            Intent intent3 = new Intent(this, PregnantPerfectWearerInfoActivity.class);
                            intent3.putExtra("wearUserId", wearUserId);
                            intent3.putExtra("userName", getIntent().getStringExtra("userName"));
                            startActivityForResult(intent3, 293);
                        }
                    } else if (!needWomanInfo) {
                        //后台返回false，不需要填写信息
                        if (womanSettingFlag == 1) {
                            gotoPerfectWomanInfo("换绑流程");
                        } else if (womanSettingFlag == 2) {
                            if (wearUserGender == 2) {
                                gotoPerfectWomanInfo("换绑流程");
                            } else {
                                //直接换绑
                                AppLog2.debug("换绑，无需填写好孕信息，直接请求换绑绑定操作");
                                changeDevice();
                            }
                        } else {
                            //直接换绑
                            AppLog2.debug("换绑，无需填写好孕信息，直接请求换绑绑定操作");
                            changeDevice();
                        }
                    }
                }

                break;
            case 201:
                tipShownCount = 0;
                tipDialog.showWithMode("温馨提示", resultBean.getMsg(), 1);
                break;
            case 202:
                // A 202 reply shows a fixed after-sale notice and sends nothing further.
                afterSaleDialog.showLayoutByMode("温馨提示", "当前设备不支持使用售后机，如有疑问请致电客服中心400-0000-000。", 1);
                break;
            default:
                handleLoginExpired(resultBean.getCode(), resultBean.getMsg());
                showToast(resultBean.getMsg());
                break;
        }
    }

    /* 换绑流程调用 接口 */
    private void changeDevice() {
        // The old device id comes from the intent, and the new id and code from the last submit.
        // checkPassed is 1 only if the transfer dialog was confirmed and stays 1 for later change
        // requests from this page.
        showLoadingDialog();
        bindPresenter.requestChangeDevice(oldDeviceId, deviceId, checkCode, wearUserId, "", checkPassed);
    }

    //绑定
    private void bindDevice() {
        // Sends the bind for the rebind path with the device from the last submit, the role and
        // the intent's userName; onBindDevice handles the reply.
        showLoadingDialog();
        bindPresenter.requestBindDevice(deviceId, roleId, null, getIntent().getStringExtra("userName"), null, "", "", null, null, "", "", "", "");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK replies are handled, so a cancelled scan or a closed woman-info page
        // leaves the page as it was.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 293:
                    // 293 returns from the woman-info page. Type 3 then binds and type 2 changes;
                    // type 1 never opens that page from here.
                    if (bindType.equals("3")) {
                        AppLog2.debug("解绑后再绑的填写好孕信息回退处理绑定");
                        bindDevice();
                    } else if (bindType.equals("2")) {
                        AppLog2.debug("换绑的填写好孕信息回退处理绑定");
                        changeDevice();
                    }
                    break;
                case 1114://设备扫码的回调
                    if (data != null) {
                        String result = data.getStringExtra("codedContent");
                        // The device scanner can return this fixed text in place of a code, and
                        // the page then opens the help page instead of parsing.
                        if ("查找二维码".equals(result)) {
                            Intent intent2 = new Intent(DeviceCheckActivity.this, PublicWebView.class);
                            intent2.putExtra("url", "https://app.vendor.example/vendor-system/dist/index.html#/aboutBindDetails");
                            intent2.putExtra("title", "如何找到设备号");
                            startActivity(intent2);
                        } else {
                            AppLog2.debug("扫描结果为：" + result);
                            // A result is parsed only when it holds the expected host text, IMEI
                            // and TOKEN, and hasDeviceScanFields confirms the offsets are valid;
                            // anything else shows the manual-entry toast.
                            if (result.contains("qrcode.vendor.example") && result.contains("IMEI") && result.contains("TOKEN") && hasDeviceScanFields(result)) {
                                // The id runs from just after "IMEI=" to the last "&TOKEN", and
                                // the code from "TOKEN=" to the end. For "x?IMEI=AB&TOKEN=CD",
                                // IMEI= is at 2, so the id is substring(7, 9) = "AB"; TOKEN= is at
                                // 10, so the code is substring(16) = "CD".
                                String deviceid = result.substring(result.indexOf("IMEI=") + 5, result.lastIndexOf("&TOKEN"));
                                String CheckCode = result.substring(result.indexOf("TOKEN=") + 6, result.length());
                                AppLog2.debug("deviceid---" + deviceid + "---CheckCode---" + CheckCode);
                                deviceIdEdit.setText(deviceid);
                                checkCodeEdit.setText(CheckCode);
                                deviceIdEdit.setCursorVisible(false);
                                checkCodeEdit.setCursorVisible(false);
                                // Presses next for the user, which runs the same gating as a real
                                // tap, including the service notice for type 1 and the
                                // double-click guard.
                                nextButton.performClick();
                            } else {
                                showToast("扫描失败，试试手动输入");
                            }
                        }
                    }
                    break;

                case 1112:
                    // The general scanner's reply is parsed the same way, but it has no help-text
                    // case.
                    if (data != null) {

                        String result = data.getStringExtra("codedContent");

                        AppLog2.debug("扫描结果为：" + result);
                        if (result.contains("qrcode.vendor.example") && result.contains("IMEI") && result.contains("TOKEN") && hasDeviceScanFields(result)) {
                            String deviceid = result.substring(result.indexOf("IMEI=") + 5, result.lastIndexOf("&TOKEN"));
                            String CheckCode = result.substring(result.indexOf("TOKEN=") + 6, result.length());
                            AppLog2.debug("deviceid---" + deviceid + "---CheckCode---" + CheckCode);
                            deviceIdEdit.setText(deviceid);
                            checkCodeEdit.setText(CheckCode);
                            deviceIdEdit.setCursorVisible(false);
                            checkCodeEdit.setCursorVisible(false);
                            nextButton.performClick();
                        } else {
                            showToast("扫描失败，试试手动输入");
                        }
                    }
                    break;
            }
        }
    }

    private boolean hasDeviceScanFields(String result) {
        // Makes sure the id substring cannot throw: "IMEI=" must be present and end no later than
        // the last "&TOKEN". For "IMEI=&TOKEN=1", the start is 0 and 0+5 equals 5, the mark, so
        // the id comes out empty and submitDeviceCheck rejects it.
        int imeiStart = result.indexOf("IMEI=");
        int tokenMark = result.lastIndexOf("&TOKEN");
        return imeiStart >= 0 && imeiStart + 5 <= tokenMark && result.indexOf("TOKEN=") >= 0;
    }

    @Override
    public void onWearUsersLoaded(WearUsersInfoCallBackBean resultBean) {
        // Only a 200 reply updates the age; the error and no-data callbacks below leave it at its
        // last value, 0 by default.
        if (resultBean.getCode() == 200) {
            wearUserAge = resultBean.getData().getWearUserInfo().getAge();
            AppLog2.debug("获取佩戴人信息age：" + wearUserAge);
        }
    }

    @Override
    public void onWearUsersError(int stateCode, String message, String resultNumber) {
    }

    @Override
    public void onWearUsersNoData(NotDataResponseToastBean resultBean) {
    }

    @Override
    public void onIntSelected(int requestCode) {
    }

    @Override
    public void onRoleInfoLoaded(int code, String message, List<LocalRoleInfoEntity> roleBeans, int totalCount) {
        // A failed reload just closes the page. On success the roles are saved and refresh flags
        // set. Unless the intent set "needGoBackHomePage" to false (it defaults to true), the page
        // also returns to MainActivity.
        hideLoading();
        if (code != 200) {
            finish();
            AppLog2.debug("关注--数据请求失败");
        } else {
            SharedPrefsHelper.saveSystemInt("refresh_family", 1);
            roleListPresenter.saveRoleInfo(roleBeans);
            AppLog2.debug("绑定页面---------角色数据请求成功");
            SharedPrefsHelper.saveSystemInt("refreshHelpView", 1);
            if (getIntent().getBooleanExtra("needGoBackHomePage", true)) {
                //回到健康-首页的监测界面
                Intent intent = new Intent(this, MainActivity.class);
                // The checkHealth broadcast is limited to this package and goes out before
                // MainActivity is started.
                Intent intent1 = new Intent("checkHealth");
                intent1.setPackage(getPackageName());
                sendBroadcast(intent1);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRoleInfoNoData(NotDataResponseBean resultBean) {
    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean resultBean) {
    }

    @Override
    public void onBooleanResult(boolean flag, Object object) {
        // checkPassed is set to 1 only when the dialog answered true, and changeDevice sends it.
        // Either answer still goes on to the change below.
        if (flag) {
            //点击转移提示框的 确定
            checkPassed = 1;
        }

        AppLog2.debug("换绑校验回调里，是否需要设置好孕信息：" + needWomanInfo);
        // Runs the woman-info rules of onChangeCheckDevice again with the fields it stored.
        // Opening the woman-info page returns early; every other case ends in changeDevice.
        if (needWomanInfo) {
            AppLog2.debug("换绑，需填写好孕信息，");
            if (wearUserAge > 56) {
                Map<String, Integer> nFlag = new HashMap<>();

                JSONObject object2 = new JSONObject(nFlag);
                pregnantPresenter.saveSettings(wearUserId, 5, object2.toString(), null, null);

                changeDevice();
            } else {
                //进入完善佩戴人信息页
                Intent intent3 = new Intent(this, PregnantPerfectWearerInfoActivity.class);
                intent3.putExtra("wearUserId", wearUserId);
                intent3.putExtra("userName", getIntent().getStringExtra("userName"));
                startActivityForResult(intent3, 293);
            }
        } else if (!needWomanInfo) {
            //后台返回false，不需要填写信息
            if (womanSettingFlag == 1) {
                gotoPerfectWomanInfo("换绑流程，转移服务期弹窗回调");
                return;
            } else if (womanSettingFlag == 2) {
                // Under flag 2, a gender other than 2 falls through to the direct change below.
                if (wearUserGender == 2) {
                    gotoPerfectWomanInfo("换绑流程，转移服务期弹窗回调");
                    return;
                }
            }
            //直接换绑
            AppLog2.debug("换绑，无需填写好孕信息，直接请求换绑绑定操作");
            changeDevice();
        }
    }

    @Override
    public void onItemSelected(int index, String text, int tag) {
        // Index 2 leads to settings only when the button text matches the "去授权" label the camera
        // dialog uses, so any other index-2 click does nothing here.
        if (index == 1) {
            AppLog2.debug("-------------------用户选择了取消");
        } else if (index == 2) {
            if ("去授权".equals(text)) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onAction() {
        // The service notice was accepted; later next taps skip the notice and submit at once.
        confirmed = true;
        submitDeviceCheck();
    }

    @Override
    public void handleDialogResult(DialogType type, String tag, Object extra) {
        // Only the buy dialog opened after a 504 reply is handled; "left" closes the page and
        // "right" goes shopping.
        if (shopRequired == 1) { //去购买
            if (tag.equals("left")) {
                //返回
                finish();
            } else if (tag.equals("right")) {
                //去购买
                Intent intent = new Intent(this, MainActivity.class);
                //重置全局状态后发送广播去判断跳转商城
                AppConstants.currentState = 0;
                // The shared state is cleared before the checkShopping broadcast, so whatever
                // receives it starts from state 0 and an empty text.
                AppConstants.currentText = "";
                Intent intent2 = new Intent("checkShopping");
                intent2.setPackage(getPackageName());
                sendBroadcast(intent2);
                startActivity(intent);
                // This page is not finished here, so it stays on the stack under MainActivity.
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            }
        }
    }

    @Override
    public void commonConfirmDialogClickResult() {
    }

    @Override
    public void onBindNotData(NotDataResponseBean resultBean) {

    }

    @Override
    public void onRoleInfoListLoaded(int code, String message, List<LocalRoleInfoEntity> roleBeans, int totalCount) {

    }

    @Override
    public void onPregnantManageResult(PregnantManageCallBackBean resultBean) {

    }

    @Override
    public void onPregnantSettingResult(PregnantManageSettingInfoCallBackBean resultBean) {

    }

}
