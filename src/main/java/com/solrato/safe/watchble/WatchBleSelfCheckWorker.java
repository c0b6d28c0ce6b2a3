/*
 * Schedules a unique periodic WorkManager job, every 15 minutes, that refreshes notification
 * access state and runs the guide check. When the stored keep-alive flag is on and the user-stop
 * flag is off, it also starts the keep-alive service and asks the session to connect. Scheduling
 * and cancelling swallow every error, and a failed run asks WorkManager to retry.
 */
package com.solrato.safe.watchble;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import solrato.utilpackage.NotificationAccessUtils;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 后台定时巡检：刷新一次通知读权限状态，并在开启自动维持链路时确保前台服务与连接仍在推进。
 */
public class WatchBleSelfCheckWorker extends Worker {

    /**
     * The same name is used by `enqueue` and `cancel`, so both act on one shared job.
     */
    private static final String UNIQUE_NAME = "watch_ble_self_check";

    public WatchBleSelfCheckWorker(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void enqueue(Context context) {
        try {
            PeriodicWorkRequest req = new PeriodicWorkRequest.Builder(
                    WatchBleSelfCheckWorker.class,
                    15,
                    TimeUnit.MINUTES)
                    .build();
            // With the `KEEP` policy, calling this again while the job exists leaves the current
            // schedule unchanged instead of restarting it.
            WorkManager.getInstance(context.getApplicationContext()).enqueueUniquePeriodicWork(
                    UNIQUE_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    req);
        } catch (Throwable ignored) {
        }
    }

    public static void cancel(Context context) {
        if (context == null) return;
        try {
            WorkManager.getInstance(context.getApplicationContext()).cancelUniqueWork(UNIQUE_NAME);
        } catch (Throwable ignored) {
        }
    }

    @androidx.annotation.NonNull
    @Override
    public Result doWork() {
        final Context app = getApplicationContext();
        try {
            // 1) 刷新通知使用权状态
            NotificationAccessUtils.refreshState(app);
            WatchBleNlsGuideHelper.checkAndMaybeNotify(app);

            // Both flags default to false, so with no stored values the worker only refreshes
            // state and never starts the service.
            final boolean shouldKeep = SharedPrefsHelper.getSystemBoolean(
                    "watch_ble_should_keep", false);
            final boolean userOff = SharedPrefsHelper.getSystemBoolean(
                    "watch_ble_user_stopped_keepalive", false);

            // 2) 若用户未关且需要维持连接，再尝试拉起前台服务 + 连接状态机
            if (!userOff && shouldKeep) {
                // Called on every run while keep-alive is wanted; the source tag marks the connect
                // request as coming from this worker.
                WatchBleKeepAliveService.startIfNeeded(app);
                WatchBleSession.get(app).ensureConnected("workmanager_self_check");
            }
            return Result.success();
        } catch (Throwable e) {
            // Any error in the steps above makes WorkManager run the work again later.
            return Result.retry();
        }
    }
}
