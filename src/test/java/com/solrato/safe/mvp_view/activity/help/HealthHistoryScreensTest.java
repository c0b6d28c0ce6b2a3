package com.solrato.safe.mvp_view.activity.help;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.FullScreenLoadingDialog;
import solrato.view.dialog.YearMonthPickerDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The health history screens (tumour history, monthly health data, day analysis, habit and pregnancy records),
 * opened as their web pages and hosts open them, with their month picker (YearMonthPickerDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class HealthHistoryScreensTest {

    /** A day as the history rows name it (12月5日). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("M月d日");

    private static Intent wearer() {
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "7");
        extras.putExtra("nickNameId", 3);
        extras.putExtra("userName", "13830000100");
        extras.putExtra("nickName", "奶奶");
        return extras;
    }

    /** The loading dialog the screen showed for its first request was closed by the answer. */
    private static void assertAnswered() {
        Dialog shown = Screens.dialog();
        assertFalse("the first request never answered", shown instanceof FullScreenLoadingDialog);
    }

    /** Drags the month wheel of the picker one row down, to the month before the one selected. */
    private static void pickPreviousMonth(Dialog picker) {
        View wheel = picker.findViewById(R.id.wheel_year_month);
        long down = SystemClock.uptimeMillis();
        float step = 40 * wheel.getResources().getDisplayMetrics().density;
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_MOVE, 100, 500 + step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP, 100, 500 + step, 0));
        Screens.settle();
    }


    /**
     * Tumour history (opened by the tumour-risk page, which keeps the history range) of a wearer with a watch: the
     * month of the range's end lists the days worn, whose row opens the tumour report page of its date; the
     * YearMonthPickerDialog picks the month before, worn on no day, which is requested and shown empty.
     */
    @Test
    public void tumourHistoryPicksAMonthAndOpensAReport() {
        Screens.signIn("13830000101");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860041000000101");
        SharedPrefsHelper.saveSystemString("historyDataStartTime", "2025-01");
        SharedPrefsHelper.saveSystemString("cancerEndTime", LocalDate.now().toString().substring(0, 7));
        Intent extras = wearer().putExtra("wearUserId", wearUserId);
        extras.putExtra("pregnantVersion", true);
        HealthDataTumourHistoryActivity screen = Screens.open(HealthDataTumourHistoryActivity.class, extras);
        assertAnswered();
        assertEquals(LocalDate.now().getMonthValue() + "月", Screens.text(screen, R.id.tv_year));
        RecyclerView list = Screens.layout(screen.findViewById(R.id.recyclerView_TumourList), 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(DAY.format(LocalDate.now()) + "肿瘤风险", Screens.text(list.getChildAt(0).findViewById(R.id.item_tumour_date)));
        list.getChildAt(0).findViewById(R.id.item_tumour_rl).performClick();
        Intent next = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains("tumor-risk?wearUserId=" + wearUserId
                + "&nickNameId=3&date=" + LocalDate.now()));
        assertTrue(next.getStringExtra("url").contains("&sign=2&"));

        Screens.tap(screen.findViewById(R.id.Date_Choose_Img));
        Dialog picker = Screens.dialog();
        assertTrue(picker instanceof YearMonthPickerDialog);
        pickPreviousMonth(picker);
        Screens.tap(picker.findViewById(R.id.btn_month_confirm));
        assertFalse(picker.isShowing());
        assertAnswered();
        assertEquals(LocalDate.now().minusMonths(1).getMonthValue() + "月", Screens.text(screen, R.id.tv_year));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.No_Assess_Lim).getVisibility());
    }

    /** Monthly health data history (opened by the data analysis screen) shows the empty state of an empty month. */
    @Test
    public void monthlyHealthDataShowsTheEmptyMonth() {
        Screens.signIn("13830000102");
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "7");
        extras.putExtra("nickNameId", 3);
        HealthDataMouthsDayHistoryActivity screen = Screens.open(HealthDataMouthsDayHistoryActivity.class, extras);
        assertAnswered();
        assertEquals("暂无实时数据", Screens.text(screen, R.id.Message));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.No_Assess_Lim).getVisibility());
        Screens.tap(screen.findViewById(R.id.Date_Choose_Img));
        assertNotNull(Screens.dialog());
    }

    /**
     * Monthly health data history of a wearer with a watch bound today lists today, whose row opens its data page with
     * the server's share title.
     */
    @Test
    public void monthlyHealthDataListsTheDaysWorn() {
        Screens.signIn("13741000031");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860041000000031");
        HealthDataMouthsDayHistoryActivity screen = Screens.open(HealthDataMouthsDayHistoryActivity.class,
                wearer().putExtra("wearUserId", wearUserId));
        RecyclerView list = Screens.layout(screen.findViewById(R.id.MonthlyAnalysisActivity_rv_ReportList), 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(DAY.format(LocalDate.now()) + "健康解析", Screens.text(list.getChildAt(0).findViewById(R.id.Health_Time)));
        Screens.tap(list.getChildAt(0).findViewById(R.id.Health_Date_Rel));
        Intent next = Screens.started(screen);
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith("https://app.healthcare.example/health-data/history?wearUserId="
                + wearUserId + "&nickNameId=3&startTime=" + LocalDate.now()));
        assertEquals("健康监测数据", next.getStringExtra("shareTitle"));
    }

    /**
     * Day analysis history (opened by the health-analysis page with its history end): the end month is shown and
     * loaded; with a watch bound today, today's analysis is listed and opens the day report page of its date.
     */
    @Test
    public void dayAnalysisOpensTheDayReport() {
        Screens.signIn("13830000103");
        SharedPrefsHelper.saveSystemString("historyDataStartTime", "2025-01");
        SharedPrefsHelper.saveSystemString("historyHealthEndTime", LocalDate.now().toString());
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000000103");
        Intent extras = wearer().putExtra("wearUserId", wearUserId).putExtra("deviceId", "860000000000103");
        HealthMouthsDayAnalysisActivity screen = Screens.open(HealthMouthsDayAnalysisActivity.class, extras);
        assertAnswered();
        assertEquals(LocalDate.now().getMonthValue() + "月", Screens.text(screen, R.id.tv_dateChoose));

        RecyclerView list = Screens.layout(screen.findViewById(R.id.MonthlyAnalysisActivity_rv_ReportList), 1920);
        assertEquals(DAY.format(LocalDate.now()) + "健康解析", Screens.text(list.getChildAt(0).findViewById(R.id.Health_Time)));
        Screens.tap(list.getChildAt(0).findViewById(R.id.Health_Date_Rel));
        Intent next = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith("https://app.reports.example/health-report-day?wearUserId=" + wearUserId
                + "&nickNameId=3&date=" + LocalDate.now()));
    }

    /** Pregnancy day analysis history shows its title and the current month, and loads that month. */
    @Test
    public void pregnancyDayAnalysisLoadsTheCurrentMonth() {
        Screens.signIn("13830000104");
        HealthMouthsDayAnalysisPregnantActivity screen = Screens.open(HealthMouthsDayAnalysisPregnantActivity.class, wearer());
        assertAnswered();
        assertEquals("历史健康解析", Screens.text(screen, R.id.CentenTitle));
        String month = solrato.utilpackage.DateUtil.getCurrentYearMonth().substring(5).replaceFirst("^0", "") + "月";
        assertEquals(month, Screens.text(screen, R.id.Date_Choose));
        Screens.tap(screen.findViewById(R.id.Date_Choose));
        assertTrue(Screens.dialog() instanceof YearMonthPickerDialog);
    }

    /** Pregnancy day analysis history of a woman with a watch bound today: today's calendar day opens her day report. */
    @Test
    public void pregnancyDayAnalysisOpensTodaysReport() {
        Screens.signIn("13741000032");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860041000000032");
        HealthMouthsDayAnalysisPregnantActivity screen = Screens.open(HealthMouthsDayAnalysisPregnantActivity.class,
                wearer().putExtra("wearUserId", wearUserId));
        assertAnswered();
        screen.onDayClick(LocalDate.now().getDayOfMonth() - 1); // the calendar's day tapped
        Intent next = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith("https://reports.example/woman-report?wearUserId="
                + wearUserId + "&nickNameId=3&date=" + LocalDate.now()));
    }

    /**
     * Habit record: with a watch bound today, today's analysis is offered; choosing a cheerful mood saves the day's
     * habits, toasts the mood, and the day then counts as recorded.
     */
    @Test
    public void habitRecordSavesTheMood() {
        Screens.signIn("13830000105");
        Intent extras = wearer().putExtra("wearUserId", Screens.boundWearer("奶奶", 7, "860000000000105"));
        HealthMonthsHabitRecordActivity screen = Screens.open(HealthMonthsHabitRecordActivity.class, extras);
        assertAnswered();
        assertEquals(DAY.format(LocalDate.now()) + "健康解析", Screens.text(screen, R.id.tv_record_time));
        assertEquals("今日还没记录生活状态哦", Screens.text(screen, R.id.tv_record_identify));
        Screens.tap(screen.findViewById(R.id.tv_record_cheerful));
        assertTrue(ShadowToast.showedToast("还挺开心的"));
        assertEquals("今日已记录生活状态，棒棒哒", Screens.text(screen, R.id.tv_record_identify));
    }

    /** Habit record: 不早睡 records that the wearer did not sleep early; its picture shows it chosen. */
    @Test
    public void habitRecordSavesNotSleepingEarly() {
        Screens.signIn("13830000117");
        Intent extras = wearer().putExtra("wearUserId", Screens.boundWearer("奶奶", 7, "860000000000117"));
        HealthMonthsHabitRecordActivity screen = Screens.open(HealthMonthsHabitRecordActivity.class, extras);
        assertAnswered();
        Screens.tap(screen.findViewById(R.id.img_sleepEarly_no));
        assertEquals("今日已记录生活状态，棒棒哒", Screens.text(screen, R.id.tv_record_identify));
    }

    /**
     * Habit record: the daily record task with a time left shows the credit ring; once it has turned, the task is
     * fulfilled (the server's toast), and with no time left the ring is hidden.
     */
    @Test
    public void habitRecordCreditRingFulfilsTheTask() {
        Screens.signIn("13830000118");
        Intent extras = wearer().putExtra("wearUserId", Screens.boundWearer("奶奶", 7, "860000000000118"));
        HealthMonthsHabitRecordActivity screen = Screens.open(HealthMonthsHabitRecordActivity.class, extras);
        assertAnswered();
        screen.onCreditsTaskCompleted(Screens.bean("{\"code\":200,\"data\":{\"remainingTimes\":1}}",
                CreditsTaskIsCopletedCallbackBean.class));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rel_CreditAnimation).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)); // the ring's full turn
        Screens.settle();
        assertTrue(ShadowToast.showedToast("success"));
        assertEquals(View.GONE, screen.findViewById(R.id.rel_CreditAnimation).getVisibility());
    }

    /** Pregnancy record: the prenatal-examination schedule row opens the schedule screen with the wearer. */
    @Test
    public void pregnancyRecordOpensTheExaminationSchedule() {
        Screens.signIn("13830000106");
        Intent extras = wearer();
        extras.putExtra("pregnantStatus", 3);
        HealthMonthsPregnantRecordActivity screen = Screens.open(HealthMonthsPregnantRecordActivity.class, extras);
        assertAnswered();
        Screens.tap(screen.findViewById(R.id.rel_tv_inspection_schedule));
        Intent next = Screens.started(screen);
        assertEquals(PrenatalExaminationTimeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("wearUserId"));
    }
}
