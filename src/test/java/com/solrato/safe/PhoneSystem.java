package com.solrato.safe;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.solrato.safe.notice.NotificationCollectorService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's (StartApp's) part of the phone's system beyond screens and services (HostServices): the
 * notification access settings played as a user who grants it, the app's notification listener bound as the system
 * binds it and handed other apps' notifications, WorkManager's work run, the Xiaomi, vivo and Honor push channels'
 * deliveries, a notification dismissed, and the phone locked, on which a notification's full-screen intent starts
 * when it is posted (install Notifications as a shadow).
 */
public final class PhoneSystem {
    /** The listener's binding the system keeps while access is granted. */
    private static ServiceConnection listenerBinding;
    private static int noticeId;

    private PhoneSystem() {
    }

    /**
     * Starts the app's WorkManager as the library's startup provider does (the build merges no library's manifest);
     * its work then runs as the system runs it once its constraints hold, each run printed.
     */
    static void startWorkManager() {
        // the app's process is its default one (named after the package, which the host's application info leaves out)
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                .setDefaultProcessName(RuntimeEnvironment.getApplication().getPackageName())
                .setWorkerFactory(new WorkerFactory() {
                    @Override
                    public ListenableWorker createWorker(Context context, String name, WorkerParameters parameters) {
                        System.out.println("== WorkManager runs the app's work " + name);
                        return null;
                    }
                }).build());
    }

    /** Whether the started intent opens the system's notification access settings. */
    static boolean isNotificationAccessSettings(Intent started) {
        return Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.equals(started.getAction());
    }

    /** Whether the started intent opens the system's settings for drawing over other apps. */
    static boolean isOverlaySettings(Intent started) {
        return Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(started.getAction());
    }

    /** The overlay settings, played as a user who lets the app draw over other apps (its float windows). */
    static void grantOverlay() {
        ShadowSettings.setCanDrawOverlays(true);
        System.out.println("== overlay settings: the user lets the app draw over other apps");
    }

    /**
     * The notification access settings, played as a user who grants the app access: its listener is enabled and the
     * system binds it (onBind, then onListenerConnected).
     */
    static void grantNotificationAccess() {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName listener = new ComponentName(app, NotificationCollectorService.class);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", listener.flattenToString());
        System.out.println("== notification access settings: the user grants " + listener.getClassName() + " access");
        if (listenerBinding != null) {
            return;
        }
        listenerBinding = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                ((NotificationListenerService) HostServices.running(name)).onListenerConnected();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        app.bindService(new Intent(NotificationListenerService.SERVICE_INTERFACE).setComponent(listener),
                listenerBinding, Context.BIND_AUTO_CREATE);
    }

    /**
     * notice:PACKAGE;title=TITLE;text=TEXT: that app posts a notification, which the system hands the app's bound
     * notification listener.
     */
    static void postNotice(String spec) {
        String[] parts = spec.split(";");
        Context app = RuntimeEnvironment.getApplication();
        NotificationListenerService listener = (NotificationListenerService)
                HostServices.running(new ComponentName(app, NotificationCollectorService.class));
        if (listener == null) {
            throw new IllegalStateException("no notification listener bound: the app has no notification access");
        }
        Notification.Builder notice = new Notification.Builder(app, "default");
        for (int i = 1; i < parts.length; i++) {
            String value = parts[i].substring(parts[i].indexOf('=') + 1);
            if (parts[i].startsWith("title=")) {
                notice.setContentTitle(value);
            } else if (parts[i].startsWith("text=")) {
                notice.setContentText(value);
            }
        }
        StatusBarNotification posted = new StatusBarNotification(parts[0], parts[0], ++noticeId, null, Process.myUid(),
                Process.myPid(), 0, notice.build(), Process.myUserHandle(), System.currentTimeMillis());
        listener.onNotificationPosted(posted);
        System.out.println("posted " + parts[0] + "'s notification to the app's notification listener");
    }

    /**
     * The newest notification the app posted, dismissed by the user: the system sends its delete intent and removes
     * it.
     */
    static void dismissNewest() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        StatusBarNotification newest = newest();
        if (newest == null) {
            throw new IllegalStateException("no notification to dismiss");
        }
        manager.cancel(newest.getTag(), newest.getId());
        System.out.println("dismissed the notification " + newest.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
        send(newest.getNotification().deleteIntent, "delete");
    }

    /**
     * Sends a notification's intent (none: nothing), as the system does when it is tapped or dismissed; one the app
     * has since cancelled (a newer one made with FLAG_CANCEL_CURRENT) the system drops, said.
     */
    static void send(PendingIntent intent, String kind) {
        try {
            if (intent != null) {
                intent.send();
            }
        } catch (PendingIntent.CanceledException e) {
            System.out.println("== its " + kind + " intent was cancelled by the app: the system sends nothing");
        }
    }

    /**
     * The app's notifications still posted, in the order it posted them (as Notifications recorded it, then by post
     * time; the host keeps them in no order), the newest last.
     */
    static List<StatusBarNotification> posted() {
        List<StatusBarNotification> posted = new ArrayList<>(Arrays.asList(RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class).getActiveNotifications()));
        posted.sort(Comparator.comparingLong((StatusBarNotification one) -> Notifications.ORDER.getOrDefault(
                one.getTag() + "#" + one.getId(), 0L)).thenComparingLong(StatusBarNotification::getPostTime));
        return posted;
    }

    /** The newest notification the app posted that is still posted, else null. */
    static StatusBarNotification newest() {
        List<StatusBarNotification> posted = posted();
        return posted.isEmpty() ? null : posted.get(posted.size() - 1);
    }

    /**
     * lock: the user locks the phone (the keyguard shows); from then on a notification the app posts
     * with a full-screen intent has it started by the system as it is posted (Notifications).
     */
    static void lock() {
        KeyguardManager keyguard = RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class);
        shadowOf(keyguard).setKeyguardLocked(true);
        shadowOf(keyguard).setIsDeviceLocked(true);
        System.out.println("== the phone is locked");
    }

    /**
     * The system's notifications: on a locked phone a notification posted with a full-screen intent (an incoming
     * call's) has that intent started at once, if the app's manifest asks for it,, as the system starts it over the lock screen; the screen it names opens.
     */
    @Implements(NotificationManager.class)
    public static class Notifications extends ShadowNotificationManager {
        /** Each posted notification's (tag#id) place in the order of posting. */
        static final Map<String, Long> ORDER = new HashMap<>();
        private static long posts;

        @Implementation
        protected void notify(String tag, int id, Notification notification) {
            ORDER.put(tag + "#" + id, ++posts);
            super.notify(tag, id, notification);
            KeyguardManager keyguard = RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class);
            if (notification.fullScreenIntent == null || !keyguard.isKeyguardLocked() || !fullScreenAllowed()) {
                return;
            }
            System.out.println("== the phone is locked: the system starts the full-screen intent of the notification "
                    + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            try {
                notification.fullScreenIntent.send();
            } catch (PendingIntent.CanceledException e) {
                throw new IllegalStateException("the full-screen intent was cancelled", e);
            }
        }
    }

    /** Whether the app's manifest asks USE_FULL_SCREEN_INTENT, without which the system shows no full-screen intent. */
    private static boolean fullScreenAllowed() {
        try {
            String[] asked = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS)
                    .requestedPermissions;
            return asked != null && Arrays.asList(asked).contains(Manifest.permission.USE_FULL_SCREEN_INTENT);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The broadcast spec (StartApp's broadcast:) of a Xiaomi or vivo push step: mipush:arrived|clicked|passthrough;...
     * (MESSAGE_ARRIVED, else RECEIVE_MESSAGE, a pass-through one marked), vivopush:clicked;... (the vivo client's
     * RECEIVE), each with the message's fields (see the stand-ins' receivers).
     */
    static String pushBroadcast(String step) {
        String kind = step.substring(step.indexOf(':') + 1).split(";")[0];
        String fields = step.substring(step.indexOf(':') + 1 + kind.length());
        if (step.startsWith("vivopush:")) {
            return "com.vivo.pushclient.action.RECEIVE;command=" + kind + fields;
        }
        switch (kind) {
            case "arrived":
                return "com.xiaomi.mipush.MESSAGE_ARRIVED" + fields;
            case "clicked":
                return "com.xiaomi.mipush.RECEIVE_MESSAGE" + fields;
            case "passthrough":
                return "com.xiaomi.mipush.RECEIVE_MESSAGE;passThrough:int=1" + fields;
            default:
                throw new IllegalArgumentException("no Xiaomi push " + kind + " (arrived, clicked, passthrough)");
        }
    }

    /** honorpush:key=value;...: Honor's push channel hands the app's HonorMessageService a message (its fields). */
    static Intent honorMessage() {
        return new Intent("com.hihonor.push.action.MESSAGING_EVENT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }
}
