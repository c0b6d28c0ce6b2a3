/*
 * Shows whether one watch is connected and paired, and lets the user reconnect to it or unpair it.
 * The watch's address, name and starting connection flag come from the launching Intent. onCreate
 * builds the views, reads those extras, registers three listeners on a WatchBleClient and a
 * receiver for two app broadcasts; these events switch the page between showConnected and
 * showDisconnected. Each onResume re-reads the bonded devices to decide whether the cancel-pairing
 * button shows, and records whether Bluetooth is on. A reconnect tap checks Bluetooth, then
 * permissions (with a stored once-prompted flag), then hands the address to WatchBleSession.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.watchble.WatchBleBootstrap;
import com.solrato.safe.watchble.WatchBleClient;
import com.solrato.safe.watchble.WatchBleSession;
import com.solrato.safe.watchble.api.BleBluetoothStateListener;
import com.solrato.safe.watchble.api.BleBondListener;
import com.solrato.safe.watchble.api.BleConnectionStatusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import address.view.BluetoothUnpairCallback;
import address.view.EmptyCallback;
import address.view.ItemSelectCallback;

import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.NotificationAccessUtils;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.BluetoothPairingDialog;
import solrato.view.dialog.BluetoothUnpairDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.SimpleActionDialog;
import solrato.view.dialog.TwoChoiceDialog;

/**
 * 蓝牙状态详情页
 */
public class BluetoothDetailsActivity extends BaseActivity implements View.OnClickListener, BluetoothUnpairCallback, EmptyCallback , ItemSelectCallback {
    //蓝牙服务uuid
    private String serviceUuid = "0000aa15-0000-1000-8000-00805f9b34fb";
    //蓝牙特征码uuid
    private String characteristicUuid = "0000aa16-0000-1000-8000-00805f9b34fb";
    private TextView statusText;
    private TextView watchNameText;
    private TextView bluetoothNameText;
    private TextView preventDisconnectionText;
    private LinearLayout preventDisconnectionLayout;
    private Button cancelPairingButton;
    private BluetoothUnpairDialog unpairDialog;
    private BluetoothPairingDialog bluetoothDialog;

    private String watchBluetoothName;
    private String watchMacAddress;

    private BluetoothAdapter bluetoothAdapter;
    private WatchBleClient bleClient;
    private List<String> pairedAddresses = new ArrayList<>();
    private boolean bonded;
    private RelativeLayout reconnectLayout;
    private ImageView reconnectImage;
    private TextView reconnectText;
    private boolean connectionStatus;
    private BluetoothStateReceiver2 bluetoothReceiver;
    private TopMessageDialog permissionDialog;
    private TwoChoiceDialog permissionGuideDialog;
    private boolean bluetoothOpened;
    private SimpleActionDialog bluetoothEnableDialog;
    /** 发起取消配对后，等待系统回调确认已脱离绑定再关页 */
    private boolean cancellingPairing;

    /**
     * When Bluetooth turns on while the row shows the reconnect label (the state showDisconnected
     * leaves), the reconnect flow restarts on its own. Turning off only logs. bluetoothOpened is
     * not changed here; it is refreshed only by initBluetoothState on each onResume.
     */
    private final BleBluetoothStateListener bluetoothStateListener = new BleBluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean bluetoothState) {
            if (bluetoothState) {
                AppLog2.debug("----------------------蓝牙已开启");
                if (reconnectText.getText().equals("重新连接")) {
                    startReconnecting();
                }
            } else {
                AppLog2.debug("--------------------------蓝牙已关闭：");
            }
        }
    };

    /**
     * Only BOND_NONE leads to any action, and only while cancellingPairing is set, which
     * unpairDevice does before calling removeBond. The flag is cleared before finish so a repeated
     * BOND_NONE callback does not call finish again. The other states only log.
     */
    private final BleBondListener bondListener = new BleBondListener() {
        @Override
        public void onBondStateChanged(String macAddress, int bondState) {
            AppLog2.debug("状态码" + bondState + "，配对设备：" + macAddress);
            if (bondState == BluetoothDevice.BOND_NONE) {
                AppLog2.debug("--------------没有配对");
                if (cancellingPairing) {
                    cancellingPairing = false;
                    AppLog2.debug("######----取消配对成功，关闭页面");
                    finish();
                }
            } else if (bondState == BluetoothDevice.BOND_BONDING) {
                AppLog2.debug("正在配对--------------结合配对");
            } else if (bondState == BluetoothDevice.BOND_BONDED) {
                AppLog2.debug("已配对，--------------粘结配对");
            }
        }
    };

    /**
     * A state of 16 switches the page to connected and a state of 32 only logs, so the
     * disconnected display comes from the broadcast receiver instead. The listener is keyed on
     * watchMacAddress, so init must have read the extras before registerListeners runs.
     */
    private final BleConnectionStatusListener connectStatusListener = new BleConnectionStatusListener() {
        @Override
        public void onConnectStatusChanged(String macAddress, int connectState) {
            if (connectState == 16) {
                AppLog2.debug("蓝牙连接状态监听：设备已连接-----：" + macAddress + " -------" + connectState);
                showConnected("监听到，蓝牙连接成功");
            } else if (connectState == 32) {
                AppLog2.debug("----监听蓝牙连接------设备未连接成功");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_detail);
        // Order matters: initView must run before init, which writes the name labels and calls
        // showConnected or showDisconnected on those views. init must run before
        // registerListeners, which keys the connect listener on the address init reads.
        // initTitleBar comes before initView, which uses the base class's leftIcon and
        // centerTitleText.
        initTitleBar();
        initView();
        init();
        registerListeners();
        registerDisconnectReceiver();

        // 状态栏与导航栏样式
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * The dialogs get this activity, which implements EmptyCallback and ItemSelectCallback. If an
     * extra is missing, connectionStatus defaults to false, so the page opens disconnected, and
     * the address and name stay null. reconnectBle rejects a null address, and initBluetoothState
     * then reports the watch as unbonded.
     */
    private void init() {
        bluetoothEnableDialog = new SimpleActionDialog(this,this);
        permissionDialog = new TopMessageDialog(this);
        permissionGuideDialog = new TwoChoiceDialog(this, this);
        connectionStatus = getIntent().getBooleanExtra("connectionStatus", false);
        watchMacAddress = getIntent().getStringExtra("watchMACaddress");
        watchBluetoothName = getIntent().getStringExtra("watch_Bluetooth_Name");
        watchNameText.setText(watchBluetoothName);
        // getBluetoothName returns an empty string when there is no adapter or no connect
        // permission, so this label can be blank.
        bluetoothNameText.setText(getBluetoothName());
        if (connectionStatus) {
            showConnected("页面初始化，蓝牙已连接");
        } else {
            showDisconnected("页面初始化，蓝牙未连接");
        }
    }


    private void initView() {
        bluetoothDialog = new BluetoothPairingDialog(this);
        unpairDialog = new BluetoothUnpairDialog(this, this);

        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("蓝牙状态详情");
        statusText = findViewById(R.id.tv_bluetooth_status);
        watchNameText = findViewById(R.id.tv_watch_bluetooth_name);
        bluetoothNameText = findViewById(R.id.tv__bluetooth_name);
        preventDisconnectionText = findViewById(R.id.tv_prevent_disconnection);
        preventDisconnectionLayout = findViewById(R.id.ll_prevent_disconnection);
        preventDisconnectionLayout.setOnClickListener(this);
        cancelPairingButton = findViewById(R.id.btn_cancel_pairing);
        cancelPairingButton.setOnClickListener(this);
        reconnectLayout = findViewById(R.id.ll_reconnect);
        reconnectLayout.setOnClickListener(this);
        reconnectImage = findViewById(R.id.iv_reconnect_);
        reconnectText = findViewById(R.id.tv_reconnect);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
        } else if (viewId == R.id.btn_cancel_pairing) {
            //取消配对
            unpairDialog.showUnpairTip(watchBluetoothName);
        } else if (viewId == R.id.ll_reconnect) {
            // Ignores taps while an attempt is running, so attempts do not stack.
            // startReconnecting sets this label, and showDisconnected restores the reconnect text.
            if(reconnectText.getText().toString().equals("正在连接")){
                return;
            }
            // bluetoothOpened is the snapshot taken at the last onResume. If it was off then, the
            // enable dialog opens instead, and its confirmation arrives in onAction.
            if(!bluetoothOpened){
                bluetoothEnableDialog.open();
                return;
            }
            if (reconnectText.getText().equals("重新连接")) {
                startReconnecting();
            }
        }
    }

    /**
     * On Android 12 (API 31) and later, BLUETOOTH_CONNECT is requested first, and Bluetooth is
     * opened only if every requested permission is granted. Denial or a partial grant only shows a
     * toast. Older versions open Bluetooth directly.
     */
    @Override
    public void onAction() {
        // Android 12+ 打开蓝牙前需先申请 BLUETOOTH_CONNECT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !BluetoothUtils.hasConnectPermission(this)) {
            AppLog2.debug("openBlueTooth：未授予 BLUETOOTH_CONNECT，先申请权限");
            XXPermissions.with(this).permission(Manifest.permission.BLUETOOTH_CONNECT)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissionList, boolean doNotAskAgain) {
                            showToast("需要蓝牙权限才能打开蓝牙");
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissionList, boolean allGranted) {
                            if (allGranted) {
                                openBluetoothNow();
                            } else {
                                showToast("需要蓝牙权限才能打开蓝牙");
                            }
                        }
                    });
            return;
        }
        openBluetoothNow();
    }

    /**
     * Does not call removeBond. It sets the "Cancel_pairing" preference, notifies
     * WatchBleBootstrap with a source tag and opens the system Bluetooth settings for the user to
     * unpair there. The page then finishes at once, so the finish path in bondListener is not used
     * on this route.
     */
    @Override
    public void onUnpairConfirmed() {
        //跳转到系统蓝牙设置页面，取消配对
        AppLog2.debug("******------取消配对：" + Build.VERSION.SDK_INT);
        SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", true);
        WatchBleBootstrap.onUnbindOrCancelPairing(this, "cancel_pairing_bt_details");
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        finish();
    }

    /**
     * Returns the phone adapter's own name, or an empty string in three cases: no adapter (the
     * only case that shows a toast), missing connect permission, or a SecurityException. A null
     * name is also turned into an empty string so the TextView never gets null.
     */
    @SuppressLint("MissingPermission")
    public String getBluetoothName() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(getApplicationContext(), "设备不支持蓝牙功能", Toast.LENGTH_SHORT).show();
            return "";
        }
        if (!hasConnectPermission()) {
            AppLog2.debug("getBluetoothName：未授予 BLUETOOTH_CONNECT，跳过 getName");
            return "";
        }
        try {
            String name = bluetoothAdapter.getName();
            return name != null ? name : "";
        } catch (SecurityException e) {
            AppLog2.debug("getBluetoothName SecurityException：" + e.getMessage());
            return "";
        }
    }

    @Override
    public void onItemSelected(int position, String item, int stateNumber) {
        // stateNumber 1 is the tag checkPermissions passes to showWithButtons. Position 1 is the
        // cancel choice. Position 2 opens this app's settings page only when the item text equals
        // the guide's confirm button label. Both paths restore the reconnect row so the user can
        // tap again.
        if (stateNumber == 1) {
            if (position == 1) {
                AppLog2.debug("用户取消蓝牙重连权限引导");
                showDisconnected("用户取消授权");
                return;
            }
            if (position == 2) {
                if ("去授权".equals(item)) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    showDisconnected("去系统设置授权");
                }
            }
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String source, Object payload) {

    }

    /**
     * Hides the whole reconnect row, including the spinner and label. showDisconnected resets them
     * before the row is shown again.
     */
    private void showConnected(String source) {
        AppLog2.debug("已连接来源：" + source);
        statusText.setText("已连接");
        statusText.setTextColor(android.graphics.Color.parseColor("#3EC028"));
        reconnectLayout.setVisibility(View.GONE);
    }

    /**
     * 打开蓝牙，缺少 BLUETOOTH_CONNECT 时提示用户
     */
    private void openBluetoothNow() {
        try {
            // bleClient is null after onDestroy, so this does nothing then. A SecurityException
            // from a missing connect permission becomes a toast.
            if (bleClient != null) {
                bleClient.openBluetooth();
            }
        } catch (SecurityException e) {
            AppLog2.debug("打开蓝牙失败（缺 BLUETOOTH_CONNECT）：" + e.getMessage());
            showToast("需要蓝牙权限才能打开蓝牙");
        }
    }

    private boolean hasConnectPermission() {
        return BluetoothUtils.hasConnectPermission(this);
    }

    private void registerListeners() {
        // bleClient is created here, so before this point it is null, and initBluetoothState and
        // openBluetoothNow treat it as absent.
        bleClient = new WatchBleClient(this);
        bleClient.registerBluetoothStateListener(bluetoothStateListener);
        bleClient.registerBluetoothBondListener(bondListener);
        bleClient.registerConnectStatusListener(watchMacAddress, connectStatusListener);
    }

    /**
     * Both actions are plain app-defined strings. This receiver is the page's only source of the
     * disconnected display after creation.
     */
    private void registerDisconnectReceiver() {
        bluetoothReceiver = new BluetoothStateReceiver2();
        IntentFilter filter = new IntentFilter();
        filter.addAction("bluetoothConnected");
        filter.addAction("Bluetooth_disconnected");
        ReceiverUtil.register(this, bluetoothReceiver, filter);
    }

    @SuppressLint("MissingPermission")
    private void initBluetoothState() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        pairedAddresses.clear();
        bonded = false;
        if (bluetoothAdapter == null) {
            AppLog2.debug("initializeBluetooth：BluetoothAdapter 为空");
            cancelPairingButton.setVisibility(View.GONE);
            return;
        }
        // Android 12+ 无 BLUETOOTH_CONNECT 时访问 getBondedDevices 会抛 SecurityException
        if (!hasConnectPermission()) {
            AppLog2.debug("initializeBluetooth：未授予 BLUETOOTH_CONNECT，跳过 getBondedDevices");
        } else {
            try {
                Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                if (pairedDevices != null && pairedDevices.size() > 0) {
                    for (BluetoothDevice device : pairedDevices) {
                        String name = device.getName();
                        String address = device.getAddress();
                        // Only bonded devices with a non-empty name are counted, and duplicate
                        // addresses are skipped. A bonded watch whose name reads null or empty
                        // therefore does not count as paired.
                        if (name != null && !name.isEmpty() && !pairedAddresses.contains(address)) {
                            pairedAddresses.add(address);
                        }
                    }
                } else {
                    AppLog2.debug("没有已配对的蓝牙设备");
                }
            } catch (SecurityException e) {
                AppLog2.debug("initializeBluetooth：缺 BLUETOOTH_CONNECT：" + e.getMessage());
            }
        }
        // A null bleClient counts as Bluetooth off, which sends the next reconnect tap to the
        // enable dialog.
        if (bleClient != null && bleClient.isBluetoothOpened()) {
            bluetoothOpened = true;
            AppLog2.debug("检测蓝牙状态，蓝牙已打开");
        } else {
            bluetoothOpened = false;
            AppLog2.debug("检测蓝牙状态，蓝牙已关闭");
        }
        // An exact string match against the address from the Intent. For example, a bonded list
        // holding the same string as watchMacAddress gives bonded true and shows the
        // cancel-pairing button; a different letter case would not match.
        if (pairedAddresses.size() > 0 && watchMacAddress != null) {
            bonded = pairedAddresses.contains(watchMacAddress);
        } else {
            bonded = false;
        }
        AppLog2.debug("状态详情页面可见：是否配对:" + bonded);
        if (bonded) {
            cancelPairingButton.setVisibility(View.VISIBLE);
        } else {
            cancelPairingButton.setVisibility(View.GONE);
        }
    }

    private void startReconnecting() {
        // The label is set to connecting first, which is what makes onClick ignore repeated taps.
        // The failure branches below end in showDisconnected, which restores the label. After a
        // successful handoff the label stays until a connected event hides the row.
        reconnectText.setText("正在连接");
        reconnectImage.setVisibility(View.VISIBLE);
        ImageLoader.with(context).asGif().load(R.drawable.loading3).into(reconnectImage);
        checkPermissions();
    }

    /**
     * Reconnecting needs coarse and fine location, phone state and, on API 31 and later,
     * BLUETOOTH_CONNECT. If any is missing, the "notification_switch" preference is read as a
     * once-prompted flag. Example: on the first tap with location missing, the flag is false, so
     * it is set and the in-app request runs. On the next tap, if location is still missing, the
     * guide dialog pointing to app settings appears instead.
     */
    private void checkPermissions() {
        int androidVersion = android.os.Build.VERSION.SDK_INT;
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permission5 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        boolean needBluetoothConnect = androidVersion >= Build.VERSION_CODES.S && !hasConnectPermission();
        AppLog2.debug("111**" + permission);
        AppLog2.debug("211**" + permission2);
        AppLog2.debug("511**" + permission5);
        AppLog2.debug("BLUETOOTH_CONNECT 是否需申请**" + needBluetoothConnect);
        if (permission != PackageManager.PERMISSION_GRANTED
                || permission2 != PackageManager.PERMISSION_GRANTED
                || permission5 != PackageManager.PERMISSION_GRANTED
                || needBluetoothConnect) {
            boolean previouslyPopped = SharedPrefsHelper.getSystemBoolean("notification_switch", false);
            AppLog2.debug("申请权限是否弹过**" + previouslyPopped);
            if (!previouslyPopped) {
                // The flag is saved before the request starts, so even if the user leaves
                // mid-request, later taps take the settings-guide path.
                SharedPrefsHelper.saveSystemBoolean("notification_switch", true);
                permissionDialog.showMessage(getString(R.string.locate_pheone_status_title), "“康伴”想访问您的定位、手机状态与附近的设备权限，我们会在连接蓝牙时使用");
                requestPermissions();
            } else {
                AppLog2.debug("222**");
                if (permissionGuideDialog != null) {
                    permissionGuideDialog.showWithButtons(getString(R.string.locate_pheone_status_title), "“康伴”想访问您的定位、手机状态与附近的设备权限，我们会在连接蓝牙时使用。", "取消", "去授权", 1);
                } else {
                    // Falls back to the disconnected display so the row does not stay stuck on the
                    // connecting label.
                    showDisconnected("权限引导弹窗不可用");
                }
            }
        } else {
            reconnectBle();
        }
    }

    private void requestPermissions() {
        // BLUETOOTH_CONNECT is added only on API 31 and later, matching the condition
        // checkPermissions uses.
        XXPermissions permissions = XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.READ_PHONE_STATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.permission(Manifest.permission.BLUETOOTH_CONNECT);
        }
        permissions.request(new OnPermissionCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGranted(@NonNull List<String> permissionList, boolean allGranted) {
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                // allGranted alone is not relied on: each required permission is checked again
                // before reconnecting.
                if (allGranted
                        && ContextCompat.checkSelfPermission(BluetoothDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(BluetoothDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(BluetoothDetailsActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                        && hasConnectPermission()) {
                    AppLog2.debug("------获取权限成功");
                    reconnectBle();
                } else {
                    AppLog2.debug("获取部分权限成功，但重连所需权限未齐全");
                    // A partial grant marks the prompt as used, so the next tap shows the settings
                    // guide instead of another request.
                    SharedPrefsHelper.saveSystemBoolean("notification_switch", true);
                    showDisconnected("权限未完整授予");
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                AppLog2.debug("获取权限失败 doNotAskAgain=" + doNotAskAgain);
                // The flag takes the doNotAskAgain value. When that is false, the next tap asks
                // in-app again. When it is true, the next tap goes to the settings guide, because
                // the system will no longer show the request.
                SharedPrefsHelper.saveSystemBoolean("notification_switch", doNotAskAgain);
                showDisconnected("用户拒绝权限");
            }
        });
    }

    private void reconnectBle() {
        // 交由 WatchBleSession 立即发起重连
        if (!hasConnectPermission()) {
            AppLog2.debug("reconnectBle：缺少 BLUETOOTH_CONNECT，跳过连接");
            showDisconnected("缺少蓝牙连接权限");
            return;
        }
        if (TextUtils.isEmpty(watchMacAddress)) {
            AppLog2.debug("reconnectBle：地址为空");
            showDisconnected("连接参数无效");
            return;
        }
        AppLog2.debug("蓝牙详情页，交 Session 立即重连：" + watchMacAddress);
        // The normalized address is stored under both preference keys before the session is asked
        // to connect, so WatchBleSession can read the target from them. connectNow takes only a
        // source tag, not the address.
        SharedPrefsHelper.saveSystemString("last_break_Bluetooth_address", BluetoothUtils.normalizeMac(watchMacAddress));
        SharedPrefsHelper.saveSystemString("Bluetooth_address", BluetoothUtils.normalizeMac(watchMacAddress));
        WatchBleSession.get(this).connectNow("bluetooth_details");
    }

    /**
     * Hides the spinner and restores the reconnect label. This re-enables the tap handler and the
     * automatic reconnect when Bluetooth turns back on.
     */
    private void showDisconnected(String source) {
        AppLog2.debug("未连接来源：" + source);
        statusText.setText("已断开");
        statusText.setTextColor(android.graphics.Color.parseColor("#666666"));
        reconnectLayout.setVisibility(View.VISIBLE);
        reconnectImage.setVisibility(View.GONE);
        reconnectText.setText("重新连接");
    }

    /**
     * 通过反射调用 removeBond 解除与指定设备的配对
     */
    private void unpairDevice(String macAddress) {
        // Checks run in order: no adapter, Bluetooth off, no device, not bonded. Each stops with a
        // toast before any state changes.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            showToast("此设备不支持蓝牙");
            return;
        }
        if (!defaultAdapter.isEnabled()) {
            showToast("请开启蓝牙");
            return;
        }
        BluetoothDevice remoteDevice = defaultAdapter.getRemoteDevice(macAddress);
        if (remoteDevice == null) {
            showToast("找不到设备");
            return;
        }
        if (remoteDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
            showToast("设备未配对");
            Toast.makeText(this, "设备未配对", Toast.LENGTH_SHORT).show();
            return;
        }
        AppLog2.debug("--------执行取消配对");
        // The preference and cancellingPairing are set before removeBond is invoked, so the bond
        // callback that can follow already sees them. If the reflective call throws, the
        // preference is reset and system settings open so the user can unpair there.
        SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", true);
        cancellingPairing = true;
        try {
            BluetoothDevice.class.getMethod("removeBond").invoke(remoteDevice);
        } catch (Exception e) {
            SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", false);
            e.printStackTrace();
            showToast("无法取消配对设备");
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes everything registered in onCreate: the receiver and the three client listeners,
        // the connect listener with the same address key. bleClient is then nulled.
        super.onDestroy();
        unregisterReceiver(bluetoothReceiver);
        if (bleClient != null) {
            bleClient.unregisterBluetoothBondListener(bondListener);
        }
        if (bleClient != null) {
            bleClient.unregisterConnectStatusListener(watchMacAddress, connectStatusListener);
        }
        if (bleClient != null) {
            bleClient.unregisterBluetoothStateListener(bluetoothStateListener);
        }
        if (bleClient != null) {
            bleClient = null;
        }
    }

    /**
     * Runs on creation and on every return, for example from system settings after granting a
     * permission or unpairing, so the hint and the pairing state reflect any changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshNotificationStatus();
        initBluetoothState();
    }

    /**
     * The anti-disconnect hint is hidden only when notification access is enabled and the
     * "self_starting" and "mistakenly_cleared" preferences are both true. Both default to false,
     * so on a fresh install the hint shows.
     */
    private void refreshNotificationStatus() {
        boolean switch1 = NotificationAccessUtils.isEnabled(this);
        AppLog2.debug("通知权限是否打开：" + switch1);
        boolean switch0 = SharedPrefsHelper.getSystemBoolean("self_starting", false);
        AppLog2.debug("自启动是否打开：" + switch0);
        boolean switch2 = SharedPrefsHelper.getSystemBoolean("mistakenly_cleared", false);
        AppLog2.debug("误清除中来回打开：" + switch2);
        if (switch1 && switch0 && switch2) {
            preventDisconnectionText.setVisibility(View.GONE);
        } else {
            preventDisconnectionText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The filter registered in registerDisconnectReceiver admits only these two actions. Each one
     * only switches the display; neither starts or stops a connection.
     */
    private class BluetoothStateReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "bluetoothConnected":
                    showConnected("蓝牙详情页面，收到广播");
                    break;
                case "Bluetooth_disconnected":
                    showDisconnected("监听到蓝牙已断开");
                    break;
            }
        }
    }
}
