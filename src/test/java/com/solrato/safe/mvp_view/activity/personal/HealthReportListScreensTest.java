/*
 * Exercises the health report list screens and the face diagnosis wait screen in Robolectric. The
 * tests check what each list shows and the web page URL and extras each selection starts. A shared
 * helper builds the wearer extras that both list screens read. Two tests bind a watch the same day
 * through the Screens helpers, so the current month's report is listed. The other tests inject a
 * chosen item directly into the screen's selection callback.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The weekly/monthly/yearly report lists (normal and pregnancy) and the wait for a face diagnosis result. */
@RunWith(RobolectricTestRunner.class)
public class HealthReportListScreensTest {

    /**
     * Supplies the extras the report screens read. Its nickNameId of 5 and name 奶奶 are what end up
     * in the report URLs.
     */
    private static Intent wearer(String wearUserId) {
        return new Intent().putExtra("wearUserId", wearUserId).putExtra("nickNameId", 5)
                .putExtra("deviceId", "dev1").putExtra("userName", "奶奶");
    }

    /** Reports: with no report for the wearer it says so; a yearly report opens the year page. */
    @Test
    public void reportListOpensAYearReport() {
        Screens.signIn("13880000100");
        HealthReportNewActivity screen = Screens.open(HealthReportNewActivity.class, wearer("w100"));
        // w100 has no reports on the server, so the empty view shows with its text.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.No_report_Lin).getVisibility());
        assertEquals("还没有健康报告", Screens.text(screen, R.id.No_report_Txt));

        // The bean is built by hand and passed to onShareMonthSelected. It opens the year path
        // with reportType=3, which makes it a yearly report to the screen.
        HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean year = new HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean();
        year.setYearOrMonth(12);
        year.setHealthReportId("y1");
        year.setHealthType("健康");
        screen.onShareMonthSelected(year);
        Intent page = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith("https://app.healthreport.example/report/year?wearUserId=w100&nickNameId=5"));
        assertTrue(page.getStringExtra("url").contains("&reportType=3&"));
        // Both list screens pass condition 1 to the web page.
        assertEquals(1, page.getIntExtra("condition", 0));
    }

    /**
     * Reports of a wearer with a watch bound today: the server's report of this month lists with its week; the month
     * opens the week-month page of its report.
     */
    @Test
    public void reportListShowsTheMonthWornAndOpensIt() {
        Screens.signIn("13741000041");
        // Binds a watch to a new wearer today, so the server has a report for the current month.
        String wearUserId = Screens.boundWearer("奶奶", 7, "860041000000041");
        HealthReportNewActivity screen = Screens.open(HealthReportNewActivity.class, wearer(wearUserId));
        assertEquals(View.GONE, screen.findViewById(R.id.No_report_Lin).getVisibility());
        View month = Screens.row(screen.findViewById(R.id.HealthReportActivity_rv_ReportList), 0);
        // The month label is the current month as two digits followed by 月, built here with the
        // same pattern.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM月")), Screens.text(month.findViewById(R.id.ItemHealthReport_iv_Image)));
        assertEquals("奶奶的月报", Screens.text(month.findViewById(R.id.ItemHealthReport_tv_Title)));
        // A watch bound this month yields one week under the month.
        assertEquals(1, ((ListView) month.findViewById(R.id.ItemHealthReport_lv_weekReport)).getAdapter().getCount());
        Screens.tap(month.findViewById(R.id.Rl_report_head_month));
        Intent page = Screens.started(screen);
        // The URL takes nickNameId=5 from the intent extras, not the 7 used when binding. The
        // reportId is the wearer id, a dash, and the year and month, the first seven characters of
        // the ISO date.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://app.healthreport.example/report/week-month?wearUserId="
                + wearUserId + "&nickNameId=5&nickName=" + android.net.Uri.encode("奶奶") + "&reportId=" + wearUserId + "-" + LocalDate.now().toString().substring(0, 7)));
        assertEquals(1, page.getIntExtra("condition", 0));
    }

    /** Pregnancy reports of a wearer with a watch bound today: this month's report lists and opens its analysis. */
    @Test
    public void pregnancyReportListOpensAMonthReport() {
        Screens.signIn("13880000101");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860041000000101");
        // Adds the pregnancy status and version extras on top of the common wearer extras.
        Intent extras = wearer(wearUserId).putExtra("mPregnantStatus", 2).putExtra("mCurrentDefaultVersion", 1);
        HealthReportNewPregnantActivity screen = Screens.open(HealthReportNewPregnantActivity.class, extras);
        assertEquals(View.GONE, screen.findViewById(R.id.No_report_Lin).getVisibility());
        View month = Screens.row(screen.findViewById(R.id.HealthReportActivity_rv_ReportList), 0);
        assertEquals("妈妈的月报", Screens.text(month.findViewById(R.id.ItemHealthReport_tv_Title)));
        Screens.tap(month.findViewById(R.id.Rl_report_head_month));
        Intent page = Screens.started(screen);
        // The target is compared by its class name as a string.
        assertEquals("com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity", page.getComponent().getClassName());
        assertEquals("妈妈的月报详情", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").startsWith("https://app.healthreport.example/report/woman?"));
        // Pregnancy month reports go to the woman path with reportType=2.
        assertTrue(page.getStringExtra("url").contains("&reportType=2&"));
        assertEquals(wearUserId, page.getStringExtra("wearUserId"));
    }

    /** Waiting for a face diagnosis: shows the kind, then asks the server for the report and opens it. */
    @Test
    public void faceDiagnosisWaitOpensTheReport() {
        Screens.signIn("13880000102");
        // diagnosticType 2 is the face diagnosis, titled 面部评估. The check arrays are the detail
        // lines the screen is given.
        Intent extras = new Intent().putExtra("diagnosticType", 2).putExtra("wearUserId", "w102").putExtra("diagnosId", "g1")
                .putExtra("checkingDetails", new String[]{"检查光线"}).putExtra("validationResults", new String[]{"光线正常"});
        WaitResultActivity screen = Screens.open(WaitResultActivity.class, extras);
        assertEquals("面部评估", Screens.text(screen, R.id.tv_title));
        // Advances the main looper six seconds so the screen's delayed request for the report
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The report arrives asynchronously, and the screen finishes once it opens the report
        // page.
        Screens.await(() -> screen.isFinishing());
        Intent page = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), page.getComponent().getClassName());
        // isHistory=0 marks a freshly made report, as opposed to one opened from the history.
        assertTrue(page.getStringExtra("url").endsWith("?userId=w102&id=g1&titleName=面部评估&isHistory=0"));
    }
}
