/*
 * Shows a ringing incoming video call notification that opens FlutterHostActivity at a given
 * route, and cancels it again. showIncomingCallNotification first makes sure the notification
 * channel exists on Android O and later. It then builds a PendingIntent for the route and notifies
 * under a fixed id. The cancel methods use the same id, so only one such notification is shown at
 * a time, and a new call replaces the old one. Failures are logged rather than thrown.
 */
package com.solrato.safe.flutter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.solrato.safe.R;

import app.log.AppLog2;

/**
 * 视频来电通知：发出带铃声的来电通知，
 * 用户点击后拉起带路由参数的 [FlutterHostActivity]。
 */
public final class VideoCallNotifier {
  private static final String channelId = "video_call_incoming_v2";
  private static final String channelName = "视频来电";
  /**
   * Used as the notification id and as the PendingIntent request code, so each new call replaces
   * both the previous notification and its intent.
   */
  private static final int notificationId = 1447642181;

  private VideoCallNotifier() {}

  /**
   * Matches by prefix: "/video/call/incoming?id=1" cancels the notification, while null or
   * "/video/call/outgoing" leaves it alone.
   */
  public static void cancelIfIncomingRoute(@NonNull Context context, String routePath) {
    if (routePath != null && routePath.startsWith("/video/call/incoming")) {
      cancelIncomingNotification(context);
    }
  }

  public static void cancelIncomingNotification(@NonNull Context ctx) {
    try {
      NotificationManagerCompat.from(ctx).cancel(notificationId);
      AppLog2.info("离线推送 [VideoCallIncomingNotifier] 已取消来电通知");
    } catch (Throwable t) {
      AppLog2.info("离线推送 [VideoCallIncomingNotifier] 取消通知异常: " + t.getMessage());
    }
  }

  public static void showIncomingCallNotification(
      @NonNull Context ctx,
      @NonNull String routePath) {
    ensureNotificationChannel(ctx);

    Intent launchIntent = FlutterHostActivity.createIntent(ctx, routePath);
    // NEW_TASK is needed when starting from a non-activity context. CLEAR_TOP with SINGLE_TOP
    // reuses an existing activity instance instead of stacking a new one.
    launchIntent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_SINGLE_TOP
            | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    launchIntent.putExtra("from_video_call_notify", true);

    // UPDATE_CURRENT with the same request code replaces the extras of a live PendingIntent, so
    // the newest route wins. FLAG_IMMUTABLE is required from Android 12.
    PendingIntent pendingIntent =
        PendingIntent.getActivity(
            ctx,
            notificationId,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    // Resolve notification sound for ring-type alert
    android.net.Uri soundUri =
        android.media.RingtoneManager.getDefaultUri(
            android.media.RingtoneManager.TYPE_RINGTONE);
    // This is the fallback when the device has no default ringtone.
    if (soundUri == null) {
      soundUri =
          android.media.RingtoneManager.getDefaultUri(
              android.media.RingtoneManager.TYPE_NOTIFICATION);
    }

    // Priority, sound and defaults only take effect before Android O; from O on, the channel
    // settings apply. The timeout removes the notification after 60000 ms, which is one minute.
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(ctx, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("医生发起视频邀请")
            .setContentText("点此立即接听，进行视频问诊")
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .setOngoing(false)
            .setOnlyAlertOnce(false)
            .setSound(soundUri)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, true)
            .setTimeoutAfter(60000L);

    // A SecurityException is caught separately so a missing notification permission is logged
    // rather than crashing.
    try {
      NotificationManagerCompat.from(ctx).notify(notificationId, builder.build());
      AppLog2.info("离线推送 [VideoCallIncomingNotifier] 已发来电通知(带铃) route=" + routePath);
    } catch (SecurityException e) {
      AppLog2.info("离线推送 [VideoCallIncomingNotifier] 发通知失败(无权限): " + e.getMessage());
    } catch (Throwable t) {
      AppLog2.info("离线推送 [VideoCallIncomingNotifier] 发通知异常: " + t.getMessage());
    }
  }

  private static void ensureNotificationChannel(@NonNull Context ctx) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
    NotificationManager manager =
        (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    if (manager == null) return;

    // 删除旧版本渠道 video_call_incoming
    try {
      manager.deleteNotificationChannel("video_call_incoming");
    } catch (Throwable ignored) {}

    // An existing channel is left untouched; its sound and importance cannot be changed by
    // creating it again, so the settings below apply only the first time.
    if (manager.getNotificationChannel(channelId) != null) return;

    NotificationChannel ch = new NotificationChannel(
        channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
    ch.setDescription("视频问诊来电提醒（响铃）");
    ch.enableVibration(true);
    ch.enableLights(true);
    ch.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    ch.setBypassDnd(true);

    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
    if (soundUri == null) {
      soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }
    // Ringtone usage attributes make the channel sound play as a ringtone rather than as a short
    // notification tone.
    AudioAttributes aa = new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build();
    ch.setSound(soundUri, aa);

    manager.createNotificationChannel(ch);
    AppLog2.info("离线推送 [VideoCallIncomingNotifier] 已创建带铃通知渠道 "
        + channelId);
  }
}
