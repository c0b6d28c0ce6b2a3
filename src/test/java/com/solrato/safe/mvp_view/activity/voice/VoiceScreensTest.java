package com.solrato.safe.mvp_view.activity.voice;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.NearbyDevices;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.bluetooth.PairingActivity;
import com.solrato.safe.notice.NotificationCollectorService;
import com.solrato.safe.watchble.WatchBleClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import solrato.utilpackage.NotificationAccessUtils;

import static com.solrato.safe.Screens.dialog;
import static com.solrato.safe.Screens.open;
import static com.solrato.safe.Screens.tap;
import static com.solrato.safe.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice prompt screens: device prompt management, the medication prompt list, its setting and the reminder list. */
@RunWith(RobolectricTestRunner.class)
public class VoiceScreensTest {

    /** Adds a medication prompt through the setting screen, as its add button opens it. */
    private static MedicationPromptSetting addPrompt(String wearUserId, String medicine) {
        Intent extras = new Intent().putExtra("wearUserId", wearUserId).putExtra("isAddPrompt", true);
        MedicationPromptSetting a = open(MedicationPromptSetting.class, extras);
        ((EditText) a.findViewById(R.id.EditText_remarks)).setText(medicine);
        tap(a.findViewById(R.id.btn_confirm));
        return a;
    }

    /** The setting posts a new prompt and closes; the prompt list then shows it, and its row opens the edit form. */
    @Test
    public void addedPromptIsListedAndOpensForEditing() {
        Screens.signIn("13810000600");
        MedicationPromptSetting setting = addPrompt("w1", "阿司匹林");
        assertEquals("添加提醒时间", text(setting, R.id.IncludeTitle_tv_CenterTitle));
        assertTrue(setting.isFinishing());

        MedicationPromptActivity a = open(MedicationPromptActivity.class, new Intent().putExtra("wearUserId", "w1"));
        assertEquals("设备用药提醒", text(a, R.id.IncludeTitle_tv_CenterTitle));
        RecyclerView list = Screens.layout(a.findViewById(R.id.recyclerView_medicationPrompt), 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("阿司匹林", text(list.getChildAt(0).findViewById(R.id.tv_medicationPrompt_medical)));
        tap(list.getChildAt(0).findViewById(R.id.ll_medicationPrompt));
        Intent edit = Screens.started(a);
        assertEquals(MedicationPromptSetting.class.getName(), edit.getComponent().getClassName());
        assertFalse(edit.getBooleanExtra("isAddPrompt", true));
        assertEquals("阿司匹林", edit.getStringExtra("promptMedical"));
        assertEquals("w1", edit.getStringExtra("wearUserId"));
    }

    /** The prompt list's add button opens the setting in add mode for the wearer. */
    @Test
    public void promptListAddOpensTheSetting() {
        Screens.signIn("13810000601");
        MedicationPromptActivity a = open(MedicationPromptActivity.class, new Intent().putExtra("wearUserId", "w2"));
        tap(a.findViewById(R.id.tv_medicationPrompt_add));
        Intent add = Screens.started(a);
        assertEquals(MedicationPromptSetting.class.getName(), add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra("isAddPrompt", false));
        assertEquals("w2", add.getStringExtra("wearUserId"));
    }

    /** The edit form shows the prompt's time and medicine, and its delete button removes it from the server's list. */
    @Test
    public void editFormDeletesThePrompt() {
        Screens.signIn("13810000602");
        addPrompt("w3", "二甲双胍");
        MedicationPromptActivity list = open(MedicationPromptActivity.class, new Intent().putExtra("wearUserId", "w3"));
        RecyclerView rows = Screens.layout(list.findViewById(R.id.recyclerView_medicationPrompt), 1920);
        tap(rows.getChildAt(0).findViewById(R.id.ll_medicationPrompt));
        Intent edit = Screens.started(list);

        MedicationPromptSetting a = open(MedicationPromptSetting.class, edit);
        assertEquals("二甲双胍", text(a, R.id.EditText_remarks));
        tap(a.findViewById(R.id.IncludeTitle_tv_RightOne));
        assertTrue(a.isFinishing());

        MedicationPromptActivity after = open(MedicationPromptActivity.class, new Intent().putExtra("wearUserId", "w3"));
        assertEquals(0, ((RecyclerView) after.findViewById(R.id.recyclerView_medicationPrompt)).getAdapter().getItemCount());
    }

    /** Text the input check refuses is not posted: the setting toasts and stays open. */
    @Test
    public void settingRefusesIllegalText() {
        MedicationPromptSetting a = addPrompt("w4", "<script>");
        Screens.assertToasted("输入内容不合法");
        assertFalse(a.isFinishing());
    }

    /**
     * The reminder list shows a row for the wearer with a watch, named by the wearer's name and family name; the row
     * opens that wearer's prompt list.
     */
    @Test
    public void reminderListOpensTheWearersPrompts() {
        Screens.signIn("13810000603");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860043000000105");
        MedicationPromptSetting setting = addPrompt(wearUserId, "钙片");
        Screens.await(setting::isFinishing);
        MedicationReminderActivity a = open(MedicationReminderActivity.class);
        assertEquals("设备用药提醒", text(a, R.id.IncludeTitle_tv_CenterTitle));
        RecyclerView rows = Screens.layout(a.findViewById(R.id.recycler_medication_reminder), 1920);
        Screens.await(() -> rows.getAdapter().getItemCount() == 1);
        Screens.layout(rows, 1920);
        assertEquals("李华（奶奶）的设备提醒", text(rows.getChildAt(0).findViewById(R.id.tv_medicationReminder_name)));
        tap(rows.getChildAt(0).findViewById(R.id.ll_medicationReminder));
        Intent next = Screens.started(a);
        assertEquals(MedicationPromptActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(wearUserId, next.getStringExtra("wearUserId"));
    }

    private static VoicePromptManagement openManagement() {
        Intent extras = new Intent().putExtra("wearuserId", "w9").putExtra("deviceId", "d9")
                .putExtra("nickNameId", 9).putExtra("btFunction", false);
        return open(VoicePromptManagement.class, extras);
    }

    /** Device prompt management of a bound wearer (its id as the stand-in answered it) and its watch. */
    private static VoicePromptManagement openManagement(String wearUserId, String deviceId) {
        return open(VoicePromptManagement.class, new Intent().putExtra("wearuserId", wearUserId)
                .putExtra("deviceId", deviceId).putExtra("nickNameId", 1).putExtra("btFunction", false));
    }

    /** Device prompt management of a wearer with a watch lists the medication prompts added for the wearer. */
    @Test
    public void managementListsTheWearersMedicationPrompts() {
        Screens.signIn("13833000009");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000003309");
        MedicationPromptSetting setting = addPrompt(wearUserId, "阿司匹林");
        Screens.await(setting::isFinishing);
        VoicePromptManagement a = openManagement(wearUserId, "860000000003309");
        RecyclerView prompts = Screens.layout(a.findViewById(R.id.recyclerView_medicationPrompt), 1920);
        assertEquals(1, prompts.getAdapter().getItemCount());
        assertEquals("阿司匹林", text(prompts.getChildAt(0).findViewById(R.id.tv_medicationPrompt_medical)));
    }

    /** A wearer with a watch has the watch's message switch; turned on, it reads back on when the screen opens again. */
    @Test
    public void messageSwitchReadsBackItsState() {
        Screens.signIn("13833000010");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000003310");
        Intent extras = new Intent().putExtra("wearuserId", wearUserId).putExtra("deviceId", "860000000003310")
                .putExtra("nickNameId", 1).putExtra("btFunction", false);
        tap(open(VoicePromptManagement.class, extras).findViewById(R.id.img_message_toggle));
        ImageView again = open(VoicePromptManagement.class, extras).findViewById(R.id.img_message_toggle);
        assertTrue(again.isShown());
        assertEquals(R.mipmap.ios7_switch_on, shadowOf(again.getDrawable()).getCreatedFromResId());
    }

    /** The noon prompt and a medication prompt's own switch, each tapped, read back as set when the screen opens again. */
    @Test
    public void promptSwitchesReadBackTheirState() {
        Screens.signIn("13833000011");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000003311");
        MedicationPromptSetting setting = addPrompt(wearUserId, "阿司匹林");
        Screens.await(setting::isFinishing);
        Intent extras = new Intent().putExtra("wearuserId", wearUserId).putExtra("deviceId", "860000000003311")
                .putExtra("nickNameId", 1).putExtra("btFunction", false);
        VoicePromptManagement a = open(VoicePromptManagement.class, extras);
        tap(a.findViewById(R.id.iv_zwsee_location));
        RecyclerView prompts = Screens.layout(a.findViewById(R.id.recyclerView_medicationPrompt), 1920);
        tap(prompts.getChildAt(0).findViewById(R.id.img_medicationPrompt_toggle));

        VoicePromptManagement again = open(VoicePromptManagement.class, extras);
        ImageView noon = again.findViewById(R.id.iv_zwsee_location);
        assertEquals(R.mipmap.ios7_switch_off, shadowOf(noon.getDrawable()).getCreatedFromResId());
        RecyclerView rows = Screens.layout(again.findViewById(R.id.recyclerView_medicationPrompt), 1920);
        ImageView prompt = rows.getChildAt(0).findViewById(R.id.img_medicationPrompt_toggle);
        assertEquals(R.mipmap.ios7_switch_on, shadowOf(prompt.getDrawable()).getCreatedFromResId());
    }

    /** Device prompt management: its title shows, and a wearer without a watch (status 0) is offered to bind one. */
    @Test
    public void managementOffersBindingWithoutAWatch() {
        Screens.signIn("13810000604");
        VoicePromptManagement a = openManagement();
        assertEquals("设备提示管理", text(a, R.id.IncludeTitle_tv_CenterTitle));
        tap(a.findViewById(R.id.tv_medicationPrompt_add));
        Dialog d = dialog();
        assertNotNull(d);
        assertNull(Screens.started(a));
    }

    /** Turning the alarm notice off asks in the risk dialog; its 确认关闭 switches it off, so the next tap turns it on without asking. */
    @Test
    public void alarmNoticeOffAsksFirst() {
        Screens.signIn("13810000605");
        VoicePromptManagement a = openManagement();
        tap(a.findViewById(R.id.img_alarm_notice_toggle));
        Dialog d = dialog();
        assertNotNull(d);
        assertTrue(text(d.findViewById(R.id.risk_warning_content)).length() > 0);
        assertTrue(d.findViewById(R.id.risk_warning_content).getWidth() > a.getResources().getDisplayMetrics().widthPixels / 2);
        assertEquals("确认关闭", text(d.findViewById(R.id.risk_warning_cancel)));
        tap(d.findViewById(R.id.risk_warning_cancel));
        assertFalse(d.isShowing());
        ImageView toggle = a.findViewById(R.id.img_alarm_notice_toggle);
        assertEquals(R.mipmap.ios7_switch_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        tap(toggle);
        assertFalse(d.isShowing());
        assertEquals(R.mipmap.ios7_switch_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    /**
     * Turning the loss prompt on shows the watch's own last place (the stand-in's, each watch its own: not the first
     * watch's) in the info dialog; the option holding 查看地图 opens the location screen there.
     */
    @Test
    public void lossPromptShowsTheLastPlace() {
        Screens.signIn("13810000606");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000000007");
        VoicePromptManagement a = openManagement(wearUserId, "860000000000007");
        tap(a.findViewById(R.id.img_lostManage_toggle));

        Dialog d = dialog();
        assertNotNull(d);
        assertEquals("温馨提示", text(d.findViewById(R.id.ya)));
        assertEquals("北京市东城区东四十条", text(d.findViewById(R.id.xa)));
        assertEquals("查看地图", text(d.findViewById(R.id.t7).findViewById(R.id.ab)));
        tap(d.findViewById(R.id.t7));
        Intent map = Screens.started(a);
        assertEquals(39.9339, map.getDoubleExtra("lat", 0), 0.0001);
        assertEquals(116.4341, map.getDoubleExtra("lng", 0), 0.0001);
        assertEquals("860000000000007", map.getStringExtra("deviceId"));
    }

    /** A wearer whose watch the stand-in's content marks as supporting the AI companion has its row. */
    @Test
    public void companionRowShowsForASupportingWatch() {
        Screens.signIn("13810000607");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000000007");
        VoicePromptManagement a = openManagement(wearUserId, "860000000000007");
        assertTrue(a.findViewById(R.id.rl_xiaoan_companion_toggle).isShown());
    }

    /**
     * 来电提醒 on device prompt management, the wearer's watch near the phone paired (the pairing screen) and connected:
     * the tap writes the call reminder's open command to the watch, and the watch's acknowledgement turns the switch on.
     */
    @Test
    @Config(shadows = {NearbyDevices.Adapter.class, NearbyDevices.Device.class, NearbyDevices.LeScanner.class,
            NearbyDevices.Manager.class})
    public void callReminderIsWrittenToTheWatch() {
        Screens.signIn("13748200001");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860048200000001");
        NearbyDevices.install("860048200000001");
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG);
        Intent watch = new Intent().putExtra("watchMACaddress", "04:82:00:00:00:01").putExtra("watch_Bluetooth_Name", "ANDUN-W2-0001");
        ShadowChoreographer.setPaused(true);
        PairingActivity pairing = open(PairingActivity.class, watch);
        for (int second = 0; second < 3 && !pairing.isFinishing(); second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        int[] connected = {1};
        new WatchBleClient(RuntimeEnvironment.getApplication()).connect("04:82:00:00:00:01", null, code -> connected[0] = code);
        Screens.await(() -> connected[0] == 0);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(RuntimeEnvironment.getApplication(), NotificationCollectorService.class).flattenToString());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            VoicePromptManagement a = open(VoicePromptManagement.class, new Intent(watch).putExtra("wearuserId", wearUserId)
                    .putExtra("deviceId", "860048200000001").putExtra("nickNameId", 1).putExtra("btFunction", true));
            System.setOut(new PrintStream(printed, true));
            tap(a.findViewById(R.id.img_call_reminder));
            for (int step = 0; step < 10; step++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Screens.settle();
            }
            System.setOut(out);
            assertTrue(printed.toString(), printed.toString().contains("== watch got 89 8E 07 00 08 01"));
            ImageView toggle = a.findViewById(R.id.img_call_reminder);
            assertEquals(printed.toString(), R.mipmap.ios7_switch_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        } finally {
            System.setOut(out);
            // androidx keeps the listeners it last read beyond the test: access is withdrawn and read again
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners", "");
            NotificationAccessUtils.isEnabled(RuntimeEnvironment.getApplication());
        }
    }
}
