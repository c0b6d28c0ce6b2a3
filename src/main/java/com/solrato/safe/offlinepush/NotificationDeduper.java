/*
 * Cancels this app's active notifications whose title and text VideoCallNoticeFilter classifies as
 * video-call related, while leaving embedded doctor-invite notices in place. scheduleDedupe posts
 * three delayed runs of removeDuplicateNotifications on the main looper. Each run rereads the
 * active list, so a notification that appears after one pass can still be removed by a later one.
 * No state is kept between runs, and every step that can fail just logs and then returns or moves
 * on.
 */
package com.solrato.safe.offlinepush;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import app.log.AppLog2;

/**
 * 清理本应用活动通知中与视频来电、问诊相关的通知（内嵌的医生视频邀请通知除外）。
 */
public final class NotificationDeduper {

    private NotificationDeduper() {
    }

    /**
     * 取消本应用当前活动通知中所有与视频来电相关的通知。
     */
    public static void removeDuplicateNotifications(Context context) {
        if (context == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        StatusBarNotification[] active;
        try {
            // Any throwable while reading the list is logged and ends this pass, so it never
            // reaches the caller, which for scheduled runs is a main-thread callback.
            active = nm.getActiveNotifications();
        } catch (Throwable error) {
            AppLog2.log("离线推送 [Deduper] 读取活动通知失败: " + error.getMessage());
            return;
        }
        if (active == null || active.length == 0) {
            return;
        }
        int removed = 0;
        for (StatusBarNotification sbn : active) {
            if (sbn == null || sbn.getNotification() == null) {
                continue;
            }
            Notification notification = sbn.getNotification();
            // Title and text default to empty strings, so the filter calls below never see null
            // when a notification lacks either extra.
            String title = "";
            String text = "";
            CharSequence t = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence c = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (t != null) {
                title = t.toString();
            }
            if (c != null) {
                text = c.toString();
            }
            // This check must run first because isVideoCallNotice can still match an embedded
            // invite through its consult-start text rule, e.g. text containing 发起视频问诊 alongside
            // 点此立即接听; without this skip such a notice would be cancelled.
            if (VideoCallNoticeFilter.isEmbeddedInviteNotice(title, text)) {
                continue;
            }
            if (!VideoCallNoticeFilter.isVideoCallNotice(title, text)) {
                continue;
            }
            try {
                // Below N the tag is passed as well, so a notification posted with a tag is
                // matched too.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    nm.cancel(sbn.getTag(), sbn.getId());
                } else {
                    nm.cancel(sbn.getTag(), sbn.getId());
                }
                // The counter only grows after cancel returns without throwing, and the summary
                // line below is logged only when at least one notification was cancelled.
                removed++;
                AppLog2.log("离线推送 [Deduper] 已取消重复通知 title=" + title + " text=" + text);
            } catch (Throwable error) {
                AppLog2.log("离线推送 [Deduper] 取消通知失败 title=" + title + " err=" + error.getMessage());
            }
        }
        if (removed > 0) {
            AppLog2.log("离线推送 [Deduper] 本轮共取消 " + removed + " 条重复视频相关通知");
        }
    }

    private static void runDedupe(Context context) {
        removeDuplicateNotifications(context);
    }

    /**
     * 在主线程上按多个延迟时间重复执行去重。
     */
    public static void scheduleDedupe(Context context) {
        if (context == null) {
            return;
        }
        // The callbacks capture the application context rather than the one passed in, so a
        // short-lived caller's context is not held for up to 1.5 s.
        final Context app = context.getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        // The delays all count from this call, not from each other, so the three passes run at
        // about 200, 600 and 1500 ms.
        long[] delaysMs = new long[] {200L, 600L, 1500L};
        for (final long delay : delaysMs) {
            handler.postDelayed(() -> runDedupe(app), delay);
        }
    }
}
