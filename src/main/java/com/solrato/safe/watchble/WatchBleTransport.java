/*
 * Holds one process-wide BLE link to a watch through a single AndunBleManager, and keeps its state
 * in volatile fields: connecting, deviceStatus, connectedMac and connectGeneration. Both the
 * public calls and the manager's ConnectionObserver callbacks update those fields. Notify bytes
 * from the manager fan out to every NotifyListener on the main thread. Status codes go only to the
 * listeners registered under the matching normalized MAC: 16 when the device is ready, 32 on
 * failure or disconnect. Connect callbacks wait in a shared list and are flushed once with 0 or
 * -1. Switching to another watch runs abortConnect, then a disconnect, then
 * resumeConnectAfterAbortDisconnect, with a 2.5 s watchdog that force-closes GATT if no disconnect
 * callback arrives.
 */
package com.solrato.safe.watchble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrato.safe.watchble.log.WatchBleLocalLog;
import com.solrato.safe.watchble.nordic.AndunBleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import localdb.LocalRoleDatabase;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

import app.log.AppLog;
import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.DeviceVersionUtil;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 全局可复用蓝牙连接层：仅维护一个 Nordic 管理器，连接状态与 notify 数据全局分发。
 */
public final class WatchBleTransport {

    /**
     * Payload size reported by getMaxPayloadSize while the manager has no link; once linked, the
     * manager's own value is returned instead.
     */
    private static final int LEGACY_MAX_PAYLOAD = 11;
    /**
     * Passed as the timeout of each connect request; combined with retry(0), a silent device fails
     * after this single 20 s attempt.
     */
    private static final long CONNECT_TIMEOUT_MS = 20_000L;
    /** 断开看门狗：关闭 GATT 无回调时，到期后从断开中恢复并继续建连。 */
    private static final long DISCONNECT_WATCHDOG_MS = 2_500L;
    /**
     * Volatile so the double-checked locking in get publishes a fully built instance to other
     * threads.
     */
    private static volatile WatchBleTransport sInstance;

    private final Context appContext;
    private final AndunBleManager manager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final CopyOnWriteArrayList<NotifyListener> notifyListeners = new CopyOnWriteArrayList<>();
    /**
     * Keyed by normalized MAC; an entry is removed once its last listener is unregistered.
     */
    private final Map<String, CopyOnWriteArrayList<ConnectionStatusListener>> statusListeners = new ConcurrentHashMap<>();
    /**
     * Callbacks waiting on the current connect attempt; flushPendingConnectCallbacks hands each
     * one a single result code, then empties the list.
     */
    private final CopyOnWriteArrayList<ConnectCallback> pendingConnectCallbacks = new CopyOnWriteArrayList<>();

    private volatile boolean connecting;
    /** Identifies the latest connect request; handlers of an older request do nothing. */
    private volatile int connectGeneration;
    /**
     * Lets resumeConnectAfterAbortDisconnect run only once per disconnect, since done, fail and
     * the watchdog can all call it; it is set false before each disconnect and true to suppress
     * resuming.
     */
    private volatile boolean abortDisconnectResumed;
    @Nullable
    private volatile String connectedMac;
    /** 与 {@link android.bluetooth.BluetoothProfile} 连接状态一致：0断开 1连接中 2已连接 3断开中 */
    private volatile int deviceStatus = android.bluetooth.BluetoothProfile.STATE_DISCONNECTED;

    /**
     * Kept as one instance so removeCallbacks in cancelDisconnectWatchdog removes exactly the
     * Runnable that was posted.
     */
    private final Runnable disconnectWatchdog = this::onDisconnectWatchdog;

    public interface NotifyListener {
        void onNotify(@NonNull byte[] data);
    }

    public interface ConnectCallback {
        void onResult(int code);
    }

    public interface WriteCallback {
        void onResult(int code);
    }

    public interface ConnectionStatusListener {
        void onStatus(@NonNull String mac, int status);
    }

    @NonNull
    public static WatchBleTransport get(@NonNull Context context) {
        if (sInstance == null) {
            synchronized (WatchBleTransport.class) {
                if (sInstance == null) {
                    sInstance = new WatchBleTransport(context);
                }
            }
        }
        return sInstance;
    }

    private WatchBleTransport(@NonNull Context context) {
        // The application context is stored so the long-lived singleton keeps no reference to a
        // shorter-lived component context.
        this.appContext = context.getApplicationContext();
        this.manager = new AndunBleManager(appContext);
        this.manager.setNotifyBytesListener(this::dispatchNotify);
        this.manager.setConnectionObserver(new ConnectionObserver() {
            @Override
            public void onDeviceConnecting(@NonNull BluetoothDevice device) {
                connecting = true;
                deviceStatus = BluetoothProfile.STATE_CONNECTING;
            }

            @Override
            public void onDeviceConnected(@NonNull BluetoothDevice device) {
                // A raw link is not yet usable, so the status stays CONNECTING; only onDeviceReady
                // moves it to CONNECTED and sends 16 to listeners.
                connecting = true;
                deviceStatus = BluetoothProfile.STATE_CONNECTING;
                connectedMac = normalize(safeAddress(device));
            }

            @Override
            public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int reason) {
                connecting = false;
                deviceStatus = BluetoothProfile.STATE_DISCONNECTED;
                // The MAC is read before clearStaleState, because clearing nulls connectedMac.
                String mac = normalize(safeAddress(device));
                clearStaleState();
                // 32 is the code status listeners receive for both a failed connect and a
                // disconnect.
                dispatchStatus(mac, 32);
            }

            @Override
            public void onDeviceReady(@NonNull BluetoothDevice device) {
                connecting = false;
                deviceStatus = BluetoothProfile.STATE_CONNECTED;
                connectedMac = normalize(safeAddress(device));
                // The model is stored only once the device is ready, with connectedMac already
                // normalized.
                persistDeviceVersionOnConnectSuccess(connectedMac);
                WatchBleLocalLog.onConnected(connectedMac, "transport_ready");
                dispatchStatus(connectedMac, 16);
            }

            @Override
            public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
                deviceStatus = BluetoothProfile.STATE_DISCONNECTING;
            }

            @Override
            public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {
                connecting = false;
                deviceStatus = BluetoothProfile.STATE_DISCONNECTED;
                String mac = normalize(safeAddress(device));
                // The last flag logged is true only when keepalive is wanted
                // (watch_ble_should_keep) and the user has not stopped it.
                WatchBleLocalLog.onDisconnected(
                        mac,
                        reason,
                        "gatt",
                        SharedPrefsHelper.getSystemBoolean("watch_ble_should_keep", false)
                                && !SharedPrefsHelper.getSystemBoolean(
                                "watch_ble_user_stopped_keepalive", false));
                clearStaleState();
                dispatchStatus(mac, 32);
            }
        });
    }

    public void addNotifyListener(@Nullable NotifyListener listener) {
        if (listener != null) {
            notifyListeners.addIfAbsent(listener);
        }
    }

    public void removeNotifyListener(@Nullable NotifyListener listener) {
        if (listener != null) {
            notifyListeners.remove(listener);
        }
    }

    public void registerConnectionStatusListener(@Nullable String mac, @Nullable ConnectionStatusListener listener) {
        // A null listener or an empty MAC is ignored, because listeners are only reachable through
        // a non-empty key.
        if (listener == null || TextUtils.isEmpty(mac)) {
            return;
        }
        String key = normalize(mac);
        CopyOnWriteArrayList<ConnectionStatusListener> list = statusListeners.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            // putIfAbsent settles a race between two first registrations for one MAC: the loser
            // adopts the list that won, so no listener is lost.
            CopyOnWriteArrayList<ConnectionStatusListener> prev = statusListeners.putIfAbsent(key, list);
            if (prev != null) {
                list = prev;
            }
        }
        list.addIfAbsent(listener);
    }

    public void unregisterConnectionStatusListener(@Nullable String mac, @Nullable ConnectionStatusListener listener) {
        if (listener == null || TextUtils.isEmpty(mac)) {
            return;
        }
        String key = normalize(mac);
        CopyOnWriteArrayList<ConnectionStatusListener> list = statusListeners.get(key);
        if (list == null) {
            return;
        }
        list.remove(listener);
        if (list.isEmpty()) {
            statusListeners.remove(key);
        }
    }

    public void connect(@Nullable String mac, @Nullable ConnectCallback callback) {
        // Every precondition failure below posts -1 to the callback on the main thread, so callers
        // always get an asynchronous result.
        String targetMac = normalize(mac);
        if (!BluetoothUtils.isValidMacAddress(targetMac)) {
            postConnect(callback, -1);
            return;
        }
        if (!isBluetoothOpened()) {
            postConnect(callback, -1);
            return;
        }
        if (!BluetoothUtils.hasConnectPermission(appContext)) {
            postConnect(callback, -1);
            return;
        }
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null) {
            postConnect(callback, -1);
            return;
        }
        BluetoothDevice device;
        try {
            device = adapter.getRemoteDevice(targetMac);
        } catch (IllegalArgumentException e) {
            postConnect(callback, -1);
            return;
        }

        // Same device already ready: 0 is posted and the manager is not touched.
        if (isConnected(targetMac)) {
            postConnect(callback, 0);
            return;
        }
        String connectedAddr = connectedMac;
        // A request already in flight for the same MAC is joined: the callback waits for that
        // attempt's result, and no second request starts.
        boolean connectInFlight = connecting || deviceStatus == BluetoothProfile.STATE_CONNECTING;
        if (connectInFlight
                && !TextUtils.isEmpty(connectedAddr)
                && connectedAddr.equalsIgnoreCase(targetMac)) {
            addPendingConnectCallback(callback);
            return;
        }
        // A different watch has the link: its disconnect is fired without waiting. Once that
        // watch is connected, the disconnect is started as abortConnect starts one, toward this
        // device, so this call waits in DISCONNECTING below and resumes once that link is down.
        if (!TextUtils.isEmpty(connectedAddr) && !connectedAddr.equalsIgnoreCase(targetMac)
                && manager.isConnected()) {
            // Setting connectedMac to the target before abortConnect makes abortConnect capture
            // the target as the MAC to resume. Example: A is ready and B is requested;
            // abortConnect flushes A's callbacks with -1 and marks DISCONNECTING. The branch at
            // 283 then queues B's callback, and once A's link drops, the resume path starts a
            // request for B.
            if (deviceStatus == BluetoothProfile.STATE_CONNECTED) {
                connectedMac = targetMac;
                abortConnect(targetMac);
            } else {
                // The other watch is linked but not ready: its waiters get -1, its disconnect is
                // enqueued, and this call falls through to enqueueConnectRequest. That request
                // bumps the generation, so the old attempt's handlers do nothing.
                flushPendingConnectCallbacks(-1);
                manager.disconnect().enqueue();
            }
        }
        // DISCONNECTING with no link left means the disconnect callback was missed, so the state
        // is cleared and the new request starts at once.
        if (deviceStatus == BluetoothProfile.STATE_DISCONNECTING && !manager.isConnected()) {
            cancelDisconnectWatchdog();
            clearStaleState();
            enqueueConnectRequest(device, targetMac, callback);
            return;
        }
        // The link is still going down, so the target is recorded and the callback waits for
        // resumeConnectAfterAbortDisconnect to start the request.
        if (deviceStatus == BluetoothProfile.STATE_DISCONNECTING && manager.isConnected()) {
            connectedMac = targetMac;
            addPendingConnectCallback(callback);
            return;
        }
        // The manager reports a link that no state field accounts for, so it is closed and a fresh
        // request starts. The callback is queued first because clearStaleState leaves pending
        // callbacks alone, and the request gets null so nothing is added twice.
        if (manager.isConnected() && deviceStatus != BluetoothProfile.STATE_CONNECTING
                && deviceStatus != BluetoothProfile.STATE_DISCONNECTING && !connecting) {
            addPendingConnectCallback(callback);
            forceCloseManager("half_connect_stale");
            clearStaleState();
            connectedMac = targetMac;
            enqueueConnectRequest(device, targetMac, null);
            return;
        }
        enqueueConnectRequest(device, targetMac, callback);
    }

    public void disconnect(@Nullable String mac) {
        disconnect(mac, "transport_disconnect");
    }

    public void disconnect(@Nullable String mac, @Nullable String reason) {
        String target = normalize(mac);
        String connectedAddr = connectedMac;
        // A MAC naming a different device than the linked one is ignored; an empty MAC disconnects
        // whatever is linked.
        if (!TextUtils.isEmpty(target) && !TextUtils.isEmpty(connectedAddr)
                && !target.equalsIgnoreCase(connectedAddr)) {
            return;
        }
        // With no link there is nothing to wait for, so local state is reset synchronously.
        if (!manager.isConnected()) {
            cancelDisconnectWatchdog();
            clearStaleState();
            return;
        }
        String pendingMac = TextUtils.isEmpty(target) ? connectedAddr : target;
        WatchBleLocalLog.disconnectLocal(
                pendingMac,
                TextUtils.isEmpty(reason) ? "transport_disconnect" : reason);
        deviceStatus = BluetoothProfile.STATE_DISCONNECTING;
        // Re-arming the flag lets the watchdog's resume path act once if neither done nor fail
        // arrives within 2.5 s.
        abortDisconnectResumed = false;
        cancelDisconnectWatchdog();
        mainHandler.postDelayed(disconnectWatchdog, DISCONNECT_WATCHDOG_MS);
        manager.disconnect()
                .done(device -> {
                    cancelDisconnectWatchdog();
                    clearStaleState();
                })
                .fail((device, status) -> {
                    cancelDisconnectWatchdog();
                    clearStaleState();
                })
                .enqueue();
    }

    /**
     * 终止当前连接尝试并清空连接回调。
     */
    public void abortConnect(@Nullable String mac) {
        // Waiting callbacks get -1 first. The generation bump then makes done and fail of any
        // earlier enqueueConnectRequest return without touching state.
        flushPendingConnectCallbacks(-1);
        connecting = false;
        connectGeneration++;
        cancelDisconnectWatchdog();
        if (manager.isConnected()) {
            deviceStatus = BluetoothProfile.STATE_DISCONNECTING;
            abortDisconnectResumed = false;
            mainHandler.postDelayed(disconnectWatchdog, DISCONNECT_WATCHDOG_MS);
            // Captured before disconnecting, because connect sets connectedMac to the new target
            // just before calling this.
            final String pendingConnectMac = connectedMac;
            manager.disconnect()
                    .done(device -> {
                        cancelDisconnectWatchdog();
                        resumeConnectAfterAbortDisconnect(pendingConnectMac);
                    })
                    .fail((device, status) -> {
                        cancelDisconnectWatchdog();
                        resumeConnectAfterAbortDisconnect(pendingConnectMac);
                    })
                    .enqueue();
        } else {
            // No link yet but an attempt is underway: a disconnect is enqueued for that attempt,
            // and the state is cleared without waiting.
            if (deviceStatus == BluetoothProfile.STATE_CONNECTING) {
                manager.disconnect().enqueue();
            }
            clearStaleState();
            resumeConnectAfterAbortDisconnect(connectedMac);
        }
    }

    public boolean isConnected(@Nullable String mac) {
        String target = normalize(mac);
        // An empty MAC asks about any device; either way the manager link and a CONNECTED status
        // are both required, so a link that is not ready reads as false.
        if (TextUtils.isEmpty(target)) {
            return manager.isConnected() && deviceStatus == BluetoothProfile.STATE_CONNECTED;
        }
        String connectedAddr = connectedMac;
        return manager.isConnected() && !TextUtils.isEmpty(connectedAddr)
                && connectedAddr.equalsIgnoreCase(target)
                && deviceStatus == BluetoothProfile.STATE_CONNECTED;
    }

    public boolean isManagerConnected() {
        return manager.isConnected();
    }

    public int getConnectStatus(@Nullable String mac) {
        String target = normalize(mac);
        String connectedAddr = connectedMac;
        if (!TextUtils.isEmpty(target) && !TextUtils.isEmpty(connectedAddr)
                && !target.equalsIgnoreCase(connectedAddr)) {
            return BluetoothProfile.STATE_DISCONNECTED;
        }
        // Besides returning a status, this clears a stuck DISCONNECTING whose link is already
        // gone, cancelling the watchdog too.
        if (deviceStatus == BluetoothProfile.STATE_DISCONNECTING && !manager.isConnected()) {
            cancelDisconnectWatchdog();
            clearStaleState();
            return BluetoothProfile.STATE_DISCONNECTED;
        }
        // The connecting flag is checked before DISCONNECTING, so a resumed connect reports
        // CONNECTING even while an old link is closing.
        if (connecting || deviceStatus == BluetoothProfile.STATE_CONNECTING) {
            return BluetoothProfile.STATE_CONNECTING;
        }
        if (deviceStatus == BluetoothProfile.STATE_DISCONNECTING) {
            return BluetoothProfile.STATE_DISCONNECTING;
        }
        if (manager.isConnected() && deviceStatus == BluetoothProfile.STATE_CONNECTED) {
            return BluetoothProfile.STATE_CONNECTED;
        }
        return BluetoothProfile.STATE_DISCONNECTED;
    }

    /** 断开中卡死时强制清本地状态。 */
    public void forceClearStaleDisconnecting(@Nullable String mac) {
        if (deviceStatus == BluetoothProfile.STATE_DISCONNECTING && !manager.isConnected()) {
            cancelDisconnectWatchdog();
            clearStaleState();
        }
    }

    /** 手动点重连：丢弃卡死状态，不等待系统 GATT。 */
    public void forceResetForManualReconnect(@Nullable String trigger) {
        // Setting the flag first stops any in-flight disconnect's done, fail or watchdog from
        // starting a queued connect after this reset.
        abortDisconnectResumed = true;
        cancelDisconnectWatchdog();
        flushPendingConnectCallbacks(-1);
        connecting = false;
        if (manager.isConnected()) {
            forceCloseManager("manual_reconnect_" + trigger);
        }
        clearStaleState();
    }

    public boolean isNotifyReady() {
        return manager.isNotifyReady();
    }

    @Nullable
    public String getConnectedMac() {
        return connectedMac;
    }

    @NonNull
    public AndunBleManager getManager() {
        return manager;
    }

    public int getMaxPayloadSize() {
        // With no link the manager's value is not consulted.
        if (!manager.isConnected()) {
            return LEGACY_MAX_PAYLOAD;
        }
        return manager.getMaxPayloadSize();
    }

    public void ensureNotifications(@Nullable WriteCallback callback) {
        manager.ensureNotifications(ready -> {
            // The manager's boolean becomes 0 or -1, posted on the main thread like every other
            // result.
            postWrite(callback, ready ? 0 : -1);
        });
    }

    public void writeNoRsp(@Nullable String mac, @Nullable byte[] payload, @Nullable WriteCallback callback) {
        writeInternal(mac, payload, false, callback);
    }

    public void write(@Nullable String mac, @Nullable byte[] payload, @Nullable WriteCallback callback) {
        writeInternal(mac, payload, true, callback);
    }

    public void refreshCache(@Nullable String mac) {
        String target = normalize(mac);
        String connectedAddr = connectedMac;
        // Same MAC filter as disconnect: a different device is ignored, and an empty MAC targets
        // the current link.
        if (!TextUtils.isEmpty(target) && !TextUtils.isEmpty(connectedAddr)
                && !target.equalsIgnoreCase(connectedAddr)) {
            return;
        }
        if (!manager.isConnected()) {
            return;
        }
        manager.refreshCache();
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = getAdapter();
        try {
            return adapter != null && adapter.isEnabled();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean openBluetooth() {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null) {
            return false;
        }
        try {
            // Already enabled returns true without asking the adapter to change state; a
            // SecurityException from missing permission returns false.
            if (adapter.isEnabled()) {
                return true;
            }
            return adapter.enable();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean closeBluetooth() {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null) {
            return false;
        }
        try {
            // Already disabled counts as success without a request.
            if (!adapter.isEnabled()) {
                return true;
            }
            return adapter.disable();
        } catch (SecurityException e) {
            return false;
        }
    }

    private void writeInternal(
            @Nullable String mac,
            @Nullable byte[] payload,
            boolean withResponse,
            @Nullable WriteCallback callback
    ) {
        // Goes through isConnected, so a write needs a ready link; an empty MAC writes to
        // whichever device is ready.
        if (!isConnected(mac)) {
            postWrite(callback, -1);
            return;
        }
        if (payload == null) {
            postWrite(callback, -1);
            return;
        }
        manager.writeBytes(payload, withResponse, ok ->
                postWrite(callback, ok ? 0 : -1));
    }

    private void dispatchNotify(@NonNull byte[] data) {
        // Delivery happens on the main thread, and iteration uses the list's snapshot, so a
        // listener may remove itself mid-dispatch. A throwing listener is skipped and does not
        // stop the rest; every listener gets the same array reference.
        mainHandler.post(() -> {
            for (NotifyListener listener : notifyListeners) {
                try {
                    listener.onNotify(data);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    private void dispatchStatus(@Nullable String mac, int status) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        String key = normalize(mac);
        mainHandler.post(() -> {
            // The listener list is looked up when the post runs, not when the event occurred, so
            // registrations made in between still receive it.
            CopyOnWriteArrayList<ConnectionStatusListener> list = statusListeners.get(key);
            if (list == null || list.isEmpty()) {
                return;
            }
            for (ConnectionStatusListener listener : list) {
                try {
                    listener.onStatus(key, status);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    private void postConnect(@Nullable ConnectCallback callback, int code) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onResult(code));
    }

    private void enqueueConnectRequest(
            @NonNull BluetoothDevice device,
            @NonNull String mac,
            @Nullable ConnectCallback callback
    ) {
        // State is set before manager.connect so a concurrent connect for the same MAC sees an
        // attempt in flight and joins it.
        connecting = true;
        deviceStatus = BluetoothProfile.STATE_CONNECTING;
        connectedMac = mac;
        addPendingConnectCallback(callback);
        // Example: request A takes generation 1, abortConnect bumps it to 2, and A's late fail
        // sees 1 != 2 and returns; the next request takes 3.
        final int generation = ++connectGeneration;
        // A direct connection (autoConnect false) with one attempt and a 20 s timeout.
        manager.connect(device)
                .useAutoConnect(false)
                .timeout(CONNECT_TIMEOUT_MS)
                .retry(0)
                .done(d -> {
                    if (generation != connectGeneration) {
                        return;
                    }
                    connecting = false;
                    deviceStatus = BluetoothProfile.STATE_CONNECTED;
                    connectedMac = mac;
                    flushPendingConnectCallbacks(0);
                })
                .fail((d, status) -> {
                    if (generation != connectGeneration) {
                        return;
                    }
                    connecting = false;
                    deviceStatus = BluetoothProfile.STATE_DISCONNECTED;
                    // After a failure the link may still be partly up, so a disconnect is enqueued
                    // if the manager still reports a connection. Its errors are ignored so the
                    // waiting callbacks still get -1.
                    clearStaleState();
                    try {
                        if (manager.isConnected()) {
                            manager.disconnect().enqueue();
                        }
                    } catch (Throwable ignored) {
                    }
                    flushPendingConnectCallbacks(-1);
                })
                .enqueue();
    }

    private void addPendingConnectCallback(@Nullable ConnectCallback callback) {
        if (callback != null) {
            pendingConnectCallbacks.addIfAbsent(callback);
        }
    }

    private void flushPendingConnectCallbacks(int code) {
        // The list is copied and cleared before posting, so a callback added while results go out
        // waits for the next flush instead of getting this code.
        List<ConnectCallback> list = new ArrayList<>(pendingConnectCallbacks);
        pendingConnectCallbacks.clear();
        for (ConnectCallback callback : list) {
            postConnect(callback, code);
        }
    }

    private void postWrite(@Nullable WriteCallback callback, int code) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onResult(code));
    }

    private void cancelDisconnectWatchdog() {
        mainHandler.removeCallbacks(disconnectWatchdog);
    }

    private void forceCloseManager(@Nullable String reason) {
        try {
            manager.close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Pending callbacks and the generation are left as they are, so a caller can clear state and
     * still deliver results to queued waiters.
     */
    private void clearStaleState() {
        cancelDisconnectWatchdog();
        connectedMac = null;
        connecting = false;
        deviceStatus = BluetoothProfile.STATE_DISCONNECTED;
        manager.resetMtuState();
    }

    /** 关闭 GATT 无回调时，看门狗到期后强制关闭并继续建连。 */
    private void onDisconnectWatchdog() {
        // Does nothing if a done or fail callback already moved the status out of DISCONNECTING.
        if (deviceStatus != BluetoothProfile.STATE_DISCONNECTING) {
            return;
        }
        String pendingConnectMac = connectedMac;
        boolean gattStillOpen = manager.isConnected();
        int pending = pendingConnectCallbacks.size();
        // GATT never reported closing, so the manager is closed forcibly before the waiting
        // connect resumes.
        if (gattStillOpen) {
            forceCloseManager("disconnect_watchdog");
        }
        resumeConnectAfterAbortDisconnect(pendingConnectMac);
    }

    /** 关闭 GATT 后（成功/失败/看门狗）若有排队建连则继续连接。 */
    private void resumeConnectAfterAbortDisconnect(@Nullable String mac) {
        if (abortDisconnectResumed) {
            return;
        }
        abortDisconnectResumed = true;
        // The target is read before clearStaleState, which nulls connectedMac; a null argument
        // falls back to the current connectedMac.
        String target = normalize(TextUtils.isEmpty(mac) ? connectedMac : mac);
        boolean hadPending = !pendingConnectCallbacks.isEmpty();
        boolean resumeMidConnect = connecting || deviceStatus == BluetoothProfile.STATE_CONNECTING;
        // When no attempt is in flight, a new request starts only if callbacks are waiting and the
        // target is known. It gets null because those callbacks are already in the list, and a bad
        // MAC or missing adapter flushes them with -1.
        if (!resumeMidConnect) {
            clearStaleState();
            if (hadPending && !TextUtils.isEmpty(target)) {
                BluetoothAdapter adapter = getAdapter();
                if (adapter == null) {
                    flushPendingConnectCallbacks(-1);
                    return;
                }
                try {
                    BluetoothDevice device = adapter.getRemoteDevice(target);
                    enqueueConnectRequest(device, target, null);
                } catch (Throwable ignored) {
                    flushPendingConnectCallbacks(-1);
                }
            }
            return;
        }
        // A connect already in flight keeps running; its status just leaves DISCONNECTING.
        if (deviceStatus == BluetoothProfile.STATE_DISCONNECTING) {
            deviceStatus = BluetoothProfile.STATE_CONNECTING;
        }
    }

    private void persistDeviceVersionOnConnectSuccess(@Nullable String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        try {
            DeviceVersionUtil.saveConnectedModel(
                    address,
                    new LocalRoleDatabase(appContext).getAllRoles());
        } catch (Throwable throwable) {
            // A failure while storing the model is logged and does not disturb the connection
            // flow.
            AppLog.error("连接成功落盘型号失败：" + throwable.getMessage());
        }
    }

    @Nullable
    private BluetoothAdapter getAdapter() {
        BluetoothManager manager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) {
            return manager.getAdapter();
        }
        // Falls back to the default adapter when the BluetoothManager system service is
        // unavailable.
        return BluetoothAdapter.getDefaultAdapter();
    }

    @NonNull
    private static String normalize(@Nullable String mac) {
        return BluetoothUtils.normalizeMac(mac);
    }

    @NonNull
    private static String safeAddress(@Nullable BluetoothDevice device) {
        // Returns an empty string on null, a null address or a SecurityException, so
        // dispatchStatus skips the event rather than using a bad key.
        if (device == null) {
            return "";
        }
        try {
            String addr = device.getAddress();
            return addr != null ? addr : "";
        } catch (SecurityException ignored) {
            return "";
        }
    }
}
