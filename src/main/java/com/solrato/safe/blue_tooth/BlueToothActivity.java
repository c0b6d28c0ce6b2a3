/*
 * Lets the user turn Bluetooth on, discover nearby devices into a list, bond with a tapped device,
 * then open an RFCOMM socket to it and write text lines. Runtime permissions gate everything: init
 * checks them and sets permissionPending, onResume then requests them, and a denial shows a dialog
 * whose answer either opens the app settings page or asks again. The devices list is shared with
 * the RecyclerView adapter; the broadcast receiver fills it during discovery and refreshes the
 * view when discovery finishes. A device tapped and bonded becomes selectedDevice, which
 * connectSocket uses, and the resulting socket is what sendMessage writes to and onDestroy closes.
 */
package com.solrato.safe.blue_tooth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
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
 * Description:蓝牙
 */
public class BlueToothActivity extends BaseActivity implements View.OnClickListener, DialogBoolCallback, DeviceClickListener {
    /**
     * The well-known Serial Port Profile UUID, used to create the RFCOMM socket in connectSocket.
     */
    private static UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Written by the connect thread and read on the main thread by sendMessage and closeSocket.
     */
    private BluetoothSocket socket;

    private Button openButton, discoveryButton;
    private RecyclerView deviceList;
    private CustomLinearLayoutManager layoutManager;
    private BluetoothDeviceAdapter deviceAdapter;
    private PermissionConfirmDialog permissionDialog;
    private BluetoothDevice selectedDevice;

    /**
     * The same list object is handed to the adapter in initView, so any change must be followed by
     * notifyDataSetChanged; onDeviceClick positions index into it.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();

    /**
     * True while permissions are still missing or the user was sent to settings; onResume requests
     * permissions again while it is set.
     */
    private boolean permissionPending;
    /**
     * Guards onDestroy, because unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private boolean receiverRegistered;

    /**
     * Fixed at construction; the chosen set depends only on the SDK version.
     */
    protected String[] permissions = getRequiredPermissions();
    private ArrayList<String> deniedPermissions;

    /**
     * A permission counts as denied when it is not granted or when the system would show a
     * rationale for it; denied ones are requested with code 1010, matched in
     * onRequestPermissionsResult, and when none remain init runs directly.
     */
    private void requestPermissionsIfNeeded(String[] permissions) {
        //验证是否以授权，若没有，则提示用户开启权限
        if (deniedPermissions == null) {
            deniedPermissions = new ArrayList<>();
        } else {
            deniedPermissions.clear();
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                deniedPermissions.add(permission);
            }
        }
        if (deniedPermissions.size() > 0) {
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), 1010);//请求权限
        } else {
            init();
        }
    }

    /**
     * Same test as requestPermissionsIfNeeded but stops at the first hit; init uses it to decide
     * whether to wait.
     */
    private boolean shouldRequestPermissions(String[] permissions) {
        //判断是否需要请求权限
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }

        return false;
    }

    private String[] getRequiredPermissions() {
        String[] permissions;
        // From Android 12 scanning and connecting need BLUETOOTH_SCAN and BLUETOOTH_CONNECT at
        // runtime as well as location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }
        return permissions;
    }

    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        // Covers found devices, bond changes, adapter state and the end of discovery; the flag set
        // next lets onDestroy unregister.
        ReceiverUtil.register(this, bluetoothReceiver, filter);

        receiverRegistered = true;
    }

    @SuppressLint("MissingPermission")
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            AppLog2.debug("蓝牙onReceive：" + action);
            if (action == null) {
                return;
            }
            if (BluetoothDevice.ACTION_FOUND.equals(action) || BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // Found and bond-change broadcasts carry the device in EXTRA_DEVICE.
                BluetoothDevice searchDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only found broadcasts add devices, and contains relies on BluetoothDevice
                // equality so a device reported twice appears once.
                if (BluetoothDevice.ACTION_FOUND.equals(action) && !devices.contains(searchDevice))
                    devices.add(searchDevice);


                switch (action) {
                    case BluetoothDevice.ACTION_FOUND:
                        AppLog2.debug("蓝牙 device name: " + searchDevice.getName() + " address: " + searchDevice.getAddress());
                        @SuppressLint("MissingPermission")
                        int bondState = searchDevice.getBondState();
                        AppLog2.debug("蓝牙 device bond state : " + bondState);
                        break;
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        AppLog2.debug("蓝牙 BOND_STATE_CHANGED device name: " + searchDevice.getName() + " address: " + searchDevice.getAddress());
                        @SuppressLint("MissingPermission")
                        int cbondState = searchDevice.getBondState();
                        AppLog2.debug("蓝牙 BOND_STATE_CHANGED device bond state : " + cbondState);
                        AppLog2.debug("蓝牙 bluetooth discovery finished");
                        break;
                    case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                        AppLog2.debug("蓝牙 bluetooth discovery finished");
                        break;
                    case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                        AppLog2.debug("蓝牙 BOND_STATE_CHANGED device name: " + searchDevice.getName() + " address: " + searchDevice.getAddress());
                        @SuppressLint("MissingPermission")
                        int dbondState = searchDevice.getBondState();
                        AppLog2.debug("蓝牙 BOND_STATE_CHANGED device bond state : " + dbondState);
                        break;
                }
            }
            // The list is only refreshed here, so devices found during a scan appear together once
            // discovery ends, and the searching dialog from onClick is hidden.
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                hideLoading();
                AppLog2.debug("搜索到蓝牙设备数量：" + devices.size());
                deviceAdapter.notifyDataSetChanged();
            }
        }
    };

    private void initTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("蓝牙");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before init so permissionDialog exists before any permission result
        // tries to show it.
        setContentView(R.layout.activity_blue_tooth);

        initTitleBar();
        initTitle();
        initView();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start init has already set the flag when permissions are missing, so this first
        // onResume issues the request; after returning from settings it checks again.
        if (permissionPending) {
            requestPermissionsIfNeeded(permissions);
        }

    }

    private void openAppSettings() {
        // Opens this package's details page in system settings, and the flag set below makes
        // onResume recheck on return.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        permissionPending = true;
    }

    private boolean allGranted(int[] grantResults) {
        // An empty results array yields true, so init runs and rechecks the permissions itself.
        for (int grantResult : grantResults) {
            AppLog2.info("验证权限verifyPermissions   result:" + grantResult);
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1010: {
                if (allGranted(grantResults)) {
                    init();
                } else {
                    // The answer from this dialog arrives in onDialogBoolResult.
                    permissionDialog.showWithButtons(DialogType.CONFIM_DIALOG, "需要授权定位权限，以为您提供服务！",
                            "设置", "取消");
                }
                // Cleared in both branches so onResume does not issue another request while the
                // dialog is showing.
                permissionPending = false;
                break;
            }
        }
    }

    @Override
    public void onDialogBoolResult(DialogType type, boolean confirmed, Object data) {
        // Confirm opens the app settings page. Cancel runs the permission request again while the
        // system can still show it.
        if (confirmed) {
            openAppSettings();
        } else if (anyRationale(permissions)) {
            requestPermissionsIfNeeded(permissions);
        }
    }

    private boolean anyRationale(String[] permissions) {
        for (String permission : permissions) {
            // True if the system would still show a rationale for any permission, meaning a new
            // request can still show a prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleDialogResult(DialogType type, String text, Object data) {
    }

    private void init() {
        // The assignment both stores and tests the check, so while permissions are missing
        // bluetoothAdapter stays null and both buttons do nothing.
        if (permissionPending = shouldRequestPermissions(permissions)) {
            return;
        }
        // A null default adapter means the device has no Bluetooth.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            // Device does not support Bluetooth
            showToast("此设备不支持蓝牙");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.btn_blueTooth_open:
                if (bluetoothAdapter == null) {
                    break;
                }
                if (!bluetoothAdapter.isEnabled()) {
                    // When enable() returns false, the system enable request screen is opened
                    // instead.
                    if (!bluetoothAdapter.enable()) {
                        startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                    }
                }
                break;
            case R.id.btn_blueTooth_discovery:
                if (bluetoothAdapter == null) {
                    break;
                }
                if (!bluetoothAdapter.isEnabled()) {
                    showToast("蓝牙未开启");
                    break;
                }
                // The old results are cleared and shown as empty before a new scan starts, so
                // devices from an earlier scan vanish.
                registerBluetoothReceiver();
                devices.clear();
                deviceAdapter.notifyDataSetChanged();
                // Start discovery
                showSearchingDialog();
                bluetoothAdapter.startDiscovery();
                break;
        }
    }

    private void initView() {
        openButton = (Button) findViewByIdGeneric(R.id.btn_blueTooth_open);
        openButton.setOnClickListener(this);
        discoveryButton = (Button) findViewByIdGeneric(R.id.btn_blueTooth_discovery);
        discoveryButton.setOnClickListener(this);

        deviceList = (RecyclerView) findViewByIdGeneric(R.id.recycler_blueToothDevice);
        layoutManager = new CustomLinearLayoutManager(this);
        deviceList.setLayoutManager(layoutManager);
        // The adapter shares the devices list and reports taps back through onDeviceClick.
        deviceAdapter = new BluetoothDeviceAdapter(this, devices, this);
        deviceList.setAdapter(deviceAdapter);
        deviceList.setHasFixedSize(true);
        permissionDialog = new PermissionConfirmDialog(context, this);
    }

    @SuppressLint("NewApi")
    @Override
    public void onDeviceClick(int position) {
        BluetoothDevice device = devices.get(position);
        AppLog2.debug("连接设备：" + device.getName() + "  " + device.getAddress());
        // When createBond returns false, the bond-state check below still accepts a device that is
        // already bonded.
        boolean bondResult = devices.get(position).createBond();
        AppLog2.debug("绑定结果：" + bondResult);
        if (bondResult || device.getBondState() == BluetoothDevice.BOND_BONDED) {
            showToast("绑定成功");
            // selectedDevice is the device connectSocket opens; a failed bond clears it.
            selectedDevice = device;
        } else {
            showToast("绑定失败");
            selectedDevice = null;
        }
    }


    public void connectSocket() {
        // socket.connect() blocks, so it runs on a separate thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    // Discovery is cancelled first, since an ongoing scan slows down connecting.
                    if (bluetoothAdapter.isDiscovering()) {
                        bluetoothAdapter.cancelDiscovery();
                    }

                    // selectedDevice is set only by a bondDevice call whose request was accepted,
                    // or for a device that is already bonded.
                    socket = selectedDevice.createRfcommSocketToServiceRecord(SPP_UUID);
                    socket.connect();

                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed connect closes the socket and sets it to null, so sendMessage then
                    // does nothing.
                    closeSocket();
                }
            }
        }.start();
    }

    /**
     * Writes the message followed by CRLF and flushes at once; the writer is left open because
     * closing it would close the socket's output stream.
     */
    public void sendMessage(String message) {
        if (socket != null) {
            try {
                OutputStream os = socket.getOutputStream();
                AppLog2.debug("sendMsgByClient: isConnected " + socket.isConnected() + " mClientSocket.getConnectionType() " + socket.getConnectionType());
                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(os));
                bw.write(message + "\r\n");
                bw.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Set to null so sendMessage skips writing after the socket is closed.
            socket = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket is closed before the receiver is unregistered; unregistering only happens
        // when registerBluetoothReceiver has run.
        closeSocket();
        if (receiverRegistered) {
            unregisterReceiver(bluetoothReceiver);
            receiverRegistered = false;
        }
    }
}
