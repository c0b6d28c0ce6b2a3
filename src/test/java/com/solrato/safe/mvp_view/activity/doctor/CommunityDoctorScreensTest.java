/*
 * These Robolectric tests drive the community-doctor activities through the Screens helper: each
 * opens a screen with the intent extras its caller would pass, taps views, then checks titles,
 * started intents, dialogs, toasts or whether the screen is finishing. Tests that need server data
 * sign in with their own phone number first, and some seed that data through the app's presenters
 * before opening the screen. The reservation-detail test reaches the WebView's JavaScript bridge
 * by reflection and calls it the way the page would. Dialog texts and list rows are read through
 * DialogTexts.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.model.AppResources;
import app.inquiry.presenter.InquiryCreatePresenter;
import attention.BandPresenter;
import devicecallback.NotDataCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorServiceRecordCallbackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community-doctor screens: attention apply, service package, reservation finish and detail, service record, Andun doctor. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDoctorScreensTest {

    /** The attention-apply confirmation shows its title and its finish button leaves the screen. */
    @Test
    public void attentionApplyFinishGoesBack() {
        // No extras are passed, so the screen must build its title and finish button from its
        // layout alone.
        CommunityDoctorAttentionApplyActivity a = Screens.open(CommunityDoctorAttentionApplyActivity.class);
        assertEquals("关注申请", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(a.findViewById(R.id.AttentionApply_btn_finish));
        assertTrue(a.isFinishing());
    }

    /** The service-package screen shows its title and its back icon leaves the screen. */
    @Test
    public void servicePackageBackGoesBack() {
        DoctorServicePackageActivity a = Screens.open(DoctorServicePackageActivity.class);
        assertEquals("服务包", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(a.findViewById(R.id.IncludeTitle_iv_Left));
        assertTrue(a.isFinishing());
    }

    /** The reservation-finish screen opens the reservation detail with the reservation it was given. */
    @Test
    public void reservationFinishOpensTheDetail() {
        // The phone number, appointment URL and hasQuestion are put in, though only the forwarded
        // id and type are checked after the tap.
        Intent extras = new Intent().putExtra("phoneNum", "13850000010").putExtra("appointmentId", "a5")
                .putExtra("appointmentUrl", "https://h5.example/appointment").putExtra("hasQuestion", 1)
                .putExtra("reservationType", 1);
        CommunityDoctorReservationFinishActivity a = Screens.open(CommunityDoctorReservationFinishActivity.class, extras);
        assertEquals("预约完成", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(a.findViewById(R.id.tv_doctorReservation_reservationDetail));
        // Screens.started returns the intent the activity started, so the detail screen is checked
        // without being opened.
        Intent next = Screens.started(a);
        assertEquals(CommunityDoctorReservationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("预约详情", next.getStringExtra("title"));
        assertEquals("a5", next.getStringExtra("appointmentId"));
        // The int extra's default is 0, so reading 1 shows the finish screen forwarded
        // reservationType rather than dropping it.
        assertEquals(1, next.getIntExtra("reservationType", 0));
    }

    /**
     * The reservation detail (a web page; the host loads nothing) builds the page's URL from its extras; the page's
     * bridge call "1" shows the question history, and "2" asks to cancel and, confirmed, ends the service on the
     * server and closes.
     */
    @Test
    public void reservationDetailBridgeShowsHistoryAndCancels() throws Exception {
        Screens.signIn("13850000011");
        // The list holds one default-built issue; the history dialog's adapter count should match
        // the size of this list.
        ArrayList<CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean> issues = new ArrayList<>();
        CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean issue =
                new CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean();
        issues.add(issue);
        Intent extras = new Intent().putExtra("title", "预约详情").putExtra("phoneNum", "13850000011")
                .putExtra("appointmentId", "a6").putExtra("appointmentUrl", "https://h5.example/appointment")
                .putExtra("hasQuestion", 1).putExtra("reservationType", 1).putExtra("issueList", issues);
        CommunityDoctorReservationDetailActivity a = Screens.open(CommunityDoctorReservationDetailActivity.class, extras);
        assertEquals("预约详情", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        WebView web = a.findViewById(R.id.ReservationDetailActivity_wv_WebContainer);
        // The expected URL is the appointmentUrl extra plus phoneNum, appointmentId and
        // hasQuestion from the extras, then sign=1; title, reservationType and issueList do not
        // appear in the query.
        assertEquals("https://h5.example/appointment?phoneNum=13850000011&appointmentId=a6&hasQuestion=1&sign=1",
                shadowOf(web).getLastLoadedUrl());
        // The page reaches the bridge under the name Android, so the test looks it up under that
        // name and finds nativeOperation by its single String parameter.
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        Method op = bridge.getClass().getMethod("nativeOperation", String.class);

        op.invoke(bridge, "1");
        // Settling after the bridge call and before Screens.dialog lets the dialog the call raises
        // be the one that is read.
        Screens.settle();
        Dialog history = Screens.dialog();
        assertTrue(history instanceof solrato.view.dialog.ServiceHistoryDialog);
        RecyclerView list = history.findViewById(AppResources.ViewIds.service_history_list);
        assertEquals(1, list.getAdapter().getItemCount());
        history.findViewById(AppResources.ViewIds.service_history_close).performClick();
        // The history dialog is closed before the second bridge call, so the next Screens.dialog
        // lookup reads the confirm dialog.
        assertTrue(!history.isShowing());

        op.invoke(bridge, "2");
        Screens.settle();
        Dialog confirm = Screens.dialog();
        assertNotNull(confirm);
        assertTrue(DialogTexts.all(confirm).contains("您是否确认取消此次上门服务？"));
        Screens.tap(DialogTexts.button(confirm, "确定"));
        // The cancel goes to the server after 确定 is tapped, so the test waits for the screen to
        // finish before checking the success toast.
        Screens.await(a::isFinishing);
        Screens.assertToasted("success");
    }

    /**
     * The service record lists under "<name>问诊记录" the wearer's inquiries made with a doctor (as the inquiry screen
     * makes them) and opens an inquiry's detail when a row is tapped.
     */
    @Test
    public void serviceRecordListsAndOpensAnInquiry() {
        Screens.signIn("13850000012");
        List<Object> made = new ArrayList<>();
        // The inquiry is made with the presenter the inquiry screen uses, and made::add collects
        // its callback result; waiting until made is non-empty ensures the record screen's request
        // can find it.
        new InquiryCreatePresenter(RuntimeEnvironment.getApplication(), made::add)
                .requestInquiryCreate("w12", 502, "头疼两天", "无", "无", "无", "无");
        Screens.await(() -> !made.isEmpty());
        Intent extras = new Intent().putExtra("wearUserId", "w12").putExtra("UserName", "张三").putExtra("mCurrentIndex", 0);
        CommunityDoctorServiceRecordActivity a = Screens.open(CommunityDoctorServiceRecordActivity.class, extras);
        // The title is the UserName extra followed by 问诊记录, so 张三 gives 张三问诊记录.
        assertEquals("张三问诊记录", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));

        RecyclerView list = a.findViewById(R.id.rv_serviceRecord_record);
        View row = DialogTexts.firstRow(list);
        assertEquals("李医生", Screens.text(row.findViewById(R.id.tv_serviceRecord_doctorName)));
        // The row is the inquiry made above, and its status reads 待接诊.
        assertEquals("待接诊", Screens.text(row.findViewById(R.id.tv_serviceRecord_status)));
        Screens.tap(row.findViewById(R.id.ll_serviceRecord_item));
        Intent next = Screens.started(a);
        assertEquals(InquiryDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id comes from the server, so the check only requires that it is all digits.
        assertTrue(next.getStringExtra("diagnoseId").matches("\\d+"));
    }

    /** An expired session (the server answers 101) sends the service record back to sign-in. */
    @Test
    public void serviceRecordWithAnExpiredSessionGoesToSignIn() {
        Screens.signIn("13850000015");
        // Tokens are expired after sign-in but before the screen opens, so the screen's first
        // request meets the expired session.
        Screens.server().expireTokens();
        CommunityDoctorServiceRecordActivity a = Screens.open(CommunityDoctorServiceRecordActivity.class,
                new Intent().putExtra("wearUserId", "w15").putExtra("UserName", "赵七"));
        Screens.await(a::isFinishing);
        assertEquals(com.solrato.safe.umlogin.login.OneKeyLoginActivity.class.getName(), Screens.startedScreen(a));
    }

    /** The question dialog of the service record refuses a question with symbols it does not allow and sends a plain one. */
    @Test
    public void serviceRecordQuestionDialogChecksAndSends() {
        Screens.signIn("13850000013");
        Intent extras = new Intent().putExtra("wearUserId", "w13").putExtra("UserName", "李四");
        CommunityDoctorServiceRecordActivity a = Screens.open(CommunityDoctorServiceRecordActivity.class, extras);
        // onQuestionClick is called directly with a record id instead of tapping a row, so no
        // record has to exist for w13.
        a.onQuestionClick("r13");
        Screens.settle();
        Dialog d = Screens.dialog();
        assertTrue(d instanceof solrato.view.dialog.CommentDialog);
        EditText input = d.findViewById(R.id.comment_edit);
        assertEquals("请简要描述您的疑问，如未接受医生服务", input.getHint().toString());
        assertEquals("确定", Screens.text(d.findViewById(R.id.comment_confirm_btn)));
        // The text ends in a surrogate pair, a character outside the Basic Multilingual Plane, and
        // the dialog should refuse it.
        input.setText("医生没来\uD83D\uDE00");
        Screens.tap(d.findViewById(R.id.comment_confirm_btn));
        Screens.assertToasted("输入内容不合法");

        // The second attempt reuses the dialog and field fetched for the first one, with no new
        // lookup after this call.
        a.onQuestionClick("r13");
        input.setText("医生没有来");
        Screens.tap(d.findViewById(R.id.comment_confirm_btn));
        // Sending the question is not immediate, so the test waits for the latest toast instead of
        // asserting it at once.
        Screens.await(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The Andun-doctor screen lists the wearers of the server's answer; for writing a case, a wearer without a
     * bound watch gets the "bind a watch" dialog, whose buy button opens the shop.
     */
    @Test
    public void andunDoctorAsksToBindAWatch() {
        Screens.signIn("13850000014");
        // The callback does nothing, because the test only needs the family member to exist on the
        // server; Screens.settle then lets the request complete before the screen opens.
        new BandPresenter(new NotDataCallback() {
            public void onNotDataResult(NotDataResponseBean bean) { }
            public void onNotDataError(NotDataResponseBean bean) { }
            public void onNotDataFailure(NotDataResponseBean bean) { }
        }, RuntimeEnvironment.getApplication()).addFamilyMember("爸爸", 1);
        Screens.settle();
        Intent extras = new Intent().putExtra("pageType", 1).putExtra("hospitalClicktype", 2).putExtra("managerId", 3);
        AndunDoctorActivity a = Screens.open(AndunDoctorActivity.class, extras);
        assertEquals("安顿医生", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));

        View row = DialogTexts.firstRow(a.findViewById(R.id.recycler_andunDoctor_familyUser));
        // A family member added just before has followed no doctors, so the count reads 0.
        assertEquals("已关注0名医生", Screens.text(row.findViewById(R.id.tv_doctorCount)));
        Screens.tap(row.findViewById(R.id.ll_andunDoctor_userItem));
        Dialog d = Screens.dialog();
        assertTrue(d instanceof solrato.view.dialog.ChoiceDialog4);
        assertEquals("您还没有绑定安顿预警手表哦~", Screens.text(d.findViewById(AppResources.ViewIds.Qa)));
        assertEquals("现在去买", Screens.text(d.findViewById(AppResources.ViewIds.Ja)));
        assertEquals("去绑定", Screens.text(d.findViewById(AppResources.ViewIds.Va)));
        Screens.tap(d.findViewById(AppResources.ViewIds.Ja));
        // The buy button's result is checked through the class name of the started screen, which
        // is MainActivity.
        assertEquals(MainActivity.class.getName(), Screens.startedScreen(a));
    }
}
