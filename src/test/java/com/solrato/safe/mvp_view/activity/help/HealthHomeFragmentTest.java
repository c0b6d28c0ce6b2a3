/*
 * Robolectric tests that drive MainActivity's health tab through the shared Screens helpers. Each
 * test signs in its own account and creates wearers through a presenter or the Screens bind
 * helpers. It then opens MainActivity, taps views or grid items, and checks texts, visibilities,
 * chart data or the Intent the activity started. Screens.settle follows each presenter call so its
 * queued work finishes before the next step. The female-page tests save a pregnancy setting before
 * opening MainActivity, so the tab can read it when it is created.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;

import app.network.AppServiceFactory;
import app.presenter.PregnantManagePresenter;
import attention.BandPresenter;
import devicecallback.NotDataCallback;
import solrato.entitybean.base.NotDataResponseBean;
import stopProgressTracking.ManageCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 健康 tab (MainActivity's first): the selected wearer's home page bound through the action advice, statistics
 * and line chart binders, its warning, advice and risk items opening the health screens they name, the female
 * page's monitors, its habit list from the stand-in switched with the wearer, and a habit completed.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthHomeFragmentTest {

    /**
     * MainActivity keeps its shown tab in a static: each test's MainActivity starts with none shown, and leaves none
     * for the next test class in this JVM.
     */
    @Before
    @After
    public void noTabShown() {
        // Because the method runs as both @Before and @After, a failing test still resets the
        // static, since JUnit runs @After methods even when the test throws.
        MainActivity.currentTab = -1;
    }

    @Test
    public void showsTheSelectedWearersHomePageAndCompletesAHabit() {
        Screens.signIn("13825000001");
        // The callback ignores every outcome; the test checks the added wearers through the
        // screen, not through the presenter's answer.
        BandPresenter band = new BandPresenter(new NotDataCallback() {
            public void onNotDataResult(NotDataResponseBean bean) { }
            public void onNotDataError(NotDataResponseBean bean) { }
            public void onNotDataFailure(NotDataResponseBean bean) { }
        }, RuntimeEnvironment.getApplication());
        // The settle between the two adds lets the first request finish before the second starts.
        // That makes 妈妈 role row 0 and 爸爸 role row 1, which the tap below relies on.
        band.addFamilyMember("妈妈", 2);
        Screens.settle();
        band.addFamilyMember("爸爸", 1);
        Screens.settle();

        MainActivity main = Screens.open(MainActivity.class);
        // 妈妈 is selected without any tap, so the tab must select the first role when it opens.
        assertEquals("妈妈", Screens.text(main, R.id.health_home_selected));
        // The page text is kept so it can be compared after switching wearers.
        String page = Screens.text(main, R.id.health_home_page);
        assertTrue(page, page.contains("妈妈"));

        Screens.tap(Screens.row(main.findViewById(R.id.health_home_roles), 1).findViewById(R.id.rel_nickName));
        assertEquals("爸爸", Screens.text(main, R.id.health_home_selected));
        // The whole page must differ only in the name: replacing 妈妈 with 爸爸 in the earlier text
        // has to give the new text exactly.
        assertEquals(page.replace("妈妈", "爸爸"), Screens.text(main, R.id.health_home_page));
        RecyclerView habits = main.findViewById(R.id.health_home_habits);
        assertEquals("起床后喝一杯温水", Screens.text(Screens.row(habits, 0).findViewById(R.id.tv_habit_name)));
        // Tapping the first habit toasts its description and completes it, so the next habit,
        // 饭后散步二十分钟, moves up into row 0.
        Screens.tap(Screens.row(habits, 0).findViewById(R.id.ll_habit));
        Screens.assertToasted("唤醒肠胃，补充夜间流失的水分");
        assertEquals("饭后散步二十分钟", Screens.text(Screens.row(habits, 0).findViewById(R.id.tv_habit_name)));
    }

    /** The statistics with their trend, the unread warning, then (once read) the advice card, and the risk charts. */
    @Test
    public void bindsTheHomePageThroughTheBinders() {
        Screens.signIn("13825000002");
        // The wearer id returned here is not needed, because this test only reads the home page.
        Screens.boundWearer("奶奶", 7, "860000000025002");
        MainActivity main = Screens.open(MainActivity.class);
        assertEquals("1", Screens.text(main, R.id.health_home_guardian_days));
        assertEquals("5天", Screens.text(main, R.id.health_home_health_days));
        assertEquals(View.VISIBLE, main.findViewById(R.id.health_home_trend_chart).getVisibility());
        assertEquals("近七天健康状况保持平稳，请继续保持", Screens.text(main, R.id.health_home_trend_copywriting));
        // While the unread warning shows, the advice card root stays GONE; the card appears only
        // after the warning is tapped.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_warning_reminder).getVisibility());
        assertEquals("个人信息未完善", Screens.text(main, R.id.tv_warning_name));
        assertEquals(View.GONE, main.findViewById(R.id.fl_action_advice_root).getVisibility());
        // The heart and brain charts hold seven entries, one per day of the trend. The tumor chart
        // is checked by its count of data sets (6), not by entries.
        assertEquals(7, ((LineChart) main.findViewById(R.id.health_home_heart_chart)).getData().getEntryCount());
        assertEquals(7, ((LineChart) main.findViewById(R.id.health_home_brain_chart)).getData().getEntryCount());
        assertEquals(6, ((LineChart) main.findViewById(R.id.health_home_tumor_chart)).getData().getDataSetCount());

        // Tapping the warning hides it and reveals the advice card, which starts with 3 pending
        // items and 多喝水 on top.
        Screens.tap(main.findViewById(R.id.rl_warning_reminder));
        assertEquals(View.GONE, main.findViewById(R.id.rl_warning_reminder).getVisibility());
        assertEquals("3条待行动", Screens.text(main, R.id.tv_action_advice_pending_count));
        assertEquals("多喝水", Screens.text(main, R.id.tv_action_advice_title));
    }

    /** The advice shown is done through the presenter and leaves, the next opens the screen its pageSign names, the last its H5 page. */
    @Test
    public void anAdviceIsDoneAndOpensWhatItNames() {
        Screens.signIn("13825000003");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000025003");
        MainActivity main = Screens.open(MainActivity.class);
        Screens.tap(main.findViewById(R.id.rl_warning_reminder));
        ViewSwitcher advice = main.findViewById(R.id.vs_action_advice_content);
        assertEquals("多喝水", Screens.text(advice.getCurrentView().findViewById(R.id.tv_action_advice_title)));
        // Completing the shown advice lowers the count from 3 to 2 and switches the ViewSwitcher
        // to the next advice, 心脑风险偏高.
        Screens.tap(advice.getCurrentView().findViewById(R.id.iv_action_advice_complete));
        assertEquals("2条待行动", Screens.text(main, R.id.tv_action_advice_pending_count));
        assertEquals("心脑风险偏高", Screens.text(advice.getCurrentView().findViewById(R.id.tv_action_advice_title)));
        // Tapping the card's content opens the screen this advice names. The URL is matched by
        // prefix only, so parameters after the wearUserId may vary.
        Screens.tap(advice.getCurrentView().findViewById(R.id.ll_action_advice_content));
        Intent next = Screens.started(main);
        assertEquals(CardiocerebralWarningWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith(AppServiceFactory.XN_ALARM_URL + "?wearUserId=" + wearUserId));
        assertEquals("心脑风险偏高", next.getStringExtra("title"));

        // idleFor runs every main-looper task due within the 5.5 s, which gives the card's timer a
        // chance to fire before the third advice is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500)); // the card's timer shows the next advice
        assertEquals("了解血压", Screens.text(advice.getCurrentView().findViewById(R.id.tv_action_advice_title)));
        // For this advice the action button, not the content, is tapped. It opens the generic
        // JS-bridge web view with an exact URL rather than a prefix.
        Screens.tap(advice.getCurrentView().findViewById(R.id.tv_action_advice_action_btn));
        next = Screens.started(main);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app.vendor.example/answer-questions/blood-pressure-explain", next.getStringExtra("url"));
    }

    /** Each risk card, chronic risk, sleep, exercise, psychology and the report open their health screen. */
    @Test
    public void riskCardsAndItemsOpenTheirHealthScreens() {
        Screens.signIn("13825000004");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000025004");
        MainActivity main = Screens.open(MainActivity.class);
        Screens.tap(main.findViewById(R.id.health_home_cancer_alarm));
        Intent next = Screens.started(main);
        assertEquals(CardiocerebralWarningWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith(AppServiceFactory.CANCER_WARN_URL + "?wearUserId=" + wearUserId));

        // The array order must match the grid positions 0 to 9. The count check that follows
        // ensures the grid holds no extra card.
        Class<?>[] screens = {BloodPressureWebActivity.class, BloodSugarWebActivity.class, BloodLipidsWebActivity.class,
                UricAcidWebActivity.class, VascularSclerosisWebActivity.class, LiverKidneyMonitorWebActivity.class,
                OrganSleepNewWebActivity.class, OxygenSportWebActivity.class, PsychologicalPressureWebActivity.class,
                HealthDataAnalyzeActivity.class};
        GridView items = main.findViewById(R.id.health_home_cards);
        assertEquals(screens.length, items.getCount());
        for (int i = 0; i < screens.length; i++) {
            // performItemClick is given a null view and passes i as both position and id.
            // Screens.started then returns the Intent that click launched.
            items.performItemClick(null, i, i);
            next = Screens.started(main);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(wearUserId, next.getStringExtra("wearUserId"));
            assertEquals("奶奶", next.getStringExtra("nickName"));
        }
        // Card 0 is clicked again to check its title and URL, which the loop does not assert.
        items.performItemClick(null, 0, 0);
        next = Screens.started(main);
        assertEquals("高血压", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith(AppServiceFactory.BLOOD_PRESSURE_MONITORING_URL + "?wearUserId=" + wearUserId));
    }

    /**
     * A wearer bound with a woman's ID card number has the female page, which the tab asks for itself: a pregnant one's
     * fetal position and ovulation monitors open their screens.
     */
    @Test
    public void theFemalePagesMonitorsOpenTheirScreens() {
        Screens.signIn("13825000005");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860000000025005");
        // Status 3 with a last menses 72 days ago is the pregnant setting. The same 3 must reach
        // the fetal screen as its pregnantStatus extra.
        setting(wearUserId, 3, "{\"type\":1,\"lastMensesTime\":\"" + LocalDate.now().minusDays(72) + "\"}");
        MainActivity main = Screens.open(MainActivity.class);
        // For this status the fetal position monitor sits at position 0 and the ovulation monitor
        // at position 1.
        GridView monitors = main.findViewById(R.id.health_home_monitors);
        monitors.performItemClick(null, 0, 0);
        Intent next = Screens.started(main);
        assertEquals(FetalPositionMonitorWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith(AppServiceFactory.FETAL_POSITION_URL + "?wearUserId=" + wearUserId));
        assertEquals(3, next.getIntExtra("pregnantStatus", 0));
        monitors.performItemClick(null, 1, 1);
        assertEquals(OvulationMonitorWebActivity.class.getName(), Screens.startedScreen(main));
        // The first health card shows the new pregnancy report text instead of a plain card name.
        assertEquals("健康报告：1份新的孕期报告", ((GridView) main.findViewById(R.id.health_home_cards)).getItemAtPosition(0));
    }

    /** A 备孕 wearer's female page is her status's: her place in her cycle today, and its monitor first, not the fetus's. */
    @Test
    public void aPreparingWearersPageIsHerStatuss() {
        Screens.signIn("13825000006");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860000000025006");
        // Status 2 with a last menses starting yesterday and lasting 5 days puts today on its
        // second day, inside the menses. So the page shows 月经期, and the 32-day period does not
        // come into play yet.
        setting(wearUserId, 2, "{\"lastMensesTime\":\"" + LocalDate.now().minusDays(1) + "\",\"mensesDuration\":5,\"mensesPeriod\":32}");
        MainActivity main = Screens.open(MainActivity.class);
        assertTrue(Screens.text(main, R.id.health_home_page).contains("孕产日期：月经期"));
        ((GridView) main.findViewById(R.id.health_home_monitors)).performItemClick(null, 0, 0);
        Intent next = Screens.started(main);
        assertEquals(OvulationMonitorWebActivity.class.getName(), next.getComponent().getClassName());
        // For this status the ovulation monitor takes position 0, and the status 2 travels on as
        // pregnantStatus.
        assertEquals(2, next.getIntExtra("pregnantStatus", 0));
    }

    /** The wearer's pregnancy setting saved as the status screen saves it. */
    private static void setting(String wearUserId, int status, String param) {
        // The callback overrides nothing, because the save's result is not checked here.
        new PregnantManagePresenter(new ManageCallback() { }, RuntimeEnvironment.getApplication()).saveSettings(wearUserId,
                status, param, null, null);
        // Settling before returning ensures the setting is stored before the test opens
        // MainActivity.
        Screens.settle();
    }

}
