/*
 * Drives the notification collector service directly through onNotificationPosted, using
 * notifications built in the test. Before that, it stores the phone, the watch address, the
 * connection flag and, in one test, the per-watch WeChat switch in shared preferences. Whether a
 * notice was queued for the watch is read from the Start_sending_time system preference. That
 * value can appear after onNotificationPosted returns, so the tests wait on it instead of
 * asserting at once.
 */
package com.solrato.safe.notice;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The notification collector: another app's notice is queued and taken off for the watch, its own are not. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCollectorServiceTest {

    private static final String PHONE = "13800000000";
    private static final String WATCH = "AA:BB:CC:DD:EE:FF";

    /**
     * Builds a posted notification whose package and op package are both pkg. Only the package,
     * the title and the text vary between calls.
     */
    private static StatusBarNotification posted(String pkg, String title, String text) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "default")
                .setContentTitle(title)
                .setContentText(text)
                .build();
        return new StatusBarNotification(pkg, pkg, 7, null, 10001, 0, 0, n, Process.myUserHandle(),
                System.currentTimeMillis());
    }

    /**
     * Polls every 20 ms for up to 5 seconds and returns the first positive start time, or 0 if
     * none appears, so a send that never happens fails the assertion instead of blocking.
     */
    private static long waitForSendStart() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < deadline) {
            long started = SharedPrefsHelper.getSystemLong("Start_sending_time");
            if (started > 0) {
                return started;
            }
            Thread.sleep(20);
        }
        return 0;
    }

    @Test
    public void weChatNoticeGoesToTheWatchQueue() throws Exception {
        SharedPrefsHelper.saveUserString("phone", PHONE);
        SharedPrefsHelper.saveSystemString("Bluetooth_address", WATCH);
        SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", true);
        // The switch key joins the prefix with the phone number and the watch address, so it
        // applies to this phone and watch pair only.
        SharedPrefsHelper.saveSystemBoolean("notice_wechat" + PHONE + WATCH, true);
        NotificationCollectorService service = Robolectric.setupService(NotificationCollectorService.class);

        // A notice from the app's own package comes first and must leave the start time at 0.
        service.onNotificationPosted(posted(RuntimeEnvironment.getApplication().getPackageName(), "own", "ignored"));
        assertEquals(0, waitForSendStartQuickly());

        // com.tencent.mm is WeChat's package name, which is the one the notice_wechat switch
        // concerns.
        service.onNotificationPosted(posted("com.tencent.mm", "妈妈", "晚饭好了"));
        assertTrue(waitForSendStart() > 0);
    }

    @Test
    public void weChatNoticeIsDroppedWhenTheSwitchIsOff() throws Exception {
        SharedPrefsHelper.saveUserString("phone", PHONE);
        SharedPrefsHelper.saveSystemString("Bluetooth_address", WATCH);
        SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", true);
        // No WeChat switch is saved in this test, so the notice must not start a send.
        NotificationCollectorService service = Robolectric.setupService(NotificationCollectorService.class);

        service.onNotificationPosted(posted("com.tencent.mm", "妈妈", "晚饭好了"));
        assertEquals(0, waitForSendStartQuickly());
    }

    /**
     * Waits a fixed 300 ms and then reads the value once. It is used where nothing is expected to
     * be sent, so the result should be 0.
     */
    private static long waitForSendStartQuickly() throws InterruptedException {
        Thread.sleep(300);
        return SharedPrefsHelper.getSystemLong("Start_sending_time");
    }
}
