package com.solrato.safe.watchble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.solrato.safe.watchble.log.WatchBleLocalLog;

import java.util.function.BooleanSupplier;

import solrato.utilpackage.BluetoothUtils;

/**
 * 手表心跳：通知通道打开后定时发心跳包（CMD=0x0E）；近期有业务写出或通知队列忙时跳过本轮。
 */
public final class WatchBleHeartbeatHelper {

    static final long INTERVAL_MS = 60_000L;

    private static volatile WatchBleHeartbeatHelper sInstance;
    private static volatile boolean sHeartbeatInFlight;

    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private long lastBusinessWriteAt;
    @Nullable
    private BooleanSupplier busyChecker;

    private final Runnable tick = this::onTick;

    public static WatchBleHeartbeatHelper get(Context context) {
        if (sInstance == null) {
            synchronized (WatchBleHeartbeatHelper.class) {
                if (sInstance == null) {
                    sInstance = new WatchBleHeartbeatHelper(context);
                }
            }
        }
        return sInstance;
    }

    private WatchBleHeartbeatHelper(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /** 心跳包是否正在写出：通知发送方据此延后。 */
    public static boolean isHeartbeatInFlight() {
        return sHeartbeatInFlight;
    }

    /** 心跳帧：89 8E 07 00 08 0E 01 01 00 + 校验。 */
    static byte[] buildFrame() {
        byte[] frame = new byte[10];
        frame[0] = (byte) 0x89;
        frame[1] = (byte) 0x8E;
        frame[2] = (byte) 0x07;
        frame[3] = (byte) 0x00;
        frame[4] = (byte) 0x08;
        frame[5] = (byte) 0x0E;
        frame[6] = (byte) 0x01;
        frame[7] = (byte) 0x01;
        frame[8] = (byte) 0x00;
        frame[9] = BluetoothUtils.computeChecksum(frame);
        return frame;
    }

    public synchronized void start(String reason) {
        WatchBleLocalLog.conn("HEARTBEAT_START", "why=" + reason);
        running = true;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, INTERVAL_MS);
    }

    public synchronized void stop(String reason) {
        if (running) {
            WatchBleLocalLog.conn("HEARTBEAT_STOP", "why=" + reason);
        }
        running = false;
        handler.removeCallbacks(tick);
        sHeartbeatInFlight = false;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void setNotificationBusyChecker(@Nullable BooleanSupplier checker) {
        this.busyChecker = checker;
    }

    /** 业务写出成功：本轮心跳可省。 */
    public synchronized void markBusinessWriteSuccess() {
        lastBusinessWriteAt = SystemClock.elapsedRealtime();
    }

    private synchronized void onTick() {
        if (!running) {
            return;
        }
        handler.postDelayed(tick, INTERVAL_MS);
        if (sHeartbeatInFlight) {
            return;
        }
        if (SystemClock.elapsedRealtime() - lastBusinessWriteAt < INTERVAL_MS) {
            return;
        }
        BooleanSupplier checker = busyChecker;
        if (checker != null) {
            try {
                if (checker.getAsBoolean()) {
                    return;
                }
            } catch (Throwable ignored) {
            }
        }
        WatchBleTransport transport = WatchBleTransport.get(appContext);
        String mac = transport.getConnectedMac();
        if (mac == null || !transport.isConnected(mac)) {
            return;
        }
        sHeartbeatInFlight = true;
        transport.write(mac, buildFrame(), code -> {
            sHeartbeatInFlight = false;
            if (code != 0) {
                WatchBleLocalLog.errorAlso(WatchBleLocalLog.Module.CONN, "HEARTBEAT_FAIL",
                        "mac=" + WatchBleLocalLog.macTail(mac), "code=" + code);
            }
        });
    }
}
