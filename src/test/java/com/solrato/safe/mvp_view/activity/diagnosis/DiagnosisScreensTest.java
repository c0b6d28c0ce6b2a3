package com.solrato.safe.mvp_view.activity.diagnosis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.ImagePagerDialog;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.GeneralTipDialog;
import solrato.view.dialog.TwoChoiceDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The diagnosis flow: the recognition wait, the question consultation, the smell (voice) diagnosis and the ear
 * diagnosis with their dialogs (TopMessageDialog, TwoChoiceDialog, GeneralTipDialog, ImagePagerDialog). The camera screens
 * run CameraX, which has no camera device here: they are created and started but not resumed (resuming starts the
 * preview), and what runs without a device is tested.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisScreensTest {

    private static Intent session() {
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "7");
        extras.putExtra("inspectionId", "i1");
        extras.putExtra("conversationId", "c1");
        return extras;
    }

    /** Opens a camera screen as far as a screen runs without a camera: created, started, not resumed. */
    private static <T extends Activity> T openWithoutCamera(Class<T> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        T screen = Robolectric.buildActivity(type, intent).create().start().postCreate(null).get();
        Screens.settle();
        return screen;
    }

    private static Intent recognised(int type, String... results) {
        Intent extras = session();
        extras.putExtra("diagnosticType", type);
        extras.putExtra("checkingDetails", new String[]{"光线", "角度"});
        extras.putExtra("validationResults", results);
        return extras;
    }

    /** The ear's recognition (type 3) shows its title, reveals the checks, and when all pass opens the smell diagnosis. */
    @Test
    public void recognitionPassedOpensTheNextStep() {
        Screens.signIn("13830000601");
        WaitRecognizeActivity screen = Screens.open(WaitRecognizeActivity.class, recognised(3, "通过", "通过"));
        assertEquals("耳部分析中", Screens.text(screen, R.id.tv_five_diagnosis_centerTitle));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the checks are revealed a second apart
        Intent next = Screens.started(screen);
        assertEquals(SmellDiagnosisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("i1", next.getStringExtra("inspectionId"));
        assertEquals("c1", next.getStringExtra("conversationId"));
        assertTrue(screen.isFinishing());
    }

    /** A failed check ends the recognition with its toast and closes, opening nothing. */
    @Test
    public void recognitionFailedCloses() {
        Screens.signIn("13830000602");
        WaitRecognizeActivity screen = Screens.open(WaitRecognizeActivity.class, recognised(1, "通过", "光线不足"));
        assertEquals("面部分析中", Screens.text(screen, R.id.tv_five_diagnosis_centerTitle));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Screens.assertToasted("整体校验失败");
        assertTrue(screen.isFinishing());
        assertEquals(null, Screens.started(screen));
    }

    /**
     * The consultation (opened by the smell diagnosis) shows the server's questions from the first, and refuses to go
     * on while the single-choice question has no answer.
     */
    @Test
    public void consultationNeedsAnAnswerToGoOn() {
        Screens.signIn("13830000603");
        SharedPrefsHelper.saveSystemBoolean("agent_voice", false); // the screen's voice switch, off
        ConsultationActivity screen = Screens.open(ConsultationActivity.class, session());
        assertEquals("问题1", Screens.text(screen, R.id.tv_question_index_new));
        assertEquals("3", Screens.text(screen, R.id.tv_question_total_new));
        RecyclerView questions = Screens.layout(screen.findViewById(R.id.recyclerView_consultation), 1920);
        assertEquals("是否怕冷（单选题）", Screens.text(questions.getChildAt(0).findViewById(R.id.tv_question)));

        Screens.tap(screen.findViewById(R.id.consultation_diagnosis_confirm));
        Screens.assertToasted("请选择一个选项");
        Screens.tap(screen.findViewById(R.id.layout_previous_new));
        Screens.assertToasted("已经是第一页");
    }

    /** The server answering with no questions: the consultation counts none and offers no next page. */
    @Test
    public void consultationWithoutQuestionsShowsNone() {
        Screens.signIn("13830000609");
        SharedPrefsHelper.saveSystemBoolean("agent_voice", false);
        ConsultationActivity screen = Screens.open(ConsultationActivity.class, session());
        screen.onQuestion(Screens.bean("{\"code\":200,\"data\":{\"context\":\"[]\"}}",
                solrato.entitybean.diagnosis.QuestionCallBackBean.class));
        assertEquals("0", Screens.text(screen, R.id.tv_question_total_new));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.layout_next).getVisibility());
    }

    /** The smell diagnosis (opened by the recognition) refuses to submit before the speaking voice is recorded. */
    @Test
    public void smellNeedsTheRecordingsToSubmit() {
        Screens.signIn("13830000604");
        SmellDiagnosisActivity screen = Screens.open(SmellDiagnosisActivity.class, session());
        Screens.tap(screen.findViewById(R.id.smell_diagnosis_confirm));
        Screens.assertToasted("请完成说话声音数据采集");
    }

    /**
     * The smell diagnosis (voice off, the microphone allowed) on the start command's microphone: the speech and the
     * cough, each recorded and stopped, are uploaded and pass their check, and 确定 submits them and opens the
     * consultation.
     */
    @Test
    @Config(shadows = StartApp.Microphone.class)
    public void smellRecordingsPassAndOpenTheConsultation() {
        Screens.signIn("13741000017");
        SharedPrefsHelper.saveSystemBoolean("agent_voice", false);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        SmellDiagnosisActivity screen = Screens.open(SmellDiagnosisActivity.class, session());
        for (int[] ids : new int[][]{{R.id.iv_click_to_record, R.id.layout_speak_stop, R.id.iv_speak_stop},
                {R.id.iv_cough_start, R.id.layout_cough_stop, R.id.iv_cough_stop}}) {
            screen.findViewById(ids[0]).performClick();
            Screens.await(() -> screen.findViewById(ids[1]).getVisibility() == View.VISIBLE);
            Screens.tap(screen.findViewById(ids[2]));
        }
        Screens.tap(screen.findViewById(R.id.smell_diagnosis_confirm));
        assertEquals(ConsultationActivity.class.getName(), Screens.startedScreen(screen));
    }

    /** Leaving the smell diagnosis while it records lets the microphone go: nothing keeps reading its level. */
    @Test
    @Config(shadows = StartApp.Microphone.class)
    public void smellLeftWhileRecordingLetsTheMicrophoneGo() {
        Screens.signIn("13830000610");
        SharedPrefsHelper.saveSystemBoolean("agent_voice", false);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.android.controller.ActivityController<SmellDiagnosisActivity> controller = Robolectric.buildActivity(
                SmellDiagnosisActivity.class, new Intent(RuntimeEnvironment.getApplication(), SmellDiagnosisActivity.class).putExtras(session())).setup();
        SmellDiagnosisActivity screen = controller.get();
        screen.findViewById(R.id.iv_click_to_record).performClick();
        Screens.await(() -> screen.findViewById(R.id.layout_speak_stop).getVisibility() == View.VISIBLE);
        Thread levelReading = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "speakRecorder"), "pollThread");
        Screens.tap(screen.findViewById(R.id.smell_title_iv_left_new));
        controller.pause().stop().destroy();
        Screens.await(() -> !levelReading.isAlive());
    }

    /**
     * Without the microphone permission, the first recording shows the TopMessageDialog explaining it (and asks the
     * system); the next shows the TwoChoiceDialog, whose "去授权" opens the app's settings.
     */
    @Test
    public void smellAsksForTheMicrophone() {
        Screens.signIn("13830000605");
        SharedPrefsHelper.saveSystemBoolean("voicepermissions", false);
        SmellDiagnosisActivity screen = Screens.open(SmellDiagnosisActivity.class, session());
        Screens.tap(screen.findViewById(R.id.iv_click_to_record));
        Dialog explain = null;
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof TopMessageDialog && d.isShowing()) {
                explain = d;
            }
        }
        assertTrue("no TopMessageDialog", explain != null);
        assertEquals(screen.getString(R.string.voice_authority_title), Screens.text(explain.findViewById(R.id.MESSAGE_TITLE)));
        assertEquals("“示例应用”想访问您的麦克风和存储权限，为了帮您实现声音评估功能。", Screens.text(explain.findViewById(R.id.MESSAGE_CONTENT)));
        explain.dismiss();

        Screens.tap(screen.findViewById(R.id.iv_click_to_record));
        Dialog choice = Screens.dialog();
        assertTrue(choice instanceof TwoChoiceDialog);
        assertEquals("取消", Screens.text(choice.findViewById(R.id.twoChoiceFirst)));
        assertEquals("去授权", Screens.text(choice.findViewById(R.id.twoChoiceSecond)));
        assertTrue(choice.findViewById(R.id.twoChoiceSecond).getWidth() > screen.getResources().getDisplayMetrics().widthPixels / 2);
        Screens.tap(choice.findViewById(R.id.twoChoiceSecond));
        assertFalse(choice.isShowing());
        Intent settings = Screens.started(screen);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
    }

    /**
     * The ear diagnosis (no camera): a photo's upload shows the ImagePagerDialog with it; closing it drops the photo
     * (the screen's secondary action) and dismisses.
     */
    @Test
    public void earPhotoIsShownForConfirmation() {
        Screens.signIn("13830000606");
        EarDiagnosisActivity screen = openWithoutCamera(EarDiagnosisActivity.class, session());
        screen.onUploadSuccess("http://127.0.0.1:1/files/ear.png"); // the uploader's report
        Screens.settle();
        Dialog pager = Screens.dialog();
        assertTrue(pager instanceof ImagePagerDialog);
        assertEquals(View.GONE, pager.findViewById(R.id.pagerFirstDot).getVisibility());
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) pager.findViewById(R.id.pagerViewPager)).getAdapter().getCount());
        Screens.tap(pager.findViewById(R.id.pagerClose));
        assertFalse(pager.isShowing());
    }

    /** The ear diagnosis's album, without the storage permission a second time, offers the TwoChoiceDialog. */
    @Test
    public void earAlbumAsksForStorage() {
        Screens.signIn("13830000607");
        SharedPrefsHelper.saveBoolean("storagepermission", true); // explained before
        EarDiagnosisActivity screen = openWithoutCamera(EarDiagnosisActivity.class, session());
        Screens.tap(screen.findViewById(R.id.iv_ear_open_album));
        Dialog choice = Screens.dialog();
        assertTrue(choice instanceof TwoChoiceDialog);
        assertEquals(screen.getString(R.string.storage_authority_title), Screens.text(choice.findViewById(R.id.twoChoiceHint)));
        Screens.tap(choice.findViewById(R.id.twoChoiceFirst));
        assertFalse(choice.isShowing());
    }

    /** At zero media volume the ear diagnosis's spoken guide shows the GeneralTipDialog instead, closed by its button. */
    @Test
    public void earSilentPhoneShowsTheVolumeTip() {
        Screens.signIn("13830000608");
        SharedPrefsHelper.saveSystemBoolean("agent_voice", true);
        EarDiagnosisActivity screen = openWithoutCamera(EarDiagnosisActivity.class, session());
        ((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        solrato.entitybean.diagnosis.DiagnosisVoiceBean voice = new solrato.entitybean.diagnosis.DiagnosisVoiceBean();
        voice.setCode(200);
        solrato.entitybean.diagnosis.DiagnosisVoiceBean.DataBean data = new solrato.entitybean.diagnosis.DiagnosisVoiceBean.DataBean();
        data.setMessage("请拍摄左耳正面");
        data.setState("300");
        voice.setData(data);
        screen.onDiagnosisVoice(voice);
        Dialog tip = Screens.dialog();
        assertTrue(tip instanceof GeneralTipDialog);
        assertEquals("当前手机音量为0，请调节音量", Screens.text(tip.findViewById(R.id.tip_title_view)));
        Screens.tap(tip.findViewById(R.id.tip_left_btn));
        assertFalse(tip.isShowing());
    }

    /**
     * The ear diagnosis (voice off): the left ear's picture passes its check and the screen asks for the right; the
     * right passes too, and the two, submitted, open the ear's recognition with the checks they passed.
     */
    @Test
    public void earPicturesOpenTheRecognition() {
        Screens.signIn("13741000013");
        SharedPrefsHelper.saveBoolean("agent_voice", false);
        EarDiagnosisActivity screen = openWithoutCamera(EarDiagnosisActivity.class, session());
        FaceTongueScreensTest.photographAndConfirm(screen, "ear-left.jpg");
        assertEquals("请拍摄右耳正面", Screens.text(screen, R.id.tv_diagnosis_ear_tip_one));
        FaceTongueScreensTest.photographAndConfirm(screen, "ear-right.jpg");
        Intent next = Screens.started(screen);
        assertEquals(WaitRecognizeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("diagnosticType", 0));
        assertArrayEquals(new String[]{"左耳轮廓完整", "右耳轮廓完整"}, next.getStringArrayExtra("checkingDetails"));
        assertArrayEquals(new String[]{"通过", "通过"}, next.getStringArrayExtra("validationResults"));
    }

    /**
     * The consultation (voice off): the two single-choice questions answered, the last (written) question submits the
     * answers, which pass and open the four diagnoses' report wait.
     */
    @Test
    public void consultationAnswersOpenTheRecognition() {
        Screens.signIn("13741000014");
        SharedPrefsHelper.saveSystemBoolean("agent_voice", false);
        ConsultationActivity screen = Screens.open(ConsultationActivity.class, session());
        RecyclerView questions = screen.findViewById(R.id.recyclerView_consultation);
        for (int question = 0; question < 2; question++) {
            Screens.layout(questions, 1920);
            RecyclerView options = questions.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.recyclerView);
            Screens.tap(Screens.layout(options, 1920).getChildAt(0)); // 是
            Screens.tap(screen.findViewById(R.id.consultation_diagnosis_confirm));
        }
        assertEquals("问题3", Screens.text(screen, R.id.tv_question_index_new));
        Screens.tap(screen.findViewById(R.id.consultation_diagnosis_confirm));
        Screens.assertToasted("提交成功");
        Intent next = Screens.started(screen);
        assertEquals(WaitRecognizeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("diagnosticType", 0));
        assertEquals("c1", next.getStringExtra("conversationId"));
    }

    /**
     * The four diagnoses' report: the face, tongue and ear pictures and the consultation's answers posted for one
     * inspection; the report's wait lists their checks, polls the report until it is made, shows each check passed and
     * returns to the assistant's chat, which shows the report's card.
     */
    @Test
    public void fourDiagnosesReportReturnsToTheChat() {
        Screens.signIn("13747000001");
        SharedPrefsHelper.saveBoolean("agent_voice", false);
        SharedPrefsHelper.saveSystemBoolean("agent_voice", false);
        FaceTongueScreensTest.photographAndConfirm(openWithoutCamera(NewFaceDiagnosisActivity.class, session()), "face.jpg");
        NewTongueDiagnosisActivity tongue = openWithoutCamera(NewTongueDiagnosisActivity.class, session());
        FaceTongueScreensTest.photographAndConfirm(tongue, "tongue-front.jpg");
        FaceTongueScreensTest.photographAndConfirm(tongue, "tongue-back.jpg");
        EarDiagnosisActivity ear = openWithoutCamera(EarDiagnosisActivity.class, session());
        FaceTongueScreensTest.photographAndConfirm(ear, "ear-left.jpg");
        FaceTongueScreensTest.photographAndConfirm(ear, "ear-right.jpg");
        ConsultationActivity consultation = Screens.open(ConsultationActivity.class, session());
        RecyclerView questions = consultation.findViewById(R.id.recyclerView_consultation);
        for (int question = 0; question < 2; question++) {
            Screens.layout(questions, 1920);
            RecyclerView options = questions.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.recyclerView);
            Screens.tap(Screens.layout(options, 1920).getChildAt(0));
            Screens.tap(consultation.findViewById(R.id.consultation_diagnosis_confirm));
        }
        Screens.tap(consultation.findViewById(R.id.consultation_diagnosis_confirm));

        WaitRecognizeActivity report = Screens.open(WaitRecognizeActivity.class, Screens.started(consultation));
        RecyclerView checks = Screens.layout(report.findViewById(R.id.recyclerView), 1920);
        assertEquals(7, checks.getAdapter().getItemCount());
        for (int poll = 0; poll < 12 && !report.isFinishing(); poll++) { // polled 3 s apart, then a check a second
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Screens.settle();
        }
        Intent chat = Screens.started(report);
        assertEquals(com.solrato.safe.mvp_view.activity.agent.AgentChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getBooleanExtra("clinic_flow_finished", false));
        assertEquals("c1", chat.getStringExtra("conversationId"));
        // the chat shows the conversation's new report card last, whose 查看详情 opens that report
        com.solrato.safe.mvp_view.activity.agent.AgentChatActivity page = Screens.open(com.solrato.safe.mvp_view.activity.agent.AgentChatActivity.class, chat);
        RecyclerView rows = com.solrato.safe.mvp_view.activity.agent.AgentChatScreensTest.rows(page);
        View card = Screens.row(rows, rows.getAdapter().getItemCount() - 1);
        assertEquals("脾气虚证", Screens.text(card.findViewById(R.id.tv_report_tcm_syndrome)));
        assertFalse(card.findViewById(R.id.tv_report_tcm_disease).isShown()); // no complaint: no disease line
        Screens.tap(card.findViewById(R.id.tv_report_view_detail));
        String url = Screens.started(page).getStringExtra("url");
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(app.network.AppServiceFactory.NEW_REPORT_URL) + "\\?reportId=\\d+"));
    }
}
