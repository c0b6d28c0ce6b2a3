/*
 * Checks that WatchCompanionDeviceService, told by the system that the paired watch is nearby,
 * clears the user's keep-alive stop, sets the keep flag and starts WatchBleKeepAliveService.
 */
package com.solrato.safe.watchble;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The companion-device service: the system reporting the paired watch nearby lifts a user's keep-alive stop,
 * wants the link kept and starts the keep-alive service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchCompanionDeviceServiceTest {

    /** A watch appearing restores keep-alive and starts the keep-alive service. */
    @Test
    public void watchAppearingRestoresKeepAlive() {
        Application app = RuntimeEnvironment.getApplication();
        // Preferences start opposite to the expected outcome: the address stored, keep-alive
        // stopped by the user and the link not wanted.
        SharedPrefsHelper.saveSystemString("Bluetooth_address", "AA:BB:CC:DD:EE:07");
        SharedPrefsHelper.saveSystemBoolean("watch_ble_user_stopped_keepalive", true);
        SharedPrefsHelper.saveSystemBoolean("watch_ble_should_keep", false);
        // setupService creates the service as the system would before any callback.
        WatchCompanionDeviceService service = Robolectric.setupService(WatchCompanionDeviceService.class);
        // The reported address matches the stored one, as when the paired watch appears.
        service.onDeviceAppeared("AA:BB:CC:DD:EE:07");
        assertFalse(SharedPrefsHelper.getSystemBoolean("watch_ble_user_stopped_keepalive", true));
        assertTrue(SharedPrefsHelper.getSystemBoolean("watch_ble_should_keep", false));
        // The keep-alive service must have been started by the appearance callback alone.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(WatchBleKeepAliveService.class.getName(), started.getComponent().getClassName());
    }
}
