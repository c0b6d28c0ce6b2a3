/*
 * Shows a screen that, once location permissions (plus Bluetooth scan and connect permissions on
 * Android 12 and later) are granted, switches the Bluetooth adapter on, runs a Bluetooth LE scan
 * and, on request, a classic discovery, and opens a GATT connection to a device the user taps.
 * Control starts in onCreate, which calls init. If a permission is missing, init only sets
 * needPermission, and onResume then asks for it. The permission result either calls init again or
 * shows a dialog whose answer opens the app settings or asks again. The scan callback, the
 * broadcast receiver, the list adapter and the tap handler all share deviceList. onDestroy stops
 * the scan, unregisters the receiver and closes the GATT connection.
 */
package com.solrato.safe.blue_tooth.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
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

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import address.view.DialogBoolCallback;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.blue_tooth.adapter.BluetoothDeviceAdapter;
import listener.DeviceClickListener;
import app.log.AppLog2;
import solrato.utilpackage.ReceiverUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.PermissionConfirmDialog;
import solrato.view.dialog.DialogType;

/**
 * 蓝牙
 */
public class BlueToothBLEActivity extends BaseActivity implements View.OnClickListener, DialogBoolCallback, DeviceClickListener {

    private Button openButton, discoveryButton, sendMsgButton;
    private RecyclerView deviceRecycler;
    private CustomLinearLayoutManager layoutManager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    /**
     * Backing list handed to deviceAdapter, filled by both the LE scan callback and the discovery
     * receiver. contains() relies on BluetoothDevice equality, which compares hardware addresses,
     * so a device seen twice is listed once.
     */
    private List<BluetoothDevice> deviceList = new ArrayList<>();
    private BluetoothDeviceAdapter deviceAdapter;
    /**
     * The single GATT connection held at a time; it is closed before a new connect and in
     * onDestroy.
     */
    private BluetoothGatt bluetoothGatt;
    private BluetoothDevice selectedDevice;

    protected static UUID BLE_SERVICE_UUID = UUID.fromString("21577B7B-8BA0-2258-4529-1EAF9721ADF6");
    // 权限
    protected String[] permissions = getRequiredPermissions();
    private ArrayList<String> pendingPermissions;
    private PermissionConfirmDialog permissionDialog;
    /**
     * Set by init when a permission is still missing and by openAppSettings, so that the next
     * onResume checks and requests again.
     */
    private boolean needPermission;
    /**
     * The receiver is registered only after init passes its permission and feature checks, so
     * onDestroy must know whether to unregister.
     */
    private boolean receiverRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_tooth_ble);

        initTitleBar();
        setupTitleBar();
        initView();
        init();
    }

    /**
     * 根据API等级返回所需权限
     */
    private String[] getRequiredPermissions() {
        // Holds the API level of the running device, not a build setting.
        int targetSdkVersion = Build.VERSION.SDK_INT;
        // On API 31 and above the two runtime Bluetooth permissions are added to the location
        // ones: on API 33 four are requested, on API 30 two.
        if (targetSdkVersion >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        }
    }

    /**
     * A permission counts as pending when it is not granted or when the system would show a
     * rationale for it. With nothing pending it goes straight to init instead of requesting.
     */
    private void requestMissingPermissions(String[] permissions) {
        if (pendingPermissions == null) {
            pendingPermissions = new ArrayList<>();
        } else {
            pendingPermissions.clear();
        }

        for (String permission : permissions) {
            boolean hasPermission = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                pendingPermissions.add(permission);
            }
        }

        if (pendingPermissions.size() > 0) {
            // Request code 1010 must match the case handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[pendingPermissions.size()]),
                    1010);
        } else {
            init();
        }
    }

    private void registerDiscoveryReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        ReceiverUtil.registerReceiver(this, discoveryReceiver, filter);
        receiverRegistered = true;
    }

    /**
     * Checks whether any of the permissions passed into the method is not granted
     * or would still show a rationale.
     *
     * @param permissions The permissions to check
     * @return true if any permission still needs to be requested
     */
    private boolean hasMissingPermission(String[] permissions) {
        // Uses the same test as requestMissingPermissions, but stops at the first hit and requests
        // nothing.
        for (String permission : permissions) {
            boolean hasPermission = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("蓝牙BLE");
    }

    private void openAppSettings() {
        // Opens this app's detail page in system settings. Because needPermission is set,
        // returning to the activity triggers a fresh check in onResume.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        //Uri的规则：package：
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
        needPermission = true;
    }

    /**
     * 权限是否允许
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        // For an empty array the loop does not run and the result is true, which leads to init.
        for (int result : grantResults) {
            AppLog2.d("验证权限verifyPermissions   result:" + result);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void init() {
        // 获取权限
        needPermission = hasMissingPermission(permissions);
        if (needPermission) {
            return;
        }

//----蓝牙star
        // 检查设备是否有蓝牙
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            AppLog2.d("=======开始进来=======,检查当前手机不支持蓝牙ble");
            showToast("检查当前手机不支持蓝牙ble");
            return;
        }

        // 初始化Bluetooth 适配器，这是一个对于整个系统是共享的适配器
        bluetoothAdapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        if (bluetoothAdapter == null) { // 判断是否支持蓝牙
            showToast("此设备不支持蓝牙");
        }
        // The callback is created before the receiver is registered, because the receiver's
        // STATE_ON branch needs it to restart the scan.
        initLeScanCallback();
        registerDiscoveryReceiver();
        // enable() only starts switching the adapter on. When it reports STATE_ON, the receiver
        // starts the LE scan again with the same callback.
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        // 异步启动蓝牙扫描
        new Thread(new Runnable() {
            @Override
            public void run() {
                bluetoothAdapter.startLeScan(leScanCallback);
            }
        }).start();
    }

    /**
     * Handles the classic discovery results and adapter state changes registered in
     * registerDiscoveryReceiver.
     */
    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            AppLog2.d("蓝牙onReceive：" + action);
            if (action == null) {
                return;
            }
            BluetoothDevice device;
            // Named devices not yet in the list are added here without refreshing the view; the
            // refresh happens when discovery finishes.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {// 找到设备
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (!deviceList.contains(device)) {
                    // 有未命名的设备加入列表。因此做判断
                    if (!TextUtils.isEmpty(device.getName())) {
                        deviceList.add(device);
                    }
                }
                switch (action) {
                    case BluetoothDevice.ACTION_FOUND:
                        AppLog2.d("蓝牙 device name: " + device.getName() + " address: " + device.getAddress());
                        AppLog2.d("蓝牙 device bond state : " + device.getBondState());
                        break;
                    case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                        AppLog2.d("蓝牙 BOND_STATE_CHANGED device name: " + device.getName() + " address: " + device.getAddress());
                        AppLog2.d("蓝牙 BOND_STATE_CHANGED device bond state : " + device.getBondState());
                        break;
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        AppLog2.d("蓝牙 BOND_STATE_CHANGED device name: " + device.getName() + " address: " + device.getAddress());
                        AppLog2.d("蓝牙 BOND_STATE_CHANGED device bond state : " + device.getBondState());
                        AppLog2.d("蓝牙 bluetooth discovery finished");
                        break;
                    case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                        AppLog2.d("蓝牙 bluetooth discovery finished");
                        break;
                }
            }

            // Fires when the adapter finishes turning on, whether from init or from the open
            // button, and restarts the LE scan.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)
                    && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON
                    && bluetoothAdapter != null && leScanCallback != null) {
                bluetoothAdapter.startLeScan(leScanCallback);
            }

            // Ends a discovery started from the discovery button: it closes the searching dialog
            // and shows every device collected so far.
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                hideLoading();
                AppLog2.d("搜索到蓝牙设备数量：" + deviceList.size());
                deviceAdapter.notifyDataSetChanged();
            }
        }
    };

    private void initView() {
        openButton = findViewById(R.id.btn_blueTooth_open);
        openButton.setOnClickListener(this);
        discoveryButton = (Button) findViewById(R.id.btn_blueTooth_discovery);
        discoveryButton.setOnClickListener(this);
        sendMsgButton = (Button) findViewById(R.id.btn_blueTooth_sendMsg);
        sendMsgButton.setOnClickListener(this);

        deviceRecycler = findViewById(R.id.recycler_blueToothDevice);
        layoutManager = new CustomLinearLayoutManager(this);
        deviceRecycler.setLayoutManager(layoutManager);
        // The adapter shares the same deviceList instance, so list changes appear after
        // notifyDataSetChanged. Taps come back through onDeviceClick.
        deviceAdapter = new BluetoothDeviceAdapter(this, deviceList, this);
        deviceRecycler.setAdapter(deviceAdapter);
        deviceRecycler.setHasFixedSize(true);
        // Answers from this dialog arrive in onDialogBoolResult.
        permissionDialog = new PermissionConfirmDialog(context, this);
    }

    /**
     * 初始化LeScanCallback
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initLeScanCallback() {
        // onLeScan is not assumed to run on the UI thread, so the list and adapter are only
        // touched inside runOnUiThread. The view refreshes only when a new named device is added.
        leScanCallback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!deviceList.contains(device)) {
                            // 有未命名的设备加入列表。因此做判断
                            if (!TextUtils.isEmpty(device.getName())) {
                                deviceList.add(device);
                                deviceAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1010:
                // 校验权限结果
                if (!allPermissionsGranted(grantResults)) {
                    permissionDialog.showWithButtons(DialogType.CONFIM_DIALOG, "需要授权定位权限，以为您提供服务！",
                            "设置", "取消");
                } else {
                    init();
                }
                // Cleared so that the next onResume does not request again; any further request
                // comes from the dialog.
                needPermission = false;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first start and again when the user returns from the settings
        // page.
        if (needPermission) {
            requestMissingPermissions(permissions);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 未授权时适配器尚未初始化
        if (bluetoothAdapter != null) {
            // stopLeScan takes the same callback instance that started the scan. The adapter is
            // still null when init stopped early, and in that case the receiver was not registered
            // either.
            bluetoothAdapter.stopLeScan(leScanCallback);
            bluetoothAdapter.cancelDiscovery();
        }
        if (receiverRegistered) {
            unregisterReceiver(discoveryReceiver);
            receiverRegistered = false;
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onDeviceClick(int position) {
        // position indexes deviceList as supplied by the list adapter.
        AppLog2.d("连接设备：" + deviceList.get(position).getName() + "  " + deviceList.get(position).getAddress());
        BluetoothDevice device = deviceList.get(position);
        // The previous connection is closed first, so only one GATT client is kept open.
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        // A device of the LE scan is connected over GATT, not over an RFCOMM socket: connectGatt()
        // returns at once, and once the link is up its services are looked up (discoverServices).
        // On failure no retry is made.
        bluetoothGatt = device.connectGatt(this, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices();
                }
            }
        });
    }

    @Override
    public void onDialogBoolResult(DialogType type, boolean result, Object userData) {
        // true comes from the "设置" button and opens the app settings. false asks again, which
        // either shows the system prompt or, if nothing is pending, runs init.
        if (result) {
            openAppSettings();
        } else {
            requestMissingPermissions(permissions);
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String result, Object userData) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                BlueToothBLEActivity.this.onBackPressed();
                break;
            case R.id.btn_blueTooth_discovery:
                // 开启蓝牙发现服务
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    deviceList.clear();
                    deviceAdapter.notifyDataSetChanged();
                    showSearchingDialog();
                    bluetoothAdapter.startDiscovery();
                } else {
                    showToast("蓝牙未开启");
                }
                break;
            case R.id.btn_blueTooth_open:
                // Only acts when an adapter exists and is off. The STATE_ON broadcast that follows
                // restarts the LE scan.
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                }
                break;
        }
    }
}
