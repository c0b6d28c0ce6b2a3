package com.solrato.safe.mvp_view.activity.hospital;

import android.app.Dialog;
import android.content.Intent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.StartApp;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.doctor.AndunDoctorActivity;
import com.solrato.safe.mvp_view.activity.doctor.ChooseDoctor;
import com.solrato.safe.mvp_view.activity.doctor.DialogTexts;
import com.solrato.safe.mvp_view.activity.doctor.DoctorPrivateMessageActivity;
import com.solrato.safe.mvp_view.activity.doctor.HospitalHomeFragment;
import com.solrato.safe.mvp_view.activity.help.UricAcidWebActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyTaskCenterActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import app.model.AppResources;
import doctor.presenter.DoctorInvitationPresenter;
import org.robolectric.RuntimeEnvironment;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.mvp_model.help.ShareTaskCreditModel;
import ui.InvitationViewCallback;
import solrato.utilpackage.SharedPrefsHelper;

import static com.solrato.safe.mvp_view.activity.hospital.HospitalWebScreensTest.call;
import static com.solrato.safe.mvp_view.activity.hospital.HospitalWebScreensTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The internet-hospital home (with its home fragment), the authorization page and a doctor's home page. */
@RunWith(RobolectricTestRunner.class)
public class HospitalScreensTest {


    /** Signed in, with a watch bound to a family member when asked; the doctor's page for that member or w60. */
    private static DoctorHomePageActivity doctorHome(String phone, boolean withWatch) {
        Screens.signIn(phone);
        String wearUserId = withWatch ? Screens.boundWearer("爸爸", 1, "860000000000060") : "w60";
        Intent extras = new Intent().putExtra("wearUserId", wearUserId).putExtra("managerId", 61).putExtra("doctorName", "周")
                .putExtra("mNickName", "爸爸").putExtra("tag", 1).putExtra("doctorPhoto", "p.png").putExtra("inquiryFee", "3000");
        return Screens.open(DoctorHomePageActivity.class, extras);
    }

    /**
     * A doctor's home page (as the doctor chooser opens it) loads the doctor's page; paying for a consultation while
     * the server reports no bound watch asks to bind one, whose buy button opens the shop.
     */
    @Test
    public void doctorHomeAsksForAWatchFirst() throws Exception {
        DoctorHomePageActivity a = doctorHome("13850000060", false);
        assertEquals("医生主页", Screens.text(a, R.id.tv_hospital_middle_title));
        assertEquals(a.findViewById(R.id.rel_hospital_title), a.findViewById(R.id.tv_hospital_middle_title).getParent());
        assertEquals(R.mipmap.back_white, shadowOf(((ImageView) a.findViewById(R.id.iv_hospital_left)).getDrawable()).getCreatedFromResId());
        String url = web(a).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://hospital-h5.example/#/doctor-homepage?wearUserId=w60&nickNameId=0&managerId=61&phoneNum="
                + SharedPrefsHelper.getUserString("phone") + "&ad="));
        call(a, "doctorHomePay", "{\"payType\":0}");
        Dialog d = DialogTexts.shown(solrato.view.dialog.ChoiceDialog4.class);
        assertEquals("您还没有绑定示例预警手表哦~", Screens.text(d.findViewById(AppResources.ViewIds.Qa)));
        Screens.tap(d.findViewById(AppResources.ViewIds.Ja));
        assertEquals(MainActivity.class.getName(), Screens.startedScreen(a));
    }

    /**
     * With a bound watch, a free consultation (the server asks for no health gold) opens the chat with the doctor,
     * where a message can be written while the consultation lasts.
     */
    @Test
    public void doctorHomeOpensTheChat() throws Exception {
        DoctorHomePageActivity a = doctorHome("13850000061", true);
        call(a, "doctorHomePay", "{\"payType\":0}");
        Screens.settle();
        Intent next = Screens.started(a);
        assertEquals(DoctorPrivateMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("周", next.getStringExtra("doctorName"));
        assertEquals(61, next.getIntExtra("managerId", 0));
        assertEquals(a.getIntent().getStringExtra("wearUserId"), next.getStringExtra("wearUserId"));
        DoctorPrivateMessageActivity chat = Screens.open(DoctorPrivateMessageActivity.class, next);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.input_layout).getVisibility());
        assertTrue(Screens.text(chat, R.id.tv_leaving_consulting).startsWith("咨询中 "));
    }

    /**
     * A doctor who takes a fee for a consultation (王医生, 20 健康金) asks it first: with too little health gold 确定
     * offers a recharge, whose 去充值 opens the health-gold page; with the gold earned (the day's sign-in in the task
     * centre and a task) 确定 opens the chat, and the task centre's gold reads 20 less.
     */
    @Test
    public void doctorHomeTakesTheConsultationFee() throws Exception {
        Screens.signIn("13850000063");
        Intent extras = new Intent().putExtra("wearUserId", Screens.boundWearer("爸爸", 1, "860000000000063"))
                .putExtra("managerId", 501).putExtra("doctorName", "王医生").putExtra("mNickName", "爸爸").putExtra("tag", 1);
        DoctorHomePageActivity a = Screens.open(DoctorHomePageActivity.class, extras);
        call(a, "doctorHomePay", "{\"payType\":0}");
        Dialog fee = DialogTexts.shown(solrato.view.dialog.MessageDialog3.class);
        TextView asked = fee.findViewById(AppResources.ViewIds.dialog_title);
        assertEquals("本次咨询将消耗20健康金", Screens.text(asked)); // on one line, each character a full em:
        assertTrue(asked.getText().length() * asked.getTextSize() <= asked.getWidth() - asked.getTotalPaddingLeft() - asked.getTotalPaddingRight());
        Screens.tap(fee.findViewById(AppResources.ViewIds.message_action));
        Dialog recharge = DialogTexts.shown(solrato.view.dialog.MessageDialog.class);
        assertTrue(DialogTexts.all(recharge).contains("健康金余额不足20\n充值后再预约"));
        Screens.tap(DialogTexts.button(recharge, "去充值"));
        assertEquals(NewJSInterfaceWebView.class.getName(), Screens.startedScreen(a));

        Screens.open(MyTaskCenterActivity.class); // the day's sign-in: 10
        Screens.dialog().dismiss();
        new ShareTaskCreditModel(new contract.ShareTaskCreditView() { }).requestCompleteShareTaskAddCredit(
                SharedPrefsHelper.getUserString("phone"), SharedPrefsHelper.getUserString("token"), "first_completion_app_data");
        Screens.settle(); // a task: 20
        call(a, "doctorHomePay", "{\"payType\":0}");
        fee = DialogTexts.shown(solrato.view.dialog.MessageDialog3.class);
        Screens.tap(fee.findViewById(AppResources.ViewIds.message_action));
        Screens.settle();
        assertEquals(DoctorPrivateMessageActivity.class.getName(), Screens.startedScreen(a));
        assertEquals("10", Screens.text(Screens.open(MyTaskCenterActivity.class), R.id.tv_mytaskcenter_integralnum));
    }

    /** With a bound watch, booking an inquiry opens the case form for the wearer with the doctor and fee. */
    @Test
    public void doctorHomeBooksAnInquiry() throws Exception {
        DoctorHomePageActivity a = doctorHome("13850000062", true);
        call(a, "doctorHomePay", "{\"payType\":1,\"inetUserId\":\"d62\"}");
        Intent next = Screens.started(a);
        assertEquals(CollectCasesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("d62", next.getStringExtra("managerId"));
        assertEquals(30.0, next.getDoubleExtra("inquiryFee", 0), 0.001);
    }

    /** The authorization page (as the app opens it before the hospital) records the consent and opens the hospital home. */
    @Test
    public void authorizationAgreedOpensTheHospital() throws Exception {
        Screens.signIn("13850000063");
        BaseActivity.pendingUrl = "";
        Intent extras = new Intent().putExtra("title", "示例授权").putExtra("url", "https://app.hospital.example/internet-hospital/#/authorization?type=1")
                .putExtra("wearUserId", "w63").putExtra("UserName", "13850000099").putExtra("nickName", "爸爸")
                .putExtra("recommendKey", "default").putExtra("isPregnant", false);
        HospitalAuthorizationWebActivity a = Screens.open(HospitalAuthorizationWebActivity.class, extras);
        assertEquals("示例授权", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("https://app.hospital.example/internet-hospital/#/authorization?type=1", web(a).getLastLoadedUrl());

        call(a, "clickAgreement", "1");
        Intent agreement = Screens.started(a);
        assertEquals(PublicWebView.class.getName(), agreement.getComponent().getClassName());
        assertEquals("禾悦互联网医院用户服务协议", agreement.getStringExtra("title"));

        call(a, "clickAgree", "");
        assertEquals(1, SharedPrefsHelper.getSystemInt("HospitalAuthorizationState"));
        Intent next = Screens.started(a);
        assertEquals(HospitalHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w63", next.getStringExtra("wearUserId"));
        assertEquals("爸爸", next.getStringExtra("nickName"));
        assertTrue(a.isFinishing());
    }

    /** A user with no family member who agrees on the way to a service is sent to add one. */
    @Test
    public void authorizationAgreedWithoutMembersOpensTheDoctorPage() throws Exception {
        Screens.signIn("13850000089");
        BaseActivity.pendingUrl = "ServiceFragment";
        HospitalAuthorizationWebActivity a = Screens.open(HospitalAuthorizationWebActivity.class, new Intent()
                .putExtra("title", "示例授权").putExtra("url", "https://app.hospital.example/internet-hospital/#/authorization?type=1")
                .putExtra("hospitalClicktype", 1));
        call(a, "clickAgree", "");
        Screens.settle();
        Intent next = Screens.started(a);
        assertEquals(AndunDoctorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(false, next.getBooleanExtra("isfollow", true));
    }

    /**
     * A new user, whose main screen asked the server for the authorization state, is asked for the authorization on the
     * first visit to the hospital (the uric acid page's ask-a-doctor); once agreed, the next visit opens the hospital.
     */
    @Test
    public void aNewUsersFirstHospitalVisitAsksForTheAuthorization() throws Exception {
        Screens.signIn("13738000007");
        Screens.open(MainActivity.class);
        UricAcidWebActivity page = Screens.open(UricAcidWebActivity.class, new Intent().putExtra("title", "尿酸")
                .putExtra("url", "http://127.0.0.1/ua").putExtra("wearUserId", "w64").putExtra("nickName", "爸爸"));
        call(page, "askDoctor", "");
        Intent next = Screens.started(page);
        assertEquals(HospitalAuthorizationWebActivity.class.getName(), next.getComponent().getClassName());
        call(Screens.open(HospitalAuthorizationWebActivity.class, next), "clickAgree", "");
        call(page, "askDoctor", "");
        assertEquals(HospitalHomeActivity.class.getName(), Screens.startedScreen(page));
    }

    private static HospitalHomeActivity hospitalHome(String wearUserId) {
        Intent extras = new Intent().putExtra("wearUserId", wearUserId).putExtra("UserName", "13850000099").putExtra("nickName", "爸爸")
                .putExtra("recommendKey", "").putExtra("isPregnant", false).putExtra("nickNameId", 3);
        return Screens.open(HospitalHomeActivity.class, extras);
    }

    private static HospitalHomeFragment homeFragment(HospitalHomeActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HospitalHomeFragment) {
                return (HospitalHomeFragment) f;
            }
        }
        throw new AssertionError("no home fragment");
    }

    /** The hospital home shows its home fragment titled after the hospital; the "my" tab switches to the my page. */
    @Test
    public void hospitalHomeSwitchesTabs() {
        Screens.signIn("13850000064");
        HospitalHomeActivity a = hospitalHome("w64");
        HospitalHomeFragment home = homeFragment(a);
        assertEquals("云康互联网医院", Screens.text(home.getView().findViewById(R.id.IncludeTitle_tv_CenterTitle_hospital)));
        assertTrue(a.findViewById(R.id.iv_hospital_home).isSelected());

        Screens.tap(a.findViewById(R.id.ll_hospital_my));
        assertTrue(a.findViewById(R.id.iv_hospital_my).isSelected());
        assertTrue(home.isHidden());

        Intent unread = new Intent("conversation_unread_count_action").putExtra("unread_count_extra", 120L);
        LocalBroadcastManager.getInstance(a).sendBroadcast(unread);
        Screens.settle();
        assertEquals("99+", Screens.text(a, R.id.tv_horspital_unr_readstate));
    }

    /** The home fragment's recommend tab lists the server's recommended doctors. */
    @Test
    public void hospitalHomeRecommendsTheServersDoctors() {
        Screens.signIn("13853300003");
        HospitalHomeFragment home = homeFragment(hospitalHome(Screens.boundWearer("爸爸", 1, "860000000000333")));
        View row = DialogTexts.firstRow(home.getView().findViewById(R.id.my_community_recyclerRecommend_hospital));
        assertEquals("王医生", Screens.text(row.findViewById(R.id.tv_community_doctorname)));
    }

    /**
     * The followed tab (reached by a finger) lists the doctors the wearer follows, in rows across the list (the name on
     * one line); the badge counts the invitations not yet followed.
     */
    @Test
    public void hospitalHomeListsTheFollowedDoctors() {
        Screens.signIn("13853300004");
        String wearUserId = Screens.boundWearer("爸爸", 1, "860000000000334");
        List<Object> answered = new ArrayList<>();
        new DoctorInvitationPresenter(RuntimeEnvironment.getApplication(), new InvitationViewCallback() {
            public void onInvitationNew(int code, String msg, Object bean) { }
            public void onInvitationNoData(NotDataResponseBean bean) { answered.add(bean.getCode()); }
        }).requestInvitation(wearUserId, 502, 1);
        Screens.await(() -> !answered.isEmpty());
        HospitalHomeActivity a = hospitalHome(wearUserId);
        View page = homeFragment(a).getView();
        assertEquals("1", Screens.text(page.findViewById(R.id.tv_doctorInvitation_count_hospital)));
        assertNull(StartApp.reach(page.findViewById(R.id.ll_doctor_follow_hospital)));
        Screens.tap(page.findViewById(R.id.ll_doctor_follow_hospital));
        View list = page.findViewById(R.id.my_community_recyclerfollow_hospital);
        View row = DialogTexts.firstRow(list);
        TextView name = row.findViewById(R.id.tv_community_doctorname);
        assertEquals("李医生", Screens.text(name));
        assertEquals(list.getWidth(), row.getWidth());
        assertEquals(1, name.getLineCount());
    }

    /**
     * The home fragment asks to bind a watch when the server reports none; for a wearer with one it opens the doctor
     * chooser.
     */
    @Test
    public void hospitalHomeFragmentChecksTheWatch() {
        Screens.signIn("13850000065");
        HospitalHomeFragment home = homeFragment(hospitalHome("w64"));
        Screens.tap(home.getView().findViewById(R.id.rel_hospital_health_information));
        Dialog d = DialogTexts.shown(solrato.view.dialog.ChoiceDialog4.class);
        assertEquals("您还没有绑定云康预警手表哦~", Screens.text(d.findViewById(AppResources.ViewIds.Qa)));
        Screens.tap(d.findViewById(AppResources.ViewIds.Va)); // close the dialog by its right button: bind

        String wearUserId = Screens.boundWearer("爸爸", 1, "860000000000063");
        HospitalHomeActivity a = hospitalHome(wearUserId);
        Screens.tap(homeFragment(a).getView().findViewById(R.id.rel_hospital_health_information));
        Intent next = Screens.started(a);
        assertEquals(ChooseDoctor.class.getName(), next.getComponent().getClassName());
        assertEquals(wearUserId, next.getStringExtra("wearUserId"));
        assertEquals("爸爸", next.getStringExtra("mNickName"));
    }

    /**
     * The recommended doctors for a case whose description names a free doctor's major (头痛): that doctor (no fee)
     * comes first, and 发起问诊 starts the inquiry without the cashier, opening its detail, read back by its number;
     * cancelled there while it waits, it reads back cancelled (no waiting progress, no 取消问诊).
     */
    @Test
    public void aFreeDoctorsInquiryOpensItsDetail() {
        Screens.signIn("13747000004");
        String wearUserId = Screens.boundWearer("外婆", 4, "860047000000004");
        RecommendDoctorActivity a = Screens.open(RecommendDoctorActivity.class, new Intent().putExtra("wearUserId", wearUserId)
                .putExtra("firstVisitHospital", "人民医院").putExtra("firstVisitTime", "2026-12-01 00:00:00")
                .putExtra("firstVisitDiagnostic", "偏头痛").putExtra("illnessDescription", "头痛三天，夜里睡不好，吃药不见好")
                .putStringArrayListExtra("caseImgUrlList", new ArrayList<>()));
        assertEquals("¥ 0/24小时", Screens.text(a, R.id.tv_make_an_appointment_cost));
        Screens.tap(a.findViewById(R.id.rel_recommend_payment));
        Intent next = Screens.started(a);
        assertEquals(com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity detail = Screens.open(com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity.class, next);
        assertEquals("张医生", Screens.text(detail, R.id.tv_inquiryDetail_doctorName));
        assertEquals("头痛三天，夜里睡不好，吃药不见好", Screens.text(detail, R.id.tv_inquiryDetail_symptomDescriptions));
        Screens.tap(detail.findViewById(R.id.tv_inquiryDetail_cancel));
        Screens.tap(Screens.dialog().findViewById(R.id.btn_choice_right)); // 确定取消此次预约问诊？
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.tv_inquiryDetail_cancel).getVisibility());
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.ll_inquiryProgress_status).getVisibility());
    }
}
