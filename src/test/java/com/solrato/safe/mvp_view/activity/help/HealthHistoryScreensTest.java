package com.solrato.safe.mvp_view.activity.help;

import android.app.Dialog;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.TumourHistoryListCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.LoadingDialog2;
import solrato.view.dialog.MonthPickerDialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The health history screens (tumour history, monthly health data, day analysis, habit and pregnancy records),
 * opened as their web pages and hosts open them, with their month picker (MonthPickerDialog2).
 */
@RunWith(RobolectricTestRunner.class)
public class HealthHistoryScreensTest {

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
        assertFalse("the first request never answered", shown instanceof LoadingDialog2);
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
     * Tumour history (opened by the tumour-risk page, which keeps the history range): the month of the range's end is
     * loaded; the MonthPickerDialog2 picks the month before, which is requested and shown, and a report row opens the
     * tumour report page of its date.
     */
    @Test
    public void tumourHistoryPicksAMonthAndOpensAReport() {
        Screens.signIn("13830000101");
        SharedPrefsHelper.saveSystemString("historyDataStartTime", "2025-01");
        SharedPrefsHelper.saveSystemString("cancerEndTime", "2025-11");
        Intent extras = wearer();
        extras.putExtra("pregnantVersion", true);
        HealthDataTumourHistoryActivity screen = Screens.open(HealthDataTumourHistoryActivity.class, extras);
        assertAnswered();
        assertEquals("11月", Screens.text(screen, R.id.tv_year));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.No_Assess_Lim).getVisibility());

        Screens.tap(screen.findViewById(R.id.Date_Choose_Img));
        Dialog picker = Screens.dialog();
        assertTrue(picker instanceof MonthPickerDialog2);
        pickPreviousMonth(picker);
        Screens.tap(picker.findViewById(R.id.btn_month_confirm));
        assertFalse(picker.isShowing());
        assertAnswered();
        assertEquals("10月", Screens.text(screen, R.id.tv_year));

        // the server's reports of the month (no app screen posts them)
        TumourHistoryListCallbackBean answer = new TumourHistoryListCallbackBean();
        answer.setCode(200);
        TumourHistoryListCallbackBean.DataBean data = new TumourHistoryListCallbackBean.DataBean();
        List<TumourHistoryListCallbackBean.DataBean.DateListBean> rows = new ArrayList<>();
        TumourHistoryListCallbackBean.DataBean.DateListBean row = new TumourHistoryListCallbackBean.DataBean.DateListBean();
        row.setTime("2025-10-08 10:00:00");
        row.setShareTitle("肿瘤风险（10月8日）");
        row.setIcon("1");
        rows.add(row);
        data.setDateList(rows);
        answer.setData(data);
        screen.onTumourHistoryList(answer);
        RecyclerView list = screen.findViewById(R.id.recyclerView_TumourList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.item_tumour_rl).performClick();
        Intent next = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains("tumor-risk?wearUserId=7&nickNameId=3&date=2025-10-08"));
        assertTrue(next.getStringExtra("url").contains("&sign=2&"));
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
     * Day analysis history (opened by the health-analysis page with its history end): the end month is shown and
     * loaded; with a bound device a report opens the day report page of its date.
     */
    @Test
    public void dayAnalysisOpensTheDayReport() {
        Screens.signIn("13830000103");
        SharedPrefsHelper.saveSystemString("historyDataStartTime", "2025-01");
        SharedPrefsHelper.saveSystemString("historyHealthEndTime", "2025-09");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000000103");
        Intent extras = wearer().putExtra("wearUserId", wearUserId).putExtra("deviceId", "860000000000103");
        HealthMouthsDayAnalysisActivity screen = Screens.open(HealthMouthsDayAnalysisActivity.class, extras);
        assertAnswered();
        assertEquals("9月", Screens.text(screen, R.id.tv_dateChoose));

        screen.onHealthParams("", "2025-09-03", "", 0, "", wearUserId, "", 2);
        Intent next = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith("https://app.reports.example/health-report-day?wearUserId=" + wearUserId
                + "&nickNameId=3&date=2025-09-03"));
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
        assertTrue(Screens.dialog() instanceof MonthPickerDialog2);
    }

    /** Habit record: with a bound device, choosing a cheerful mood saves the day's habits and toasts the mood. */
    @Test
    public void habitRecordSavesTheMood() {
        Screens.signIn("13830000105");
        Intent extras = wearer().putExtra("wearUserId", Screens.boundWearer("奶奶", 7, "860000000000105"));
        HealthMonthsHabitRecordActivity screen = Screens.open(HealthMonthsHabitRecordActivity.class, extras);
        assertAnswered();
        Screens.tap(screen.findViewById(R.id.tv_record_cheerful));
        // the save answered 200; (the day record reloaded next takes the server's analysis title, which the
        // stand-in leaves empty)
        assertTrue(ShadowToast.showedToast("还挺开心的"));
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
