package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The weekly/monthly/yearly report lists (normal and pregnancy) and the wait for a face diagnosis result. */
@RunWith(RobolectricTestRunner.class)
public class HealthReportListScreensTest {

    private static Intent wearer(String wearUserId) {
        return new Intent().putExtra("wearUserId", wearUserId).putExtra("nickNameId", 5)
                .putExtra("deviceId", "dev1").putExtra("userName", "奶奶");
    }

    /** Reports: with no report for the wearer it says so; a yearly report opens the year page. */
    @Test
    public void reportListOpensAYearReport() {
        Screens.signIn("13880000100");
        HealthReportNewActivity screen = Screens.open(HealthReportNewActivity.class, wearer("w100"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.No_report_Lin).getVisibility());
        assertEquals("还没有健康报告", Screens.text(screen, R.id.No_report_Txt));

        HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean year = new HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean();
        year.setYearOrMonth(12);
        year.setHealthReportId("y1");
        year.setHealthType("健康");
        screen.onShareMonthSelected(year);
        Intent page = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith("https://app.healthreport.example/report/year?wearUserId=w100&nickNameId=5"));
        assertTrue(page.getStringExtra("url").contains("&reportType=3&"));
        assertEquals(1, page.getIntExtra("condition", 0));
    }

    /** Pregnancy reports: with none on the server it says so; a monthly report opens its analysis. */
    @Test
    public void pregnancyReportListOpensAMonthReport() {
        Screens.signIn("13880000101");
        Intent extras = wearer("w101").putExtra("mPregnantStatus", 2).putExtra("mCurrentDefaultVersion", 1);
        HealthReportNewPregnantActivity screen = Screens.open(HealthReportNewPregnantActivity.class, extras);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.No_report_Lin).getVisibility());
        assertEquals("还没有健康报告", Screens.text(screen, R.id.No_report_Txt));

        HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean month = new HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean();
        month.setYearOrMonth(11);
        month.setNickname("奶奶");
        month.setUrl("https://h5.example/pregnant");
        month.setHealthReportId("m1");
        screen.onReportSelected(month);
        Intent page = Screens.started(screen);
        assertEquals("com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity", page.getComponent().getClassName());
        assertEquals("奶奶的月报详情", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").contains("&reportType=2&"));
        assertEquals("w101", page.getStringExtra("wearUserId"));
    }

    /** Waiting for a face diagnosis: shows the kind, then asks the server for the report and opens it. */
    @Test
    public void faceDiagnosisWaitOpensTheReport() {
        Screens.signIn("13880000102");
        Intent extras = new Intent().putExtra("diagnosticType", 2).putExtra("wearUserId", "w102").putExtra("diagnosId", "g1")
                .putExtra("checkingDetails", new String[]{"检查光线"}).putExtra("validationResults", new String[]{"光线正常"});
        WaitResultActivity screen = Screens.open(WaitResultActivity.class, extras);
        assertEquals("面部评估", Screens.text(screen, R.id.tv_title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Screens.await(() -> screen.isFinishing());
        Intent page = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("?userId=w102&id=g1&titleName=面部评估&isHistory=0"));
    }
}
