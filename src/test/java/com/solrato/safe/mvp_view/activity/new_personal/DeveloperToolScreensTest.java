package com.solrato.safe.mvp_view.activity.new_personal;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solrato.entitybean.help.HealthTipsDialogBean;
import solrato.utilpackage.PreferenceUtil;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The remaining personal-centre pieces: the developer test screens, the hospital "my" tab and the name form. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperToolScreensTest {

    /** The blur test screen opens with its radius bar at full. */
    @Test
    public void blurTestScreenOpens() {
        MyTestActivity2 screen = Screens.open(MyTestActivity2.class);
        assertEquals(100, ((SeekBar) screen.findViewById(R.id.radiusSeekBar)).getProgress());
    }

    /** The call test screen opens the notification-listener settings, and asks for location before locating. */
    @Test
    public void callTestScreenOpensSettingsAndAsksForLocation() {
        MyTestBallActivity screen = Screens.open(MyTestBallActivity.class);
        Screens.tap(screen.findViewById(R.id.iv_battery_optimization));
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, Screens.started(screen).getAction());
        Screens.tap(screen.findViewById(R.id.button_end2));
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
    }

    /** With the app's notifications off, the call test screen's notice button opens their settings. */
    @Test
    public void callNoticeOpensTheNotificationSettingsWhenOff() {
        MyTestBallActivity screen = Screens.open(MyTestBallActivity.class);
        shadowOf((NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Screens.tap(screen.findViewById(R.id.iv_call_notice));
        Intent settings = Screens.started(screen);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(screen.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    /** The hospital home's "my" tab, made as the host makes it, fills in its own layout when shown. */
    @Test
    public void hospitalMyTabFillsItsLayout() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HospitalMyFragment tab = HospitalMyFragment.newInstance(0, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Screens.settle();
        // its own layout is the root, not the lazy-loading placeholder's frame
        assertTrue(tab.getView() instanceof android.widget.LinearLayout);
    }

    /** The name form starts with the current name and hands the edited one back to its caller. */
    @Test
    public void nameFormReturnsTheNewName() {
        Intent extras = new Intent();
        extras.putExtra("userName", "Li");
        MyPublicModifyActivity screen = Screens.open(MyPublicModifyActivity.class, extras);
        assertEquals("Li", ((EditText) screen.findViewById(R.id.Ed_Name_id)).getText().toString());
        ((EditText) screen.findViewById(R.id.Ed_Name_id)).setText("Wang");
        Screens.tap(screen.findViewById(R.id.Public_Commit_Button));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Wang", shadowOf(screen).getResultIntent().getStringExtra("userName"));
        assertTrue(screen.isFinishing());
    }

    /** An empty name is refused with its toast. */
    @Test
    public void nameMustNotBeEmpty() {
        Intent extras = new Intent();
        extras.putExtra("userName", "Li");
        MyPublicModifyActivity screen = Screens.open(MyPublicModifyActivity.class, extras);
        Screens.tap(screen.findViewById(R.id.Input_AllClear));
        Screens.tap(screen.findViewById(R.id.Public_Commit_Button));
        Screens.assertToasted("姓名不能为空，请填写姓名");
    }

    /** The health tips calendar lays February 2024 out from Thursday, its 29 days after three blank cells. */
    @Test
    public void healthTipsCalendarStartsTheMonthOnItsWeekday() {
        SharedPrefsHelper.saveSystemString("historyDataStartTime", "2024-01-01 00:00:00");
        MyTestActivity screen = Screens.open(MyTestActivity.class);
        Screens.tap(screen.findViewById(R.id.btn_show_health_tips));
        screen.onHealthTipsData(Screens.bean("{\"code\":200,\"data\":{\"monthHealthStateList\":[{\"month\":\"2024-02\","
                + "\"dayHealthStateList\":[{\"dateStr\":\"2024-02-07\",\"icon\":\"1\"}]},{\"month\":\"2024-03\"},{\"month\":\"2024-04\"}]}}",
                HealthTipsDialogBean.class));
        RecyclerView months = Screens.dialog().findViewById(R.id.HEALTH_RECYCLER);
        GridView days = Screens.row(months, 0).findViewById(R.id.day_grid);
        assertEquals(32, days.getAdapter().getCount());
        assertEquals("", Screens.text(days.getAdapter().getView(2, null, days).findViewById(R.id.day_text)));
        assertEquals("1", Screens.text(days.getAdapter().getView(3, null, days).findViewById(R.id.day_text)));
    }

    /** The implant test page opens over https, the stored page token and the phone number after its '#'. */
    @Test
    public void implantTestPageOpensOverHttps() {
        PreferenceUtil.putString("webviewtoken", "t123");
        YunboTestActivity screen = Screens.open(YunboTestActivity.class, new Intent().putExtra("inputphone", "13800000001"));
        assertEquals("https://implant.company.example/company-implant/dist/index.html#/?phoneNum=13800000001&token=t123",
                shadowOf((WebView) screen.findViewById(R.id.userhelp_webview)).getLastLoadedUrl());
    }
}
