package com.solrato.safe.watchble;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.solrato.safe.R;

import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.NotificationAccessUtils;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 通知使用权引导：已绑定手表但未开启通知使用权时，发一条引导通知（每天至多一次），点击打开系统授权页。
 */
public final class WatchBleNlsGuideHelper {

    static final String CHANNEL_ID = "watch_ble_nls_guide";
    static final int NOTIFICATION_ID = 52483;
    static final String KEY_LAST_GUIDE_AT = "watch_ble_nls_guide_at";
    static final long GUIDE_INTERVAL_MS = 24L * 60L * 60L * 1000L;

    private WatchBleNlsGuideHelper() {
    }

    public static void checkAndMaybeNotify(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        if (NotificationAccessUtils.isNotificationListenerEnabled(app)) {
            cancelGuide(app);
            return;
        }
        if (SharedPrefsHelper.getSystemBoolean("watch_ble_user_stopped_keepalive", false)) {
            return;
        }
        String mac = WatchBleSession.get(app).resolveMac();
        if (!BluetoothUtils.isValidMacAddress(mac)) {
            return;
        }
        long now = System.currentTimeMillis();
        long last = SharedPrefsHelper.getSystemLong(KEY_LAST_GUIDE_AT);
        if (last > 0 && now - last < GUIDE_INTERVAL_MS) {
            return;
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "通知使用权提醒",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent settings = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent content = PendingIntent.getActivity(app, NOTIFICATION_ID, settings, flags);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(app, CHANNEL_ID)
                : new Notification.Builder(app);
        Notification notification = builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("请开启通知使用权")
                .setContentText("开启后手机来电、短信和微信消息才能提醒到手表")
                .setAutoCancel(true)
                .setContentIntent(content)
                .build();
        try {
            nm.notify(NOTIFICATION_ID, notification);
            SharedPrefsHelper.saveSystemLong(KEY_LAST_GUIDE_AT, now);
        } catch (Throwable ignored) {
        }
    }

    public static void cancelGuide(Context context) {
        if (context == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NOTIFICATION_ID);
        }
    }
}
