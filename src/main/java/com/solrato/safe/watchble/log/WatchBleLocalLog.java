package com.solrato.safe.watchble.log;

import android.app.ActivityManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.log.AppLog2;

/**
 * 手表 BLE 本地日志：按模块记录连接、通知与手机蓝牙事件，保留最近若干条供排查。
 */
public final class WatchBleLocalLog {

    public enum Module {
        CONN,
        NOTIFY,
        PHONE_BT
    }

    private static final int MAX_LINES = 300;
    private static final ArrayDeque<String> sLines = new ArrayDeque<>();

    private WatchBleLocalLog() {
    }

    /** MAC 只留末两段，例如 "..:AB:CD"；空或过短时原样返回。 */
    public static String macTail(@Nullable String mac) {
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        if (mac.length() <= 5) {
            return mac;
        }
        return ".." + mac.substring(mac.length() - 5);
    }

    public static void conn(String event, String... fields) {
        write(Module.CONN, event, false, fields);
    }

    public static void notifyLog(String event, String... fields) {
        write(Module.NOTIFY, event, false, fields);
    }

    public static void phoneBt(String event, String... fields) {
        write(Module.PHONE_BT, event, false, fields);
    }

    /** 错误事件：记入本模块并同时标为错误。 */
    public static void errorAlso(Module module, String event, String... fields) {
        write(module, event, true, fields);
    }

    public static void disconnectLocal(@Nullable String mac, @Nullable String reason) {
        write(Module.CONN, "DISCONNECT_LOCAL", false, "mac=" + macTail(mac), "why=" + reason);
    }

    public static void onConnected(@Nullable String mac, @Nullable String source) {
        write(Module.CONN, "CONNECTED", false, "mac=" + macTail(mac), "source=" + source);
    }

    public static void onDisconnected(@Nullable String mac, int reason, @Nullable String layer, boolean willReconnect) {
        write(Module.CONN, "DISCONNECTED", false, "mac=" + macTail(mac), "reason=" + reason,
                "layer=" + layer, "willReconnect=" + willReconnect);
    }

    public static boolean isAppForeground() {
        try {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
        } catch (Throwable e) {
            return false;
        }
    }

    /** 最近的日志行，旧的在前。 */
    public static List<String> recentLines() {
        synchronized (sLines) {
            return new ArrayList<>(sLines);
        }
    }

    private static void write(Module module, String event, boolean error, String... fields) {
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()))
                .append(' ').append(module).append(error ? " E " : " I ").append(event);
        if (fields != null) {
            for (String f : fields) {
                sb.append(' ').append(f);
            }
        }
        String line = sb.toString();
        synchronized (sLines) {
            sLines.addLast(line);
            while (sLines.size() > MAX_LINES) {
                sLines.removeFirst();
            }
        }
        AppLog2.log("[watch_ble] " + line);
    }
}
