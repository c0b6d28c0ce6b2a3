package com.solrato.safe.blue_tooth;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.solrato.safe.NearbyDevices;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.blue_tooth.bl.BlueToothActivity;
import com.solrato.safe.blue_tooth.ble.BlueToothBLEActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The classic and BLE Bluetooth test screens: a refused location permission raises the confirm dialog whose
 * "设置" opens the app's settings, and discovery needs Bluetooth on.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueToothScreensTest {

    private static void refuseAndOpenSettings(Activity screen) {
        screen.onRequestPermissionsResult(1010, new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog ask = Screens.dialog();
        assertEquals("需要授权定位权限，以为您提供服务！", Screens.text(ask.findViewById(R.id.CONFIRM_MESSAGE_TEXT)));
        assertEquals("设置", Screens.text(ask.findViewById(R.id.CONFIRM_BUTTON)));
        Screens.tap(ask.findViewById(R.id.CONFIRM_BUTTON));
        assertFalse(ask.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Screens.started(screen).getAction());
    }

    /** The classic screen asks for the refused permission and its "设置" opens the app settings. */
    @Test
    public void classicScreenAsksForThePermission() {
        Screens.signIn("13820000301");
        BlueToothActivity screen = Screens.open(BlueToothActivity.class);
        assertEquals("蓝牙", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        refuseAndOpenSettings(screen);
    }

    /** The BLE screen asks for the refused permission and its "设置" opens the app settings. */
    @Test
    public void bleScreenAsksForThePermission() {
        Screens.signIn("13820000302");
        BlueToothBLEActivity screen = Screens.open(BlueToothBLEActivity.class);
        assertEquals("蓝牙BLE", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        refuseAndOpenSettings(screen);
    }

    /** 打开蓝牙 on the classic screen before its permissions are allowed leaves the screen open. */
    @Test
    public void openBeforeThePermissionsKeepsTheScreen() {
        Screens.signIn("13820000304");
        BlueToothActivity screen = Screens.open(BlueToothActivity.class);
        Screens.tap(screen.findViewById(R.id.btn_blueTooth_open));
        assertFalse(screen.isFinishing());
    }

    /** Discovery on the BLE screen before its permissions are allowed only says that Bluetooth is off. */
    @Test
    public void bleDiscoveryBeforeThePermissionSaysBluetoothIsOff() {
        Screens.signIn("13820000304");
        BlueToothBLEActivity screen = Screens.open(BlueToothBLEActivity.class);
        Screens.tap(screen.findViewById(R.id.btn_blueTooth_discovery));
        Screens.assertToasted("蓝牙未开启");
    }

    /** Discovery on the classic screen with Bluetooth off only says so. */
    @Test
    public void discoveryNeedsBluetoothOn() {
        Screens.signIn("13820000303");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BlueToothActivity screen = Screens.open(BlueToothActivity.class);
        Screens.tap(screen.findViewById(R.id.btn_blueTooth_discovery));
        Screens.assertToasted("蓝牙未开启");
    }

    /** The BLE screen's 搜索设备 shows 搜索中; the scan's end, broadcast as the system does, closes it and lists the device found. */
    @Test
    public void bleDiscoveryEndClosesTheSearchDialog() {
        Screens.signIn("13746000002");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BlueToothBLEActivity screen = Screens.open(BlueToothBLEActivity.class);
        Screens.tap(screen.findViewById(R.id.btn_blueTooth_discovery));
        assertEquals("搜索中", Screens.text(Screens.dialog().findViewById(R.id.G3)));
        BluetoothDevice watch = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:00:00:00:46:02");
        shadowOf(watch).setName("AD-W2-4602");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, watch));
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        Screens.settle();
        assertNull(Screens.dialog());
        View row = Screens.row(screen.findViewById(R.id.recycler_blueToothDevice), 0);
        assertEquals("AD-W2-4602", Screens.text(row.findViewById(R.id.tv_deviceName)));
        assertEquals("00:00:00:00:46:02", Screens.text(row.findViewById(R.id.tv_deviceMacAddress)));
    }

    /** A device of the BLE screen's LE scan, tapped, is connected over GATT: the urine analyser takes the link. */
    @Test
    @Config(shadows = {NearbyDevices.Adapter.class, NearbyDevices.Device.class, NearbyDevices.LeScanner.class,
            NearbyDevices.Manager.class})
    public void bleDeviceTappedConnectsOverGatt() {
        Screens.signIn("13746000003");
        NearbyDevices.install(NearbyDevices.WATCH_NUMBER);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BlueToothBLEActivity screen = Screens.open(BlueToothBLEActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the scan's results come
        View row = Screens.row(screen.findViewById(R.id.recycler_blueToothDevice), 1);
        assertEquals(NearbyDevices.ANALYSER_NAME, Screens.text(row.findViewById(R.id.tv_deviceName)));
        Screens.tap(row.findViewById(R.id.rel_itemdevice));
        Screens.settle();
        assertTrue(app.getSystemService(BluetoothManager.class).getDevicesMatchingConnectionStates(BluetoothProfile.GATT,
                new int[]{BluetoothProfile.STATE_CONNECTED}).contains(NearbyDevices.device(NearbyDevices.ANALYSER)));
    }
}
