/*
 * Drives one BLE peripheral through the Nordic library: on each connection it finds the target
 * characteristic, requests a larger MTU, subscribes to notifications and forwards pushed payloads
 * to a listener. Callers then queue raw writes or toggle notifications, getting a boolean outcome.
 * The characteristic and the notify and MTU flags are shared between the GATT callback and public
 * methods, so they are volatile or read once into locals, and invalidation returns them to
 * defaults.
 */
package com.solrato.safe.watchble.nordic;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;

/**
 * 基于 Nordic BLE 库的设备管理：连接后 MTU 协商、写入、notify。
 */
public final class AndunBleManager extends BleManager {

    public static final UUID SERVICE_UUID =
            UUID.fromString("0000ade8-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTER_UUID = UUID.fromString("0000ade8-0000-1000-8000-00805f9b34fb");

    /**
     * Requested ATT MTU; the device may grant less, and the granted value is stored by initialize.
     */
    private static final int REQUEST_MTU = 247;
    /** MTU 未协商成功时使用的最大负载 */
    private static final int LEGACY_MAX_PAYLOAD = 11;
    private static final int MTU_APP_OVERHEAD = 12;

    @Nullable
    private BluetoothGattCharacteristic andunCharacteristic;

    @Nullable
    private volatile NotifyReadyListener notifyReadyListener;
    @Nullable
    private volatile NotifyBytesListener notifyBytesListener;

    private volatile boolean notifyReady;

    private volatile boolean mtuOk;

    /**
     * 23 is the default BLE ATT MTU before any negotiation; both reset paths restore it.
     */
    private volatile int negotiatedMtu = 23;

    public AndunBleManager(@NonNull Context context) {
        // Only the application context is kept, and the main-looper handler is passed to the
        // library for its callbacks.
        super(context.getApplicationContext(), new Handler(Looper.getMainLooper()));
    }

    public boolean isNotifyReady() {
        return notifyReady;
    }

    public void setNotifyReadyListener(@Nullable NotifyReadyListener l) {
        this.notifyReadyListener = l;
    }

    public void setNotifyBytesListener(@Nullable NotifyBytesListener l) {
        this.notifyBytesListener = l;
    }

    @Override
    protected boolean shouldClearCacheWhenDisconnected() {
        // Makes the library clear the device's cached GATT services on every disconnect.
        return true;
    }

    public boolean isMtuOk() {
        return mtuOk;
    }

    public int getNegotiatedMtu() {
        return negotiatedMtu;
    }

    public int getMaxPayloadSize() {
        // Example: a granted MTU of 247 gives 235 bytes, while a granted 20 would give 8 and is
        // raised to the floor of 11.
        if (mtuOk) {
            return Math.max(LEGACY_MAX_PAYLOAD, negotiatedMtu - MTU_APP_OVERHEAD);
        }
        return LEGACY_MAX_PAYLOAD;
    }

    /**
     * Also clears notifyReady, so a later ensureNotifications call re-enables notifications
     * instead of short-circuiting.
     */
    public void resetMtuState() {
        negotiatedMtu = 23;
        mtuOk = false;
        notifyReady = false;
    }

    public void writeBytes(@Nullable byte[] data, boolean withResponse, @Nullable WriteResultCallback cb) {
        // Reading the field once keeps the check and the write on the same reference even if
        // service invalidation nulls it meanwhile.
        BluetoothGattCharacteristic characteristic = andunCharacteristic;
        // Missing characteristic or null data fails synchronously without queuing anything.
        if (characteristic == null || data == null) {
            if (cb != null) {
                cb.onResult(false);
            }
            return;
        }
        final int type = withResponse
                ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
        writeCharacteristic(characteristic, data, type)
                .done((dv) -> {
                    if (cb != null) {
                        cb.onResult(true);
                    }
                })
                .fail((dv, s) -> {
                    if (cb != null) {
                        cb.onResult(false);
                    }
                })
                .enqueue();
    }

    /** 确保 notify 已开启。 */
    public void ensureNotifications(@Nullable WriteResultCallback cb) {
        if (notifyReady) {
            if (cb != null) {
                cb.onResult(true);
            }
            return;
        }
        BluetoothGattCharacteristic characteristic = andunCharacteristic;
        // Unlike writes, this also requires a live connection before queuing.
        if (characteristic == null || !isConnected()) {
            if (cb != null) {
                cb.onResult(false);
            }
            return;
        }
        enableNotifications(characteristic)
                .done(dv -> {
                    notifyReady = true;
                    NotifyReadyListener l = notifyReadyListener;
                    if (l != null) {
                        l.onNotifyReady(true);
                    }
                    if (cb != null) {
                        cb.onResult(true);
                    }
                })
                .fail((dv, s) -> {
                    // A failure here does not call the ready listener, unlike the automatic
                    // attempt in initialize.
                    notifyReady = false;
                    if (cb != null) {
                        cb.onResult(false);
                    }
                })
                .enqueue();
    }

    public void disableNotify(@Nullable WriteResultCallback cb) {
        BluetoothGattCharacteristic characteristic = andunCharacteristic;
        // With no characteristic the flag is still cleared, yet the caller is told the request
        // failed.
        if (characteristic == null) {
            notifyReady = false;
            if (cb != null) {
                cb.onResult(false);
            }
            return;
        }
        disableNotifications(characteristic)
                .done(dv -> {
                    notifyReady = false;
                    NotifyReadyListener l = notifyReadyListener;
                    if (l != null) {
                        l.onNotifyReady(false);
                    }
                    if (cb != null) {
                        cb.onResult(true);
                    }
                })
                .fail((dv, s) -> {
                    if (cb != null) {
                        cb.onResult(false);
                    }
                })
                .enqueue();
    }

    @Override
    @NonNull
    protected BleManagerGattCallback getGattCallback() {
        return new AndunGattCallback();
    }

    public void refreshCache() {
        try {
            // Any error, including from building the request, is swallowed, so callers get no
            // signal of failure.
            refreshDeviceCache().enqueue();
        } catch (Throwable ignored) {
        }
    }

    private final class AndunGattCallback extends BleManagerGattCallback {
        @Override
        protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
            // Runs after service discovery and before initialize; returning false makes the
            // library treat the device as unsupported.
            BluetoothGattService svc = gatt.getService(SERVICE_UUID);
            if (svc != null) {
                andunCharacteristic = svc.getCharacteristic(CHARACTER_UUID);
            } else {
                andunCharacteristic = null;
            }
            return andunCharacteristic != null;
        }

        @Override
        protected void initialize() {
            // The MTU request is queued first, so it completes before notification setup; a
            // failure only leaves mtuOk false, keeping payloads at the legacy size.
            requestMtu(REQUEST_MTU)
                    .with((dv, mtu) -> {
                        negotiatedMtu = mtu;
                        mtuOk = true;
                    })
                    .fail((dv, s) -> mtuOk = false)
                    .enqueue();

            BluetoothGattCharacteristic c = andunCharacteristic;
            if (c == null) {
                return;
            }
            // Registering the handler before enabling notifications means payloads arriving right
            // after the descriptor write already have a receiver.
            setNotificationCallback(c).with(
                            (bleDevice, data) -> {
                                // Null payloads become an empty array to honor the non-null
                                // listener contract; the listener is read once.
                                byte[] p = data != null ? data.getValue() : null;
                                if (p == null) {
                                    p = new byte[0];
                                }
                                NotifyBytesListener l = notifyBytesListener;
                                if (l != null) {
                                    l.onNotifyBytes(p);
                                }
                            });
            enableNotifications(c)
                    .done(dv -> {
                        notifyReady = true;
                        NotifyReadyListener l = notifyReadyListener;
                        if (l != null) {
                            l.onNotifyReady(true);
                        }
                    })
                    .fail((dv, s) -> {
                        // Failure still informs the ready listener with false, so observers learn
                        // notifications are off for this connection.
                        notifyReady = false;
                        NotifyReadyListener l = notifyReadyListener;
                        if (l != null) {
                            l.onNotifyReady(false);
                        }
                    })
                    .enqueue();
        }

        @Override
        protected void onServicesInvalidated() {
            // Clears everything tied to the old GATT session, so writes fail fast until the next
            // connection rediscovers the characteristic.
            andunCharacteristic = null;
            notifyReady = false;
            mtuOk = false;
            negotiatedMtu = 23;
        }
    }

    public interface NotifyReadyListener {
        void onNotifyReady(boolean ready);
    }

    public interface NotifyBytesListener {
        void onNotifyBytes(@NonNull byte[] data);
    }

    public interface WriteResultCallback {
        void onResult(boolean success);
    }
}
