/*
 * Runs the page shown after a watch pairs: it records the paired address and name, then takes the
 * user through phone and contact permissions and notification-listener access before turning on
 * notification monitoring. The main button's label decides its action: "允许" runs the permission
 * checks. Once notification access is enabled the page switches to a "开始使用" label, and tapping
 * that may start a watch connection and then sends the monitoring broadcasts. A saved
 * "pairing_success" flag chooses between requesting permissions in the app and sending the user to
 * app settings. waitingNotificationAccess ties the trip to the notification-access settings page
 * to onResume.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.watchble.WatchBleBootstrap;
import com.solrato.safe.watchble.WatchBleSession;
import com.solrato.safe.watchble.WatchBleTransport;

import java.util.List;

import address.view.ItemSelectCallback;

import app.log.AppLog2;
import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.NotificationAccessUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;

/**
 * 配对成功页：通话权限、通知使用权授权等操作
 */
public class PairingSuccessActivity extends BaseActivity implements View.OnClickListener,  ItemSelectCallback {
    private Toolbar toolbar;//标题栏
    private String macAddress;//手表MAC
    private String deviceName;//手表名称
    private ImageView successImage;//配对结果展示
    private Button startButton;//允许、开始使用
    private TextView skipText;//跳过
    private LinearLayout successLayout,notificationLayout;
    private TopMessageDialog permissionDialog;//权限说明弹窗
    private TwoChoiceDialog confirmDialog;//去授权弹窗
    private boolean notificationChecked = false;
    private boolean waitingNotificationAccess = false;//等待设置页返回
    /**
     * Set by the first finishPairing call, so its two broadcasts go out at most once per activity
     * instance, whether onResume or the button reaches it first.
     */
    private boolean autoOpenDone = false; // 是否已自动打开监测
    /**
     * Any queued runnable is removed from the main-looper handler by cancelPendingRunnable, both
     * on destroy and at the start of finishPairing.
     */
    private Runnable pendingRunnable;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pairing_success);
        // initView must run before init, because it reads from the intent the MAC and name that
        // init stores and passes on.
        initTitleBar();
        initView();
        init();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
    }

    // 弹窗回调
    @Override
    public void handleDialogResult(DialogType dialogType, String i, Object o) {

    }

    /**
     * 固定字体缩放
     *
     * @param newBase
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(DisplayUtils.normalizeFontScale(newBase));
    }

    //-------------------------------------自定义函数-----------开始-----------
    /**
     * 初始化弹窗并保存配对信息
     */
    private void init() {
        permissionDialog = new TopMessageDialog(this);
        confirmDialog = new TwoChoiceDialog(this, this);
        BluetoothUtils.isDeviceConnected(macAddress,this);
        // 已绑定的手表地址
        String bindBluetoothAddress = SharedPrefsHelper.getSystemString("Bluetooth_address");
        if(!TextUtils.isEmpty(bindBluetoothAddress)) {
            BluetoothUtils.isDeviceConnected(bindBluetoothAddress,this);
        }
        // A non-empty MAC from the intent replaces the saved bound address; otherwise the saved
        // value is passed on as read.
        if(!TextUtils.isEmpty(macAddress)) {
            bindBluetoothAddress = macAddress;
        }

        // The name is saved only when present, so an already saved name survives a pairing intent
        // that carries none.
        if(!TextUtils.isEmpty(deviceName)) {
            SharedPrefsHelper.saveSystemString("watch_ble_bt_name",deviceName);
        }
        // Called after the name is saved, with the address chosen above.
        WatchBleBootstrap.onPairingSuccess(this, bindBluetoothAddress);
    }
    /**
     * 初始化
     */
    private void initView() {
        // 获取配对的手表地址和名称
        macAddress = getIntent().getStringExtra("watchMACaddress");
        deviceName = getIntent().getStringExtra("watch_Bluetooth_Name");
        toolbar = findViewById(R.id.toolbar_pair_success);
        successImage = findViewById(R.id.iv_pairing_success);
        DisplayUtils.setImageViewSize(successImage, 166, 293);
        startButton = findViewById(R.id.btn_allow_startusing);
        startButton.setOnClickListener(this);
        skipText = findViewById(R.id.tv_pairing_success_skip);
        skipText.setOnClickListener(this);
        successLayout = findViewById(R.id.ll_pairing_success);
        notificationLayout = findViewById(R.id.ll_pairing_notification_open);


    }

    /**
     * 检查权限 并启动通知监听服务
     */
    private void checkPermissionsAndStart() {
        // 检查通话、通讯录相关权限是否已授予
        int phoneState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int answerPhoneCalls = ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS);
        int writeContacts  = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
        int readContacts = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        int readCallLog  = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG);
        AppLog2.log("111**"+phoneState);
        AppLog2.log("211**"+answerPhoneCalls);
        AppLog2.log("311**"+readContacts);
        AppLog2.log("411**"+writeContacts);
        AppLog2.log("511**"+readCallLog);

        // All five permissions must be granted to go straight to enableNotificationMonitoring; if
        // any one is missing, the user goes through the prompts below.
        if (phoneState != PackageManager.PERMISSION_GRANTED ||
                answerPhoneCalls != PackageManager.PERMISSION_GRANTED ||
                readContacts != PackageManager.PERMISSION_GRANTED ||
                writeContacts != PackageManager.PERMISSION_GRANTED ||
                readCallLog != PackageManager.PERMISSION_GRANTED
        ) {
            // A false flag allows the in-app request. It is set true before the top explanation
            // dialog and the system request, so a later tap with permissions still missing shows
            // the two-choice dialog that leads to app settings instead. onDenied sets it back to
            // false when the denial was not permanent.
            boolean pop = SharedPrefsHelper.getSystemBoolean("pairing_success", false);
            AppLog2.log("顶部弹窗是否弹起过**" + pop);
            if (pop == false) {
                SharedPrefsHelper.saveSystemBoolean("pairing_success", true);

                permissionDialog.showMessage(getString(R.string.pairing_success_status_title), "“健康守护”想访问您的通讯录、手机状态、接听电话权限，我们会在同步手机来电时使用");
                AppLog2.log("111**");
                requestPhonePermissions();

            } else {
                AppLog2.log("222**");
                confirmDialog.showWithButtons(getString(R.string.pairing_success_status_title), "“健康守护”想访问您的通讯录、手机状态、接听电话权限，我们会在同步手机来电时使用。", "取消", "去授权",1);
            }
        } else {
            //权限都已获取
            enableNotificationMonitoring();
        }
    }

    /**
     * Asks for the five permissions together. Only the all-granted result goes on to notification
     * monitoring; a partial or denied result just closes the explanation dialog and updates the
     * saved flag.
     */
    private void requestPhonePermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .permission(Manifest.permission.ANSWER_PHONE_CALLS)
                .permission(Manifest.permission.READ_CONTACTS)
                .permission(Manifest.permission.READ_CALL_LOG)
                .permission(Manifest.permission.WRITE_CONTACTS)
                .request(new OnPermissionCallback() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // 关闭弹窗
                        if (permissionDialog.isShowing()) {
                            permissionDialog.dismiss();
                        }
                        // With only some granted, each permission is checked again. If any is
                        // still missing the flag is kept true, so the next tap goes to the
                        // settings dialog, and the method returns without turning on monitoring.
                        if (!allGranted) {
                            AppLog2.log("获取部分权限成功，但部分权限未正常授予");
                            // 检查权限报告
                            int phoneState = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
                            int answerPhoneCalls = checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS);
                            int readContacts = checkSelfPermission(Manifest.permission.READ_CONTACTS);
                            int readCallLog = checkSelfPermission(Manifest.permission.READ_CALL_LOG);
                            int writeContacts = checkSelfPermission(Manifest.permission.WRITE_CONTACTS);

                            boolean allGrantedStatus = (phoneState == PackageManager.PERMISSION_GRANTED &&
                                    answerPhoneCalls == PackageManager.PERMISSION_GRANTED &&
                                    readContacts == PackageManager.PERMISSION_GRANTED &&
                                    writeContacts == PackageManager.PERMISSION_GRANTED &&
                                    readCallLog == PackageManager.PERMISSION_GRANTED);

                            if (!allGrantedStatus) {
                                SharedPrefsHelper.saveSystemBoolean("pairing_success", true);
                            }
                            return;
                        }
                        AppLog2.log("------获取权限成功");
                        // 所有权限都已获得
                        enableNotificationMonitoring();
                    }
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (permissionDialog.isShowing()) {
                            permissionDialog.dismiss();
                        }
                        // After a permanent denial the system prompt will not appear again, so the
                        // flag stays true while anything is missing. An ordinary denial sets it
                        // false, so the next tap shows the explanation and asks again.
                        if (doNotAskAgain) {
                            AppLog2.log("被永久拒绝授权，请手动授予相关权限");
                            // 检查权限报告
                            int phoneState = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
                            int answerPhoneCalls = checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS);
                            int readContacts = checkSelfPermission(Manifest.permission.READ_CONTACTS);
                            int readCallLog = checkSelfPermission(Manifest.permission.READ_CALL_LOG);
                            int writeContacts = checkSelfPermission(Manifest.permission.WRITE_CONTACTS);

                            boolean allGrantedStatus = (phoneState == PackageManager.PERMISSION_GRANTED &&
                                    answerPhoneCalls == PackageManager.PERMISSION_GRANTED &&
                                    readContacts == PackageManager.PERMISSION_GRANTED &&
                                    writeContacts == PackageManager.PERMISSION_GRANTED &&
                                    readCallLog == PackageManager.PERMISSION_GRANTED);

                            if (!allGrantedStatus) {
                                SharedPrefsHelper.saveSystemBoolean("pairing_success", true);
                            }
                        } else {
                            AppLog2.log("接电话，挂电话 通讯录，获取权限失败");
                            SharedPrefsHelper.saveSystemBoolean("pairing_success", false);
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        cancelPendingRunnable();
        super.onDestroy();
    }
    /**
     * Removes any queued runnable from the handler and clears the reference, so repeat calls do
     * nothing.
     */
    private void cancelPendingRunnable() {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }

    /**
     * Any pending runnable is cancelled first, even on a repeat call. After that the two
     * broadcasts, both limited to this app's package, go out once: one opens phone-notification
     * monitoring and the other starts the job scheduler.
     */
    private void finishPairing(String reason) {
        cancelPendingRunnable();
        if (autoOpenDone) {
            return;
        }
        autoOpenDone = true;
        SharedPrefsHelper.saveSystemBoolean("watch_ble_pairing_auto_open", true);
        Intent intent = new Intent("cell_phone_notify_monitoring_open");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        Intent intent2 = new Intent("startJobScheduler");
        intent2.setPackage(getPackageName());
        sendBroadcast(intent2);
    }

    /**
     * When notification-listener access is already enabled, the page switches to its second state
     * and sends only the monitoring broadcast, without the job-scheduler broadcast or the
     * autoOpenDone mark. Without access it opens the system settings page and sets
     * waitingNotificationAccess, and onResume finishes the work on return.
     */
    private void enableNotificationMonitoring() {
        if (NotificationAccessUtils.isEnabled(this)) {

            successImage.setImageResource(R.mipmap.pairing_notification_open_bg);
            DisplayUtils.setImageViewSize(successImage, 166, 293);
            successLayout.setVisibility(View.GONE);
            notificationLayout.setVisibility(View.VISIBLE);
            startButton.setText("开始使用");
            skipText.setVisibility(View.INVISIBLE);
            SharedPrefsHelper.saveSystemBoolean("watch_ble_pairing_auto_open", true);
            // 直接发送开启监测广播
            Intent intent = new Intent("cell_phone_notify_monitoring_open");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else {
            waitingNotificationAccess = true;
            NotificationAccessUtils.openSettings(this);
        }
    }

    //-------------------------------------自定义函数-----------结束-----------
    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The button's action depends on its current label; a tap does nothing for any label other
        // than these two.
        if (i == R.id.btn_allow_startusing) {
            if (startButton.getText().toString().equals("允许")) {
                checkPermissionsAndStart();
            } else if (startButton.getText().toString().equals("开始使用")) {
                boolean isConnected = BluetoothUtils.isDeviceConnected(macAddress, this);
                WatchBleTransport transport = WatchBleTransport.get(this);
                boolean isKeepConnected = transport.isConnected(macAddress);
                boolean pairingAutoOpenMark = SharedPrefsHelper.getSystemBoolean("watch_ble_pairing_auto_open", false);
                boolean autoOpen = pairingAutoOpenMark;
                // 未连接时，若当前没有正在进行的连接则立即发起连接
                if (!isConnected && !isKeepConnected) {
                    // Reached only when neither the system connection check nor the transport
                    // reports the watch connected. The flag is saved and autoOpen is forced true
                    // below, so this path always ends in finishPairing.
                    SharedPrefsHelper.saveSystemBoolean("watch_ble_pairing_auto_open", true);
                    WatchBleSession session = WatchBleSession.get(this);
                    WatchBleTransport tr = WatchBleTransport.get(this);
                    int gatt = tr.getConnectStatus(macAddress);
                    // connectNow is skipped while the session is connecting or reconnecting, while
                    // GATT is mid-connect, or while the manager reports connected, so a tap does
                    // not start a second attempt alongside one already running.
                    if (session.getState() != WatchBleSession.State.Connecting
                            && session.getState() != WatchBleSession.State.Reconnecting
                            && gatt != BluetoothProfile.STATE_CONNECTING
                            && !tr.isManagerConnected()) {
                        session.connectNow("pairing_start_using");
                    }
                    autoOpen = true;
                }
                // finishPairing runs when the watch was just found disconnected or the saved
                // auto-open flag is true. For example, a connected watch with the flag false
                // closes the page without sending the broadcasts.
                if (autoOpen
                        || SharedPrefsHelper.getSystemBoolean("watch_ble_pairing_auto_open", false)) {
                    SharedPrefsHelper.saveSystemBoolean("watch_ble_pairing_auto_open", true);
                    finishPairing("start_using");
                }
                // 关闭页面
                finish();
            }

        } else if (i == R.id.tv_pairing_success_skip) {
            // Skipping only shows a warning and closes the page; nothing is stored.
            showToast("未获得该授权将无法收到微信、短信、来电等消息通知");
            finish();
        }
    }

    // 去授权弹窗按钮回调
    @Override
    public void onItemSelected(int i, String s, int i2) {
        // i is the chosen button: 1 is cancel and only logs. 2 with the label "去授权" opens this
        // app's system details page, where the permissions can be granted by hand.
        if (i == 1) {
            AppLog2.log("-------------------用户选择了取消");
        } else if (i == 2 && "去授权".equals(s)) {
            // 打开应用详情设置页
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 从通知使用权设置页返回且已授权：开启监测并切换为「开始使用」
        if (waitingNotificationAccess && NotificationAccessUtils.isEnabled(this)) {
            // Runs once per settings trip, because waitingNotificationAccess is cleared below. A
            // reconnect is forced first if the session protocol is not ready, and then
            // finishPairing sends the broadcasts unless they were already sent.
            SharedPrefsHelper.saveSystemBoolean("watch_ble_pairing_auto_open", true);
            WatchBleSession session = WatchBleSession.get(this);
            if (!session.isProtocolReady()) {
                session.forceReconnect("pairing_nls_ready");
            }
            finishPairing("nls_ready");

            waitingNotificationAccess = false;

            // The same switch to the second page state that enableNotificationMonitoring makes
            // when access is already enabled.
            successImage.setImageResource(R.mipmap.pairing_notification_open_bg);
            DisplayUtils.setImageViewSize(successImage, 166, 293);
            successLayout.setVisibility(View.GONE);
            notificationLayout.setVisibility(View.VISIBLE);
            startButton.setText("开始使用");
            skipText.setVisibility(View.INVISIBLE);
        }
    }
}
