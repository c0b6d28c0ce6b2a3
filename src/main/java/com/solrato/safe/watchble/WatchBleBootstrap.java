/*
 * Turns the watch link on or off by writing flags and the watch address to the system preferences,
 * then starting or stopping the keep-alive service, self-check worker, session, heartbeat and
 * notify hub. Pairing sets the keep flag and connects at once. Unbinding clears the flag and stops
 * each part. Logout first unbinds, then disconnects the address it read beforehand and clears the
 * stored addresses. Each method works on the application context and returns early on a null
 * context.
 */
package com.solrato.safe.watchble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.solrato.safe.mvp_view.activity.bluetooth.BluetoothStateReceiver;
import com.solrato.safe.watchble.log.WatchBleLocalLog;

import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 手表 BLE 生命周期入口：配对成功后开启常驻连接，解绑/取消配对/退出登录时关闭。
 */
public final class WatchBleBootstrap {

    /**
     * Set once, under the class lock. Non-null means the receiver is registered; no method here
     * clears it, so the registration lasts for the process.
     */
    @Nullable
    private static BluetoothStateReceiver sStateReceiver;

    private WatchBleBootstrap() {
    }

    /**
     * 进程内注册一次手机蓝牙状态广播（ACL 连接/断开、配对变化、蓝牙开关），由 Application 启动时调用。
     */
    public static synchronized void registerBluetoothStateReceiver(Context context) {
        // A second call returns without registering again; together with synchronized this keeps
        // to one receiver.
        if (context == null || sStateReceiver != null) {
            return;
        }
        // The receiver is registered on the application context, so it does not depend on the
        // caller's lifetime.
        Context app = context.getApplicationContext();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        BluetoothStateReceiver receiver = new BluetoothStateReceiver(app);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // System broadcasts still reach a receiver that is not exported to other apps.
            app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
        sStateReceiver = receiver;
    }

    /**
     * 配对成功：记下手表地址，清除停用标记并开启保活与连接。
     */
    public static void onPairingSuccess(Context context, @Nullable String mac) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        // The address is normalised before it is validated. An invalid or null mac leaves the
        // stored addresses as they are, but the flags below are still reset and a connection is
        // still started.
        String normalized = BluetoothUtils.normalizeMac(mac);
        if (BluetoothUtils.isValidMacAddress(normalized)) {
            SharedPrefsHelper.saveSystemString("Bluetooth_address", normalized);
            SharedPrefsHelper.saveSystemString("last_break_Bluetooth_address", normalized);
        }
        // The flags are written before the service, worker and session are started, so they are
        // already stored when those start.
        SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", false);
        SharedPrefsHelper.saveSystemBoolean("Replacethewatch", false);
        SharedPrefsHelper.saveSystemBoolean("watch_ble_user_stopped_keepalive", false);
        SharedPrefsHelper.saveSystemBoolean("watch_ble_should_keep", true);
        WatchBleLocalLog.conn("PAIRING_SUCCESS", "mac=" + WatchBleLocalLog.macTail(normalized));
        WatchBleKeepAliveService.startIfNeeded(app);
        WatchBleSelfCheckWorker.enqueue(app);
        WatchBleSession.get(app).connectNow("pairing_success");
    }

    /**
     * 解绑、取消配对或系统解除配对：停止自动重连、关闭订阅与保活，并解除系统伴侣关联。
     * 断开链路由调用方自行处理。
     */
    public static void onUnbindOrCancelPairing(Context context, @Nullable String reason) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        // A null or empty reason is logged and passed on as "unbind".
        String why = TextUtils.isEmpty(reason) ? "unbind" : reason;
        WatchBleLocalLog.conn("UNBIND", "why=" + why);
        // The keep flag is cleared and the stop flag set before any part is stopped.
        SharedPrefsHelper.saveSystemBoolean("watch_ble_should_keep", false);
        SharedPrefsHelper.saveSystemBoolean("watch_ble_user_stopped_keepalive", true);
        SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", false);
        // Companion errors are swallowed, so a throw there cannot skip stopping the hub,
        // heartbeat, session, worker and service below.
        try {
            WatchBleCompanionHelper.abortAssociateIfNeeded(why);
            WatchBleCompanionHelper.clearAssociation(app);
        } catch (Throwable ignored) {
        }
        WatchBleNotifyHub.get(app).markClosed(why);
        WatchBleHeartbeatHelper.get(app).stop(why);
        WatchBleSession.get(app).stop(why);
        WatchBleSelfCheckWorker.cancel(app);
        WatchBleKeepAliveService.stop(app);
    }

    /**
     * 退出登录：与解绑相同地停用，并断开当前链路、清除保存的手表地址。
     */
    public static void onUserLogout(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        // The address is read before onUnbindOrCancelPairing stops the session, and before the
        // stored addresses are cleared further down.
        String mac = WatchBleSession.get(app).resolveMac();
        onUnbindOrCancelPairing(app, "user_logout");
        // An invalid or empty address skips the disconnect; a throw from it is swallowed so the
        // clearing below still runs.
        if (BluetoothUtils.isValidMacAddress(mac)) {
            try {
                WatchBleTransport.get(app).disconnect(mac, "user_logout");
            } catch (Throwable ignored) {
            }
        }
        // Empty strings replace both stored addresses, so no later pairing-free start finds a
        // watch to connect to.
        SharedPrefsHelper.saveSystemString("Bluetooth_address", "");
        SharedPrefsHelper.saveSystemString("last_break_Bluetooth_address", "");
        // Resets the stored nickname id to 0 for the next user.
        WatchBleNotificationNavigator.saveNickNameId(app, 0);
    }
}
