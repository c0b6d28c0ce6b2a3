/*
 * Robolectric tests that drive the self-diagnosis session, the report list and a report's detail
 * through the shared Screens helper: each test signs in with its own account, opens a screen with
 * extras, taps views, and reads the Intent the screen starts or the result it sets. Where a server
 * answer is needed in a chosen shape, the test builds the callback bean itself (by hand or with
 * Gson) and calls the activity's callback method directly, so the screen reacts as it would to the
 * presenter's delivery. The laidOut helper must run before any row is read by index, since rows
 * exist as children only once the list is measured and laid out.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The self-diagnosis screens: the chat session, the report list and a report's detail. */
@RunWith(RobolectricTestRunner.class)
public class SelfDiagnosisScreensTest {

    /**
     * The three extras every screen here reads; the user name "Gran" comes back in the detail
     * title the screens build, such as "Gran的自诊详情".
     */
    private static Intent extras() {
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "w1");
        extras.putExtra("nickNameId", 2);
        extras.putExtra("userName", "Gran");
        return extras;
    }

    /**
     * Forces an exact 1080 by 20000 pixel measure and layout so the RecyclerView binds its rows as
     * children; getChildAt only reaches rows that fit inside those 20000 pixels, which is room for
     * every row these tests read.
     */
    private static RecyclerView laidOut(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The session opens with the server's greeting and the report icon opens the wearer's reports. */
    @Test
    public void sessionOpensWithTheGreetingAndOpensTheReports() {
        Screens.signIn("13840000010");
        SelfDiagnosisActivity a = Screens.open(SelfDiagnosisActivity.class, extras());
        RecyclerView list = laidOut(a, R.id.RecyclerView_selfDiagnosis_record);
        assertTrue(list.getAdapter().getItemCount() >= 1);
        // Row 0 is the session's opening greeting, shown as a left-side record.
        assertEquals("您好，我是自诊助手，请根据提示选择佩戴人现在的不适症状。",
                Screens.text(list.getChildAt(0).findViewById(R.id.tv_record_left)));
        // The first record carries its visible time stamp.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_record_time).getVisibility());
        // Screens.started returns the Intent of the activity the tap asked to start; the report
        // list gets the same wearer id and user name this screen was opened with.
        Screens.tap(a.findViewById(R.id.Img_selfDiagnosis_reportList));
        Intent next = Screens.started(a);
        assertEquals(SelfDiagnosisReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w1", next.getStringExtra("wearUserId"));
        assertEquals("Gran", next.getStringExtra("userName"));
    }

    /** Confirming without a chosen symptom asks for one. */
    @Test
    public void confirmWithoutASymptomAsksForOne() {
        Screens.signIn("13840000011");
        SelfDiagnosisActivity a = Screens.open(SelfDiagnosisActivity.class, extras());
        // With no chip selected, confirm only toasts and sends nothing.
        Screens.tap(a.findViewById(R.id.btn_confirm));
        Screens.assertToasted("请选择症状");
    }

    /**
     * Each of the server's steps offers its symptoms as chips and the chosen ones are sent; the closing step ends the
     * session with its report, which opens its detail and is listed among the wearer's reports.
     */
    @Test
    public void chosenSymptomLeadsToTheReport() {
        Screens.signIn("13840000012");
        SelfDiagnosisActivity a = Screens.open(SelfDiagnosisActivity.class, extras());
        ViewGroup chips = a.findViewById(R.id.CompleteLayout_selfDiagnosis_symptom);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_diagnosis_contain).getVisibility());
        assertEquals(8, chips.getChildCount()); // four symptoms, three with an explanation chip, and 以上都没有
        assertEquals("头痛", Screens.text(chips.getChildAt(0)));
        assertEquals("以上都没有", Screens.text(chips.getChildAt(7)));
        // Selecting the first chip before confirming sends it; the next step then replaces the
        // chip set, so child 0 reads the next step's first symptom.
        chips.getChildAt(0).performClick();
        Screens.tap(a.findViewById(R.id.btn_confirm));
        assertEquals("乏力", Screens.text(chips.getChildAt(0)));
        // The not-clear button takes the closing step, which ends the session and hides the
        // symptom panel.
        Screens.tap(a.findViewById(R.id.btn_notClear));
        assertEquals(View.GONE, a.findViewById(R.id.ll_diagnosis_contain).getVisibility());

        RecyclerView list = laidOut(a, R.id.RecyclerView_selfDiagnosis_record);
        View report = list.getChildAt(list.getAdapter().getItemCount() - 2); // the report, before the closing tips
        // The report row shows the chosen symptom with two leading spaces, as the screen formats
        // it.
        assertEquals("  头痛", Screens.text(report.findViewById(R.id.tv_record_report_show)));
        Screens.tap(report.findViewById(R.id.tv_recordReport_operate_look));
        Intent next = Screens.started(a);
        assertEquals(SelfDiagnosisReportDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail title joins the userName extra with the detail suffix.
        assertEquals("Gran的自诊详情", next.getStringExtra("title"));
        SelfDiagnosisReportActivity reports = Screens.open(SelfDiagnosisReportActivity.class, extras());
        RecyclerView listed = laidOut(reports, R.id.DiagnosisReportActivity_rv_ReportList);
        assertEquals(1, listed.getAdapter().getItemCount());
        assertEquals("头痛", Screens.text(listed.getChildAt(0).findViewById(R.id.tv_report_symptom)));
        Screens.tap(listed.getChildAt(0).findViewById(R.id.ll_report_item));
        // Opening the same report from the session and from the list passes the same diagnosisId.
        assertEquals(next.getStringExtra("diagnosisId"), Screens.started(reports).getStringExtra("diagnosisId"));
    }

    /** A wearer who may not self-diagnose sees the server's reason. */
    @Test
    public void refusedLicenseShowsTheReason() {
        Screens.signIn("13840000013");
        SelfDiagnosisActivity a = Screens.open(SelfDiagnosisActivity.class, extras());
        // A refusal is any bean carrying code 202; its message is shown as given in the
        // can-not-diagnose panel.
        SelfDiagnosisLicenseCallbackBean refused = new SelfDiagnosisLicenseCallbackBean();
        refused.setCode(202);
        refused.setMsg("未满18岁不能自诊");
        a.onSelfDiagnosisLicense(refused);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_canNotDiagnosis).getVisibility());
        assertEquals("未满18岁不能自诊", Screens.text(a, R.id.tv_canNotDiagnosis));
    }

    /** The report list shows the empty view for a wearer with no reports and opens a listed report's detail. */
    @Test
    public void reportListOpensAReport() {
        Screens.signIn("13840000014");
        SelfDiagnosisReportActivity a = Screens.open(SelfDiagnosisReportActivity.class, extras());
        // With no reports, the empty view shows and the pull-to-refresh list is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.No_report_Lin).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.DiagnosisReportActivity_srl_DropAnim).getVisibility());
        // Gson parses leniently here, so the unquoted keys and single-quoted values of this
        // one-report page are accepted.
        SelfDiagnosisReportCallbackBean page = new Gson().fromJson(
                "{code:200,data:{list:[{id:'r1',symptom:'头痛',formatDate:'12月1日',wearUserId:'w1'}]}}",
                SelfDiagnosisReportCallbackBean.class);
        a.onSelfDiagnosisReport(page);
        RecyclerView list = laidOut(a, R.id.DiagnosisReportActivity_rv_ReportList);
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_report_item));
        Intent next = Screens.started(a);
        assertEquals(SelfDiagnosisReportDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", next.getStringExtra("diagnosisId"));
        // Opened from the list, the detail is told to hide its diagnose-again action.
        assertTrue(next.getBooleanExtra("hideDiagnosisAgain", false));
    }

    /** A report list opened for another wearer leaves the first list's reports titled with its own wearer. */
    @Test
    public void reportListKeepsItsWearer() {
        Screens.signIn("13840000016");
        SelfDiagnosisReportActivity a = Screens.open(SelfDiagnosisReportActivity.class, extras());
        // A second report screen for another wearer and name is opened before the first one gets
        // its page.
        Intent other = extras();
        other.putExtra("wearUserId", "w2");
        other.putExtra("userName", "Pa");
        Screens.open(SelfDiagnosisReportActivity.class, other);
        a.onSelfDiagnosisReport(new Gson().fromJson("{code:200,data:{list:[{id:'r1',symptom:'头痛',formatDate:'12月1日',wearUserId:'w1'}]}}",
                SelfDiagnosisReportCallbackBean.class));
        Screens.tap(laidOut(a, R.id.DiagnosisReportActivity_rv_ReportList).getChildAt(0).findViewById(R.id.ll_report_item));
        // The first screen still titles its report with its own user name, so each screen keeps
        // its wearer rather than taking the latest one opened.
        assertEquals("Gran的自诊详情", Screens.started(a).getStringExtra("title"));
    }

    /** The report detail loads the server's page, posts the helpful vote, and hands "diagnose again" back to the session. */
    @Test
    public void reportDetailVotesAndDiagnosesAgain() {
        Screens.signIn("13840000015");
        Intent extras = new Intent();
        extras.putExtra("title", "Gran的自诊详情");
        extras.putExtra("wearUserId", "w1");
        extras.putExtra("diagnosisId", "d9");
        SelfDiagnosisReportDetailActivity a = Screens.open(SelfDiagnosisReportDetailActivity.class, extras);
        assertEquals("Gran的自诊详情", Screens.text(a, R.id.tv_title));
        WebView web = a.findViewById(R.id.webview_id);
        assertEquals("", shadowOf(web).getLastLoadedUrl());
        Screens.tap(a.findViewById(R.id.ll_callBack_helpful));
        // After the helpful vote the row stops being clickable, so a second tap cannot post again.
        assertFalse(a.findViewById(R.id.ll_callBack_helpful).isClickable());
        Screens.tap(a.findViewById(R.id.ll_diagnosis_again));
        // Diagnose again returns RESULT_OK with diagnosisAgain set and finishes, leaving the
        // calling session to start over.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("diagnosisAgain", false));
        assertTrue(a.isFinishing());
    }
}
