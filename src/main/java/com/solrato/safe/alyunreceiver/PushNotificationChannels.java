/*
 * Registers the app's notification channels on Android 8.0 and later. initChannels first runs
 * migrateLegacyChannels, then creates five general channels and the two video-call channels.
 * Migration compares a version stored in the notification_channels prefs with
 * CHANNEL_CONFIG_VERSION. When the stored version is older, it deletes the known channel ids so
 * the create calls that follow register them with current settings. Migration must run before
 * creation, because deleting afterwards would remove the channels just made.
 * ensureXiaomiVideoCallChannel registers only the Xiaomi video channel, without migration.
 */
package com.solrato.safe.alyunreceiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.solrato.safe.R;

import java.util.Arrays;
import java.util.List;

import app.log.AppLog2;

/**
 * 创建推送通知渠道，配置版本升级时先删除旧渠道再重建。
 */
public class PushNotificationChannels {
    // 严重预警
    public static final String CHANNEL_CRITICAL = "critical";
    /**
     * Registered with IMPORTANCE_DEFAULT, the same level as the default, low and media channels.
     */
    public static final String CHANNEL_IMPORTANCE = "importance";
    // 普通提醒
    public static final String CHANNEL_DEFAULT = "default";
    // 低优先级
    public static final String CHANNEL_LOW = "low";
    public static final String CHANNEL_MEDIA = "media";
    public static final String CHANNEL_VIDEO_CALL = "video_call";
    /**
     * Deleted during migration and never created again by this class.
     */
    public static final String CHANNEL_LEGACY_DOCTOR = "andundoctor";
    /**
     * Not in migrateLegacyChannels' delete list, so a version bump does not rebuild this channel.
     */
    public static final String CHANNEL_XIAOMI_VIDEO_CALL = "159230";

    private static final String CHANNEL_PREFS_NAME = "notification_channels";
    private static final String CHANNEL_CONFIG_VERSION_KEY = "channel_config_version";
    /**
     * Raising this forces a delete-and-recreate on the next initChannels. A stored 3 is below 4
     * and triggers a rebuild; a stored 4 skips it. A fresh install reads 0.
     */
    private static final int CHANNEL_CONFIG_VERSION = 4;

    /**
     * 配置通知音频属性，开启声音、震动和灯光。
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void applyAlertSettings(NotificationChannel channel) {
        // Sound, vibration and lights stay with the channel once it is registered, so changes here
        // reach existing installs only after migration deletes the channel.
        channel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
        channel.enableVibration(true);
        // Starts at once, vibrates 300 ms, pauses 200 ms, then vibrates 300 ms.
        channel.setVibrationPattern(new long[]{0, 300, 200, 300});
        channel.enableLights(true);
    }

    public static void initChannels(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // NotificationChannel exists only from API 26, so older devices skip channel setup
        // entirely.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AppLog2.log("-------------------------------8.0以上手机通知初始化");
            migrateLegacyChannels(notificationManager, context);

            // The only general channel created at IMPORTANCE_HIGH.
            NotificationChannel critical = new NotificationChannel(CHANNEL_CRITICAL, context.getString(R.string.channel_critical), NotificationManager.IMPORTANCE_HIGH);

            NotificationChannel important = new NotificationChannel(CHANNEL_IMPORTANCE, context.getString(R.string.channel_importance), NotificationManager.IMPORTANCE_DEFAULT);

            NotificationChannel default1 = new NotificationChannel(CHANNEL_DEFAULT, context.getString(R.string.channel_default), NotificationManager.IMPORTANCE_DEFAULT);

            NotificationChannel low = new NotificationChannel(CHANNEL_LOW, context.getString(R.string.channel_low), NotificationManager.IMPORTANCE_DEFAULT);

            NotificationChannel media = new NotificationChannel(CHANNEL_MEDIA, context.getString(R.string.channel_media), NotificationManager.IMPORTANCE_DEFAULT);

            // 应用声音、震动、灯光
            applyAlertSettings(critical);
            applyAlertSettings(important);
            applyAlertSettings(default1);
            applyAlertSettings(low);
            applyAlertSettings(media);

            List<NotificationChannel> channels = Arrays.asList(critical, important, default1, low, media);
            // Re-creating an existing id does not apply the new sound or vibration, which is why
            // migration deletes channels first.
            notificationManager.createNotificationChannels(channels);

            // The video-call channels are created after the bulk list, each with its own settings.
            createVideoCallChannel(context, notificationManager);
            createXiaomiVideoCallChannel(context, notificationManager);
        } else {
            AppLog2.log("8.0手机不支持NotificationChannel");
        }
    }

    /** 视频通话渠道（OPPO 离线推送），importance=4。 */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createVideoCallChannel(Context context, NotificationManager notificationManager) {
        NotificationChannel videoCallChannel = new NotificationChannel(
                CHANNEL_VIDEO_CALL, "视频通话", NotificationManager.IMPORTANCE_HIGH);
        videoCallChannel.setDescription("医生发起的视频问诊来电通知");
        applyAlertSettings(videoCallChannel);
        notificationManager.createNotificationChannel(videoCallChannel);
        AppLog2.log("离线推送 OPPO通知渠道已创建, channelId=" + CHANNEL_VIDEO_CALL);
    }

    /**
     * 小米离线推送的视频问诊来电渠道：importance=4，可绕过免打扰，锁屏公开显示，使用来电铃声。
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createXiaomiVideoCallChannel(Context context, NotificationManager notificationManager) {
        // ensureXiaomiVideoCallChannel passes the getSystemService result unchecked, so the null
        // check is done here.
        if (notificationManager == null) {
            return;
        }
        NotificationChannel xiaomiChannel = new NotificationChannel(
                CHANNEL_XIAOMI_VIDEO_CALL,
                "视频问诊来电",
                NotificationManager.IMPORTANCE_HIGH);
        xiaomiChannel.setDescription("医生发起视频问诊时提醒您接听");
        xiaomiChannel.setBypassDnd(true);
        xiaomiChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        applyAlertSettings(xiaomiChannel);
        // This replaces the notification sound set by applyAlertSettings with the default
        // ringtone. If no default ringtone URI exists, the notification sound stays.
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        if (ringtoneUri != null) {
            xiaomiChannel.setSound(ringtoneUri, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
        }
        notificationManager.createNotificationChannel(xiaomiChannel);
        AppLog2.log("离线推送 小米通知渠道已创建, channelId=" + CHANNEL_XIAOMI_VIDEO_CALL);
    }

    /** Android 8.0 及以上单独注册小米视频问诊来电渠道。 */
    public static void ensureXiaomiVideoCallChannel(Context context) {
        // Returns on a null context or before API 26, since channels cannot be created there.
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createXiaomiVideoCallChannel(context, notificationManager);
    }

    /**
     * 已保存的配置版本低于当前版本时删除旧渠道以便重建，并记录新版本号。
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void migrateLegacyChannels(NotificationManager notificationManager, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(CHANNEL_PREFS_NAME, Context.MODE_PRIVATE);
        int savedVersion = prefs.getInt(CHANNEL_CONFIG_VERSION_KEY, 0);
        if (savedVersion >= CHANNEL_CONFIG_VERSION) {
            return;
        }
        // Every id deleted here is created again by initChannels in the same call, except the
        // legacy doctor channel.
        notificationManager.deleteNotificationChannel(CHANNEL_CRITICAL);
        notificationManager.deleteNotificationChannel(CHANNEL_IMPORTANCE);
        notificationManager.deleteNotificationChannel(CHANNEL_DEFAULT);
        notificationManager.deleteNotificationChannel(CHANNEL_LOW);
        notificationManager.deleteNotificationChannel(CHANNEL_MEDIA);
        notificationManager.deleteNotificationChannel(CHANNEL_VIDEO_CALL);
        notificationManager.deleteNotificationChannel(CHANNEL_LEGACY_DOCTOR);
        // The new version is saved only after the deletions, so the rebuild runs once per version
        // bump.
        prefs.edit().putInt(CHANNEL_CONFIG_VERSION_KEY, CHANNEL_CONFIG_VERSION).apply();
        AppLog2.log("通知渠道已升级至 v" + CHANNEL_CONFIG_VERSION + "，将重建 OPPO/小米视频渠道");
    }
}
