package com.solrato.safe.notice;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The monitor of the notification collector, started as the system starts a service (nothing in the app starts
 * it): it rebinds the collector when notification access is granted, and otherwise reminds the user to grant it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCollectorMonitorServiceTest {

    /** Without notification access and with a watch bound, it posts the reminder to grant access. */
    @Test
    public void withoutAccessRemindsToGrantIt() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefsHelper.saveSystemString("Bluetooth_address", "AA:BB:CC:DD:EE:01");
        Robolectric.buildService(NotificationCollectorMonitorService.class).create().startCommand(0, 1);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(52483);
        assertEquals("请开启通知使用权", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    /** With notification access and the collector not running, it toggles the collector component back on. */
    @Test
    public void withAccessRebindsTheCollector() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName collector = new ComponentName(app, NotificationCollectorService.class);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", collector.flattenToString());
        Robolectric.buildService(NotificationCollectorMonitorService.class).create();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(collector));
    }
}
