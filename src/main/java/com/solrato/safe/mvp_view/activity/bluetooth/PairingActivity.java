/*
 * Runs a single Bluetooth pairing attempt with a watch whose MAC address and name arrive as intent
 * extras. Once permissions are in place, it scans with the platform BLE scanner, or with
 * WatchBleClient.search when that scanner is missing or fails. A scan hit on the target address,
 * or a timer started with the scan, calls startPairing. startPairing sends createBond 400 ms later
 * and then polls bond state every second for up to 45 s. Bond broadcasts, the poll and the timeout
 * all end in onPairingSucceeded or showPairingFailed, and the shared pairingSent and
 * pairingFinished flags ensure only the first outcome is handled. Success stores the address and
 * name and opens the success screen; failure shows a retry layout.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.watchble.WatchBleClient;
import com.solrato.safe.watchble.api.BleBluetoothStateListener;
import com.solrato.safe.watchble.api.BleBondListener;
import com.solrato.safe.watchble.api.BleScanCallback;
import com.solrato.safe.watchble.api.BleScanResult;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import address.view.ItemSelectCallback;

import app.log.AppLog2;
import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.BluetoothPairingDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;

/**
 * 配对页面
 * 1. 优先走原生 BLE 扫描结果匹配 MAC，失败再退回 WatchBleClient.search()
 * 2. 扫描开始后延迟尝试用已知 MAC 直接配对
 */
public class PairingActivity extends BaseActivity implements View.OnClickListener, ItemSelectCallback {

    private Toolbar toolbar;
    private String bluetoothName;                   //蓝牙名称
    /**
     * Target address, upper-cased in initView. startPairing may replace it with its own argument,
     * and onPairingSucceeded rewrites it in normalized form before storing it. Every comparison
     * against scan hits and bond broadcasts ignores case.
     */
    private String macAddress;

    // 该设备的服务UUID与特征UUID
    private String serviceUuid = "0000aa15-0000-1000-8000-00805f9b34fb";
    private String characteristicUuid = "0000aa16-0000-1000-8000-00805f9b34fb";

    // 布局
    private LinearLayout failedLayout;      // 失败布局
    private View pairingLayout;             // 配对布局
    private View progressLayout;            // 正在配对布局
    /**
     * Read only in initView to pick the first visible layout; with its initial true, the pairing
     * instructions show first.
     */
    private boolean showPairingLayout = true;

    // 配对说明区域
    private ImageView stepOneImage;         // 配对说明第一步图片
    private ImageView stepTwoImage;         // 配对说明第二步图片
    /**
     * Which instruction step is showing. It flips at the end of each fade-out in
     * startStepAnimation and decides which image the following fade-in brightens.
     */
    private boolean stepOneVisible = true;
    private ValueAnimator stepOneAnimator; // 第一步动画
    private ValueAnimator stepTwoAnimator; // 第二步动画

    private Drawable stepOneDrawable;
    private Drawable stepTwoDrawable;

    private TextView stepLeftText;  // 当前步骤左边文字
    private TextView stepRightText; // 当前步骤右边文字

    // 失败页控件
    private ImageView failedBackImage;
    private TextView questionText;          // 右下角提问控件
    private TextView failedQuestionText;     // 失败页面提问控件
    private Button reconnectButton;          // 重新连接（重新配对）按钮

    // 弹窗
    private BluetoothPairingDialog waitDialog;
    private TopMessageDialog progressDialog;
    private TwoChoiceDialog permissionDialog;

    // 延迟与轮询
    private Handler handler = new Handler();
    private Runnable pairingRunnable;     // 主动配对逻辑
    /**
     * Set just before the bond request goes out. From then on, scan hits, the known-MAC timer and
     * the scan-timeout failure stop acting. startScanning and the retry button clear it, and so
     * does a bond request that throws.
     */
    private boolean pairingSent = false;  // 标记已发起配对请求，防止重复触发
    /**
     * Once true, every listener, runnable and entry point that checks it returns early. Only the
     * retry button clears it again.
     */
    private boolean pairingFinished = false; // 标记本次配对流程已结束（成功/失败），防止重复处理回调

    private WatchBleClient bleClient;

    // 扫描与配对轮询相关
    private static final int SCAN_TIMEOUT_MS = 60_000;
    private static final int KNOWN_MAC_DELAY_MS = 1500;
    private static final int POLL_INTERVAL_MS = 1000;
    private static final int BOND_TIMEOUT_MS = 45_000;
    private static final int REQUEST_PERMISSIONS_CODE = 1002;

    private BluetoothLeScanner leScanner;
    private ScanCallback leScanCallback;
    /**
     * Addresses already handled in the current scan, so each advertiser is processed once.
     * Matching is on the exact string, and the set is cleared whenever a new scan starts.
     */
    private final Set<String> scannedAddresses = new HashSet<>();
    /**
     * True once the listeners are registered on bleClient; onDestroy and onKeyDown touch the
     * client only in that case.
     */
    private boolean clientRegistered;
    /**
     * True only between a successful startScan and stopLeScan, so stopScan is called only for a
     * scan that actually started.
     */
    private boolean leScanning;
    /**
     * Fires 60 s after a native scan starts. If a bond request is already out, the bond poll and
     * its own timeout decide the outcome instead, so this only fails the attempt while pairingSent
     * is false.
     */
    private final Runnable scanTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            AppLog2.log("###### 配对扫描超时 pairingSent=" + pairingSent);
            stopLeScan();
            if (!pairingSent) {
                showPairingFailed();
            }
        }
    };
    /**
     * Fallback for when the watch's advertising is never seen, for example with system location
     * off. It bonds the known address directly 1.5 s after scanning starts, unless pairing was
     * already sent or finished or there is no address.
     */
    private final Runnable knownMacRunnable = new Runnable() {
        @Override
        public void run() {
            if (pairingSent || pairingFinished || isFinishing() || TextUtils.isEmpty(macAddress)) {
                return;
            }
            AppLog2.log("###### 扫描暂未命中，尝试已知 MAC 直接 createBond：" + macAddress);
            startPairing(macAddress.toUpperCase(Locale.ROOT), "已知MAC直接配对兜底");
        }
    };
    /**
     * Reposts itself every second until the target shows as bonded or the attempt ends. This
     * covers a bond whose state broadcast is missed; removePollingCallbacks ends the loop.
     */
    private final Runnable bondPollRunnable = new Runnable() {
        @Override
        public void run() {
            if (pairingFinished || isFinishing()) {
                return;
            }
            if (isTargetDeviceBonded()) {
                AppLog2.log("###### 轮询发现目标设备已配对，走成功路径 mac=" + macAddress);
                onPairingSucceeded("bond_poll");
            } else {
                handler.postDelayed(this, POLL_INTERVAL_MS);
            }
        }
    };
    /**
     * Runs 45 s after polling starts. It stops the poll and then checks once more, so a bond
     * completed since the last poll still counts as success; otherwise it fails the attempt.
     */
    private final Runnable bondTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (pairingFinished || isFinishing()) {
                return;
            }
            AppLog2.log("###### 配对超时，仍未检测到已配对状态 mac=" + macAddress);
            removePollingCallbacks();
            if (isTargetDeviceBonded()) {
                onPairingSucceeded("bond_timeout_last_check");
            } else {
                showPairingFailed();
            }
        }
    };
    /**
     * Events for other addresses, or any event after the attempt has ended, are ignored. For the
     * target, BOND_NONE fails the attempt, BOND_BONDING switches to the progress layout, and
     * BOND_BONDED succeeds. The "Pairinginprogress" preference tracks whether bonding is under
     * way.
     */
    private final BleBondListener bondListener = new BleBondListener() {
        @Override
        public void onBondStateChanged(String macAddr, int bondState) {
            AppLog2.log("状态码" + bondState + "，配对设备：" + macAddr);
            if (pairingFinished || TextUtils.isEmpty(macAddress) || !macAddress.equalsIgnoreCase(macAddr)) {
                return;
            }
            if (bondState == BluetoothDevice.BOND_NONE) {
                SharedPrefsHelper.saveSystemBoolean("Pairinginprogress", false);
                AppLog2.log("--------------没有配对");
                //配对失败显示失败界面
                showPairingFailed();
            } else if (bondState == BluetoothDevice.BOND_BONDING) {
                AppLog2.log("正在配对--------------结合配对");
                SharedPrefsHelper.saveSystemBoolean("Pairinginprogress", true);
                //正在配对，显示正在配对界面
                showPairingProgress();
            } else if (bondState == BluetoothDevice.BOND_BONDED) {
                // 配对成功，跳转到手表配对成功界面
                onPairingSucceeded("bond_broadcast");
            }
        }
    };
    /**
     * Bluetooth turning off closes the screen, and onDestroy then cancels scans and timers.
     * Turning it on only logs.
     */
    private final BleBluetoothStateListener bluetoothStateListener = new BleBluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean isOpened) {
            if (isOpened) {
                AppLog2.log("检测页面:蓝牙已开启");
            } else {
                showToast("蓝牙已断开");
                finish();
            }

        }

    };


    //byte数组转换16进制字符串
    public static String bytesToHex(byte[] bytes) {
        String stmp = "";
        StringBuilder sb = new StringBuilder("");
        for (int n = 0; n < bytes.length; n++) {
            stmp = Integer.toHexString(bytes[n] & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
            sb.append(" ");
        }
        return sb.toString().toUpperCase().trim();
    }

    /**
     * 重置该手机号与手表 MAC 下的六个延时开关
     */
    private void resetDelayFlags(String phone, String mac) {
        if (TextUtils.isEmpty(mac)) return;
        String normalizedMac = mac.toUpperCase(java.util.Locale.ROOT);
        String key = phone + normalizedMac;

        SharedPrefsHelper.saveSystemBoolean("delay_open_call" + key, false);
        SharedPrefsHelper.saveSystemBoolean("delay_close_call" + key, false);
        SharedPrefsHelper.saveSystemBoolean("delay_open_wechat" + key, false);
        SharedPrefsHelper.saveSystemBoolean("delay_close_wechat" + key, false);
        SharedPrefsHelper.saveSystemBoolean("delay_open_message" + key, false);
        SharedPrefsHelper.saveSystemBoolean("delay_close_message" + key, false);

        AppLog2.log("配对页清 DELAY_* 六标识=false mac=" + normalizedMac);
    }

    /**
     * Always clears the auto-open flag. The per-watch flags need a stored phone number, so nothing
     * more happens without one. It then clears flags for the new target and for the previously
     * stored address, skipping the second pass when both name the same watch.
     */
    private void resetPairingFlags() {
        SharedPrefsHelper.saveSystemBoolean("watch_ble_pairing_auto_open", false);
        String phone = SharedPrefsHelper.getUserString("phone");
        if (TextUtils.isEmpty(phone)) {
            AppLog2.log("配对页清 DELAY_*：手机号为空，跳过");
            return;
        }
        // 先清当前即将配对的 MAC
        resetDelayFlags(phone, macAddress);

        // 再清已存储的旧手表 MAC
        String oldMac = SharedPrefsHelper.getSystemString("Bluetooth_address");
        String oldMacNormalized = BluetoothUtils.normalizeMac(oldMac);
        if (!TextUtils.isEmpty(oldMacNormalized)
                && (TextUtils.isEmpty(macAddress) || !oldMacNormalized.equalsIgnoreCase(macAddress))) {
            resetDelayFlags(phone, oldMacNormalized);
        }
    }

    // 延时 3 秒执行一个空任务
    private void postEmptyDelay(String tag) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 3000);
    }

    /**
     * Shared sink for both scan paths. Only an address equal to macAddress, ignoring case,
     * triggers pairing, and startPairing itself drops any repeat trigger once a request has gone
     * out.
     */
    private void onDeviceScanned(String macAddr, String deviceName) {
        if (TextUtils.isEmpty(macAddr) || scannedAddresses.contains(macAddr)) {
            return;
        }
        scannedAddresses.add(macAddr);
        AppLog2.log("-搜索到蓝牙----地址：" + macAddr + "---名称：" + deviceName);
        if (!TextUtils.isEmpty(macAddress) && macAddress.equalsIgnoreCase(macAddr)) {
            startPairing(macAddress.toUpperCase(Locale.ROOT), "搜索到当前蓝牙");
        }
    }

    /**
     * Coarse or fine location is needed on every version. From Android 12 (S) on, both
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT are also required.
     */
    private boolean hasBluetoothPermission() {
        if (!hasLocationPermission()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        return ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Without permission it requests it and returns; onRequestPermissionsResult calls back here
     * once it is granted. Scanning starts here only if the adapter is already on.
     */
    private void initBleClient() {
        if (!hasBluetoothPermission()) {
            requestBlePermissions();
            return;
        }
        bleClient = new WatchBleClient(this);
        clientRegistered = true;
        bleClient.registerBluetoothStateListener(bluetoothStateListener);
        bleClient.registerBluetoothBondListener(bondListener);
        if (bleClient.isBluetoothOpened()) {
            scannedAddresses.clear();
            startScanning();
        }
    }

    /**
     * 系统定位总开关是否打开；仅用于日志提示，不阻断用户流程。
     */
    private boolean isLocationEnabled() {
        try {
            android.location.LocationManager lm =
                    (android.location.LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) return true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return lm.isLocationEnabled();
            }
            return lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                    || lm.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            return true;
        }
    }

    // 初始化
    private void init() {
        //正在配对的弹框
        waitDialog = new BluetoothPairingDialog(this);

        // 初始化 WatchBle 客户端
        initBleClient();

        stepOneDrawable = getResources().getDrawable(R.mipmap.pairing_first_step_bg);
        stepTwoDrawable = getResources().getDrawable(R.mipmap.pairing_second_step_bg);
        stepOneImage.setImageDrawable(stepOneDrawable);
        stepTwoImage.setImageDrawable(stepTwoDrawable);

        stepLeftText.setText("第一步：");
        stepRightText.setText("请打开手表蓝牙开关，\n在手表设备上点击配对按钮");

        // 启动顶部步骤动画
        startStepAnimation();
    }

    // 初始化控件
    private void initView() {
        progressDialog = new TopMessageDialog(this);
        permissionDialog = new TwoChoiceDialog(this, this);

        macAddress = getIntent().getStringExtra("watchMACaddress");
        if (!TextUtils.isEmpty(macAddress)) {
            macAddress = macAddress.toUpperCase(Locale.ROOT);
        }

        bluetoothName = getIntent().getStringExtra("watch_Bluetooth_Name");
        AppLog2.log("配对页面MAC地址：" + macAddress + " 蓝牙名称：" + bluetoothName);

        // 清理配对相关标识，确保干净状态
        resetPairingFlags();

        toolbar = findViewById(R.id.toolbar_pair);

        // 布局控件
        failedLayout = findViewById(R.id.ll_pairing_failed);
        pairingLayout = findViewById(R.id.ll_pairing);
        progressLayout = findViewById(R.id.ll_pairing_progress);

        if (!showPairingLayout) {
            failedLayout.setVisibility(View.VISIBLE);
            pairingLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
        } else {
            failedLayout.setVisibility(View.GONE);    // 失败布局
            pairingLayout.setVisibility(View.VISIBLE); // 配对布局
            progressLayout.setVisibility(View.GONE);   // 正在配对布局
        }

        // 配对说明区域
        stepOneImage = findViewById(R.id.iv_pairing_tips_one);
        stepTwoImage = findViewById(R.id.iv_pairing_tips_two);
        DisplayUtils.setImageViewSize(stepOneImage, 166, 293);
        DisplayUtils.setImageViewSize(stepTwoImage, 207, 293);
        // 正在配对图片同样处理
        ImageView progressImage = findViewById(R.id.iv_pairing_progress);
        DisplayUtils.setImageViewSize(progressImage, 166, 293);

        stepLeftText = findViewById(R.id.tv_pairing_step_left);
        stepRightText = findViewById(R.id.tv_pairing_step_right);

        // 失败页控件
        failedBackImage = findViewById(R.id.iv_pairing_failed_back);
        failedBackImage.setOnClickListener(this);

        questionText = findViewById(R.id.tv_asked_question);
        // The span covers characters 21 to 24 of the text from the layout (end exclusive), so that
        // text must be at least 25 characters long or setSpan throws. Tapping the span opens the
        // help page in the in-app web view.
        String questionHintText = String.valueOf(questionText.getText());
        SpannableStringBuilder builder = new SpannableStringBuilder(questionHintText);
        ClickableSpan clickPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppLog2.log("点击了 用户协议");
                Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                intent.putExtra("url", "https://help.example/answer-questions/qr-question");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#2390F3"));
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickPrivacySpan, 21, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        questionText.setText(builder);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; the transparent highlight
        // hides the press background.
        questionText.setMovementMethod(LinkMovementMethod.getInstance());
        questionText.setHighlightColor(Color.parseColor("#00ffffff"));

        reconnectButton = findViewById(R.id.btn_reconnect);
        reconnectButton.setOnClickListener(this);
        failedQuestionText = findViewById(R.id.tv_pairing_failed_question);
        failedQuestionText.setOnClickListener(this);
    }

    /**
     * 现在是否BOND完毕（用于区分“已配对-直接成功”与“需要等待广播”）
     */
    @SuppressLint("MissingPermission")
    private boolean isTargetDeviceBonded() {
        if (TextUtils.isEmpty(macAddress)) return false;
        if (!BluetoothUtils.hasConnectPermission(this)) {
            AppLog2.log("###### isTargetDeviceBonded：无 BLUETOOTH_CONNECT");
            return false;
        }
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled()) return false;
            String target = macAddress.toUpperCase(Locale.ROOT);
            BluetoothDevice device = adapter.getRemoteDevice(target);
            if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) return true;
            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
            if (bondedDevices != null) {
                for (BluetoothDevice bonded : bondedDevices) {
                    if (bonded != null && target.equalsIgnoreCase(bonded.getAddress())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (SecurityException e) {
            AppLog2.log("###### isTargetDeviceBonded SecurityException：" + e.getMessage());
            return false;
        } catch (Exception e) {
            AppLog2.log("###### isTargetDeviceBonded 异常：" + e.getMessage());
            return false;
        }
    }

    /**
     * 配对失败界面展示
     */
    private void showPairingFailed() {
        if (pairingFinished) return;
        pairingFinished = true;
        removePollingCallbacks();
        if (pairingRunnable != null) handler.removeCallbacks(pairingRunnable);

        SharedPrefsHelper.saveSystemBoolean("Pairinginprogress", false);
        failedLayout.setVisibility(View.VISIBLE);
        pairingLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * The first caller wins. pairingSent is also set so that late scan hits cannot start another
     * bond. When a different, previously stored watch is also connected, the old address is saved
     * as historical and an in-app broadcast asks for it to be disconnected. After that, the new
     * address, connection state and name are stored, and the success screen replaces this one.
     */
    private void onPairingSucceeded(String source) {
        if (pairingFinished || isFinishing()) return;
        pairingFinished = true;
        pairingSent = true;
        removePollingCallbacks();
        if (pairingRunnable != null) handler.removeCallbacks(pairingRunnable);

        SharedPrefsHelper.saveSystemBoolean("Pairinginprogress", false);

        String targetMac = macAddress;
        if (!TextUtils.isEmpty(targetMac)) {
            targetMac = targetMac.toUpperCase(Locale.ROOT);
        }

        boolean isConnected = BluetoothUtils.isDeviceConnected(targetMac, this);
        String oldMac = SharedPrefsHelper.getSystemString("Bluetooth_address");
        AppLog2.log("######已配对成功 source=" + source + " 是否连接：" + isConnected + " 已存储的连接蓝牙地址：" + oldMac);

        if (!TextUtils.isEmpty(oldMac) && !targetMac.equalsIgnoreCase(oldMac)) {
            boolean oldConnected = BluetoothUtils.isDeviceConnected(oldMac, this);
            if (isConnected && oldConnected) {
                AppLog2.log("###### 切换设备：旧地址 " + oldMac + " -> 新地址 " + targetMac);
                SharedPrefsHelper.saveSystemString("Historical_Bluetooth_address", oldMac);
                Intent cutBroadIntent = new Intent("DisconnecthistoricalBluetooth");
                // setPackage limits delivery to this app's own receivers.
                cutBroadIntent.setPackage(getPackageName());
                sendBroadcast(cutBroadIntent);
            }
        }

        // 保存规范化后的 MAC
        macAddress = targetMac;
        macAddress = BluetoothUtils.normalizeMac(macAddress);
        SharedPrefsHelper.saveSystemString("Bluetooth_address", macAddress);

        // The connection-status flag and the "bluetoothConnected" broadcast are sent only when the
        // new watch already reports a connection.
        if (isConnected) {
            SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", true);
            Intent intent = new Intent("bluetoothConnected");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }

        if (!TextUtils.isEmpty(bluetoothName)) {
            SharedPrefsHelper.saveSystemString("watch_ble_bt_name", bluetoothName.trim());
        }

        Intent intent = new Intent(this, PairingSuccessActivity.class);
        intent.putExtra("watchMACaddress", macAddress);
        intent.putExtra("watch_Bluetooth_Name", bluetoothName);
        startActivity(intent);
        finish();
    }

    /**
     * The two Bluetooth permissions exist only from Android 12 (S) on, so older versions are asked
     * for location alone. Either location grant satisfies hasLocationPermission.
     */
    private void requestBlePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            }, REQUEST_PERMISSIONS_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, REQUEST_PERMISSIONS_CODE);
        }
    }

    /**
     * Only switches layouts and leaves all flags alone, so it can be called repeatedly.
     */
    private void showPairingProgress() {
        failedLayout.setVisibility(View.GONE);
        pairingLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    // 动画
    private void startStepAnimation() {
        stepOneAnimator = ValueAnimator.ofInt(255, 0);
        stepOneAnimator.setDuration(1500);
        stepOneAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                stepOneImage.setImageAlpha(value);
            }
        });
        stepOneAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                stepOneVisible = !stepOneVisible;
                if (stepOneVisible) {
                    stepOneImage.setVisibility(View.VISIBLE);
                    stepTwoImage.setVisibility(View.GONE);
                } else {
                    stepOneImage.setVisibility(View.GONE);
                    stepTwoImage.setVisibility(View.VISIBLE);
                }
                stepLeftText.setText(stepOneVisible ? "第一步：" : "第二步：");
                stepRightText.setText(stepOneVisible ? "请打开手表蓝牙开关，\n在手表设备上点击配对按钮" : "手机弹出蓝牙配对请求后,\n请点击【配对按钮】");

                stepTwoAnimator = ValueAnimator.ofInt(0, 255);
                stepTwoAnimator.setDuration(1500);
                stepTwoAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        if (stepOneVisible) {
                            stepOneImage.setImageAlpha(value);
                        } else {
                            stepTwoImage.setImageAlpha(value);
                        }
                    }
                });
                stepTwoAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Each cycle builds new animators through this call, so the fields always
                        // refer to the latest pair.
                        startStepAnimation();
                    }
                });
                stepTwoAnimator.start();
            }
        });
        stepOneAnimator.start();
    }

    /**
     * 启动低频轮询：BluetoothDevice.getBondState() → BOND_BONDED
     */
    private void startResultPolling() {
        removePollingCallbacks();
        AppLog2.log("###### 启动配对结果轮询 interval=" + POLL_INTERVAL_MS + "ms timeout=" + BOND_TIMEOUT_MS + "ms");
        handler.postDelayed(bondPollRunnable, POLL_INTERVAL_MS);
        handler.postDelayed(bondTimeoutRunnable, BOND_TIMEOUT_MS);
    }

    /**
     * 统一配对入口：
     * 1. 已 BONDED 直接成功
     * 2. 否则延迟 400ms 发起 createBond，并启动轮询兜底
     */
    @SuppressLint("MissingPermission")
    private void startPairing(String macAddr, String source) {
        if (pairingFinished) {
            AppLog2.log("###### 配对已结束，忽略 startPairing source=" + source);
            return;
        }
        if (pairingSent) {
            AppLog2.log("###### 已发起过配对请求，忽略重复触发 source=" + source);
            return;
        }

        String target = TextUtils.isEmpty(macAddr) ? macAddress : macAddr.toUpperCase(Locale.ROOT);
        if (TextUtils.isEmpty(target)) {
            showToast("设备地址无效");
            return;
        }
        macAddress = target;
        AppLog2.log("配对来源：" + source + "**配对地址：" + macAddress);

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            showToast("此设备不支持蓝牙");
            return;
        }
        if (!adapter.isEnabled()) {
            showToast("请打开蓝牙");
            return;
        }

        BluetoothDevice btDevice = adapter.getRemoteDevice(target);
        if (btDevice == null) {
            showToast("找不到设备");
            return;
        }

        // 已配对直接走成功路径
        if (isTargetDeviceBonded()) {
            AppLog2.log("###### 目标设备已处于已配对状态，直接成功 source=" + source);
            showPairingProgress();
            onPairingSucceeded("already_bonded");
            return;
        }

        // Set before the scans are stopped, so that any result still being delivered is ignored.
        pairingSent = true;
        // Once the request is out, the scan result and the 60 s scan timeout no longer matter; the
        // 45 s bond timeout takes over.
        handler.removeCallbacks(knownMacRunnable);
        handler.removeCallbacks(scanTimeoutRunnable);
        stopLeScan();
        try {
            if (bleClient != null) bleClient.stopSearch();
        } catch (Exception e) {
            AppLog2.log("###### stopSearch 异常：" + e.getMessage());
        }

        showPairingProgress();
        if (pairingRunnable != null) handler.removeCallbacks(pairingRunnable);
        final BluetoothDevice remoteDevice = btDevice;
        pairingRunnable = new Runnable() {
            @Override
            public void run() {
                if (pairingFinished || isFinishing()) return;
                try {
                    AppLog2.log("--------*************已发送配对请求：");
                    String bondMode = "none";
                    // Starts as true, so a non-Boolean result from the LE call does not trigger
                    // the fallback. A false result, or an exception such as NoSuchMethodException,
                    // leaves it false, and the no-argument createBond is then called.
                    boolean bondOk = true;
                    // 优先 TRANSPORT_LE（2）；不可用或返回 false 时再回退无参 createBond
                    try {
                        java.lang.reflect.Method byType =
                                BluetoothDevice.class.getMethod("createBond", int.class);
                        Object created = byType.invoke(remoteDevice, 2);
                        if (created instanceof Boolean) {
                            bondOk = (Boolean) created;
                        }
                        bondMode = "LE=" + created;
                        AppLog2.log("###### createBond(TRANSPORT_LE) result=" + created);
                    } catch (Exception e) {
                        bondOk = false;
                        AppLog2.log("###### createBond(TRANSPORT_LE) 不可用，回退无参：" + e.getMessage());
                    }

                    if (!bondOk) {
                        java.lang.reflect.Method defaultMethod =
                                BluetoothDevice.class.getMethod("createBond");
                        Object created = defaultMethod.invoke(remoteDevice);
                        if (created instanceof Boolean) {
                            bondOk = (Boolean) created;
                        }
                        bondMode = "default=" + created;
                    }

                    AppLog2.log("###### createBond mode=" + bondMode);
                    // Polling starts whatever createBond returned; a request that never bonds is
                    // failed by the 45 s timeout.
                    startResultPolling();

                } catch (Exception e) {
                    e.printStackTrace();
                    pairingSent = false;
                    showToast("发送配对请求失败");
                    showPairingFailed();
                }
            }
        };
        // Waits 400 ms after stopping the scans before bonding.
        handler.postDelayed(pairingRunnable, 400);
    }

    /**
     * 回退方案：使用 WatchBleClient.search() 扫描目标设备
     */
    private void startWatchBleSearch() {
        if (bleClient == null) {
            AppLog2.log("###### WatchBleClient 为空，无法扫描");
            showPairingFailed();
            return;
        }
        bleClient.search(SCAN_TIMEOUT_MS, new BleScanCallback() {
            @Override
            public void onDeviceFound(@NonNull BleScanResult result) {
                onDeviceScanned(result.getAddress(), result.getName());
            }

            @Override
            public void onSearchCanceled() {
                AppLog2.log("------搜索取消(WatchBle) pairingSent=" + pairingSent);
            }

            @Override
            public void onSearchStarted() {
                AppLog2.log("------开始搜索蓝牙设备(WatchBle)" + DateFormatUtil.formatNow(DateFormatUtil.threadFormat.get()));
            }

            @Override
            public void onSearchStopped() {
                AppLog2.log("------停止搜索(WatchBle):" + DateFormatUtil.formatNow(DateFormatUtil.threadFormat.get()) + " pairingSent=" + pairingSent);
                if (!pairingSent) {
                    showPairingFailed();
                }
            }
        });
        handler.postDelayed(knownMacRunnable, KNOWN_MAC_DELAY_MS);
    }

    /**
     * Listeners are removed before cancel, because cancel also fires onAnimationEnd, which would
     * otherwise start the next cycle.
     */
    private void cancelAnimators() {
        if (stepOneAnimator != null && stepOneAnimator.isRunning()) {
            stepOneAnimator.removeAllListeners();
            stepOneAnimator.cancel();
        }
        if (stepTwoAnimator != null && stepTwoAnimator.isRunning()) {
            stepTwoAnimator.removeAllListeners();
            stepTwoAnimator.cancel();
        }
    }

    private void removePollingCallbacks() {
        handler.removeCallbacks(bondPollRunnable);
        handler.removeCallbacks(bondTimeoutRunnable);
    }

    @SuppressLint("MissingPermission")
    private void stopLeScan() {
        handler.removeCallbacks(scanTimeoutRunnable);
        if (leScanning && leScanner != null && leScanCallback != null) {
            try {
                leScanner.stopScan(leScanCallback);
                AppLog2.log("###### 已停止原生 BLE 扫描");
            } catch (Exception e) {
                AppLog2.log("###### stopScan 异常：" + e.getMessage());
            }
        }
        leScanning = false;
    }

    @SuppressLint("MissingPermission")
    private void startScanning() {
        if (!hasBluetoothPermission()) {
            requestBlePermissions();
            return;
        }

        if (!isLocationEnabled()) {
            AppLog2.log("###### 系统定位开关未打开，扫描可能无结果，将依赖已知 MAC 直接配对兜底");
        }

        pairingSent = false;
        scannedAddresses.clear();
        handler.removeCallbacks(scanTimeoutRunnable);
        handler.removeCallbacks(knownMacRunnable);
        stopLeScan();

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            showToast("请打开蓝牙");
            return;
        }

        leScanner = adapter.getBluetoothLeScanner();
        if (leScanner == null) {
            AppLog2.log("###### BluetoothLeScanner 为空，回退 WatchBleClient.search");
            startWatchBleSearch();
            return;
        }

        leScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (result != null && result.getDevice() != null) {
                    onDeviceScanned(result.getDevice().getAddress(), result.getDevice().getName());
                }
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                if (results == null) return;
                for (ScanResult result : results) {
                    if (result != null && result.getDevice() != null) {
                        onDeviceScanned(result.getDevice().getAddress(), result.getDevice().getName());
                    }
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                AppLog2.log("###### 原生 BLE 扫描失败 errorCode=" + errorCode);
                // Falls back only while no bond request has been sent; after that, the poll owns
                // the outcome.
                if (!pairingSent) {
                    stopLeScan();
                    startWatchBleSearch();
                }
            }
        };

        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();

        try {
            AppLog2.log("------开始原生 BLE 搜索 " + DateFormatUtil.formatNow(DateFormatUtil.threadFormat.get()) + " target=" + macAddress);
            leScanner.startScan(null, settings, leScanCallback);
            leScanning = true;
        } catch (SecurityException e) {
            AppLog2.log("###### startScan SecurityException：" + e.getMessage());
            showToast("缺少蓝牙扫描权限");
            return;
        } catch (Exception e) {
            AppLog2.log("###### startScan 异常：" + e.getMessage());
            startWatchBleSearch();
            return;
        }

        // Both timers are armed only after the scan really started: the known-MAC bond after 1.5 s
        // and the failure timeout after 60 s.
        handler.postDelayed(knownMacRunnable, KNOWN_MAC_DELAY_MS);
        handler.postDelayed(scanTimeoutRunnable, SCAN_TIMEOUT_MS);
    }

    @Override
    public void handleDialogResult(DialogType type, String title, Object result) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(DisplayUtils.normalizeFontScale(newBase));
    }

    @Override
    public void onItemSelected(int state, String selectedItem, int position) {
        if (state == 1) {
            AppLog2.log("-------------------用户选择了取消");
        } else if (state == 2) {
            // 检查选项是否为 "去授权"
            if ("去授权".equals(selectedItem)) {
                //跳转应用权限设置页面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_pairing_failed_back) {
            onBackPressed();
        } else if (view.getId() == R.id.btn_reconnect) {
            // 重新连接（重新配对）按钮
            removePollingCallbacks();
            if (pairingRunnable != null) handler.removeCallbacks(pairingRunnable);
            pairingFinished = false;
            pairingSent = false;
            SharedPrefsHelper.saveSystemBoolean("Pairinginprogress", false);
            failedLayout.setVisibility(View.GONE);
            pairingLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
            scannedAddresses.clear();
            // 重新开始扫描配对
            startScanning();
        } else if (view.getId() == R.id.tv_pairing_failed_question) {
            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
            intent.putExtra("url", "https://help.example/answer-questions/qr-question");
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pairing);
        initTitleBar();
        initView();
        init();

        immersionBar.titleBar(toolbar).init();

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放动画资源
        cancelAnimators();
        removePollingCallbacks();
        handler.removeCallbacks(scanTimeoutRunnable);
        handler.removeCallbacks(knownMacRunnable);
        if (pairingRunnable != null) handler.removeCallbacks(pairingRunnable);
        stopLeScan();
        if (bleClient != null && clientRegistered) {
            bleClient.stopSearch();
            bleClient.unregisterBluetoothStateListener(bluetoothStateListener);
            bleClient.unregisterBluetoothBondListener(bondListener);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppLog2.log("#########   用户点击了返回");
            stopLeScan();
            if (bleClient != null && clientRegistered) {
                bleClient.stopSearch();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS_CODE) {
            return;
        }
        if (hasBluetoothPermission()) {
            initBleClient();
        } else {
            showToast("需要附近设备权限才能搜索蓝牙设备");
            finish();
        }
    }

}
