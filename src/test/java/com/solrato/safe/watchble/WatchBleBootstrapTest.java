/*
 * Checks the rules WatchBleBootstrap keeps in shared preferences. Pairing stores the address and
 * sets the keep flags, unbind and logout clear them, and the keep-alive service starts only while
 * the link is wanted. Started services are read from Robolectric's shadow application, and the
 * unbind and logout tests pair first to have a state to clear.
 */
package com.solrato.safe.watchble;

import android.app.Application;
import android.content.Intent;

import com.solrato.safe.watchble.log.WatchBleLocalLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The watch's lifecycle rules: pairing keeps the link (address stored, keep-alive started), unbinding
 * and logout stop every automatic reconnect, and the keep-alive service only starts while the link is wanted.
 * Bluetooth is Robolectric's; no watch is present.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchBleBootstrapTest {

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void pairingSuccessStoresTheWatchAndStartsKeepAlive() {
        // Both flags start true so the assertions show pairing clearing them.
        SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", true);
        SharedPrefsHelper.saveSystemBoolean("watch_ble_user_stopped_keepalive", true);

        WatchBleBootstrap.onPairingSuccess(app(), "aa:bb:cc:dd:ee:ff");

        // The address is stored upper-cased.
        assertEquals("AA:BB:CC:DD:EE:FF", SharedPrefsHelper.getSystemString("Bluetooth_address"));
        assertTrue(SharedPrefsHelper.getSystemBoolean("watch_ble_should_keep", false));
        assertFalse(SharedPrefsHelper.getSystemBoolean("watch_ble_user_stopped_keepalive", true));
        assertFalse(SharedPrefsHelper.getSystemBoolean("Cancel_pairing", true));
        ShadowApplication shadow = Shadows.shadowOf(app());
        Intent started = shadow.getNextStartedService();
        assertNotNull(started);
        assertEquals(WatchBleKeepAliveService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void unbindStopsAutomaticReconnectAndKeepAlive() {
        WatchBleBootstrap.onPairingSuccess(app(), "AA:BB:CC:DD:EE:01");
        // Clears the start made by pairing, so a service found later could only come from
        // startIfNeeded.
        Shadows.shadowOf(app()).clearStartedServices();

        WatchBleBootstrap.onUnbindOrCancelPairing(app(), "device_detail_unbind");

        assertFalse(SharedPrefsHelper.getSystemBoolean("watch_ble_should_keep", true));
        assertTrue(SharedPrefsHelper.getSystemBoolean("watch_ble_user_stopped_keepalive", false));
        // With the keep flag off and the user-stopped flag on, startIfNeeded starts nothing.
        WatchBleKeepAliveService.startIfNeeded(app());
        assertNull(Shadows.shadowOf(app()).getNextStartedService());
    }

    @Test
    public void logoutForgetsTheWatch() {
        WatchBleBootstrap.onPairingSuccess(app(), "AA:BB:CC:DD:EE:02");
        WatchBleNotificationNavigator.saveNickNameId(app(), 12);

        // Logout empties the stored address and resets the saved nickNameId to 0, besides clearing
        // the keep flag.
        WatchBleBootstrap.onUserLogout(app());

        assertEquals("", SharedPrefsHelper.getSystemString("Bluetooth_address"));
        assertEquals(0, WatchBleNotificationNavigator.getNickNameId());
        assertFalse(SharedPrefsHelper.getSystemBoolean("watch_ble_should_keep", true));
    }

    @Test
    public void notificationOpensTheWearersDeviceDetail() {
        WatchBleNotificationNavigator.saveNickNameId(app(), 7);
        // The content intent targets the device detail screen and carries the saved nickNameId
        // plus a flag marking it as opened from the keep-alive notification.
        Intent intent = WatchBleNotificationNavigator.buildContentIntent(app());
        assertEquals(WatchBleNotificationNavigator.DEVICE_DETAIL_ACTIVITY, intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("nickNameId", 0));
        assertTrue(intent.getBooleanExtra("from_ble_keepalive_notify", false));
    }

    @Test
    public void heartbeatFrameCarriesCommand0EAndChecksum() {
        // The frame is 10 bytes, with the command at index 5 and the checksum in the last byte.
        byte[] frame = WatchBleHeartbeatHelper.buildFrame();
        assertEquals(10, frame.length);
        assertEquals((byte) 0x0E, frame[5]);
        // checksum = bytes 2..8 summed: 07+00+08+0E+01+01+00 = 0x1F
        assertEquals((byte) 0x1F, frame[9]);
        // macTail keeps only the last two octets behind two dots.
        assertEquals("..EE:FF", WatchBleLocalLog.macTail("AA:BB:CC:DD:EE:FF"));
    }

    /** No association stored yet reads as none (-1), so the companion association is asked for. */
    @Test
    public void noStoredAssociationReadsAsNone() {
        assertEquals(-1, WatchBleCompanionHelper.getStoredAssociationId());
        // A stored 0 reads back as 0, so 0 counts as a real association id and only -1 means none.
        SharedPrefsHelper.putInt("watch_ble_cdm_association_id", 0);
        assertEquals(0, WatchBleCompanionHelper.getStoredAssociationId());
    }
}
