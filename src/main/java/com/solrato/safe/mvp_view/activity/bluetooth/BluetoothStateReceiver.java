/*
 * Listens for system Bluetooth broadcasts about link-level connects and disconnects, bond changes
 * and the phone adapter turning on or off. It keeps the app's stored watch state and its watch BLE
 * session in step with these events. Per-device events are acted on only for devices whose name
 * contains ANDUN, or, for disconnects and unbonds, whose address matches the stored current or
 * last address. State lives in SharedPrefsHelper keys such as Bluetooth_address,
 * last_break_Bluetooth_address and bluetooth_connection_status, which several branches read and
 * rewrite. Changes are announced to the app through broadcasts limited to this package, and
 * reconnects go through WatchBleSession.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solrato.safe.watchble.WatchBleBootstrap;
import com.solrato.safe.watchble.WatchBleClient;
import com.solrato.safe.watchble.WatchBleKeepAliveService;
import com.solrato.safe.watchble.WatchBleNotifyHub;
import com.solrato.safe.watchble.WatchBleSession;
import com.solrato.safe.watchble.WatchBleTransport;
import com.solrato.safe.watchble.log.WatchBleLocalLog;

import app.log.AppLog2;
import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 蓝牙状态广播监听者
 */
public class BluetoothStateReceiver extends BroadcastReceiver {
    /**
     * Used only in refreshConnectStatus, as an address check before any state is written.
     */
    private WatchBleClient client;

    public BluetoothStateReceiver(Context context) {
        // 初始化蓝牙客户端实例
        client = new WatchBleClient(context);
    }

    /**
     * Marks a watch as connected once its system link is up. The address is normalised and
     * validated; then, if the phone's Bluetooth stack reports the device connected, it is stored
     * as both current and last address, bluetooth_connection_status is set true,
     * bluetoothConnected is broadcast and the notification refreshed. If the app's own GATT link
     * to that address is not up yet, the session is asked to connect so the watch protocol starts
     * too.
     */
    private void refreshConnectStatus(String macAddress, Context context) {
        String mac = BluetoothUtils.normalizeMac(macAddress);
        if (!BluetoothUtils.isValidMacAddress(mac)) {
            return;
        }
        // The result of getConnectStatus is not used; its only effect here is that an
        // IllegalArgumentException for this address ends the method with nothing stored.
        if (client != null) {
            try {
                client.getConnectStatus(mac);
            } catch (IllegalArgumentException ignored) {
                return;
            }
        }
        // Both link checks are taken before the early return, so gattConnected reflects the
        // transport state at this moment, before the broadcasts below.
        boolean systemLinked = BluetoothUtils.isDeviceConnected(mac, context.getApplicationContext());
        boolean gattConnected = WatchBleTransport.get(context).isConnected(mac);
        if (!systemLinked) {
            return;
        }
        SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", true);
        SharedPrefsHelper.saveSystemString("Bluetooth_address", mac);
        SharedPrefsHelper.saveSystemString("last_break_Bluetooth_address", mac);
        Intent intent = new Intent("bluetoothConnected");
        // setPackage keeps the broadcast inside this app, so only its own receivers get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        WatchBleKeepAliveService.refreshNotification(context);
        if (!gattConnected) {
            WatchBleSession.get(context).ensureConnected("acl_sys_up_need_protocol");
        }
    }

    /**
     * Acts only on a bond going from BONDED to NONE, as happens when the pairing is removed. For a
     * matching watch it sets bluetooth_connection_status false, clears both stored addresses and
     * runs the unbind routine with reason system_unbond. It then notifies listeners with
     * Bluetoothstatuschange.
     */
    private void handleBondStateChanged(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) {
            return;
        }
        // A missing extra reads as BluetoothDevice.ERROR, which matches neither state, so the
        // check below returns.
        int newState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
        int oldState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);
        String mac = BluetoothUtils.normalizeMac(device.getAddress());
        String deviceName = device.getName();
        if (newState != BluetoothDevice.BOND_NONE || oldState != BluetoothDevice.BOND_BONDED) {
            return;
        }
        // The name match here is case-insensitive, so a name containing andun in lower case
        // qualifies, unlike the case-sensitive checks in onReceive.
        boolean isAndunDevice = !TextUtils.isEmpty(deviceName) && deviceName.toUpperCase().contains("ANDUN");
        // A device that is neither named as a watch nor stored under either saved address is
        // ignored.
        if (!isAndunDevice && !isSavedAddress(mac)) {
            return;
        }
        WatchBleLocalLog.phoneBt("BOND_NONE", "mac=" + WatchBleLocalLog.macTail(mac), "trigger=system_unbond");
        // Cancel_pairing is true only while onUnbindOrCancelPairing runs and is reset right after,
        // so code reading it during that call sees a cancel in progress.
        SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", true);
        SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", false);
        SharedPrefsHelper.saveSystemString("Bluetooth_address", "");
        SharedPrefsHelper.saveSystemString("last_break_Bluetooth_address", "");
        WatchBleBootstrap.onUnbindOrCancelPairing(context, "system_unbond");
        SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", false);
        Intent statusIntent = new Intent("Bluetoothstatuschange");
        statusIntent.setPackage(context.getPackageName());
        context.sendBroadcast(statusIntent);
    }

    /**
     * True when the normalised mac equals, ignoring case, the normalised current or
     * last-disconnected address. Invalid input returns false before either stored value is read.
     */
    private boolean isSavedAddress(String mac) {
        if (!BluetoothUtils.isValidMacAddress(mac)) {
            return false;
        }
        String currentMac = BluetoothUtils.normalizeMac(SharedPrefsHelper.getSystemString("Bluetooth_address"));
        String lastMac = BluetoothUtils.normalizeMac(SharedPrefsHelper.getSystemString("last_break_Bluetooth_address"));
        return mac.equalsIgnoreCase(currentMac) || mac.equalsIgnoreCase(lastMac);
    }

    /**
     * The reason strings let the session tell apart the 1.5 s and 4 s follow-up attempts made
     * after the adapter comes on.
     */
    private static void retryConnectShort(Context applicationContext) {
        WatchBleSession.get(applicationContext).ensureConnected("phone_bt_on_retry_1500");
    }

    private static void retryConnectLong(Context applicationContext) {
        WatchBleSession.get(applicationContext).ensureConnected("phone_bt_on_retry_4000");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Link up: only names containing ANDUN, matched case-sensitively, are considered. When a
        // different address is already stored, the two-device check runs before the new address is
        // recorded.
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            // 蓝牙连接成功
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null) {
                String deviceName = device.getName();
                 String macAddress = device.getAddress();
                // 判断是否为「腕带」设备（根据设备名称判断）
                if (!TextUtils.isEmpty(deviceName) && deviceName.contains("ANDUN")) {
                    //判断历史蓝牙
                    String address = SharedPrefsHelper.getSystemString("Bluetooth_address");
                    if (!TextUtils.isEmpty(address)) {
                        // Exact, case-sensitive comparison of the raw system address with the
                        // stored string.
                        if (address.equals(macAddress)) {
                            refreshConnectStatus(macAddress, context);
                        } else {
                            //判断是否连接两台设备
                            boolean cIsConnected = BluetoothUtils.isDeviceConnected(macAddress, context.getApplicationContext());
                            boolean hIsConnected = BluetoothUtils.isDeviceConnected(address, context.getApplicationContext());
                            // If both the new watch and the stored one are linked at once, the
                            // stored address is kept as Historical_Bluetooth_address and
                            // DisconnecthistoricalBluetooth is broadcast. Either way, the new
                            // address then goes through refreshConnectStatus, which overwrites
                            // Bluetooth_address if the system reports it linked.
                            if (cIsConnected && hIsConnected) {
                                AppLog2.log("连接的为另一台设备，断开上一台设备");
                                SharedPrefsHelper.saveSystemString("Historical_Bluetooth_address", address);
                                Intent broadcastIntent = new Intent("DisconnecthistoricalBluetooth");
                                broadcastIntent.setPackage(context.getPackageName());
                                context.sendBroadcast(broadcastIntent);
                            }
                            refreshConnectStatus(macAddress, context);
                        }

                    } else {
                        refreshConnectStatus(macAddress, context);
                    }

                }
            }

        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            // 蓝牙连接断开
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null) {
                String deviceName = device.getName();
                String macAddress = device.getAddress();
                // 判断是否为「腕带」设备（根据设备名称判断）
                boolean isAndunDevice = !TextUtils.isEmpty(deviceName) && deviceName.contains("ANDUN");
                // Link down: acted on for an ANDUN-named device or one matching a saved address.
                boolean isSaved = isSavedAddress(macAddress);
                if (isAndunDevice || isSaved) {
                        String saved = SharedPrefsHelper.getSystemString("Bluetooth_address");
                        // Bond state and adapter state are read now to tell an unpair or phone-off
                        // apart from an ordinary drop.
                        int bondState = device.getBondState();
                        boolean btOn = false;
                        // Any failure reading the adapter leaves btOn false.
                        try {
                            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                            btOn = adapter != null && adapter.isEnabled();
                        } catch (Throwable ignore) {
                        }
                        WatchBleLocalLog.phoneBt(
                                "ACL_DOWN",
                                "mac=" + WatchBleLocalLog.macTail(macAddress),
                                "bondState=" + bondState,
                                "phoneBtOn=" + btOn,
                                "appFg=" + WatchBleLocalLog.isAppForeground());
                        // 仅在当前保存地址与断开设备一致时，才处理断开状态
                        if ((!TextUtils.isEmpty(saved) && saved.equalsIgnoreCase(macAddress))
                                || (TextUtils.isEmpty(saved) && isSaved)) {
                            // Reached only when the device is the current saved watch
                            // (case-insensitive), or when no current address is saved and it
                            // matches the last-disconnected one; a drop from any other device
                            // changes nothing. The address is first kept as
                            // last_break_Bluetooth_address.
                            SharedPrefsHelper.saveSystemString("last_break_Bluetooth_address", macAddress);
                            SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", false);
                            // Branches are tried in order. A pending cancel-pairing flag, then a
                            // pending watch replacement, is consumed before unbinding. An unbonded
                            // device with Bluetooth on is unbound; an unbonded device with
                            // Bluetooth off only marks the link closed. Any other bond state, such
                            // as BONDED, broadcasts the drop and asks the session to reconnect.
                            if (SharedPrefsHelper.getSystemBoolean("Cancel_pairing", false)) {
                                SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", false);
                                WatchBleBootstrap.onUnbindOrCancelPairing(context, "acl_cancel_pairing");
                            } else if (SharedPrefsHelper.getSystemBoolean("Replacethewatch", false)) {
                                SharedPrefsHelper.saveSystemBoolean("Replacethewatch", false);
                                WatchBleBootstrap.onUnbindOrCancelPairing(context, "acl_replace_watch");
                            } else if (bondState == BluetoothDevice.BOND_NONE && btOn) {
                                SharedPrefsHelper.saveSystemString("Bluetooth_address", "");
                                WatchBleBootstrap.onUnbindOrCancelPairing(context, "acl_bond_none");
                            } else if (bondState == BluetoothDevice.BOND_NONE) {
                                // BOND_NONE 但手机蓝牙已关闭
                                WatchBleNotifyHub.get(context).markClosed("acl_bt_off_bond_none_ignored");
                                WatchBleKeepAliveService.refreshNotification(context);
                                Intent closedIntent = new Intent("Bluetooth_disconnected");
                                closedIntent.setPackage(context.getPackageName());
                                context.sendBroadcast(closedIntent);
                            } else {
                                // bondState 为 BONDED（或其它）：请求重连
                                Intent closedIntent = new Intent("Bluetooth_disconnected");
                                closedIntent.setPackage(context.getPackageName());
                                context.sendBroadcast(closedIntent);
                                WatchBleNotifyHub.get(context).markClosed("acl_disconnected");
                                WatchBleKeepAliveService.startIfNeeded(context);
                                WatchBleSession.get(context).requestReconnect("acl_disconnected");
                                WatchBleKeepAliveService.refreshNotification(context);
                            }
                            // Whichever branch ran, the current address is cleared, then
                            // Sending_homing and Bluetoothstatuschange are broadcast.
                            SharedPrefsHelper.saveSystemString("Bluetooth_address", "");
                            Intent homingIntent = new Intent("Sending_homing");
                            homingIntent.setPackage(context.getPackageName());
                            context.sendBroadcast(homingIntent);
                            Intent broadcastIntent1 = new Intent("Bluetoothstatuschange");
                            broadcastIntent1.setPackage(context.getPackageName());
                            context.sendBroadcast(broadcastIntent1);
                        }
                    }
            }
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            handleBondStateChanged(context, intent);
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // A missing extra gives BluetoothAdapter.ERROR and falls to the default branch.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    WatchBleLocalLog.phoneBt("ADAPTER_OFF");
                    // The watch to remember is the current address or, failing that, the last one.
                    // If either is set, it is moved to last_break_Bluetooth_address and the
                    // current slot is emptied.
                    String linked = SharedPrefsHelper.getSystemString("Bluetooth_address");
                    if (TextUtils.isEmpty(linked)) {
                        linked = SharedPrefsHelper.getSystemString("last_break_Bluetooth_address");
                    }
                    if (!TextUtils.isEmpty(linked)) {
                        SharedPrefsHelper.saveSystemString("last_break_Bluetooth_address", linked);
                        SharedPrefsHelper.saveSystemString("Bluetooth_address", "");
                        Intent homingIntent = new Intent("Sending_homing");
                        homingIntent.setPackage(context.getPackageName());
                        context.sendBroadcast(homingIntent);
                    }
                    SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", false);
                    WatchBleNotifyHub.get(context).markClosed("phone_bt_off");
                    // The session is stopped rather than asked to reconnect, as no link can be
                    // made with the adapter off.
                    WatchBleSession.get(context).stop("phone_bt_off");
                    Intent broadcastIntent = new Intent("Bluetooth_disconnected");
                    broadcastIntent.setPackage(context.getPackageName());
                    context.sendBroadcast(broadcastIntent);
                    Intent broadcastIntent2 = new Intent("Bluetoothstatuschange");
                    broadcastIntent2.setPackage(context.getPackageName());
                    context.sendBroadcast(broadcastIntent2);
                    WatchBleKeepAliveService.refreshNotification(context);
                    break;
                // Turning off only lowers the flag and marks the link closed; stored addresses and
                // the session are left for STATE_OFF to handle.
                case BluetoothAdapter.STATE_TURNING_OFF:
                    SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", false);
                    WatchBleNotifyHub.get(context).markClosed("phone_bt_turning_off");
                    WatchBleKeepAliveService.refreshNotification(context);
                    break;
                // Adapter back on: the connection flag is reset and listeners are told the watch
                // is disconnected. Then the keep-alive service is started if needed, stale GATT
                // state for the resolved address is cleared and a reconnect is requested.
                case BluetoothAdapter.STATE_ON:
                    WatchBleLocalLog.phoneBt("ADAPTER_ON");
                    SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", false);
                    Intent broadcastIntentOn = new Intent("Bluetooth_disconnected");
                    broadcastIntentOn.setPackage(context.getPackageName());
                    context.sendBroadcast(broadcastIntentOn);
                    Intent broadcastIntent2On = new Intent("Bluetoothstatuschange");
                    broadcastIntent2On.setPackage(context.getPackageName());
                    context.sendBroadcast(broadcastIntent2On);
                    WatchBleKeepAliveService.startIfNeeded(context);
                    String onMac = WatchBleSession.get(context).resolveMac();
                    WatchBleSession.get(context).clearStaleGatt(onMac, "phone_bt_on");
                    WatchBleSession.get(context).requestReconnect("phone_bt_on");
                    Context appContext = context.getApplicationContext();
                    // Follow-up connect attempts run on the main thread 1500 ms and 4000 ms after
                    // the adapter-on event, using the application context. For example, an
                    // adapter-on event at t=0 gives a reconnect request at once, then attempts at
                    // 1.5 s and 4 s.
                    Handler h = new Handler(Looper.getMainLooper());
                    h.postDelayed(() -> retryConnectShort(appContext), 1500L);
                    h.postDelayed(() -> retryConnectLong(appContext), 4000L);
                    break;
                default:
                    break;
            }
        }
    }

}
