/*
 * Keeps one shared notification subscription to a watch over BLE and fans its data out to several
 * listeners. `ensureNotify` opens the subscription for a MAC and merges concurrent requests, so
 * only one transport request runs at a time. The state lives in `notifyOpen`, `notifyInFlight` and
 * `activeMac`, which are guarded by this object's lock. It is mirrored into
 * `SafeApplication.watchNotifyOpen` and the "Watchnotification" preference, and the heartbeat
 * helper is started or stopped with it. A disconnect of the active MAC, reported by the connection
 * status listener, goes through `markClosed`. That clears the state, fails waiting callbacks and
 * drops the listener until the next `ensureNotify`.
 */
package com.solrato.safe.watchble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.watchble.log.WatchBleLocalLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.SharedPrefsHelper;

public final class WatchBleNotifyHub {
    public static final String SERVICE_ANDUN = "0000ade8-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTER_ANDUN = "0000ade8-0000-1000-8000-00805f9b34fb";

    /**
     * Volatile so the double-checked locking in `get` never hands out a half-built instance.
     */
    private static volatile WatchBleNotifyHub sInstance;

    private final Context appContext;
    private final WatchBleTransport transport;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 业务层监听列表：允许多个监听者同时收到同一段 notify 数据 */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /** 当前订阅绑定的 MAC */
    private volatile @Nullable String activeMac;
    /** 订阅是否已经对“当前 MAC”打开（true=已开，false=未开/已失效） */
    private volatile boolean notifyOpen;
    /** 订阅是否正在执行（notify=true 调用进行中） */
    private volatile boolean notifyInFlight;

    /** 当前 hub 绑定断开监听的 MAC（便于 disconnect 后自动把 notifyOpen=false） */
    private volatile @Nullable String statusListenMac;

    /** ensureNotify 的回调队列：并发调用时复用一次真正的 notify 结果 */
    private final List<OpenCallback> pendingOpenCallbacks = new ArrayList<>();

    /**
     * Registered once in the constructor and never removed, so every notify the transport reports
     * reaches `dispatchNotify` for the whole life of the process. Null payloads are dropped.
     */
    private final WatchBleTransport.NotifyListener transportNotifyListener = bytes -> {
        if (bytes == null) return;
        dispatchNotify(bytes);
    };

    /**
     * Reacts only to states 0 and 32. Any other state returns early, so connecting or connected
     * events never clear the subscription.
     */
    private final WatchBleTransport.ConnectionStatusListener connectStatusListener = (mac, state) -> {
        if (state != BluetoothProfile.STATE_DISCONNECTED) {
            // 仅处理 DISCONNECTED(0) 与 GATT_DISCONNECTED(32)
            if (state != 32 && state != BluetoothProfile.STATE_DISCONNECTED) return;
        }
        // 仅当断开的是当前订阅 mac 才清理
        String localActive = activeMac;
        // After `markClosed` sets `activeMac` to null, later disconnect events are ignored here.
        // The MAC comparison ignores case.
        if (TextUtils.isEmpty(localActive)) return;
        if (!localActive.equalsIgnoreCase(mac)) return;
        markClosed("gatt_disconnected");
    };

    /**
     * The application context is kept rather than the caller's, because the singleton outlives any
     * single screen.
     */
    private WatchBleNotifyHub(Context context) {
        this.appContext = context.getApplicationContext();
        this.transport = WatchBleTransport.get(appContext);
        this.transport.addNotifyListener(transportNotifyListener);
    }

    /**
     * Only the first caller's context is used. Later calls return the same instance whatever
     * context they pass.
     */
    public static WatchBleNotifyHub get(Context context) {
        if (sInstance == null) {
            synchronized (WatchBleNotifyHub.class) {
                if (sInstance == null) {
                    sInstance = new WatchBleNotifyHub(context);
                }
            }
        }
        return sInstance;
    }

    /** 绑定/更新连接状态监听（mac 变化时会先移除旧 mac 的监听） */
    private void bindConnectStatusListener(@Nullable String mac) {
        // Swaps the registration only when the MAC changes. With old "AA" and new "aa" nothing
        // happens, while a change from "AA" to "BB" unregisters "AA" and registers "BB". Any
        // transport exception leaves `statusListenMac` unchanged.
        try {
            String old = statusListenMac;
            //判断旧设备（old）非空。
            if (!TextUtils.isEmpty(old) && !old.equalsIgnoreCase(mac)) {
                transport.unregisterConnectionStatusListener(old, connectStatusListener);
            }
            // This also covers the first bind after `unregisterConnectStatusListener` has cleared
            // `statusListenMac`, so the listener is registered again.
            if (TextUtils.isEmpty(old) || !old.equalsIgnoreCase(mac)) {
                transport.registerConnectionStatusListener(mac, connectStatusListener);
                statusListenMac = mac;
            }
        } catch (Exception ignored) {
        }
    }

    /** 解绑连接状态监听（用于彻底 close hub 场景） */
    private void unregisterConnectStatusListener() {
        try {
            String old = statusListenMac;
            if (!TextUtils.isEmpty(old)) {// 判断：这条 MAC 存在
                transport.unregisterConnectionStatusListener(old, connectStatusListener);
            }
        } catch (Exception ignored) {
        } finally {
            // Cleared even if unregistering threw, so the next `bindConnectStatusListener` call
            // always registers again.
            statusListenMac = null;
        }
    }

    public void addListener(@Nullable Listener listener) {
        if (listener == null) return;
        // `addIfAbsent` keeps each listener at most once, so adding the same instance twice still
        // gives one delivery per notify.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(@Nullable Listener listener) {
        if (listener == null) return;
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    public boolean isNotifyOpen() {
        return notifyOpen;
    }

    public @Nullable String getActiveMac() {
        return activeMac;
    }

    /**
     * 清除订阅标记（用于连接后“重新订阅”场景）。
     * 不会解绑 ConnectionStatusListener，也不会 close transport。
     */
    public synchronized void invalidateSubscription(@Nullable String reason) {
        // Unlike `markClosed`, `activeMac`, the status listener, the heartbeat and waiting
        // callbacks are left alone. Clearing `notifyInFlight` lets the next `ensureNotify` start a
        // fresh request.
        notifyOpen = false;
        notifyInFlight = false;
        SafeApplication.watchNotifyOpen = false;
        SharedPrefsHelper.saveSystemBoolean("Watchnotification", false);
    }

    /**
     * 标记订阅已关闭/不可用（如设备断开时触发）。
     */
    public synchronized void markClosed(@Nullable String reason) {
        // `reason` is only logged here and passed into the heartbeat stop tag.
        WatchBleLocalLog.notifyLog("NOTIFY_CLOSED", "why=" + reason);
        notifyOpen = false;
        notifyInFlight = false;
        // With `activeMac` null, `ensureNotify` cannot take its already-open shortcut, and the
        // status listener ignores later events.
        activeMac = null;
        SafeApplication.watchNotifyOpen = false;
        SharedPrefsHelper.saveSystemBoolean("Watchnotification", false);
        // Already synchronized here; the lock is reentrant, so `failAllPending` can take it again.
        // Waiting callbacks get -1 on the main thread.
        failAllPending(-1);
        unregisterConnectStatusListener();
        try {
            WatchBleHeartbeatHelper.get(appContext).stop("hub_" + reason);
        } catch (Throwable ignored) {
        }
    }

    /** 连接后：失效 notify → 重新调用 ensureNotify */
    public void resubscribeAfterConnect(@Nullable String mac) {
        WatchBleLocalLog.notifyLog("NOTIFY_RESUB", "mac=" + WatchBleLocalLog.macTail(mac));
        // Invalidating first skips the already-open shortcut in `ensureNotify`. The
        // transport-ready path can still succeed without a new request.
        invalidateSubscription("resubscribe_after_connect");
        ensureNotify(mac, new OpenCallback() {
            @Override
            public void onOpened() {
                WatchBleLocalLog.notifyLog("NOTIFY_OK", "mac=" + WatchBleLocalLog.macTail(mac), "source=resubscribe");
            }

            @Override
            public void onFailed(int error) {
                WatchBleLocalLog.errorAlso(WatchBleLocalLog.Module.NOTIFY, "NOTIFY_FAIL",
                        "mac=" + WatchBleLocalLog.macTail(mac), "code=" + error, "source=resubscribe");
            }
        });
    }

    /**
     * 保证“对当前 mac 开 notify”成功；多方同时调用只会触发一次真正的系统 notify。
     *
     * @param callback 结果回调，可为空
     */
    public void ensureNotify(@Nullable String mac, @Nullable OpenCallback callback) {
        // The MAC is normalized before it is checked, so every later comparison and the stored
        // `activeMac` use the normalized form.
        String tgt = BluetoothUtils.normalizeMac(mac);
        WatchBleLocalLog.notifyLog("NOTIFY_ENSURE", "mac=" + WatchBleLocalLog.macTail(tgt));

        // Invalid MAC and missing permission both fail with -1, posted to the main thread. Neither
        // changes the hub state.
        if (!BluetoothUtils.isValidMacAddress(tgt)) {
            WatchBleLocalLog.errorAlso(WatchBleLocalLog.Module.NOTIFY, "NOTIFY_FAIL", "why=invalid_mac");
            if (callback != null) mainHandler.post(() -> callback.onFailed(-1));
            return;
        }
        if (!BluetoothUtils.hasConnectPermission(appContext)) {
            WatchBleLocalLog.errorAlso(WatchBleLocalLog.Module.NOTIFY, "NOTIFY_FAIL", "why=no_connect_permission");
            if (callback != null) mainHandler.post(() -> callback.onFailed(-1));
            return;
        }

        synchronized (this) {
            // 已经开好了并且是同一 mac：直接成功回调
            if (notifyOpen && tgt.equalsIgnoreCase(activeMac)) {
                // This path does not rewrite the "Watchnotification" preference. It only refreshes
                // the in-memory flag and the heartbeat.
                SafeApplication.watchNotifyOpen = true;
                try {
                    WatchBleHeartbeatHelper.get(appContext).start("notify_already_open");
                } catch (Throwable ignored) {
                }
                if (callback != null) mainHandler.post(callback::onOpened);
                return;
            }

            // transport 层已开但 hub 未同步：同步一次
            if (transport.isNotifyReady() && tgt.equalsIgnoreCase(transport.getConnectedMac())) {
                notifyOpen = true;
                activeMac = tgt;
                SafeApplication.watchNotifyOpen = true;
                SharedPrefsHelper.saveSystemBoolean("Watchnotification", true);
                // The status listener is bound so a later disconnect of this MAC resets the synced
                // state.
                bindConnectStatusListener(tgt);
                try {
                    WatchBleHeartbeatHelper.get(appContext).start("notify_transport_ready");
                } catch (Throwable ignored) {
                }
                if (callback != null) mainHandler.post(callback::onOpened);
                return;
            }

            // 需要进入 “去重合并” 流程
            if (callback != null) {
                // Queued before the in-flight check, so a caller that joins a running request
                // still gets that request's result.
                pendingOpenCallbacks.add(callback);
            }
            // 已经有一个在执行 → 等待即可，避免重复发出系统 notify 请求
            if (notifyInFlight) return;

            // `notifyOpen` is cleared and `activeMac` set while still holding the lock, so a
            // second caller sees the request in flight and just waits.
            notifyInFlight = true; // 标记正在执行
            notifyOpen = false;
            activeMac = tgt;
        }

        // 开启连接状态监听（幂等）
        bindConnectStatusListener(tgt);

        // The listener is bound outside the lock, before the request is sent, so a disconnect
        // during the request also triggers `markClosed`.
        try {
            transport.ensureNotifications(status -> {
                List<OpenCallback> snapshot;
                // The in-flight flag is cleared on both success and failure, so a failed status
                // allows a new attempt.
                synchronized (this) {
                    notifyInFlight = false;
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        notifyOpen = true;
                        this.activeMac = tgt;
                        SafeApplication.watchNotifyOpen = true;
                        SharedPrefsHelper.saveSystemBoolean("Watchnotification", true);
                    } else {
                        notifyOpen = false;
                        SafeApplication.watchNotifyOpen = false;
                        SharedPrefsHelper.saveSystemBoolean("Watchnotification", false);
                    }
                    // Callbacks are copied and cleared under the lock, then run after it is
                    // released, so a callback can call `ensureNotify` again without a deadlock.
                    snapshot = new ArrayList<>(pendingOpenCallbacks);
                    pendingOpenCallbacks.clear();
                }

                if (status == BluetoothGatt.GATT_SUCCESS) {
                    WatchBleLocalLog.notifyLog("NOTIFY_OK", "mac=" + WatchBleLocalLog.macTail(tgt), "source=ensure");
                    try {
                        WatchBleHeartbeatHelper.get(appContext).start("notify_opened");
                    } catch (Throwable ignored) {
                    }
                } else {
                    WatchBleLocalLog.errorAlso(WatchBleLocalLog.Module.NOTIFY, "NOTIFY_FAIL",
                            "mac=" + WatchBleLocalLog.macTail(tgt), "code=" + status, "source=ensure");
                    try {
                        WatchBleHeartbeatHelper.get(appContext).stop("notify_failed");
                    } catch (Throwable ignored) {
                    }
                }

                // Unlike `failAllPending`, these callbacks run directly on the thread that
                // delivered the status, not through `mainHandler`. On failure they receive the raw
                // GATT status as the error code.
                for (OpenCallback cb : snapshot) {
                    if (cb == null) continue;
                    if (status == BluetoothGatt.GATT_SUCCESS) cb.onOpened();
                    else cb.onFailed(status);
                }
            });
        } catch (SecurityException se) {
            // If the transport call throws before any status arrives, every waiting callback fails
            // with -1 and the in-flight flag is cleared.
            failAllPending(-1);
        } catch (Exception e) {
            failAllPending(-1);
        }
    }

    /**
     * Resets the open and in-flight flags and the mirrored state, then posts `onFailed(code)` once
     * for each callback queued at that moment.
     */
    private void failAllPending(int code) {
        List<OpenCallback> snap;
        synchronized (this) {
            notifyInFlight = false;
            notifyOpen = false;
            SafeApplication.watchNotifyOpen = false;
            SharedPrefsHelper.saveSystemBoolean("Watchnotification", false);
            snap = new ArrayList<>(pendingOpenCallbacks);
            pendingOpenCallbacks.clear();
        }
        for (OpenCallback cb : snap) {
            if (cb == null) continue;
            mainHandler.post(() -> cb.onFailed(code));
        }
    }

    private void dispatchNotify(@androidx.annotation.NonNull byte[] bytes) {
        // 拷贝一份避免下游误改动
        byte[] copy = bytes.clone();
        Runnable dispatch = () -> {
            for (Listener l : listeners) {
                try {
                    // Each listener's exception is swallowed, so one faulty listener cannot stop
                    // delivery to the rest.
                    l.onWatchNotify(copy);
                } catch (Throwable ignored) {
                }
            }
        };
        // Runs inline when already on the main thread, which keeps notify order on the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) dispatch.run();
        else mainHandler.post(dispatch);
    }

    // ---------------- 监听器 ----------------

    public interface Listener {
        /**
         * Always called on the main thread with the copied payload.
         */
        void onWatchNotify(@androidx.annotation.NonNull byte[] data);
    }

    public interface OpenCallback {
        void onOpened();

        /**
         * Gets -1 for local failures, or the GATT status code when the transport request fails.
         */
        void onFailed(int error);
    }
}
