/*
 * Lets the user turn Bluetooth on, discover nearby devices, tap one to bond with it, and open an
 * RFCOMM connection to it. Startup runs initView and then init. init stops early while any
 * required permission is pending; onResume then requests the permissions, and the result either
 * calls init again or shows a dialog that can lead to the app settings. Once ready, init registers
 * discoveryReceiver, which fills the devices list shared with BluetoothDeviceAdapter and starts
 * the connection when the tapped device finishes bonding. Socket work runs on background threads,
 * whose log text reaches the main thread through the static messageHandler.
 */
package com.solrato.safe.blue_tooth.bl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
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

public class BlueToothActivity extends BaseActivity implements View.OnClickListener, DialogBoolCallback, DeviceClickListener {

    /**
     * Set when discoveryReceiver is registered, so onDestroy unregisters only a receiver that init
     * actually registered.
     */
    private boolean receiverRegistered;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Device the user tapped. The bond broadcast connects only when its device equals this one,
     * and the field is cleared when createBond fails.
     */
    private BluetoothDevice selectedDevice;
    private RecyclerView deviceList;
    private BluetoothDeviceAdapter deviceAdapter;
    private CustomLinearLayoutManager layoutManager;
    private Button openButton;
    private Button discoveryButton;
    /**
     * Shared with deviceAdapter by reference, so each change here needs a notify call on the
     * adapter before it shows.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();
    private BluetoothSocket socket;
    private ConnectThread connectThread;
    private Button sendButton;
    protected static UUID SPP_UUID = UUID.fromString("21577B7B-8BA0-2258-4529-1EAF9721ADF6");
    /**
     * Runs during construction, before onCreate, so buildPermissionList may rely only on the build
     * version.
     */
    protected String[] requiredPermissions = buildPermissionList();
    /**
     * True while permissions still have to be requested; onResume checks it to decide whether to
     * start a request.
     */
    private boolean needPermission;
    private PermissionConfirmDialog permissionDialog;
    protected static final int CODE_PERMISSION_REQUEST = 1010;
    private ArrayList<String> pendingPermissions;
    private static final int MESSAGE_RECEIVED = 1001;


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void init() {
        // On first launch this sets needPermission and returns. onResume, which runs after
        // onCreate, then starts the request, and init runs again once everything is granted.
        needPermission=hasUngrantedPermission(requiredPermissions);
        if (needPermission) {
            return;
        }

        // 检查当前手机是否支持ble 蓝牙,如果不支持弹出提示
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            AppLog2.debug("=======开始进来=======,检查当前手机不支持蓝牙");
            showToast("检查当前手机不支持蓝牙");
            return;
        }
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
// 检查设备上是否支持蓝牙
        if (bluetoothAdapter == null) {
            // Shows only a toast; the receiver is still registered below, and the button handlers
            // check bluetoothAdapter for null themselves.
            showToast("此设备不支持蓝牙");
        }
        registerDiscoveryReceiver();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_tooth);
        initTitleBar();
        setupTitleBar();
        initView();
        init();

    }

    /**
     * Builds the list of permissions still to ask for, reusing one list field across calls. For
     * example, with both location permissions granted but BLUETOOTH_SCAN not, only BLUETOOTH_SCAN
     * is requested. When nothing is pending, init runs directly.
     */
    private void requestPermissions(String[] permissions) {
        if (pendingPermissions == null) {
            pendingPermissions = new ArrayList<String>();
        } else {
            pendingPermissions.clear();
        }
        // 未授予的权限，或需要展示申请理由的权限，都添加到待申请列表里面
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, p)) {
                pendingPermissions.add(p);
            }
        }
        //有需要申请的权限时，开始动态申请权限
        if (pendingPermissions.size() > 0) {
            // The result arrives in onRequestPermissionsResult under CODE_PERMISSION_REQUEST.
            ActivityCompat.requestPermissions(this,
                    pendingPermissions.toArray(new String[pendingPermissions.size()]),
                    CODE_PERMISSION_REQUEST);
        } else {
            init();
        }
    }

    /**
     * The Bluetooth scan and connect permissions are added only on Android 12 and higher; older
     * versions get the two location permissions alone.
     */
    private String[] buildPermissionList() {
        //初始化权限列表，包括 定位，蓝牙
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and higher
            return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            // Code for older versions of Android
            return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,


            };
        }

    }

    /**
     * Found devices are collected without refreshing the list. The adapter is notified once
     * discovery finishes, and a bond change for selectedDevice starts the connection.
     */
    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            AppLog2.debug("蓝牙onReceive：" + action);
            if (action == null) {
                return;
            }

            BluetoothDevice device;
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Discovery has found a device. Get the BluetoothDevice
                // object and its info from the Intent.
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Skips duplicates, compared with BluetoothDevice.equals, and devices with a null
                // or empty name, so unnamed devices never appear in the list.
                if (!devices.contains(device) && !TextUtils.isEmpty(device.getName())) {
                    devices.add(device);

                }
                switch (action) {
                    case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                        AppLog2.debug("蓝牙 bluetooth discovery finished");
                        break;
                    case BluetoothDevice.ACTION_FOUND:
                        AppLog2.debug("蓝牙 device name: " + device.getName() + " address: " + device.getAddress());
                        AppLog2.debug("蓝牙 device bond state : " + device.getBondState());
                        break;
                    case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                        AppLog2.debug("蓝牙 BOND_STATE_CHANGED device name: " + device.getName() + " address: " + device.getAddress());
                        AppLog2.debug("蓝牙 BOND_STATE_CHANGED device bond state : " + device.getBondState());
                        break;
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        AppLog2.debug("蓝牙 BOND_STATE_CHANGED device name: " + device.getName() + " address: " + device.getAddress());
                        AppLog2.debug("蓝牙 BOND_STATE_CHANGED device bond state : " + device.getBondState());
                        AppLog2.debug("蓝牙 bluetooth discovery finished");
                        break;
                    default:
                        break;
                }
            }

            switch (action) {
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    hideLoading();
                    AppLog2.debug("搜索到蓝牙设备数量：" + devices.size());
                    // Redraws all rows once from the devices collected during this discovery.
                    deviceAdapter.notifyDataSetChanged();
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    BluetoothDevice bondDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Connects only when the bonded device is the one tapped in onDeviceClick.
                    // Other bond changes, such as a move to bonding, are ignored.
                    if (bondDevice != null && bondDevice.equals(selectedDevice)
                            && bondDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        connectAndOpenStreams();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    private void registerDiscoveryReceiver() {
        // Register for broadcasts when a device is discovered.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        ReceiverUtil.register(this, discoveryReceiver, filter);
        receiverRegistered = true;
    }


    /**
     * 把来自子线程的消息交给主线程的Handler输出日志
     */
    public static void showMessage(String msg) {
        // Called from worker threads; the message is queued for messageHandler, which logs it.
        Message localMessage = messageHandler.obtainMessage();
        localMessage.what = MESSAGE_RECEIVED;
        localMessage.obj = msg;
        messageHandler.sendMessage(localMessage);
    }

    /**
     * Overrides dispatchMessage rather than handleMessage, so every message is logged as its obj
     * string whatever its what value, and message callbacks are not run.
     */
    private static Handler messageHandler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            AppLog2.debug("消息：" + (String) msg.obj);
        }

    };

    /**
     * Writes only while connectThread is set; otherwise the text is dropped.
     */
    private void sendMessage(String msg) {
        if (connectThread != null) {
            connectThread.send(msg);
        }
    }

    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("蓝牙");
    }

    /**
     * Treats a permission as pending when it is not granted or when a rationale should be shown,
     * and returns true at the first such permission.
     */
    private boolean hasUngrantedPermission(String[] permissions) {
        //检查有无未授权的权限
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, p)) {
                return true;
            }
        }
        return false;
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        //从设置界面返回后在onResume中重新请求权限
        needPermission = true;
    }

    @Override
    public void onDialogBoolResult(DialogType dialogType, boolean isSelect, Object object) {
        // When isSelect is true, the settings page opens. Otherwise the permissions are asked
        // again only when a rationale may be shown; when none may be, nothing happens.
        if (isSelect) {
            openAppSettings();
        } else if (anyRationale(requiredPermissions)) {

            requestPermissions(requiredPermissions);

        }
    }

    private boolean anyRationale(String[] permissions) {
        for (String p : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, p)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CODE_PERMISSION_REQUEST) {
            // 查看是否有未允许的权限
            if (!verifyPermissions(grantResults)) {

                // Any denied permission shows the confirm dialog, and its answer comes back
                // through onDialogBoolResult.
                permissionDialog.showWithButtons(DialogType.CONFIM_DIALOG, "需要授权定位权限，以为您提供服务！"
                        , "设置", "取消");
            } else {

                // 所有权限都被允许
                init();
            }
            // Cleared after either branch so onResume does not request again. If init found
            // permissions still missing and set the flag, this line overwrites it.
            needPermission = false;
        }

    }

    /**
     * Returns true for an empty grantResults array, since the loop never runs, so an empty result
     * also leads to init.
     */
    private boolean verifyPermissions(int[] grantResults) {

        // 只要有一个没有授予,就返回false
        for (int result : grantResults) {
            //检查结果中是否有被拒绝的权限。
            AppLog2.info("验证权限verifyPermissions   result:" + result);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从设置界面返回后会回调此方法，因为页面已经检查过权限，因此只有needPermission为true才需要再检查并请求权限。
        if (needPermission) {
            // needPermission is true after the first init and after openAppSettings, so this
            // covers both the first launch and the return from settings.
            requestPermissions(requiredPermissions);
        }

    }

    private void initView() {
        openButton = findViewByIdGeneric(R.id.btn_blueTooth_open);
        openButton.setOnClickListener(this);
        discoveryButton = findViewByIdGeneric(R.id.btn_blueTooth_discovery);
        discoveryButton.setOnClickListener(this);
        sendButton = findViewByIdGeneric(R.id.btn_blueTooth_sendMsg);
        sendButton.setOnClickListener(this);
        deviceList = findViewByIdGeneric(R.id.recycler_blueToothDevice);
        layoutManager = new CustomLinearLayoutManager(this);
        deviceList.setLayoutManager(layoutManager);
        // The adapter gets the devices list itself, with this activity as its click listener, so
        // row taps arrive in onDeviceClick as an index into devices.
        deviceAdapter = new BluetoothDeviceAdapter(this, devices, this);
        deviceList.setAdapter(deviceAdapter);
        deviceList.setHasFixedSize(true);

        // Created here because onRequestPermissionsResult uses it, so initView must run before any
        // permission result arrives.
        permissionDialog = new PermissionConfirmDialog(context, this);


    }

    public void connectSocket() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // 实例化连接对象

                    if (bluetoothAdapter.isDiscovering()) {
                        bluetoothAdapter.cancelDiscovery();
                    }
                    Method m = selectedDevice.getClass().getMethod("createRfcommSocket", new Class[]{int.class});
                    socket = (BluetoothSocket) m.invoke(selectedDevice, 1);
                    socket.connect();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Creates the socket on channel 1 and connects it. The streams are read once connect()
     * returns; a failed connect says so and stops there.
     */
    public void connectAndOpenStreams() {
        // Runs on a new thread because connect blocks until the link is up or fails.
        new Thread() {
            @Override
            public void run() {
                try {
                    // 实例化连接对象

                    if (bluetoothAdapter.isDiscovering()) {
                        // Stops any running discovery before the connect starts.
                        bluetoothAdapter.cancelDiscovery();
                    }
                    // createRfcommSocket is reached by reflection with channel 1, so the socket is
                    // opened on a fixed channel rather than looked up by a service UUID.
                    Method m = selectedDevice.getClass().getMethod("createRfcommSocket", new Class[]{int.class});
                    socket = (BluetoothSocket) m.invoke(selectedDevice, 1);
                    // sleep is Thread.sleep, reachable because this is an anonymous Thread
                    // subclass; an interruption ends in the outer catch.
                    sleep(500);
                    // 连接
                    try {
                        socket.connect();
                    } catch (IOException e) {
                        e.printStackTrace();
                        AppLog2.debug("connect连接失败");
                        // The toast is posted to the UI thread because this code runs on the
                        // worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("connect连接失败");
                            }
                        });
                        return;
                    }

                    // 获取输入输出流
                    outputStream = socket.getOutputStream();
                    // Both streams are kept in fields. They belong to the current socket and stop
                    // working once onDestroy closes it.
                    inputStream = socket.getInputStream();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });


                } catch (Exception e) {
                    // Reflection failures and an interrupted sleep end here with only a stack
                    // trace and no toast.
                    e.printStackTrace();
                }
            }
        }.start();
    }


    @SuppressLint("NewApi")
    @Override
    public void onDeviceClick(int pos) {
        // pos is the index carried by the row tag, valid only while devices has not changed since
        // that row was bound.
        AppLog2.debug("连接设备：" + devices.get(pos).getName() + "  " + devices.get(pos).getAddress());
        BluetoothDevice device = devices.get(pos);
        // A device that is already bonded is connected at once; any other device is bonded first
        // and connected from the bond broadcast.
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            selectedDevice = device;
            connectAndOpenStreams();
            return;
        }
        // 发起绑定

        boolean result = device.createBond();
        AppLog2.debug("绑定结果：" + result);

        // createBond returning true only means bonding has started. The connection waits for
        // BOND_STATE_CHANGED with BOND_BONDED in discoveryReceiver.
        if (result) {
            showToast("开始绑定");
            selectedDevice = device;
            AppLog2.debug("绑定设备的UUID：" + device.getUuids());
            // 绑定完成后在广播中开始连接selectedDevice设备
        } else {
            showToast("绑定失败");
            // Cleared so that a later bond broadcast for the previous choice does not start a
            // connection.
            selectedDevice = null;
        }

    }


    /**
     * Set by connectAndOpenStreams on its worker thread after connect succeeds; null until then.
     */
    OutputStream outputStream;
    InputStream inputStream;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.btn_blueTooth_open:
                if (bluetoothAdapter == null) {
                    return;
                }
                if (!bluetoothAdapter.isEnabled()) {
                    // enable() asks to switch Bluetooth on directly. When it returns false, the
                    // system prompt for enabling Bluetooth is shown instead.
                    if (!bluetoothAdapter.enable()) {
                        startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                    }
                }
                break;
            case R.id.btn_blueTooth_discovery:
                if (bluetoothAdapter == null) {
                    return;
                }
                if (!bluetoothAdapter.isEnabled()) {
                    showToast("蓝牙未开启");
                    return;
                }
                // Clears old results and redraws before starting, so after discovery finishes the
                // list shows only devices from this run.
                devices.clear();
                deviceAdapter.notifyDataSetChanged();
                showSearchingDialog();
                bluetoothAdapter.startDiscovery();
                break;
            case R.id.btn_blueTooth_sendMsg:
                sendMessage("这是发送的msg");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so that a receiver init never registered, because permissions or BLE support
        // were missing, is not unregistered.
        if (receiverRegistered) {
            unregisterReceiver(discoveryReceiver);
            receiverRegistered = false;
        }
        // Closes the last socket opened by connectAndOpenStreams, if any, which also ends its
        // streams.
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String action, Object payload) {

    }
}
