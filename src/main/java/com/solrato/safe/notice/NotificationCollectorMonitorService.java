/*
 * Runs as a sticky background service that, on creation and on every start command, first checks
 * the notification collector and then tries to keep the watch BLE link up. When notification
 * access is granted, it looks for NotificationCollectorService among the running services in this
 * process. If the collector is not found there, it disables and then re-enables the collector
 * component. Without access, it shows or refreshes a user guide and skips the toggle. The BLE step
 * depends only on stored preferences and the session's MAC address, and it swallows any exception.
 */
package com.solrato.safe.notice;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Process;

import com.solrato.safe.watchble.WatchBleKeepAliveService;
import com.solrato.safe.watchble.WatchBleNlsGuideHelper;
import com.solrato.safe.watchble.WatchBleSession;
import app.log.AppLog2;
import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.NotificationAccessUtils;
import solrato.utilpackage.SharedPrefsHelper;

import java.util.List;

public class NotificationCollectorMonitorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, so it is driven only through start
        // commands.
        return null;
    }

    private void restartCollectorIfNeeded() {
        // Toggling the component cannot help while access is off, so the method returns after the
        // guide check; the guide is cancelled only on the granted path.
        if (!NotificationAccessUtils.isNotificationListenerEnabled(this)) {
            AppLog2.info("*********通知使用权未开启，跳过组件切换；需用户重新授权");
            WatchBleNlsGuideHelper.checkAndMaybeNotify(this);
            return;
        }
        WatchBleNlsGuideHelper.cancelGuide(this);
        ComponentName componentName = new ComponentName(this, NotificationCollectorService.class);
        boolean alive = false;

        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        try {
            // Integer.MAX_VALUE asks for every running service, and the pid match limits a hit to
            // this process. If the call throws, alive stays false and the component is toggled
            // anyway.
            List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
            if (services != null) {
                for (ActivityManager.RunningServiceInfo info : services) {
                    if (info.service.equals(componentName) && info.pid == Process.myPid()) {
                        alive = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppLog2.info("*********getRunningServices 不可用: " + e.getMessage());
        }

        if (alive) {
            AppLog2.info("*********服务正在运行中");
        } else {
            toggleCollectorComponent();
        }
    }

    private void keepWatchBleAlive() {
        try {
            // The user-set stop flag wins over everything: when it is true, neither the keepalive
            // service nor a connection attempt is started.
            if (SharedPrefsHelper.getSystemBoolean(
                    "watch_ble_user_stopped_keepalive", false)) {
                return;
            }
            boolean shouldKeep =
                    SharedPrefsHelper.getSystemBoolean("watch_ble_should_keep", false);
            String mac = WatchBleSession.get(this).resolveMac();
            // Either the stored keep flag or a valid resolved MAC is enough. For example, with the
            // flag false and a valid MAC, the keepalive service still starts and a connect is
            // requested with the tag "monitor_service".
            if (shouldKeep || BluetoothUtils.isValidMacAddress(mac)) {
                WatchBleKeepAliveService.startIfNeeded(this);
                WatchBleSession.get(this).ensureConnected("monitor_service");
            }
        } catch (Exception e) {
            AppLog2.error("ensureWatchBleKeepAlive: " + e.getMessage());
        }
    }

    private void toggleCollectorComponent() {
        AppLog2.info("*********执行打开服务");
        ComponentName componentName = new ComponentName(this, NotificationCollectorService.class);
        PackageManager pm = getPackageManager();
        // Disable has to come before enable. DONT_KILL_APP keeps this process, including this
        // monitor, running through both changes.
        pm.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The same two steps run here and on each start command, so repeated starts re-check the
        // collector every time.
        restartCollectorIfNeeded();
        keepWatchBleAlive();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        restartCollectorIfNeeded();
        keepWatchBleAlive();
        // START_STICKY asks the system to recreate the service if its process is killed, which
        // reruns both checks.
        return START_STICKY;
    }
}
