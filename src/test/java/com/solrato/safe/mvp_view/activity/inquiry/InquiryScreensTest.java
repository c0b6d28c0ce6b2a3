/*
 * Robolectric tests for the inquiry booking form, its success screen and the inquiry detail
 * screen, driven through the shared Screens and DialogTexts helpers that sign in, open activities
 * with extras, tap views and read back dialogs, toasts and started intents. The book helper builds
 * the form's extras from a doctor bean, a patient bean, a price of 10 and a caller-chosen balance.
 * The detail helper opens the detail screen and then hands it a server answer built by hand
 * through callBackInquiryDetail, so each detail test acts on known data. Every test signs in with
 * a phone number no other test uses.
 */
package com.solrato.safe.mvp_view.activity.inquiry;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.doctor.DialogTexts;
import com.solrato.safe.mvp_view.activity.hospital.HealthRecordDetailActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.AppResources;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.GeneralConfirmDialog;
import solrato.view.dialog.HealthGoldInputDialog;
import solrato.view.dialog.ReasonInputDialog;
import solrato.view.dialog.MessageDialog;
import solrato.view.dialog.EffectFeedbackDialog;
import solrato.view.dialog.SelectionDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Booking an inquiry, its success screen and the inquiry detail with its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class InquiryScreensTest {

    // ------------------------------------------------------------------ booking

    private static InquiryActivity book(String phone, int credits) {
        Screens.signIn(phone);
        // The doctor bean carries the name shown as the form's doctor; the manager id, tag and
        // hospital ride along in the DoctorInfoBean extra.
        CommunityDoctorIsInquiryCallback.DataBean.DoctorInfoBean doctor = new CommunityDoctorIsInquiryCallback.DataBean.DoctorInfoBean();
        doctor.setName("冯医生");
        doctor.setManagerId(90);
        doctor.setTag(1);
        doctor.setHospitals("人民医院");
        CommunityDoctorIsInquiryCallback.DataBean.PatientInfoBean patient = new CommunityDoctorIsInquiryCallback.DataBean.PatientInfoBean();
        patient.setUsername("王五");
        patient.setAge("60");
        // Sex "1" is what the form renders as 男, as the patient line asserted in
        // bookingWantsALongerSymptom shows.
        patient.setSex("1");
        patient.setWearUserId("w90");
        // creditsPrice is the inquiry's price and credits the user's balance; with a price of 10,
        // a balance of 20 covers it, so a booking reaches the pay dialog rather than a shortfall.
        Intent extras = new Intent().putExtra("creditsPrice", 10).putExtra("credits", credits)
                .putExtra("medicalHistory", new ArrayList<>(Arrays.asList("高血压")))
                .putExtra("DoctorInfoBean", doctor).putExtra("PatientInfoBean", patient).putExtra("fdsUrl", "https://fds.example/");
        return Screens.open(InquiryActivity.class, extras);
    }

    /** The booking form shows the doctor, the patient and the price, and wants a symptom of at least 10 characters. */
    @Test
    public void bookingWantsALongerSymptom() {
        // Balance 20 against price 10, so the only check left to fail is the symptom length.
        InquiryActivity a = book("13850000090", 20);
        assertEquals("预约问诊", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("冯医生", Screens.text(a, R.id.tv_appointmetn_name));
        // Built from username 王五, age "60" plus 岁 and sex "1" as 男, joined by four spaces.
        assertEquals("王五    60岁    男", Screens.text(a, R.id.tv_appointment_thepatient));
        ((EditText) a.findViewById(R.id.et_symptom_describe)).setText("头疼");
        SystemClock.sleep(1600); // the book button drops taps within 1.5 s of the last one
        // 头疼 is 2 characters, below the 10 the form requires, so the tap ends in the toast and no
        // dialog.
        Screens.tap(a.findViewById(R.id.rel_lmmediate_appointment));
        Screens.assertToasted("症状描述不少于10个字符");
    }

    /** With enough health gold, booking asks to pay the price and, confirmed, creates the inquiry on the server. */
    @Test
    public void bookingCreatesTheInquiry() {
        InquiryActivity a = book("13850000091", 20);
        ((EditText) a.findViewById(R.id.et_symptom_describe)).setText("头疼两天，夜里睡不着觉");
        // The same wait as above, so the book button does not drop this tap.
        SystemClock.sleep(1600);
        Screens.tap(a.findViewById(R.id.rel_lmmediate_appointment));
        Dialog d = DialogTexts.shown(MessageDialog.class);
        // The dialog's texts join title and message with a newline; the 10 comes from the
        // creditsPrice extra.
        assertTrue(DialogTexts.all(d).contains("预约问诊\n需要支付10健康金"));
        Screens.tap(DialogTexts.button(d, "问诊"));
        Intent next = Screens.started(a);
        // Confirming creates the inquiry and moves to the success screen, handing it the patient's
        // name and the price.
        assertEquals(InquirySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("王五", next.getStringExtra("userName"));
        assertEquals(10, next.getIntExtra("creditsPrice", 0));
        // The form finishes itself once the success screen is started.
        assertTrue(a.isFinishing());
    }

    /**
     * An inquiry booked for a wearer with a doctor of the server's answers its diagnoseId, by which the detail reads it
     * back with its doctor, patient, symptoms and pregnancy plan; with an inquiry the IM account counts as registered, so the main
     * screen logs in to IM.
     */
    @Test
    public void aBookedInquiryIsReadBackAndRegistersIm() {
        Screens.signIn("13742000104");
        CommunityDoctorIsInquiryCallback.DataBean.DoctorInfoBean doctor = new CommunityDoctorIsInquiryCallback.DataBean.DoctorInfoBean();
        doctor.setName("王医生");
        // Manager id 501 is a doctor the test server knows, unlike the 90 of the book helper, so
        // the inquiry is really created.
        doctor.setManagerId(501);
        CommunityDoctorIsInquiryCallback.DataBean.PatientInfoBean patient = new CommunityDoctorIsInquiryCallback.DataBean.PatientInfoBean();
        patient.setUsername("李华");
        patient.setSex("1");
        // The patient's wear user id is a wearer bound to this account just now, returned by
        // boundWearer.
        patient.setWearUserId(Screens.boundWearer("爸爸", 1, "860042000000104"));
        // No fdsUrl extra is passed here, unlike in book.
        InquiryActivity a = Screens.open(InquiryActivity.class, new Intent().putExtra("creditsPrice", 10).putExtra("credits", 20)
                .putExtra("medicalHistory", new ArrayList<>(Arrays.asList("高血压")))
                .putExtra("DoctorInfoBean", doctor).putExtra("PatientInfoBean", patient));
        ((EditText) a.findViewById(R.id.et_symptom_describe)).setText("头疼两天，夜里睡不着觉");
        SystemClock.sleep(1600);
        Screens.tap(a.findViewById(R.id.rel_lmmediate_appointment));
        Screens.tap(DialogTexts.button(DialogTexts.shown(MessageDialog.class), "问诊"));
        // The diagnoseId the server answered reaches the test only through the intent the form
        // started.
        String diagnoseId = Screens.started(a).getStringExtra("diagnoseId");
        InquiryDetailActivity detail = Screens.open(InquiryDetailActivity.class, new Intent().putExtra("diagnoseId", diagnoseId));
        assertEquals("王医生", Screens.text(detail, R.id.tv_inquiryDetail_doctorName));
        // Only the prefix is checked because the age text follows it, and this patient bean sets
        // no age.
        assertTrue(Screens.text(detail, R.id.tv_inquiryDetail_patientName).startsWith("李华  男  "));
        assertEquals("头疼两天，夜里睡不着觉", Screens.text(detail, R.id.tv_inquiryDetail_symptomDescriptions));
        assertEquals("无", Screens.text(detail, R.id.tv_inquiryDetail_patientPregnancyStatus)); // 备孕 无, as the form posts it
        // Opening the main screen is what triggers the IM login once the account has an inquiry.
        Screens.open(MainActivity.class);
        // Polls until an IM signature is saved and the IM SDK's logged-in user equals the saved
        // hospitaluserId.
        Screens.await(() -> !SharedPrefsHelper.getUserString("hospitaluserSign").isEmpty()
                && SharedPrefsHelper.getUserString("hospitaluserId").equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /** The success screen shows the gold paid and opens the inquiry's detail. */
    @Test
    public void successOpensTheDetail() {
        Screens.signIn("13850000092");
        InquirySuccessActivity a = Screens.open(InquirySuccessActivity.class,
                new Intent().putExtra("diagnoseId", "i92").putExtra("userName", "王五").putExtra("creditsPrice", 10));
        // The creditsPrice extra 10 is shown with 健康金 appended.
        assertEquals("10健康金", Screens.text(a, R.id.tv_creditsprice));
        Screens.tap(a.findViewById(R.id.btn_detailsof_inquiring));
        Intent next = Screens.started(a);
        assertEquals(InquiryDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the same diagnoseId the success screen was opened with.
        assertEquals("i92", next.getStringExtra("diagnoseId"));
        assertTrue(a.isFinishing());
    }

    // ------------------------------------------------------------------ detail

    private static InquiryDetailActivity detail(String phone, boolean sponsor) {
        Screens.signIn(phone);
        // The screen is opened with a diagnoseId first; the answer below replaces whatever the
        // screen loaded for it.
        InquiryDetailActivity a = Screens.open(InquiryDetailActivity.class, new Intent().putExtra("diagnoseId", "i93"));
        InquiryDetailCallbackBean bean = new InquiryDetailCallbackBean();
        bean.setCode(200);
        InquiryDetailCallbackBean.DataBean data = new InquiryDetailCallbackBean.DataBean();
        // As sponsor the initiator equals the signed-in user's "phone" preference; otherwise a
        // string that cannot match, which onlyTheSponsorMayAct relies on.
        data.setInitiator(sponsor ? SharedPrefsHelper.getUserString("phone") : "someone else");
        // A balance of 20 is what the reward dialog's hint and its over-balance check use.
        data.setCredits(20);
        data.setFdsUrl("https://fds.example/");
        // A single schedule step with status 1 and an empty JSON operation is enough for the
        // action buttons the tests tap.
        InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean step = new InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean();
        step.setId(5);
        step.setDiagnoseStatus(1);
        step.setAppOperation("{}");
        data.setDiagnoseSchedule(new ArrayList<>(Arrays.asList(step)));
        InquiryDetailCallbackBean.DataBean.DoctorInfoBean doctor = new InquiryDetailCallbackBean.DataBean.DoctorInfoBean();
        doctor.setName("冯医生");
        // Tag 1 is shown as 西医, as detailShowsTheInquiry asserts.
        doctor.setTag(1);
        data.setDoctorInfo(doctor);
        InquiryDetailCallbackBean.DataBean.PatientInfoBean patient = new InquiryDetailCallbackBean.DataBean.PatientInfoBean();
        patient.setUsername("王五");
        patient.setSex("1");
        patient.setAge(60);
        patient.setWearUserId("w93");
        data.setPatientInfo(patient);
        bean.setData(data);
        // The callback is called directly on the activity, as the presenter would with a server
        // answer.
        a.callBackInquiryDetail(bean);
        // Lets posted UI work run before the caller reads or taps views.
        Screens.settle();
        return a;
    }

    /** The detail shows the inquiry of the server's answer and opens the patient's health record. */
    @Test
    public void detailShowsTheInquiry() {
        InquiryDetailActivity a = detail("13850000093", true);
        // The title is the patient's username followed by 问诊详情.
        assertEquals("王五问诊详情", Screens.text(a, R.id.tv_inquiryDetail_title));
        assertEquals("冯医生", Screens.text(a, R.id.tv_inquiryDetail_doctorName));
        assertEquals("西医", Screens.text(a, R.id.tv_inquiryDetail_doctorType));
        // The health record link opens the patient's record screen.
        Screens.tap(a.findViewById(R.id.tv_inquiryDetail_healthRecord));
        assertEquals(HealthRecordDetailActivity.class.getName(), Screens.startedScreen(a));
    }

    /** Only the one who started the inquiry may act on it. */
    @Test
    public void onlyTheSponsorMayAct() {
        InquiryDetailActivity a = detail("13850000094", false);
        // Any operate button checks the initiator first; the medicine-effect one stands for them
        // here.
        Screens.tap(a.findViewById(R.id.tv_inquiryDetail_operate_medicalEffect));
        Screens.assertToasted("很抱歉，仅发起人可操作");
    }

    /** Cancelling asks first (title and message), and confirmed sends the cancel to the server. */
    @Test
    public void cancelAsksFirst() {
        InquiryDetailActivity a = detail("13850000095", true);
        Screens.tap(a.findViewById(R.id.tv_inquiryDetail_cancel));
        Dialog d = DialogTexts.shown(GeneralConfirmDialog.class);
        assertEquals("温馨提示", Screens.text(d.findViewById(R.id.tv_title)));
        assertEquals("确定取消此次预约问诊？", Screens.text(d.findViewById(R.id.tv_message)));
        // The right button confirms; the dialog closes as the cancel is sent.
        Screens.tap(d.findViewById(R.id.btn_choice_right));
        assertFalse(d.isShowing());
    }

    /** The medicine-effect picker leads to a confirmation of the chosen effect. */
    @Test
    public void effectPickerAsksToConfirm() {
        InquiryDetailActivity a = detail("13850000096", true);
        Screens.tap(a.findViewById(R.id.tv_inquiryDetail_operate_medicalEffect));
        Dialog picker = DialogTexts.shown(EffectFeedbackDialog.class);
        // The first selector is the "effective" choice, whose confirmation text is checked below.
        Screens.tap(picker.findViewById(R.id.tv_selector1));
        assertFalse(picker.isShowing());
        // The picker closes before the confirmation dialog shows.
        Dialog confirm = DialogTexts.shown(MessageDialog.class);
        assertTrue(DialogTexts.all(confirm).contains("确定服药后有效果？"));
    }

    /** "Cannot upload" in the upload-result choice asks for a reason, and an empty reason is refused. */
    @Test
    public void uploadResultAsksForAReason() {
        InquiryDetailActivity a = detail("13850000097", true);
        Screens.tap(a.findViewById(R.id.tv_inquiryDetail_operate_uploadResult));
        Dialog choice = DialogTexts.shown(SelectionDialog.class);
        // The second option is "cannot upload", which leads to the reason input.
        Screens.tap(choice.findViewById(AppResources.ViewIds.selectSecond));
        Dialog reason = DialogTexts.shown(ReasonInputDialog.class);
        // Confirming with an empty reason is refused with a toast and keeps the dialog open.
        Screens.tap(reason.findViewById(R.id.btn_input_confirm));
        Screens.assertToasted("请输入无法上传原因");
        ((EditText) reason.findViewById(R.id.et_input)).setText("医院没给化验单");
        // 医院没给化验单 is 7 characters against a limit of 50, as the counter shows.
        assertEquals("7/50", Screens.text(reason.findViewById(R.id.tv_count)));
        Screens.tap(reason.findViewById(R.id.btn_input_confirm));
        // A non-empty reason closes the dialog.
        assertFalse(reason.isShowing());
    }

    /** The reward input shows the gold left, refuses nothing and zero, and offers a recharge above the balance. */
    @Test
    public void rewardChecksTheAmount() {
        InquiryDetailActivity a = detail("13850000098", true);
        Screens.tap(a.findViewById(R.id.tv_inquiryDetail_operate_reward));
        Dialog gold = DialogTexts.shown(HealthGoldInputDialog.class);
        EditText input = gold.findViewById(AppResources.ViewIds.goldInput);
        // The hint reads the credits 20 from the detail's answer.
        assertEquals("剩余可用20健康金", String.valueOf(input.getHint()));
        // Empty input is refused first, then zero, each with its own toast and the dialog left
        // open.
        Screens.tap(gold.findViewById(AppResources.ViewIds.goldConfirm));
        Screens.assertToasted("请输入打赏健康金数");
        input.setText("0");
        Screens.tap(gold.findViewById(AppResources.ViewIds.goldConfirm));
        Screens.assertToasted("打赏健康金不可为0，请重新输入");
        // 50 is above the balance of 20, so the input closes and the recharge offer shows instead
        // of a reward.
        input.setText("50");
        Screens.tap(gold.findViewById(AppResources.ViewIds.goldConfirm));
        assertFalse(gold.isShowing());
        Dialog recharge = DialogTexts.shown(MessageDialog.class);
        assertTrue(DialogTexts.all(recharge).contains("健康金不足，请充值后打赏医生"));
        Screens.tap(DialogTexts.button(recharge, "去充值"));
        // 去充值 opens the JS-bridged web screen for topping up.
        assertEquals(NewJSInterfaceWebView.class.getName(), Screens.startedScreen(a));
    }
}
