/*
 * Runs one BLE advertising scan at a time and passes results to an app-level callback on the main
 * thread. Each start first ends any running scan, then checks permissions, the adapter and the LE
 * scanner. It starts an unfiltered low-latency scan and schedules an automatic stop. The system
 * scanner, its callback and the app callback are held in fields until `stopScanInternal` clears
 * them. That method also sends `onSearchStopped`, or `onSearchCanceled` after a scan failure, but
 * only if a scan was actually running.
 */
package com.solrato.safe.watchble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.solrato.safe.watchble.api.BleScanCallback;
import com.solrato.safe.watchble.api.BleScanResult;

import solrato.utilpackage.BluetoothUtils;

/**
 * BLE 广播扫描，不做连接。
 */
public final class WatchBleScanner {

    /** 默认单次扫描时长（毫秒）；到期后若未手动 {@link #stopScan()}，会自动停扫并回调 {@link BleScanCallback#onSearchStopped()}。 */
    private static final long DEFAULT_SCAN_MS = 10_000L;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile because it is read inside posted runnables and written by start and stop.
     */
    private volatile boolean scanning;

    /**
     * Holds the pending timeout stop; it is removed on any earlier stop so a stale timer cannot
     * end a later scan.
     */
    @Nullable private Runnable stopRunnable;
    @Nullable private ScanCallback androidCallback;
    @Nullable private BluetoothLeScanner leScanner;
    @Nullable private BleScanCallback appCallback;

    public WatchBleScanner(@androidx.annotation.NonNull Context context) {
        this.appContext = context.getApplicationContext();
    }

    public boolean isScanning() {
        return scanning;
    }

    public void startScan(@Nullable BleScanCallback callback) {
        startScan(DEFAULT_SCAN_MS, callback);
    }

    public void stopScan() {
        stopScanInternal(false);
    }

    @Nullable
    private BluetoothAdapter getAdapter() {
        // Uses the system `BluetoothManager` adapter when the service is available, and falls back
        // to the default adapter otherwise.
        BluetoothManager bm = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bm != null) {
            return bm.getAdapter();
        }
        return BluetoothAdapter.getDefaultAdapter();
    }

    private void stopScanInternal(boolean emitCanceled) {
        if (stopRunnable != null) {
            mainHandler.removeCallbacks(stopRunnable);
            stopRunnable = null;
        }
        // The running flag is captured before it is cleared, so a second stop, or a stop with no
        // scan running, sends no end callback.
        boolean wasScanning = scanning;
        scanning = false;
        BluetoothLeScanner ls = leScanner;
        ScanCallback cb = androidCallback;
        if (ls != null && cb != null) {
            try {
                // Stop errors are ignored, so the fields below are always cleared and the end
                // callback still goes out.
                ls.stopScan(cb);
            } catch (Throwable ignored) {
                // 忽略 SecurityException / 已停止
            }
        }
        leScanner = null;
        androidCallback = null;
        BleScanCallback app = appCallback;
        appCallback = null;
        // `emitCanceled` is true only for a scan failure. Timeouts and manual stops report
        // `onSearchStopped`.
        if (wasScanning && app != null) {
            mainHandler.post(() -> {
                if (emitCanceled) {
                    app.onSearchCanceled();
                } else {
                    app.onSearchStopped();
                }
            });
        }
    }

    /** 开启 BLE 低延迟扫描；未授权时立即 {@link BleScanCallback#onSearchCanceled()}；结束时（超时或 stopScan）回调 {@link BleScanCallback#onSearchStopped()}。 */
    @SuppressLint("MissingPermission")
    public void startScan(long timeoutMs, @Nullable BleScanCallback callback) {
        // Ending the previous scan first means its callback gets `onSearchStopped` before the new
        // scan reports anything.
        stopScanInternal(false);
        // A null callback still stops the previous scan but starts nothing.
        if (callback == null) {
            return;
        }
        // Every early exit posts `onSearchCanceled` and leaves the scanner idle; no stopped
        // callback follows.
        if (!BluetoothUtils.hasBluetoothPermissions(appContext)) {
            mainHandler.post(() -> callback.onSearchCanceled());
            return;
        }
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            mainHandler.post(() -> callback.onSearchCanceled());
            return;
        }
        BluetoothLeScanner scanner;
        try {
            scanner = adapter.getBluetoothLeScanner();
        } catch (SecurityException e) {
            mainHandler.post(() -> callback.onSearchCanceled());
            return;
        }
        if (scanner == null) {
            mainHandler.post(() -> callback.onSearchCanceled());
            return;
        }

        this.appCallback = callback;
        this.leScanner = scanner;
        this.androidCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (result == null || result.getDevice() == null) {
                    return;
                }
                BluetoothDevice device = result.getDevice();
                int rssi = result.getRssi();
                byte[] record = null;
                if (result.getScanRecord() != null) {
                    record = result.getScanRecord().getBytes();
                }
                final BleScanResult r = new BleScanResult(device, rssi, record);
                mainHandler.post(() -> {
                    BleScanCallback cbv = appCallback;
                    // Results that arrive after a stop, or after a new scan has replaced this
                    // callback, are dropped here on the main thread.
                    if (cbv != callback || !scanning) {
                        return;
                    }
                    cbv.onDeviceFound(r);
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                mainHandler.post(() -> {
                    // Stops with a cancel only if this callback still belongs to the current scan;
                    // failures from a replaced scan are ignored.
                    if (androidCallback == this) {
                        stopScanInternal(true);
                    }
                });
            }
        };

        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();

        try {
            // A null filter list means every advertising device is reported.
            scanner.startScan(null, settings, androidCallback);
            scanning = true;
            mainHandler.post(() -> callback.onSearchStarted());
            // Non-positive timeouts fall back to the default, so a timeout of 0 stops after 10000
            // ms.
            long limit = timeoutMs <= 0 ? DEFAULT_SCAN_MS : timeoutMs;
            stopRunnable = () -> stopScanInternal(false);
            mainHandler.postDelayed(stopRunnable, limit);
        } catch (SecurityException e) {
            // The callback fields set above stay assigned, but `scanning` is false. A later stop
            // therefore sends nothing further to this callback.
            scanning = false;
            mainHandler.post(() -> callback.onSearchCanceled());
        } catch (Throwable t) {
            scanning = false;
            mainHandler.post(() -> callback.onSearchCanceled());
        }
    }
}
