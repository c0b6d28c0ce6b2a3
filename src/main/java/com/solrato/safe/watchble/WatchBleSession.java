/*
 * Keeps one process-wide BLE session to the watch. The public entry points reset counters and post
 * runnables on a main-looper Handler, and those runnables end in doConnectInternal or the recover
 * connect, which read the transport's connect status and then wait, clean up or call
 * transport.connect. Results come back through onConnectSuccess, which persists addresses and
 * flags, broadcasts, and resubscribes notifications, or through onConnectFailed, which counts
 * failures and schedules the next attempt with backoff. Every attempt is gated by
 * canAttemptConnect, which reads shared-preference flags and Bluetooth state. Mutable fields are
 * read and written under the instance monitor, by both callers and handler runnables.
 */
package com.solrato.safe.watchble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.solrato.safe.watchble.log.WatchBleLocalLog;
import localdb.LocalRoleDatabase;
import app.log.AppLog2;
import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.DeviceVersionUtil;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 手表 BLE 连接会话管理器（单例）。
 *
 * <p>统一管理设备的连接状态机，包括连接、断线、重连等生命周期。</p>
 *
 * <p>重连策略：以 2s → 4s → 8s → 16s → 32s → 60s 为梯度退避，
 * 连续失败 10 次后降级为 3 分钟间隔。</p>
 *
 * @see WatchBleKeepAliveService
 */
public final class WatchBleSession {

    /**
     * Session phases. Connecting is set by explicit connect entry points; Reconnecting is set by
     * backoff scheduling and failures; ensureConnected will not start a new attempt while in
     * either of them.
     */
    public enum State {
        Idle,
        Connecting,
        Connected,
        Reconnecting
    }

    /**
     * Indexed by failCount and clamped to the last entry. For example, failCount 0 gives 2000 ms,
     * 3 gives 16000 ms, and 5 through 9 give 60000 ms.
     */
    private static final long[] BACKOFF_MS = new long[]{2000L, 4000L, 8000L, 16000L, 32000L, 60000L};
    /** 失败 N 次后降级为 3 分钟间隔重连 */
    private static final long DEGRADED_INTERVAL_MS = 180_000L;
    /**
     * Once failCount reaches this value, nextBackoffMs returns DEGRADED_INTERVAL_MS instead of
     * reading the table.
     */
    private static final int FAIL_TO_DEGRADED = 10;
    /** connecting 状态连续等待次数上限，超过后强制清理 */
    private static final int MAX_CONNECTING_WAIT = 8;
    /**
     * Volatile, so the double-checked locking in get publishes a fully constructed instance to
     * other threads.
     */
    private static volatile WatchBleSession sInstance;

    private final Context appContext;
    private final WatchBleTransport transport;
    /**
     * Bound to the main looper, so every posted runnable, including recover callbacks, runs on the
     * main thread, one after another.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.Idle;
    /**
     * Consecutive failures counted by onConnectFailed. It is reset by success, by the manual entry
     * points and by stop, and it selects the backoff delay.
     */
    private int failCount;
    /**
     * True from the moment transport.connect is about to be called until its callback or an
     * exception clears it. It blocks overlapping connect calls.
     */
    private boolean connectInFlight;
    /** 为 true 时 onConnectFailed 不累计失败、也不排程重连 */
    private boolean suppressConnectFailSchedule;
    @Nullable
    private RecoverConnectCallback recoverCallback;
    /**
     * Guards performRecoverConnectAfterDisconnect, so a recover runnable that fires after stop or
     * after a finished recovery does nothing.
     */
    private boolean recoverConnectInProgress;
    /**
     * Counts 400 ms settle retries toward the limit of 10. Only forceReconnect and the
     * connecting-timeout branch reset it, so settle runs entered from the status-3 branch of
     * doConnectInternal continue the current count.
     */
    private int settleConnectAttempt;
    /** SDK 连接状态持续为连接中（status==1）时的等待计数 */
    private int connectingWaitCount;

    /**
     * Double-checked lazy singleton. The context is used only on the first call; later calls
     * return the existing instance and ignore their argument.
     */
    public static WatchBleSession get(Context context) {
        if (sInstance == null) {
            synchronized (WatchBleSession.class) {
                if (sInstance == null) {
                    sInstance = new WatchBleSession(context);
                }
            }
        }
        return sInstance;
    }

    private WatchBleSession(Context context) {
        // Keeps the application context, so the singleton does not hold on to a caller's activity.
        this.appContext = context.getApplicationContext();
        this.transport = WatchBleTransport.get(appContext);
    }

    /**
     * Kept as one field instance so that removeCallbacks can cancel any pending posting of it.
     */
    private final Runnable reconnectRunnable = () -> doConnectInternal();

    /** 断开后延迟再连，衔接 Disconnecting */
    private final Runnable settleConnectRunnable = () -> runConnectAfterDisconnectSettle();

    /**
     * Posted 450 ms after the disconnect in reconnectFreshForNotifyRecover, and re-posted while
     * another connect is in flight.
     */
    private final Runnable recoverConnectRunnable = () -> performRecoverConnectAfterDisconnect();

    private static String safeReason(String reason) {
        return reason == null ? "" : reason;
    }

    /** 退避：连续失败过多后降级为更长间隔 */
    private long nextBackoffMs() {
        // Worked example: the tenth consecutive failure makes failCount 10, so the delay jumps
        // from 60000 ms to 180000 ms and stays there until something resets failCount.
        if (failCount >= FAIL_TO_DEGRADED) {
            return DEGRADED_INTERVAL_MS;
        }
        int idx = Math.min(failCount, BACKOFF_MS.length - 1);
        // Lower clamp so that a negative failCount cannot index the array.
        idx = Math.max(idx, 0);
        return BACKOFF_MS[idx];
    }

    /**
     * 是否应尝试（重）连。
     *
     * <p><b>不参考</b> {@code bluetooth_connection_status}。</p>
     */
    private boolean canAttemptConnect() {
        // Preference gates come first. connectNow, forceReconnect and the recover entry clear or
        // set the first three flags and watch_ble_should_keep, but nothing here clears
        // Replacethewatch, so while it is true every attempt still ends Idle.
        if (SharedPrefsHelper.getSystemBoolean("Cancel_pairing", false)) {
            return false;
        }
        if (SharedPrefsHelper.getSystemBoolean("Replacethewatch", false)) {
            return false;
        }
        if (SharedPrefsHelper.getSystemBoolean("watch_ble_user_stopped_keepalive", false)) {
            return false;
        }
        // 未标记长留（尚未成功连接过）时不自动重连
        if (!SharedPrefsHelper.getSystemBoolean("watch_ble_should_keep", false)) {
            return false;
        }
        // The checks on radio, permission, address and pairing run only after the preference flags
        // have passed.
        if (transport == null || !transport.isBluetoothOpened()) {
            return false;
        }
        if (!BluetoothUtils.hasConnectPermission(appContext)) {
            return false;
        }
        String mac = resolveMac();
        if (!BluetoothUtils.isValidMacAddress(mac)) {
            return false;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!BluetoothUtils.isPairedChecked(adapter, mac, appContext)) {
            return false;
        }
        return true;
    }

    /** 从持久化配置解析目标 MAC：优先断链地址，其次当前绑定地址 */
    public String resolveMac() {
        // The last-break address wins when it is valid. If neither address is valid, the
        // normalized bound address is returned anyway, so callers must validate it themselves.
        String mac = BluetoothUtils.normalizeMac(SharedPrefsHelper.getSystemString("last_break_Bluetooth_address"));
        if (!BluetoothUtils.isValidMacAddress(mac)) {
            mac = BluetoothUtils.normalizeMac(SharedPrefsHelper.getSystemString("Bluetooth_address"));
        }
        return mac;
    }

    /**
     * 确保连接：协议已就绪则更新状态，否则在未处于连接中时排程一次连接。
     */
    public synchronized void ensureConnected(String source) {
        // Calls from the keepalive_service source skip logging here and never start the keepalive
        // service themselves.
        if (!"keepalive_service".equals(source)) {
            WatchBleLocalLog.conn("CONN_ATTEMPT", "source=" + source, "state=" + state);
        }
        if (!canAttemptConnect()) {
            if (!"keepalive_service".equals(source)) {
                WatchBleLocalLog.conn("RECONNECT_SKIP", "source=" + source, "why=can_not_attempt");
            }
            return;
        }
        if (isProtocolReady()) {
            state = State.Connected;
            failCount = 0;
            if (!"keepalive_service".equals(source)) {
                WatchBleKeepAliveService.startIfNeeded(appContext);
            }
            return;
        }

        // Returns early while a connect is in flight or a reconnect is already pending, so that a
        // pending backoff delay is not replaced by an immediate attempt.
        if (connectInFlight) {
            return;
        }
        if (state == State.Connecting || state == State.Reconnecting) {
            return;
        }
        state = State.Connecting;
        scheduleConnect(0L);
    }

    /**
     * 手动立即连接（不叠加退避延迟）。
     * {@code device_detail_*} 入口先强制重置再延迟 300ms 连接；其余入口按当前连接状态决定清理方式。
     */
    public synchronized void connectNow(String source) {
        String mac = resolveMac();
        // Status and manager state are captured before any flag or reset changes them, and they
        // decide which cleanup path runs below.
        final int connStBeforeManual = transport.getConnectStatus(mac);
        final boolean mgrBefore = transport.isManagerConnected();
        SharedPrefsHelper.saveSystemBoolean("watch_ble_user_stopped_keepalive", false);
        SharedPrefsHelper.saveSystemBoolean("watch_ble_should_keep", true);
        // 清掉 Cancel_pairing，否则 canAttemptConnect 永为 false
        SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", false);

        if (isProtocolReady()) {
            state = State.Connected;
            failCount = 0;
            WatchBleKeepAliveService.startIfNeeded(appContext);
            return;
        }
        // Sources with the device_detail_ prefix always take the hard reset plus a 300 ms delay,
        // whatever the SDK status.
        boolean uiDriven = source != null && source.startsWith("device_detail_");

        failCount = 0;
        connectingWaitCount = 0;
        connectInFlight = false;
        handler.removeCallbacks(reconnectRunnable);
        handler.removeCallbacks(settleConnectRunnable);
        if (uiDriven) {
            // Failures reported while the reset runs are ignored by onConnectFailed. The posted
            // runnable clears the flag only after the main-thread messages already queued have
            // run.
            suppressConnectFailSchedule = true;
            try {
                transport.forceResetForManualReconnect(source);
            } catch (Throwable ignored) {
            }
            handler.post(() -> {
                synchronized (WatchBleSession.this) {
                    suppressConnectFailSchedule = false;
                }
            });
            if (!canAttemptConnect()) {
                state = State.Idle;
                return;
            }
            state = State.Connecting;
            WatchBleKeepAliveService.startIfNeeded(appContext);
            scheduleConnect(300L);
            return;
        }
        // SDK 仍在连接中：只更新状态，等待当前连接结果
        if (connectInFlight || connStBeforeManual == 1) {
            state = State.Connecting;
            WatchBleKeepAliveService.startIfNeeded(appContext);
            return;
        }
        // Disconnecting(3)，或 manager 已连但 SDK 未连：强制重置；否则只清理残留的断开中状态
        final boolean needHardClearDisc = connStBeforeManual == 3
                || (mgrBefore && !transport.isConnected(mac));
        if (!needHardClearDisc) {
            transport.forceClearStaleDisconnecting("connectNow_" + source);
        } else {
            suppressConnectFailSchedule = true;
            try {
                transport.forceResetForManualReconnect("auto_" + source);
            } catch (Throwable ignored) {
            }
            handler.post(() -> {
                synchronized (WatchBleSession.this) {
                    suppressConnectFailSchedule = false;
                }
            });
        }
        // canAttemptConnect is checked after cleanup, because a failed gate must still leave the
        // transport reset and the state Idle.
        if (!canAttemptConnect()) {
            state = State.Idle;
            return;
        }
        state = State.Connecting;
        WatchBleKeepAliveService.startIfNeeded(appContext);
        scheduleConnect(0L);
    }

    /**
     * 强制重连：中止当前连接尝试，600ms 后经 settle 流程重新连接。
     */
    public synchronized void forceReconnect(String reason) {
        resolveMac();
        // 清除断开标志
        SharedPrefsHelper.saveSystemBoolean("watch_ble_user_stopped_keepalive", false);
        SharedPrefsHelper.saveSystemBoolean("watch_ble_should_keep", true);
        SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", false);
        if (isProtocolReady()) {
            state = State.Connected;
            return;
        }
        failCount = 0;
        connectingWaitCount = 0;
        connectInFlight = false;
        handler.removeCallbacks(reconnectRunnable);
        handler.removeCallbacks(settleConnectRunnable);
        // Suppresses failure scheduling from abortConnect until the posted reset runs, so the
        // abort does not queue a backoff reconnect that would race the 600 ms settle attempt.
        suppressConnectFailSchedule = true;
        try {
            transport.abortConnect(reason);
        } catch (Throwable ignored) {
        }
        handler.post(() -> {
            synchronized (WatchBleSession.this) {
                suppressConnectFailSchedule = false;
            }
        });
        if (!canAttemptConnect()) {
            state = State.Idle;
            return;
        }
        state = State.Connecting;
        WatchBleKeepAliveService.startIfNeeded(appContext);
        settleConnectAttempt = 0;
        // Goes through the settle flow rather than scheduleConnect, so a lingering status 3 can be
        // waited out before connecting.
        handler.postDelayed(settleConnectRunnable, 600L);
    }

    /** 当前是否判定已连：协议就绪或底层链路存活 */
    public synchronized boolean isConnected() {
        // Also true when only the system-level link is up and the SDK is not ready, so it can be
        // true while getState is not Connected.
        return isProtocolReady() || isLinkUp();
    }

    /**
     * UI 展示用连通判定：{@link WatchBleTransport#isConnected} 与
     * {@link BluetoothUtils#isDeviceConnected} 任一命中即视为已连。
     */
    public boolean isDisplayConnected(@Nullable String mac) {
        // Not synchronized. It uses the caller's address rather than resolveMac and accepts either
        // the transport or the system view of the connection.
        String normalized = BluetoothUtils.normalizeMac(mac);
        if (!BluetoothUtils.isValidMacAddress(normalized)) {
            return false;
        }
        return transport.isConnected(normalized)
                || BluetoothUtils.isDeviceConnected(normalized, appContext);
    }

    /** 底层链路是否仍存活。 */
    public synchronized boolean isLinkUp() {
        String mac = resolveMac();
        if (!BluetoothUtils.isValidMacAddress(mac)) {
            return false;
        }
        return BluetoothUtils.isDeviceConnected(mac, appContext);
    }

    /** SDK 层是否已连接（协议就绪）。 */
    public synchronized boolean isProtocolReady() {
        String mac = resolveMac();
        if (!BluetoothUtils.isValidMacAddress(mac)) {
            return false;
        }
        return transport.isConnected(mac);
    }

    /** 获取当前会话状态机状态。 */
    public synchronized State getState() {
        return state;
    }

    /** 请求重连：按当前退避延迟排程一次连接。 */
    public synchronized void requestReconnect(String source) {
        WatchBleLocalLog.conn("RECONNECT_SCHED", "source=" + source, "failCount=" + failCount);
        resolveMac();
        if (!canAttemptConnect()) {
            WatchBleLocalLog.conn("RECONNECT_SKIP", "source=" + source, "why=can_not_attempt");
            return;
        }
        // If already ready, it marks the session Connected and resets failures without scheduling
        // anything.
        if (isProtocolReady()) {
            state = State.Connected;
            failCount = 0;
            return;
        }
        state = State.Reconnecting;
        // scheduleConnect cancels any pending reconnect or settle runnable, so each call replaces
        // the earlier delay with the backoff for the current failCount.
        long delay = nextBackoffMs();
        scheduleConnect(delay);
        WatchBleKeepAliveService.startIfNeeded(appContext);
    }

    /**
     * 通知恢复用的全新重连：作废通知订阅、断开并刷新缓存，450ms 后重新连接，
     * 结果通过 {@link RecoverConnectCallback} 回调。
     */
    public synchronized void reconnectFreshForNotifyRecover(String source, @Nullable RecoverConnectCallback recoverCallback) {
        SharedPrefsHelper.saveSystemBoolean("watch_ble_user_stopped_keepalive", false);
        SharedPrefsHelper.saveSystemBoolean("watch_ble_should_keep", true);
        SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", false);
        // Any earlier pending recovery is reported as failed with -1 before its callback is
        // replaced, so every registered callback is answered at most once.
        finishRecoverCallback(false, -1);
        this.recoverCallback = recoverCallback;
        this.recoverConnectInProgress = true;
        this.failCount = 0;
        handler.removeCallbacks(reconnectRunnable);
        handler.removeCallbacks(recoverConnectRunnable);
        this.connectInFlight = false;
        String mac = resolveMac();
        try {
            // The old notification subscription is invalidated before the disconnect.
            // onConnectSuccess resubscribes after the new link is up.
            WatchBleNotifyHub.get(appContext).invalidateSubscription("notify_recover");
        } catch (Throwable ignored) {
        }
        if (BluetoothUtils.isValidMacAddress(mac)) {
            // 先断开并刷新缓存，450ms 后再连
            try {
                transport.disconnect(mac);
            } catch (Throwable ignored) {
            }
            try {
                transport.refreshCache(mac);
            } catch (Throwable ignored) {
            }
        }
        state = State.Connecting;
        WatchBleKeepAliveService.startIfNeeded(appContext);
        handler.postDelayed(recoverConnectRunnable, 450L);
    }

    /**
     * 关闭会话并清理运行态；若原因包含 {@code phone_bt} 则清理 GATT 缓存。
     * @param reason 停止原因，供日志与清理策略判断。
     */
    public synchronized void stop(String reason) {
        // Cancels all three runnables and the recovery without notifying its callback. A connect
        // already handed to the transport can still report later through onConnectSuccess or
        // onConnectFailed.
        handler.removeCallbacks(reconnectRunnable);
        handler.removeCallbacks(settleConnectRunnable);
        handler.removeCallbacks(recoverConnectRunnable);
        recoverConnectInProgress = false;
        recoverCallback = null;
        connectInFlight = false;
        failCount = 0;
        state = State.Idle;
        // 仅 phone_bt 场景清理 GATT 缓存，其余只记录本地断开
        if (reason != null && reason.contains("phone_bt")) clearStaleGatt(resolveMac(), reason);
        else WatchBleLocalLog.disconnectLocal(resolveMac(), "session_stop:" + safeReason(reason));
    }

    /**
     * Disconnects and then refreshes the cache for one address. Each step swallows its own
     * throwable, so the refresh still runs if the disconnect fails.
     */
    public synchronized void clearStaleGatt(String mac, String reason) {
        if (!BluetoothUtils.isValidMacAddress(mac)) {
            return;
        }
        try {
            transport.disconnect(mac, "clear_stale_gatt:" + safeReason(reason));
        } catch (Throwable ignored) {
        }
        try {
            transport.refreshCache(mac);
        } catch (Throwable ignored) {
        }
    }

    private void scheduleConnect(long delayMs) {
        // Also removes the settle runnable, so after this call the reconnect runnable is the only
        // connect runnable pending from the backoff path.
        handler.removeCallbacks(reconnectRunnable);
        handler.removeCallbacks(settleConnectRunnable);
        if (delayMs <= 0) {
            handler.post(reconnectRunnable);
        } else {
            handler.postDelayed(reconnectRunnable, delayMs);
        }
    }

    /** 实际发起连接：根据 SDK 连接状态决定等待、清理或调用 connect。 */
    private synchronized void doConnectInternal() {
        // Re-checks the gate at run time, because the flags or Bluetooth state may have changed
        // while the runnable waited.
        if (!canAttemptConnect()) {
            state = State.Idle;
            connectInFlight = false;
            return;
        }

        String mac = resolveMac();
        if (isProtocolReady()) {
            onConnectSuccess(mac);
            return;
        }

        if (connectInFlight) {
            return;
        }
        connectInFlight = true;
        // Keeps Connecting for attempts started explicitly; every other path is recorded as
        // Reconnecting.
        if (state != State.Connecting) {
            state = State.Reconnecting;
        }

        // 读 SDK 连接状态
        try {
            int connState = transport.getConnectStatus(mac);
            // Status 2 counts as success only when the transport also sees the address as
            // connected; otherwise the code falls through to a fresh connect.
            if (connState == 2 && transport.isConnected(mac)) {
                connectInFlight = false;
                connectingWaitCount = 0;
                onConnectSuccess(mac);
                return;
            } else if (connState == 3) {
                // SDK 仍报 3（断开中）：按 manager 是否仍连接分开处理
                if (!transport.isManagerConnected()) {
                    // manager 已无连接时仍返回 3：主动清理后继续 connect
                    transport.forceClearStaleDisconnecting("session_before_connect");
                } else {
                    // manager 仍连接：400ms 后经 settle 流程再试
                    connectInFlight = false;
                    handler.removeCallbacks(settleConnectRunnable);
                    handler.postDelayed(settleConnectRunnable, 400L);
                    return;
                }
            } else if (connState == 1) {
                // The counter grows on each consecutive read of status 1. Counts 1 to 8
                // reschedule, and the ninth read takes the timeout branch: 8 × 800 ms = 6.4 s with
                // the manager linked, 8 × 600 ms = 4.8 s without.
                connectingWaitCount++;
                if (transport.isManagerConnected()) {
                    // 连接中且 manager 已连：每 800ms 轮询，最多 MAX_CONNECTING_WAIT 次
                    if (connectingWaitCount <= MAX_CONNECTING_WAIT) {
                        connectInFlight = false;
                        scheduleConnect(800L);
                        return;
                    }
                    connectingWaitCount = 0;
                    connectInFlight = false;
                    // 中止连接期间暂时屏蔽 onConnectFailed 的重连排程
                    suppressConnectFailSchedule = true;
                    try {
                        transport.abortConnect("connecting_wait_timeout_manager");
                    } catch (Throwable ignored) {
                    }
                    handler.post(() -> {
                        synchronized (WatchBleSession.this) {
                            suppressConnectFailSchedule = false;
                        }
                    });
                    // 600ms 后经 settle 流程重新连接
                    settleConnectAttempt = 0;
                    handler.removeCallbacks(settleConnectRunnable);
                    handler.postDelayed(settleConnectRunnable, 600L);
                    return;
                }
                if (connectingWaitCount <= MAX_CONNECTING_WAIT) {
                    // 连接中：每 600ms 重试，超出上限后清理
                    connectInFlight = false;
                    scheduleConnect(600L);
                    return;
                }
                connectingWaitCount = 0;
                // Without a manager link, it clears the GATT and the stale state and then falls
                // through to a new connect instead of aborting.
                clearStaleGatt(mac, "connecting_wait_timeout");
                transport.forceClearStaleDisconnecting("connecting_wait_timeout");
            }
        } catch (Exception ignored) {
        }
        // Reached when no wait branch returned, including when reading the status threw, which the
        // catch above swallows.
        connectingWaitCount = 0;

        try {
            // The callback runs under the monitor and always clears connectInFlight first, so a
            // later runnable can start the next attempt.
            transport.connect(mac, code -> {
                synchronized (WatchBleSession.this) {
                    connectInFlight = false;
                    boolean sdkConnected = transport.isConnected(mac);
                    BluetoothUtils.isDeviceConnected(mac, appContext);
                    // Success needs both result code 0 and the transport confirming the link. Code
                    // 0 without confirmation is handled like any other failure.
                    if (code == 0 && sdkConnected) {
                        onConnectSuccess(mac);
                        return;
                    }
                    if (code == 0 && !sdkConnected) {
                        // code=0 但 SDK 未连接：按失败处理
                        if (!suppressConnectFailSchedule) {
                            clearStaleGatt(mac, "fake_success_code0");
                        }
                        onConnectFailed(mac, code);
                        return;
                    }
                    // 连接失败：清理 GATT 缓存后按失败处理
                    if (!suppressConnectFailSchedule) {
                        clearStaleGatt(mac, "connect_failed_" + code);
                    }
                    onConnectFailed(mac, code);
                }
            });
        } catch (SecurityException ignored) {
            // A connect call that throws is reported as code -1 through the normal failure and
            // backoff path.
            connectInFlight = false;
            onConnectFailed(mac, -1);
        } catch (Exception ignored) {
            connectInFlight = false;
            onConnectFailed(mac, -1);
        }
    }

    private void performRecoverConnectAfterDisconnect() {
        synchronized (WatchBleSession.this) {
            // Stale run after stop, or after the recovery already finished.
            if (!recoverConnectInProgress) {
                return;
            }
            if (!canAttemptConnect()) {
                finishRecoverCallback(false, -1);
                state = State.Idle;
                return;
            }
            String mac = resolveMac();
            if (connectInFlight) {
                // Retries every 450 ms, with no limit, until the other attempt clears
                // connectInFlight.
                handler.postDelayed(recoverConnectRunnable, 450L);
                return;
            }
            connectInFlight = true;
            state = State.Connecting;
            try {
                transport.connect(mac, code -> {
                    synchronized (WatchBleSession.this) {
                        connectInFlight = false;
                        // Looser than doConnectInternal: code 0 together with either the transport
                        // or the system link counts as success.
                        if (code == 0 && (transport.isConnected(mac) || BluetoothUtils.isDeviceConnected(mac, appContext))) {
                            onConnectSuccess(mac);
                            finishRecoverCallback(true, 0);
                        } else {
                            // A recovery failure sets Idle and does not call onConnectFailed, so
                            // no backoff reconnect is scheduled.
                            state = State.Idle;
                            finishRecoverCallback(false, code);
                        }
                    }
                });
            } catch (SecurityException ignored) {
                connectInFlight = false;
                finishRecoverCallback(false, -1);
            } catch (Exception ignored) {
                connectInFlight = false;
                finishRecoverCallback(false, -1);
            }
        }
    }

    private void finishRecoverCallback(boolean ok, int code) {
        // The callback is taken and cleared before it is posted, so a second finish finds null and
        // does nothing.
        recoverConnectInProgress = false;
        RecoverConnectCallback cb = recoverCallback;
        recoverCallback = null;
        if (cb == null) {
            return;
        }
        // Runs later on the main thread, outside the monitor, so the callback may call back into
        // the session.
        handler.post(() -> {
            if (ok) {
                cb.onSuccess();
            } else {
                cb.onFailed(code);
            }
        });
    }

    /**
     * 断开后的 settle 流程：仍在断开中且 manager 连接时每 400ms 重试，最多 10 次，之后交给 {@link #doConnectInternal}。
     */
    private void runConnectAfterDisconnectSettle() {
        synchronized (WatchBleSession.this) {
            if (!canAttemptConnect()) {
                state = State.Idle;
                connectInFlight = false;
                return;
            }
            String mac = resolveMac();
            if (isProtocolReady()) {
                onConnectSuccess(mac);
                return;
            }
            final int connState = transport.getConnectStatus(mac);
            final boolean mgr = transport.isManagerConnected();
            // Waits in 400 ms steps for at most 10 extra tries, about 4 s, while the status is 3
            // and the manager is still linked.
            if (connState == 3 && mgr && settleConnectAttempt < 10) {
                settleConnectAttempt++;
                handler.removeCallbacks(settleConnectRunnable);
                handler.postDelayed(settleConnectRunnable, 400L);
                return;
            }
            if (connState == 3 && !mgr) {
                // SDK 仍报 Disconnecting 而 manager 已无连接：先清理再连接
                transport.forceClearStaleDisconnecting("force_reconnect_settle");
            }
            // Any other combination, including status 3 after the retries run out, hands over to
            // the normal connect path.
            doConnectInternal();
        }
    }

    private void onConnectSuccess(String mac) {
        // Resets the counters first, so the next failure starts the backoff from the beginning of
        // the table.
        failCount = 0;
        connectingWaitCount = 0;
        // 记录状态迁移来源
        WatchBleLocalLog.conn("STATE",
                "from=" + state,
                "to=Connected",
                "mac=" + WatchBleLocalLog.macTail(mac));
        state = State.Connected;
        SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", true);
        // Both stored addresses are set to this address, so resolveMac returns it from now on.
        SharedPrefsHelper.saveSystemString("Bluetooth_address", mac);
        SharedPrefsHelper.saveSystemString("last_break_Bluetooth_address", mac);
        // 成功连接过一次后，掉线才自动重连
        SharedPrefsHelper.saveSystemBoolean("watch_ble_should_keep", true);

        // 连接成功后写入设备型号
        persistDeviceVersionOnConnectSuccess(mac);

        // 广播连接成功
        Intent intent = new Intent("bluetoothConnected");
        // Setting the package makes the broadcast go only to this app.
        intent.setPackage(appContext.getPackageName());
        appContext.sendBroadcast(intent);

        // 启动保活服务并刷新通知
        WatchBleKeepAliveService.startIfNeeded(appContext);
        WatchBleKeepAliveService.refreshNotification(appContext);

        // 连接成功后重新订阅通知
        WatchBleNotifyHub.get(appContext).resubscribeAfterConnect(mac);
    }

    /**
     * 建链成功后落盘设备型号。
     */
    private void persistDeviceVersionOnConnectSuccess(@Nullable String mac) {
        // Skips persisting when the address is null or empty; any error while persisting is only
        // logged, so the rest of onConnectSuccess still runs.
        if (mac == null || mac.isEmpty()) {
            return;
        }
        try {
            DeviceVersionUtil.saveConnectedModel(mac, new LocalRoleDatabase(appContext).getAllRoles());
        } catch (Throwable e) {
            AppLog2.log("Session 连接成功落盘型号失败：" + e.getMessage());
        }
    }

    private void onConnectFailed(String mac, int code) {
        // While suppressed, a failure changes nothing: no count, no state change and no
        // reschedule.
        if (suppressConnectFailSchedule) {
            return;
        }
        // The count goes up before the delay is read, so the first failure waits 4000 ms (index
        // 1), not 2000 ms.
        failCount++;
        connectingWaitCount = 0;
        state = State.Reconnecting;
        // 记录连接失败错误日志
        WatchBleLocalLog.errorAlso(WatchBleLocalLog.Module.CONN, "CONN_FAIL",
                "mac=" + WatchBleLocalLog.macTail(mac),
                "code=" + code,
                "failCount=" + failCount,
                "nextDelayMs=" + nextBackoffMs());
        // 刷新常驻通知
        WatchBleKeepAliveService.refreshNotification(appContext);

        // The gate is checked after counting and logging, so the failure is recorded even when
        // reconnecting stops here.
        if (!canAttemptConnect()) {
            // 条件不满足时停止重连
            state = State.Idle;
            WatchBleLocalLog.conn("RECONNECT_SKIP", "why=can_not_attempt_after_fail");
            return;
        }
        long delay = nextBackoffMs();
        WatchBleLocalLog.conn("RECONNECT_SCHED", "source=connect_fail", "delayMs=" + delay);
        scheduleConnect(delay);
    }

    /** 通知恢复重连的结果回调。 */
    public interface RecoverConnectCallback {
        /**
         * Posted on the main thread after the recovery connect succeeds.
         */
        void onSuccess();

        /**
         * Receives the connect result code, or -1 when the recovery was replaced, the gate failed
         * or the connect call threw.
         */
        void onFailed(int errorCode);
    }
}
