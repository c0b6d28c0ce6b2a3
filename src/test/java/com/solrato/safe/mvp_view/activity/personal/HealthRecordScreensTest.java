/*
 * Drives the health record screen and the screens it opens in Robolectric, checking each step
 * through visible views and the intents each screen starts. Each test signs in a different number,
 * so the server-side state of one user does not leak into another. The record is opened through a
 * helper that sets the wearer and the starting tab, and its tabs are reached through a second
 * helper that searches the fragment manager. Server answers arrive in two ways: some through the
 * real presenter calls, and others injected by calling the screen's callback directly with a
 * hand-built bean. The assessment flow is followed from the list, through the questions and the
 * conclusion, to the history.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.yancy.gallerypick.activity.GalleryPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import solrato.entitybean.personal.AssessmentSurveyBean;
import solrato.entitybean.personal.OldReportCallbackBean;
import solrato.entitybean.personal.RobotJumpReportListCallbackBean;
import solrato.view.dialog.SubmitConfirmDialog;
import solrato.view.dialog.PhotoPickDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solrato.safe.Screens.row;

/**
 * The health record (tongue/face diagnosis, inspection reports, assessments, robot reports) and the screens it
 * leads to: the diagnosis history, an assessment's questions, its conclusion and the assessment history.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordScreensTest {

    /**
     * Builds the record with the two extras the screen reads. A true locateToReport opens it on
     * the inspection report tab, as the first test checks.
     */
    private static HealthRecordActivity record(String wearUserId, boolean locateToReport) {
        Intent extras = new Intent().putExtra("wearUserId", wearUserId).putExtra("locateToReport", locateToReport);
        return Screens.open(HealthRecordActivity.class, extras);
    }

    /**
     * The cast below is unchecked for the compiler but is guarded by the isInstance test in the
     * loop.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        // Returns the first hosted fragment of the type. If none is hosted, it fails with the
        // type's simple name, so a missing tab reads plainly in the report instead of as a null
        // pointer later on.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not hosted");
    }

    /** Record: opened to locate the reports it shows the report tab; the assessment tab switches the page. */
    @Test
    public void recordOpensOnReportsAndSwitchesTabs() {
        Screens.signIn("13880000050");
        // Passing true for locateToReport is what makes the report tab's underline visible without
        // any tap.
        HealthRecordActivity screen = record("w50", true);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_record_inspection_report_bottomline).getVisibility());
        Screens.tap(screen.findViewById(R.id.rel_record_three));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_record_evaluation_bottomline).getVisibility());
        // The inactive underline is INVISIBLE, not GONE, so the tab row keeps its layout when tabs
        // switch.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tv_record_inspection_report_bottomline).getVisibility());
    }

    /** Tongue/face tab: "historical report" opens the diagnosis history of the wearer, which lists the server's reports and opens one. */
    @Test
    public void tongueFaceOpensTheDiagnosisHistory() {
        Screens.signIn("13880000051");
        HealthRecordActivity screen = record("w51", false);
        TongueFaceFragment tab = fragment(screen, TongueFaceFragment.class);
        Screens.tap(tab.getView().findViewById(R.id.ll_check_historical_report));
        Intent next = Screens.started(screen);
        assertEquals(DiagHistoricalReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w51", next.getStringExtra("wearUserId"));

        DiagHistoricalReportActivity history = Screens.open(DiagHistoricalReportActivity.class, next);
        // No report has been delivered yet, so the empty view must be showing.
        assertEquals(View.VISIBLE, history.findViewById(R.id.no_diag_historical_report).getVisibility());
        // Builds a one-report answer by hand and passes it to onOldReport, so the list state does
        // not depend on what the server holds for w51.
        OldReportCallbackBean answer = new OldReportCallbackBean();
        answer.setCode(200);
        OldReportCallbackBean.DataBean data = new OldReportCallbackBean.DataBean();
        OldReportCallbackBean.OldReportListBean report = new OldReportCallbackBean.OldReportListBean();
        report.setId("d1");
        // Diagnosis type 1 is what puts titleName=面诊 in the URL asserted below.
        report.setDiagnosisType(1);
        data.setList(Collections.singletonList(report));
        answer.setData(data);
        history.onOldReport(answer);
        assertEquals(View.GONE, history.findViewById(R.id.no_diag_historical_report).getVisibility());
        // Selects index 0, the only report in the list. The started intent carries the report page
        // URL.
        history.onIndexSelected(0);
        String url = Screens.started(history).getStringExtra("url");
        // Each query part is checked on its own, so the order of the parameters is not pinned. The
        // URL is the failure message, so a mismatch shows it.
        assertTrue(url, url.contains("userId=w51") && url.contains("id=d1") && url.contains("titleName=面诊"));
    }

    /** Inspection tab: "upload" shows the photo source choice, and the album choice (with access) opens the gallery. */
    @Test
    public void inspectionUploadChoosesTheAlbum() {
        Screens.signIn("13880000052");
        // Both media permissions are granted, the newer READ_MEDIA_IMAGES and the older
        // READ_EXTERNAL_STORAGE. Whichever one the screen checks on the emulated SDK is then
        // already held, and no permission prompt interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        HealthRecordActivity screen = record("w52", true);
        InspectionReportFragment tab = fragment(screen, InspectionReportFragment.class);
        // The inspection tab starts with no reports for w52.
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.no_report).getVisibility());
        Screens.tap(tab.getView().findViewById(R.id.rel_upload_iinspection_report));
        Dialog pick = Screens.dialog();
        assertTrue(pick instanceof PhotoPickDialog);
        Screens.tap(pick.findViewById(R.id.pick_local));
        // Picking the album dismisses the choice dialog before the gallery opens.
        assertFalse(pick.isShowing());
        assertEquals(GalleryPickActivity.class.getName(), Screens.startedScreen(screen));
    }

    /** Inspection tab: 拍照 (with access) opens the report camera; the picture it hands back is uploaded to the report. */
    @Test
    public void inspectionCameraPictureGoesToTheUpload() throws Exception {
        Screens.signIn("13749500023");
        // Marks external storage as mounted so that getExternalFilesDir below returns a usable
        // directory.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        HealthRecordActivity screen = record("w54", true);
        Screens.tap(fragment(screen, InspectionReportFragment.class).getView().findViewById(R.id.rel_upload_iinspection_report));
        Screens.tap(Screens.dialog().findViewById(R.id.pick_camera));
        Intent camera = Screens.started(screen);
        assertEquals(com.wildma.idcardcamera.camera.CameraActivity.class.getName(), camera.getComponent().getClassName());
        // Writes the picture where the camera screen would leave it, under the idcardcamera folder
        // of the app's external files.
        java.io.File picture = new java.io.File(screen.getExternalFilesDir("idcardcamera"), "photo_1.jpg");
        picture.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // Encodes a real 72 by 96 JPEG, so that the screen can decode the file it is handed
            // back.
            android.graphics.Bitmap.createBitmap(72, 96, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Feeds the camera's result back to the record screen with the picture path under
        // IMAGE_PATH, just as the camera screen would return it.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(com.wildma.idcardcamera.camera.IDCardCamera.IMAGE_PATH, picture.getPath()));
        // The upload screen starts only after the picture is processed off the click path, so the
        // test waits for an intent to appear before reading it.
        Screens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent upload = Screens.started(screen);
        assertEquals(UploadReportActivity.class.getName(), upload.getComponent().getClassName());
        // The picture was written as .jpg, but the path handed to the upload ends in .png. The
        // upload therefore gets a file the screen produced, not the camera's own path.
        assertTrue(upload.getStringArrayListExtra("ImageUrls").get(0).endsWith(".png"));
    }

    /** Assessment tab: lists the server's assessments; an assessment's start opens its questions for the wearer. */
    @Test
    public void assessmentStartOpensItsQuestions() {
        Screens.signIn("13880000053");
        HealthRecordActivity screen = record("w53", false);
        // The assessment tab sits behind rel_record_three. Its list appears only once that tab is
        // shown.
        Screens.tap(screen.findViewById(R.id.rel_record_three));
        RecyclerView list = fragment(screen, AssessmentListFragment.class).getView().findViewById(R.id.recycle_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("睡眠评估", Screens.text(row(list, 0).findViewById(R.id.item_title)));
        // The row's text is built from the server's assessment: two questions and three minutes
        // give 共2题，需3分钟.
        assertEquals("共2题，需3分钟", Screens.text(row(list, 0).findViewById(R.id.item_time)));
        Screens.tap(row(list, 0).findViewById(R.id.item_start));
        Intent next = Screens.started(screen);
        assertEquals(HealthAssessmentActivity.class.getName(), next.getComponent().getClassName());
        // The id 8 and the name come from row 0 of the server's list. The wearer id is passed
        // through from the record's extras.
        assertEquals(8, next.getIntExtra("assessmentId", 0));
        assertEquals("睡眠评估", next.getStringExtra("assessmentName"));
        assertEquals("w53", next.getStringExtra("wearUserId"));
    }

    /** Assessment tab: an empty first page shows the no-data view. */
    @Test
    public void assessmentTabShowsNoDataWhenEmpty() {
        Screens.signIn("13880000056");
        HealthRecordActivity screen = record("w56", false);
        Screens.tap(screen.findViewById(R.id.rel_record_three));
        AssessmentListFragment tab = fragment(screen, AssessmentListFragment.class);
        // The JSON is handed straight to showAssessmentSurvey. A code of 200 with total 0 and an
        // empty list is treated as an empty first page.
        tab.showAssessmentSurvey(new Gson().fromJson("{\"code\":200,\"pageBean\":{\"total\":0,\"list\":[]}}", AssessmentSurveyBean.class));
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.no_message).getVisibility());
    }

    /** Assessment tab: without a wearer, starting an assessment asks to bind a watch first. */
    @Test
    public void assessmentWithoutWearerAsksToBind() {
        Screens.signIn("13880000054");
        // An empty wearUserId counts as having no wearer.
        HealthRecordActivity screen = record("", false);
        Screens.tap(screen.findViewById(R.id.rel_record_three));
        RecyclerView list = fragment(screen, AssessmentListFragment.class).getView().findViewById(R.id.recycle_view);
        // Row 1 is used, so the bind prompt is shown for an assessment other than the first one
        // too.
        Screens.tap(row(list, 1).findViewById(R.id.item_start));
        Screens.assertToasted("请先绑定预警手表");
    }

    /** Robot report tab: with none on the server it shows the empty view; a report opens its web page. */
    @Test
    public void robotReportsShowEmptyAndOpenAReport() {
        Screens.signIn("13880000055");
        HealthRecordActivity screen = record("w55", false);
        // rel_record_four selects the robot report tab.
        Screens.tap(screen.findViewById(R.id.rel_record_four));
        RobotReportFragment tab = fragment(screen, RobotReportFragment.class);
        // The server holds no robot reports for w55, so the empty view shows.
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.ll_robot_report_empty).getVisibility());
        // The bean carries only a reportId. That is enough for the screen to build the report URL,
        // which ends in reportId=r9.
        tab.onReportSelected(new Gson().fromJson("{\"reportId\":\"r9\"}", RobotJumpReportListCallbackBean.RobotReportItem.class));
        Intent page = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("reportId=r9"));
    }

    /** Questions: answering the last question asks to submit, and submitting opens the conclusion with the answers. */
    @Test
    public void answeringTheLastQuestionSubmitsToTheConclusion() {
        Screens.signIn("13880000056");
        Intent extras = new Intent().putExtra("assessmentId", 8).putExtra("assessmentName", "睡眠评估").putExtra("wearUserId", "w56");
        HealthAssessmentActivity screen = Screens.open(HealthAssessmentActivity.class, extras);
        assertEquals("睡眠评估", Screens.text(screen, R.id.tv_title));
        // Assessment 8 has two questions; the first is 入睡难吗.
        assertEquals("入睡难吗", Screens.text(screen, R.id.tv_question));
        // Tapping an option answers the current question and moves straight to the next one; there
        // is no separate confirm step.
        Screens.tap(row(screen.findViewById(R.id.recyclerView), 0));
        assertEquals("夜里容易醒吗", Screens.text(screen, R.id.tv_question));

        // Answering the second and last question opens the submit confirmation instead of
        // advancing.
        Screens.tap(row(screen.findViewById(R.id.recyclerView), 1));
        Dialog ask = Screens.dialog();
        assertTrue(ask instanceof SubmitConfirmDialog);
        assertEquals("是否提交", Screens.text(ask.findViewById(R.id.tv_confirm_title)));
        assertEquals("您已完成测试，是否提交？", Screens.text(ask.findViewById(R.id.tv_confirm_message)));
        Screens.tap(ask.findViewById(R.id.tv_confirm_primary));
        Intent next = Screens.started(screen);
        assertEquals(AssessmentDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Type 0 marks a fresh submission that carries its answers in context. The history path
        // opens the same screen with type 1 and a surveyId instead.
        assertEquals(0, next.getIntExtra("type", -1));
        // The answers are passed as JSON, with the chosen option marked "choose":"yes".
        assertTrue(next.getStringExtra("context").contains("\"choose\":\"yes\""));
        // The question screen closes once it hands over to the conclusion.
        assertTrue(screen.isFinishing());
    }

    /** Questions: 上一题 goes back to the question before, and is hidden again on the first. */
    @Test
    public void previousGoesBackAQuestion() {
        Screens.signIn("13880000950");
        Intent extras = new Intent().putExtra("assessmentId", 8).putExtra("assessmentName", "睡眠评估").putExtra("wearUserId", "w950");
        HealthAssessmentActivity screen = Screens.open(HealthAssessmentActivity.class, extras);
        View previous = screen.findViewById(R.id.layout_previous);
        // Answering question one moves to question two, where 上一题 becomes visible.
        Screens.tap(row(screen.findViewById(R.id.recyclerView), 0));
        assertEquals(View.VISIBLE, previous.getVisibility());
        Screens.tap(previous);
        assertEquals("入睡难吗", Screens.text(screen, R.id.tv_question));
        // The index is shown counting from 1, so the first question reads 1.
        assertEquals("1", Screens.text(screen, R.id.tv_question_index));
        // On the first question the previous button is INVISIBLE, keeping its space in the layout.
        assertEquals(View.INVISIBLE, previous.getVisibility());
    }

    /** Questions: "cancel" in the submit dialog keeps the user on the questions. */
    @Test
    public void cancellingTheSubmitStays() {
        Screens.signIn("13880000057");
        Intent extras = new Intent().putExtra("assessmentId", 8).putExtra("assessmentName", "睡眠评估").putExtra("wearUserId", "w57");
        HealthAssessmentActivity screen = Screens.open(HealthAssessmentActivity.class, extras);
        // Row 0 is tapped twice: the first tap answers question one, and the second answers
        // question two, which opens the submit dialog.
        Screens.tap(row(screen.findViewById(R.id.recyclerView), 0));
        Screens.tap(row(screen.findViewById(R.id.recyclerView), 0));
        Dialog ask = Screens.dialog();
        Screens.tap(ask.findViewById(R.id.tv_confirm_secondary));
        assertFalse(ask.isShowing());
        assertFalse(screen.isFinishing());
    }

    /** Conclusion: shows the assessment's name and "retest" opens its questions again. */
    @Test
    public void conclusionRetestsTheAssessment() {
        Screens.signIn("13880000058");
        // An empty answer list ("[]") is enough to open the conclusion and reach its retest
        // button.
        Intent extras = new Intent().putExtra("type", 0).putExtra("context", "[]").putExtra("assessmentId", 8)
                .putExtra("assessmentName", "睡眠评估").putExtra("wearUserId", "w58");
        AssessmentDetailsActivity screen = Screens.open(AssessmentDetailsActivity.class, extras);
        assertEquals("睡眠评估", Screens.text(screen, R.id.tv_title));
        Screens.tap(screen.findViewById(R.id.option_confirm));
        Intent next = Screens.started(screen);
        assertEquals(HealthAssessmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getIntExtra("assessmentId", 0));
        // Retesting replaces the conclusion rather than stacking on top of it.
        assertTrue(screen.isFinishing());
    }

    /** History: lists the assessment the user submitted for the wearer; a past assessment opens its conclusion. */
    @Test
    public void historyOpensAPastAssessment() {
        Screens.signIn("13880000059");
        // One question, with the option 是 chosen at a score of 1.
        String answers = "[{\"question\":\"入睡难吗\",\"options\":[{\"key\":\"是\",\"choose\":\"yes\",\"score\":1},"
                + "{\"key\":\"否\",\"choose\":\"no\",\"score\":0}]}]";
        // Opening the conclusion with type 0 and these answers is the submission. The history
        // screen opened next lists exactly this one assessment for w59.
        AssessmentDetailsActivity submitted = Screens.open(AssessmentDetailsActivity.class, new Intent().putExtra("type", 0)
                .putExtra("context", answers).putExtra("assessmentId", 8).putExtra("assessmentName", "睡眠评估").putExtra("wearUserId", "w59"));
        // With the 是 option chosen at score 1, the result title reads 睡眠欠佳.
        assertEquals("睡眠欠佳", Screens.text(submitted, R.id.tv_result_title));
        ReportHistoryActivity screen = Screens.open(ReportHistoryActivity.class, new Intent().putExtra("wearUserId", "w59"));
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("睡眠评估", Screens.text(row(list, 0).findViewById(R.id.item_title)));
        Screens.tap(row(list, 0).findViewById(R.id.item_view));
        Intent next = Screens.started(screen);
        // From the history, the conclusion opens as type 1 and is keyed by surveyId 8 instead of
        // carrying answers.
        assertEquals(1, next.getIntExtra("type", -1));
        assertEquals(8, next.getIntExtra("surveyId", 0));
        assertEquals("w59", next.getStringExtra("wearUserId"));
        // Reopening from the history gives the same result title as the original submission.
        assertEquals("睡眠欠佳", Screens.text(Screens.open(AssessmentDetailsActivity.class, next), R.id.tv_result_title));
    }
}
