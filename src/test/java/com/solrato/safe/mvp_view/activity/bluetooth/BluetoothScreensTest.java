package com.solrato.safe.mvp_view.activity.bluetooth;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.NearbyDevices;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.family.BluetoothDetailsActivity;
import com.solrato.safe.notice.NotificationCollectorService;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowChoreographer;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.NotificationAccessUtils;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Bluetooth screens: the urine analyser list, search and test screens, the watch pairing, pairing-success,
 * Bluetooth details and anti-disconnect screens and the CDM test screen, on Robolectric's Bluetooth (no device
 * answers a scan or a connection).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NearbyDevices.Adapter.class, NearbyDevices.Device.class, NearbyDevices.LeScanner.class,
        NearbyDevices.Manager.class})
public class BluetoothScreensTest {

    /**
     * The analyser list shows the server's list: the wearers with a watch, each with its account; tapping one opens the
     * search with its wearer and the server's addresses.
     */
    @Test
    public void analyserListOpensTheSearchForTheTappedDevice() {
        Screens.signIn("13820000201");
        String wearUserId = Screens.boundWearer("外婆", 4, "860042000000201");
        BluetoothDeviceActivity devices = Screens.open(BluetoothDeviceActivity.class);
        assertEquals("设备管理", Screens.text(devices, R.id.IncludeTitle_tv_CenterTitle));
        RecyclerView list = devices.findViewById(R.id.bluetooth_eecyclerview_id);
        Screens.layout(list, 1920);
        assertEquals("李华", Screens.text(list.getChildAt(0).findViewById(R.id.tv_bluetooth_callname)));
        assertEquals("主账户", Screens.text(list.getChildAt(0).findViewById(R.id.tv_bluetooth_type)));
        Screens.tap(list.getChildAt(0).findViewById(R.id.rel_start_testing));
        Intent search = Screens.started(devices);
        assertEquals(SearchBluetoothActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(wearUserId, search.getStringExtra("wearUserID"));
        assertEquals("https://help.vendor.example/urine-help", search.getStringExtra("urineHelp"));
        assertEquals("https://app.vendor.example/urine/disease-statics", search.getStringExtra("diseaseStaticsUrl"));
    }

    /** The search screen, opened as the list opens it, shows its title and the Bluetooth switch. */
    @Test
    public void searchScreenOpensWithTheWearer() {
        Screens.signIn("13820000202");
        SearchBluetoothActivity search = Screens.open(SearchBluetoothActivity.class, new Intent()
                .putExtra("wearUserID", "41").putExtra("urineHelp", "https://h")
                .putExtra("diseaseStaticsUrl", "https://d").putExtra("laboratoryDetailsUrl", "https://l"));
        assertEquals("搜索设备", Screens.text(search, R.id.IncludeTitle_tv_CenterTitle));
        assertNotNull(search.findViewById(R.id.iv_openandclose_bluetooth));
    }

    /** An uploaded reading the server recognises opens the lab statistics for the wearer; a 201 shows its message in a tip dialog. */
    @Test
    public void testScreenHandlesTheUploadAnswers() {
        Screens.signIn("13820000203");
        BluetoothTestingActivity test = Screens.open(BluetoothTestingActivity.class, new Intent()
                .putExtra("mac", "AA:BB:CC:DD:EE:01").putExtra("wearUserID", "41").putExtra("isUrinalysis", 1)
                .putExtra("urineHelp", "https://h").putExtra("diseaseStaticsUrl", "https://d")
                .putExtra("laboratoryDetailsUrl", "https://l"));
        assertEquals("检测", Screens.text(test, R.id.IncludeTitle_tv_CenterTitle));
        NotDataResponseBean answer = new NotDataResponseBean();
        answer.setCode(201);
        answer.setMsg("试纸条无效");
        test.onNotDataResponseSecond(answer);
        Dialog tip = Screens.dialog();
        assertEquals("试纸条无效", Screens.text(tip.findViewById(R.id.confirm_message)));
        Screens.tap(tip.findViewById(R.id.button_layout));
        assertFalse(tip.isShowing());
        answer.setCode(200);
        test.onNotDataResponseSecond(answer);
        Intent stats = Screens.started(test);
        assertEquals("41", stats.getStringExtra("wearUserId"));
        assertEquals("https://d", stats.getStringExtra("url"));
        assertEquals("尿常规", stats.getStringExtra("title"));
    }

    /** Start on the test screen with Bluetooth off only asks to reconnect. */
    @Test
    public void testScreenNeedsBluetooth() {
        Screens.signIn("13820000204");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BluetoothTestingActivity test = Screens.open(BluetoothTestingActivity.class, new Intent()
                .putExtra("mac", "AA:BB:CC:DD:EE:01").putExtra("wearUserID", "41"));
        Screens.tap(test.findViewById(R.id.rel_start_testing));
        Screens.assertToasted("蓝牙已断开，请重新连接");
    }

    /** The watch anti-disconnect screen shows what is left to set and opens the help page for self-start. */
    @Test
    public void watchAntiDisconnectOpensTheSelfStartHelp() {
        Screens.signIn("13820000205");
        SharedPrefsHelper.saveSystemBoolean("self_starting", true);
        WatchAntidisActivity screen = Screens.open(WatchAntidisActivity.class);
        assertEquals("手表防止断连设置", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("已完成", Screens.text(screen, R.id.tv_self_starting));
        assertEquals("去设置", Screens.text(screen, R.id.tv_mistakenly_cleared));
        Screens.tap(screen.findViewById(R.id.ll_self_starting));
        Intent help = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), help.getComponent().getClassName());
        assertEquals("https://app.watchhelp.example/answer-questions/auto-run", help.getStringExtra("url"));
    }

    /** The CDM test screen, opened with the watch's address and name, shows them and logs its association attempt. */
    @Test
    public void cdmTestScreenShowsTheWatchAndLogs() {
        Screens.signIn("13820000206");
        CdmAssociateTestActivity screen = Screens.open(CdmAssociateTestActivity.class, new Intent()
                .putExtra("watchMACaddress", "aa:bb:cc:dd:ee:02").putExtra("watch_Bluetooth_Name", "W-02"));
        assertTrue(Screens.text(screen, R.id.tv_cdm_test_info).contains("MAC: AA:BB:CC:DD:EE:02"));
        assertTrue(Screens.text(screen, R.id.tv_cdm_test_info).contains("名称: W-02"));
        assertTrue(Screens.text(screen, R.id.tv_cdm_test_log).contains("发起 CDM from=onCreate"));
        Screens.tap(screen.findViewById(R.id.btn_cdm_clear));
        assertTrue(Screens.text(screen, R.id.tv_cdm_test_log).contains("已 clearAssociation"));
    }

    /** The user picks the watch in the CDM chooser and the result comes back OK first: the screen hears onAssociated. */
    @Test
    public void cdmTestScreenHearsTheAssociationWhenTheChooserAnswersOk() throws Exception {
        Screens.signIn("13820000208");
        NearbyDevices.install("13820000208");
        CdmAssociateTestActivity screen = Screens.open(CdmAssociateTestActivity.class, new Intent()
                .putExtra("watchMACaddress", "00:00:13:82:00:00").putExtra("watch_Bluetooth_Name", "W-08"));
        assertTrue(NearbyDevices.answerChooser(screen));
        Screens.settle();
        assertTrue(Screens.text(screen, R.id.tv_cdm_test_log).contains("onChooserLaunched"));
        shadowOf(screen).callOnActivityResult(52481, android.app.Activity.RESULT_OK, new Intent());
        assertTrue(Screens.text(screen, R.id.tv_cdm_test_log).contains("onAssociated id="));
    }

    /** The pairing-success screen's skip warns that notifications stay off and closes. */
    @Test
    public void pairingSuccessSkipWarnsAndCloses() {
        Screens.signIn("13820000207");
        PairingSuccessActivity screen = Screens.open(PairingSuccessActivity.class, new Intent()
                .putExtra("watchMACaddress", "AA:BB:CC:DD:EE:03").putExtra("watch_Bluetooth_Name", "W-03"));
        Screens.tap(screen.findViewById(R.id.tv_pairing_success_skip));
        Screens.assertToasted("未获得该授权将无法收到微信、短信、来电等消息通知");
        assertTrue(screen.isFinishing());
    }

    /**
     * The pairing-success screen's 允许, the phone permissions granted, opens the notification access settings; back
     * from them with access granted, the screen turns to 开始使用.
     */
    @Test
    public void pairingSuccessAllowTurnsToStartUsingOnceAccessIsGranted() {
        Screens.signIn("13749000011");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PairingSuccessActivity.class)
                .putExtra("watchMACaddress", "AA:BB:CC:DD:EE:11").putExtra("watch_Bluetooth_Name", "W-11");
        ActivityController<PairingSuccessActivity> controller = Robolectric.buildActivity(PairingSuccessActivity.class, intent).setup();
        PairingSuccessActivity screen = controller.get();
        Screens.settle();
        Screens.tap(screen.findViewById(R.id.btn_allow_startusing));
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, Screens.started(screen).getAction());
        controller.pause().stop();
        Settings.Secure.putString(screen.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(screen, NotificationCollectorService.class).flattenToString());
        try {
            controller.restart().resume();
            assertEquals("开始使用", Screens.text(screen, R.id.btn_allow_startusing));
        } finally {
            // androidx keeps the listeners it last read beyond the test: access is withdrawn and read again
            Settings.Secure.putString(screen.getContentResolver(), "enabled_notification_listeners", "");
            NotificationAccessUtils.isEnabled(screen);
        }
    }

    /** The phone anti-disconnect screen opens under its title with a tab for each of the server's guides. */
    @Test
    public void phoneAntiDisconnectOpens() {
        Screens.signIn("13820000208");
        PhoneAntiDisconnectActivity screen = Screens.open(PhoneAntiDisconnectActivity.class);
        assertEquals("手机防断连设置", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        ViewGroup tabs = screen.findViewById(R.id.ll_anti_disconnect_tabs);
        assertEquals(3, tabs.getChildCount());
        assertEquals("后台运行", Screens.text(((ViewGroup) tabs.getChildAt(0)).getChildAt(0)));
        assertEquals("去设置", Screens.text(screen, R.id.tv_anti_disconnect_copy));
    }

    /** The Bluetooth details screen asks before unpairing; confirming stops the watch link and opens the system Bluetooth settings. */
    @Test
    public void detailsUnpairAsksAndOpensSystemSettings() {
        Screens.signIn("13820000209");
        BluetoothDetailsActivity details = Screens.open(BluetoothDetailsActivity.class, new Intent()
                .putExtra("watch_Bluetooth_Name", "W-04").putExtra("watchMACaddress", "AA:BB:CC:DD:EE:04"));
        assertEquals("蓝牙状态详情", Screens.text(details, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("W-04", Screens.text(details, R.id.tv_watch_bluetooth_name));
        assertEquals("已断开", Screens.text(details, R.id.tv_bluetooth_status));
        Screens.tap(details.findViewById(R.id.btn_cancel_pairing));
        Dialog unpair = Screens.dialog();
        assertTrue(Screens.text(unpair.findViewById(R.id.UNPAIR_MESSAGE_TEXT)).contains("“W-04”"));
        Screens.tap(unpair.findViewById(R.id.UNPAIR_CONFIRM_BUTTON));
        assertTrue(SharedPrefsHelper.getSystemBoolean("Cancel_pairing", false));
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, Screens.started(details).getAction());
        assertTrue(details.isFinishing());
    }

    /** With Bluetooth off, reconnect on the details screen offers to switch it on; accepting switches it on. */
    @Test
    public void detailsReconnectOffersToSwitchBluetoothOn() {
        Screens.signIn("13820000210");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BluetoothDetailsActivity details = Screens.open(BluetoothDetailsActivity.class, new Intent()
                .putExtra("watch_Bluetooth_Name", "W-05").putExtra("watchMACaddress", "AA:BB:CC:DD:EE:05"));
        Screens.tap(details.findViewById(R.id.ll_reconnect));
        Dialog enable = Screens.dialog();
        assertNotNull(enable);
        Screens.tap(enable.findViewById(R.id.Z1));
        assertFalse(enable.isShowing());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    /**
     * The pairing screen, opened as the voice settings open it, shows the watch it pairs (its step animation
     * loops forever, so frames are not run here).
     */
    @Test
    public void pairingScreenOpensForTheWatch() {
        Screens.signIn("13820000211");
        ShadowChoreographer.setPaused(true);
        PairingActivity pairing = Screens.open(PairingActivity.class, new Intent()
                .putExtra("watchMACaddress", "AA:BB:CC:DD:EE:06").putExtra("watch_Bluetooth_Name", "W-06"));
        assertFalse(pairing.isFinishing());
    }

    /**
     * With the watch near the phone (NearbyDevices) and Bluetooth on, the pairing screen finds it in its scan, bonds
     * it (the system's bond broadcasts) and opens the success screen with its address and name.
     */
    @Test
    public void pairingScreenBondsTheWatchNearThePhone() {
        Screens.signIn("13748000001");
        NearbyDevices.install("860048000000001");
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        ShadowChoreographer.setPaused(true);
        PairingActivity pairing = Screens.open(PairingActivity.class, new Intent()
                .putExtra("watchMACaddress", "04:80:00:00:00:01").putExtra("watch_Bluetooth_Name", "ANDUN-W2-0001"));
        for (int second = 0; second < 3; second++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        assertEquals(android.bluetooth.BluetoothDevice.BOND_BONDED, NearbyDevices.device("04:80:00:00:00:01").getBondState());
        Intent success = Screens.started(pairing);
        assertEquals(PairingSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("04:80:00:00:00:01", success.getStringExtra("watchMACaddress"));
        assertTrue(pairing.isFinishing());
    }

    /**
     * The urine analyser near the phone connected as the search connects it, the test screen opened for it: the reading
     * the analyser sends reaches the screen, which uploads it and opens the wearer's 尿常规 statistics.
     */
    @Test
    public void urineReadingReachesTheTestScreen() {
        Screens.signIn("13748100001");
        String wearUserId = Screens.boundWearer("外婆", 4, "860048100000001");
        NearbyDevices.install("860048100000001");
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        int[] connected = {1};
        new com.solrato.safe.watchble.WatchBleClient(RuntimeEnvironment.getApplication())
                .connect(NearbyDevices.ANALYSER, null, code -> connected[0] = code);
        Screens.await(() -> connected[0] == 0);
        BluetoothTestingActivity testing = Screens.open(BluetoothTestingActivity.class, new Intent()
                .putExtra("mac", NearbyDevices.ANALYSER).putExtra("wearUserID", wearUserId));
        NearbyDevices.send(NearbyDevices.ANALYSER + "=93 8E 0A 00 08 04 00 01 02 03 04 05 06");
        Screens.settle();
        Intent statistics = Screens.started(testing);
        assertEquals(com.solrato.safe.mvp_view.activity.help.LaboratoryStatisticsActivity.class.getName(),
                statistics.getComponent().getClassName());
        assertEquals("尿常规", statistics.getStringExtra("title"));
        assertEquals(wearUserId, statistics.getStringExtra("wearUserId"));
    }

    /**
     * With the watch connected, the analyser's row on the urine search connects the analyser in the watch's place and
     * opens the test screen for it.
     */
    @Test
    public void analyserRowConnectsWhileTheWatchIsConnected() {
        Screens.signIn("13748300001");
        String wearUserId = Screens.boundWearer("外婆", 4, "860048300000001");
        NearbyDevices.install("860048300000001");
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        int[] connected = {1};
        new com.solrato.safe.watchble.WatchBleClient(RuntimeEnvironment.getApplication())
                .connect("04:83:00:00:00:01", null, code -> connected[0] = code);
        Screens.await(() -> connected[0] == 0);
        SearchBluetoothActivity search = Screens.open(SearchBluetoothActivity.class, new Intent().putExtra("wearUserID", wearUserId));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Screens.tap(Screens.row(search.findViewById(R.id.recycler_bluetoothdevice), 1).findViewById(R.id.rel_itemdevice));
        Intent[] testing = {null};
        Screens.await(() -> (testing[0] = Screens.started(search)) != null);
        assertEquals(BluetoothTestingActivity.class.getName(), testing[0].getComponent().getClassName());
        assertEquals(NearbyDevices.ANALYSER, testing[0].getStringExtra("mac"));
    }

    /** The urine search left after its analyser row was tapped opens no test screen when the analyser connects again. */
    @Test
    public void leftSearchOpensNothingWhenTheAnalyserConnectsAgain() {
        Screens.signIn("13748300002");
        String wearUserId = Screens.boundWearer("外婆", 4, "860048300000002");
        NearbyDevices.install("860048300000002");
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Screens.server();
        ActivityController<SearchBluetoothActivity> opened = Robolectric.buildActivity(SearchBluetoothActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchBluetoothActivity.class)
                        .putExtra("wearUserID", wearUserId)).setup();
        SearchBluetoothActivity search = opened.get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Screens.tap(Screens.row(search.findViewById(R.id.recycler_bluetoothdevice), 1).findViewById(R.id.rel_itemdevice));
        Screens.await(() -> Screens.started(search) != null);
        opened.pause().stop().destroy();

        com.solrato.safe.watchble.WatchBleClient client = new com.solrato.safe.watchble.WatchBleClient(RuntimeEnvironment.getApplication());
        client.disconnect(NearbyDevices.ANALYSER);
        Screens.settle();
        int[] connected = {1};
        client.connect(NearbyDevices.ANALYSER, null, code -> connected[0] = code);
        Screens.await(() -> connected[0] == 0);
        Screens.settle();
        assertNull(Screens.started(search));
    }

    /**
     * The urine test started from its button: 开始检测 shows, the first-time dialog's 确定 starts the urine service and
     * writes the start command (the label turns to 取消检测), and the analyser's reading is posted to
     * urinalysis/urinalysis, whose answer opens the wearer's 尿常规 statistics.
     */
    @Test
    public void urineTestStartedFromItsButtonPostsTheReading() throws Exception {
        Screens.signIn("13752000001");
        String wearUserId = Screens.boundWearer("外婆", 4, "860052000000001");
        NearbyDevices.install("860052000000001");
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        int[] connected = {1};
        new com.solrato.safe.watchble.WatchBleClient(RuntimeEnvironment.getApplication())
                .connect(NearbyDevices.ANALYSER, null, code -> connected[0] = code);
        Screens.await(() -> connected[0] == 0);
        // the requests the app posts, each passed on to the stand-in
        java.util.List<String> posted = new java.util.ArrayList<>();
        try (AutoCloseable recording = Screens.recordPosts(posted)) {
            BluetoothTestingActivity testing = Screens.open(BluetoothTestingActivity.class, new Intent()
                    .putExtra("mac", NearbyDevices.ANALYSER).putExtra("wearUserID", wearUserId).putExtra("isUrinalysis", 1));
            assertEquals("开始检测", Screens.text(testing, R.id.tv_start_testing));
            assertTrue(testing.findViewById(R.id.rel_start_testing).getHeight() > 0);
            Screens.tap(testing.findViewById(R.id.rel_start_testing));
            Screens.tap(Screens.dialog().findViewById(R.id.button_layout));
            assertTrue(posted.contains("urinalysis/startUrinalysisService [" + SharedPrefsHelper.getString("token") + ", "
                    + SharedPrefsHelper.getString("phone") + ", " + wearUserId + "]"));
            assertEquals("取消检测", Screens.text(testing, R.id.tv_start_testing));
            NearbyDevices.send(NearbyDevices.ANALYSER + "=93 8E 0A 00 08 04 00 01 02 03 04 05 06");
            Screens.settle();
            assertTrue(posted.contains("urinalysis/urinalysis [" + SharedPrefsHelper.getString("token") + ", "
                    + SharedPrefsHelper.getString("phone") + ", " + wearUserId + ", 93 8E 0A 00 08 04 00 01 02 03 04 05 06]"));
            assertEquals("尿常规", Screens.started(testing).getStringExtra("title"));
        }
    }

    /**
     * The paired watch near the phone with Bluetooth off: the details screen's 重新连接 asks to turn Bluetooth on, 打开蓝牙
     * turns it on and the watch connects again, and the row reads 已连接 once the link is ready.
     */
    @Test
    public void detailsReconnectConnectsTheWatchOnceBluetoothIsOn() {
        Screens.signIn("13748200002");
        Screens.boundWearer("外婆", 4, "860048200000002");
        NearbyDevices.install("860048200000002");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Intent watch = new Intent().putExtra("watchMACaddress", "04:82:00:00:00:02").putExtra("watch_Bluetooth_Name", "ANDUN-W2-0002");
        ShadowChoreographer.setPaused(true);
        PairingActivity pairing = Screens.open(PairingActivity.class, watch);
        for (int second = 0; second < 3 && !pairing.isFinishing(); second++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        adapter.disable();
        Screens.settle();
        BluetoothDetailsActivity details = Screens.open(BluetoothDetailsActivity.class, watch);
        assertEquals("已断开", Screens.text(details, R.id.tv_bluetooth_status));
        Screens.tap(details.findViewById(R.id.ll_reconnect));
        Screens.tap(Screens.dialog().findViewById(R.id.Z1));
        for (int step = 0; step < 30 && !"已连接".equals(Screens.text(details, R.id.tv_bluetooth_status)); step++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Screens.settle();
        }
        assertTrue(adapter.isEnabled());
        assertEquals("已连接", Screens.text(details, R.id.tv_bluetooth_status));
    }
}
