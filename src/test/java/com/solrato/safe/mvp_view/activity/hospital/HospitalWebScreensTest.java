/*
 * Robolectric tests for the hospital's web-backed screens. Each test signs in a phone number,
 * opens one activity with extras, and reads the URL its WebView was last asked to load. It then
 * drives the page's "Android" JavaScript bridge and checks the intent, result or finishing state
 * that follows. HospitalScreensTest imports the package-visible helpers web and call statically.
 * Expected URLs embed user(), which reads the phone stored by Screens.signIn, so sign-in must come
 * first in every test.
 */
package com.solrato.safe.mvp_view.activity.hospital;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.doctor.DialogTexts;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.mvp_view.activity.shop.DrugDownOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The internet-hospital web screens. The host loads no page, so each test checks the URL the screen builds from
 * its extras and the session, and calls the page's "Android" bridge as the page would.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalWebScreensTest {

    /**
     * Fails the test with "no web view" rather than returning null, so callers can chain
     * getLastLoadedUrl or getJavascriptInterface directly on the shadow. The shadow records what
     * was loaded and registered instead of rendering anything.
     */
    static ShadowWebView web(Activity a) {
        WebView w = find(a.getWindow().getDecorView());
        assertTrue("no web view", w != null);
        return shadowOf(w);
    }

    /**
     * Depth-first, pre-order search. A WebView matches before its children are looked at, and
     * among siblings the first in index order whose subtree holds one wins. For decor view, then
     * content frame, then [title bar, WebView], the title bar's subtree returns null and the
     * WebView is returned next. It returns null when the tree has no WebView.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        // Only ViewGroups have children; any other view that is not a WebView falls through to
        // null.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** Calls a bridge method as the page's script would (bridge methods post to the main thread). */
    static void call(Activity a, String method, Object arg) throws Exception {
        // This is the object the screen registered under the name "Android", the name the page's
        // script calls through.
        Object bridge = web(a).getJavascriptInterface("Android");
        // Matches on name alone among the public methods, so the first method with that name is
        // used. invoke passes exactly one argument, so the bridge method must take one parameter
        // that the argument's runtime type fits. A JSON String fits "addSeeDoctorPerson", and a
        // boxed Integer such as 42 unboxes into an int parameter for "selectpatient".
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                // Invoking a public method declared in a non-public class, such as an anonymous
                // bridge, throws IllegalAccessException unless access is allowed here.
                m.setAccessible(true);
                m.invoke(bridge, arg);
                // Running the work the bridge posted lets a following Screens.started or
                // isFinishing see its effect; without it, the next screen may not have been
                // started yet.
                Screens.settle();
                return;
            }
        }
        // Reached only when no public method has that name, so a misspelled bridge method fails
        // the test instead of passing silently.
        throw new AssertionError("no bridge method " + method);
    }

    /**
     * Valid only after Screens.signIn in the same test; before that, the stored phone belongs to
     * no current session.
     */
    private static String user() {
        return SharedPrefsHelper.getUserString("phone");
    }

    /** Add visitor: the add page of the wearer; the page's "edit" opens the visitor editor with the visitor's id. */
    @Test
    public void addVisitorOpensTheEditor() throws Exception {
        Screens.signIn("13850000040");
        AddVisitorActivity a = Screens.open(AddVisitorActivity.class, new Intent().putExtra("wearUserId", "w40"));
        assertEquals("添加就诊人", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        String url = web(a).getLastLoadedUrl();
        // Only the prefix up to "ad=" is fixed; the value of ad and anything after it are not
        // compared.
        assertTrue(url, url.startsWith("https://app.hospital-service.example/internet-hospital/#/seedoctor-add?appUserId=" + user() + "&wearUserId=w40&ad="));
        // skiptype 0 and id 41 come back as the editor's type 0 and id 41, and the wearUserId is
        // carried over from this screen's extras.
        call(a, "addSeeDoctorPerson", "{\"skiptype\":0,\"id\":41}");
        Intent next = Screens.started(a);
        assertEquals(EditVisitorActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail rather than pass as 0.
        assertEquals(0, next.getIntExtra("type", -1));
        assertEquals(41, next.getIntExtra("id", 0));
        assertEquals("w40", next.getStringExtra("wearUserId"));
    }

    /** Add visitor: the page's "select" hands the chosen visitor back to the caller. */
    @Test
    public void addVisitorReturnsTheChosenVisitor() throws Exception {
        Screens.signIn("13850000041");
        AddVisitorActivity a = Screens.open(AddVisitorActivity.class, new Intent().putExtra("wearUserId", "w41"));
        // The visitor id is passed as an Integer, not a JSON string, so this bridge method takes a
        // number.
        call(a, "selectpatient", 42);
        // The result code and result intent are read from the shadow, which keeps what setResult
        // stored even after finish.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(42, shadowOf(a).getResultIntent().getIntExtra("patientId", 0));
        assertTrue(a.isFinishing());
    }

    /** Edit visitor: the edit page of the visitor; "删除" asks, and confirmed deletes on the server and closes. */
    @Test
    public void editVisitorDeletesAfterConfirming() {
        Screens.signIn("13850000042");
        Intent extras = new Intent().putExtra("type", 0).putExtra("id", 43).putExtra("wearUserId", "w42");
        EditVisitorActivity a = Screens.open(EditVisitorActivity.class, extras);
        assertEquals("编辑就诊人", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        String url = web(a).getLastLoadedUrl();
        // With extra type 0 (edit), the page URL carries type=1, and the visitor id is appended
        // last, after the ad value.
        assertTrue(url, url.startsWith("https://app.example/internet-hospital/#/seedoctor-newEdit?appUserId=" + user() + "&wearUserId=w42&ad="));
        assertTrue(url, url.endsWith("&id=43&type=1"));

        // The title bar's right-hand text is the delete action that opens the confirmation dialog.
        Screens.tap(a.findViewById(R.id.IncludeTitle_tv_RightOne));
        Dialog d = DialogTexts.shown(solrato.view.dialog.GeneralConfirmDialog.class);
        assertEquals("是否删除该就诊人", Screens.text(d.findViewById(R.id.tv_message)));
        assertEquals("取消", Screens.text(d.findViewById(R.id.btn_choice_left)));
        Screens.tap(d.findViewById(R.id.btn_choice_right));
        // The closing follows the server's delete, so the test waits for isFinishing instead of
        // checking it straight after the tap.
        Screens.await(a::isFinishing);
    }

    /** Edit visitor: a new visitor gets the add page, and the page's "save" closes the editor. */
    @Test
    public void editVisitorCloseOnSave() throws Exception {
        Screens.signIn("13850000043");
        // Extra type 1 selects the new-visitor page (seedoctor-newAdd) and its title, where type 0
        // gives the edit page.
        EditVisitorActivity a = Screens.open(EditVisitorActivity.class, new Intent().putExtra("type", 1).putExtra("wearUserId", "w43"));
        assertEquals("新增就诊人", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertTrue(web(a).getLastLoadedUrl().startsWith("https://app.example/internet-hospital/#/seedoctor-newAdd?appUserId=" + user() + "&wearUserId=w43&ad="));
        // An empty JSON object is enough: the editor closes on save without reading any field of
        // the payload.
        call(a, "saveSeeDoctorPerson", "{}");
        assertTrue(a.isFinishing());
    }

    /** Edit visitor opened without network: with the network back, 刷新 loads the page. */
    @Test
    public void editVisitorLoadsOnRefresh() {
        Screens.signIn("13850000045");
        // The original NetworkInfo objects are kept so both can be put back once the screen has
        // opened offline.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Both wifi and mobile are cleared; with only one cleared, the screen would still see a
        // network.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        EditVisitorActivity a = Screens.open(EditVisitorActivity.class, new Intent().putExtra("type", 1).putExtra("wearUserId", "w45"));
        // A null URL shows the screen skipped loading while offline.
        assertEquals(null, web(a).getLastLoadedUrl());
        // The network must be restored before the tap, or 刷新 would again find no network and load
        // nothing.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        Screens.tap(a.findViewById(R.id.Refresh_text));
        assertTrue(web(a).getLastLoadedUrl().startsWith("https://app.example/internet-hospital/#/seedoctor-newAdd?appUserId=" + user()));
    }

    /** Chronic disease records (type 0, as the hospital home opens it): a tapped record opens its detail page. */
    @Test
    public void chronicRecordsOpenADetail() throws Exception {
        Screens.signIn("13850000044");
        ChronicDiseaseManageWebActivity a = Screens.open(ChronicDiseaseManageWebActivity.class,
                new Intent().putExtra("wearUserId", "w44").putExtra("type", 0));
        assertEquals("处理记录", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertTrue(web(a).getLastLoadedUrl().startsWith("https://app.hospital-service.example/internet-hospital/#/dispose-record?appUserId=" + user() + "&wearUserId=w44&ad="));
        // The bridge reopens this same activity with type 1 and the record id as a string.
        call(a, "clickSikpDetial", "r7");
        Intent next = Screens.started(a);
        assertEquals(ChronicDiseaseManageWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("r7", next.getStringExtra("id"));
        // Opening the forwarded intent checks that type 1 switches the title to 处理详情 and appends
        // the id and type to the URL.
        ChronicDiseaseManageWebActivity detail = Screens.open(ChronicDiseaseManageWebActivity.class, next);
        assertEquals("处理详情", Screens.text(detail, R.id.IncludeTitle_tv_CenterTitle));
        assertTrue(web(detail).getLastLoadedUrl().endsWith("&id=r7&type=1"));
    }

    /** Health records: a tapped visitor opens the visitor's record detail. */
    @Test
    public void healthRecordsOpenAVisitor() throws Exception {
        Screens.signIn("13850000045");
        HealthRecordsActivity a = Screens.open(HealthRecordsActivity.class, new Intent().putExtra("wearUserId", "w45"));
        assertEquals("健康档案", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertTrue(web(a).getLastLoadedUrl().startsWith("https://app.hospital.example/internet-hospital/#/patientInfo-recordlist?appUserId=" + user() + "&wearUserId=w45&ad="));
        // The numeric id is forwarded as the int extra patientId, together with this list's
        // wearUserId.
        call(a, "skipPatientDetails", 46);
        Intent next = Screens.started(a);
        assertEquals(HealthRecordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(46, next.getIntExtra("patientId", 0));
        assertEquals("w45", next.getStringExtra("wearUserId"));
    }

    /** Record detail: the record page of the visitor; "medical details" opens the electronic case. */
    @Test
    public void recordDetailOpensTheCase() throws Exception {
        Screens.signIn("13850000046");
        HealthRecordDetailActivity a = Screens.open(HealthRecordDetailActivity.class,
                new Intent().putExtra("wearUserId", "w46").putExtra("patientId", 47));
        String url = web(a).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://app.example/internet-hospital/#/patientInfo-record?appUserId=" + user() + "&wearUserId=w46&ad="));
        assertTrue(url, url.endsWith("&id=47&type=1"));
        // 48 becomes the patientId of the electronic case screen.
        call(a, "medicalDetails", 48);
        Intent next = Screens.started(a);
        assertEquals(PatientMedicalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(48, next.getIntExtra("patientId", 0));
    }

    /** Drug orders: the order list page; a paid order's detail opens the record detail titled as drug detail. */
    @Test
    public void drugOrdersOpenAnOrder() throws Exception {
        Screens.signIn("13850000047");
        DrugOrderListlActivity a = Screens.open(DrugOrderListlActivity.class, new Intent().putExtra("wearUserId", "w47"));
        assertEquals("药品订单", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        // The order list URL is checked without a wearUserId parameter, although one is passed in
        // the extras.
        assertTrue(web(a).getLastLoadedUrl().startsWith("https://app.example/internet-hospital/#/mine-drugs-order?&appUserId=" + user() + "&ad="));
        // The JSON orderNo is forwarded as a string extra, with the title 药品详情, to the same
        // record-detail activity used for visitor records.
        call(a, "enterDrugsOrderOtherDetial", "{\"orderNo\":\"o48\"}");
        Intent next = Screens.started(a);
        assertEquals(HealthRecordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("药品详情", next.getStringExtra("title"));
        assertEquals("o48", next.getStringExtra("orderNo"));
        HealthRecordDetailActivity detail = Screens.open(HealthRecordDetailActivity.class, next);
        // Given an orderNo instead of a patientId, the detail's URL ends with orderNo=o48&type=1.
        assertTrue(web(detail).getLastLoadedUrl().endsWith("&orderNo=o48&type=1"));
    }

    /** Medical case: the case page of the visitor; "look at the prescription" opens the prescription detail. */
    @Test
    public void medicalCaseOpensThePrescription() throws Exception {
        Screens.signIn("13850000048");
        PatientMedicalDetailActivity a = Screens.open(PatientMedicalDetailActivity.class,
                new Intent().putExtra("wearUserId", "w48").putExtra("patientId", 49));
        assertEquals("电子病历", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertTrue(web(a).getLastLoadedUrl().startsWith("https://app.hospital.example/internet-hospital/#/patientInfo-medical?appUserId=" + user() + "&wearUserId=w48&ad="));
        // The prescription detail is this same activity: the JSON id becomes outpatientNo, and the
        // title extra selects the prescription view.
        call(a, "manageLookDetails", "{\"id\":\"p50\"}");
        Intent next = Screens.started(a);
        assertEquals(PatientMedicalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("处方详情", next.getStringExtra("title"));
        assertEquals("p50", next.getStringExtra("outpatientNo"));
    }

    /** Medical case: "buy medicine now" opens the drug order with the page's order and closes the case. */
    @Test
    public void medicalCaseBuysMedicine() throws Exception {
        Screens.signIn("13850000049");
        PatientMedicalDetailActivity a = Screens.open(PatientMedicalDetailActivity.class,
                new Intent().putExtra("title", "处方详情").putExtra("outpatientNo", "p51"));
        assertTrue(web(a).getLastLoadedUrl().contains("#/prescription-details?"));
        // memberId is sent as the page would send it, but only orderNo is checked on the order
        // intent.
        call(a, "immediatelyBuyMedicine", "{\"orderNo\":\"o52\",\"memberId\":\"m1\"}");
        Intent next = Screens.started(a);
        assertEquals(DrugDownOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o52", next.getStringExtra("orderNo"));
        // The case screen finishes after starting the order.
        assertTrue(a.isFinishing());
    }

    /** Prescription management: the management page; a prescription opens its detail. */
    @Test
    public void prescriptionManagementOpensAPrescription() throws Exception {
        Screens.signIn("13850000050");
        PreManageMentDetailActivity a = Screens.open(PreManageMentDetailActivity.class, new Intent().putExtra("wearUserId", "w50"));
        assertEquals("处方管理", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertTrue(web(a).getLastLoadedUrl().startsWith("https://app.clinic.example/internet-hospital/#/prescription-manage?&appUserId=" + user() + "&ad="));
        call(a, "manageLookDetails", "{\"id\":\"p53\"}");
        Intent next = Screens.started(a);
        assertEquals(PatientMedicalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p53", next.getStringExtra("outpatientNo"));
    }

    /** Chat record preview (as the inquiry detail opens it): a medical-note card opens the case, an inquiry card closes. */
    @Test
    public void chatPreviewOpensACard() throws Exception {
        Screens.signIn("13850000051");
        PreviewWebView a = Screens.open(PreviewWebView.class,
                new Intent().putExtra("wearUserId", "w51").putExtra("mDiagnoseId", 54));
        String url = web(a).getLastLoadedUrl();
        // Here the diagnose id 54 sits before ad= as id=54, unlike the detail pages, which append
        // their ids at the end.
        assertTrue(url, url.startsWith("https://app.clinic.example/internet-hospital/#/chat-record?appUserId=" + user() + "&wearUserId=w51&id=54&ad="));
        // The card id arrives as the JSON string "55" but leaves as the int patientId 55, so the
        // bridge converts it.
        call(a, "chatClickCard", "{\"type\":\"MedicalNote\",\"id\":\"55\"}");
        Intent next = Screens.started(a);
        assertEquals(PatientMedicalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(55, next.getIntExtra("patientId", 0));
        // An InquiryRecord card only finishes the preview, handing control back to whichever
        // screen opened it.
        call(a, "chatClickCard", "{\"type\":\"InquiryRecord\",\"id\":\"56\"}");
        assertTrue(a.isFinishing());
    }

    /** My inquiries: the inquiry list page; an inquiry opens its detail and a consulting room opens the group chat. */
    @Test
    public void myInquiriesOpenDetailAndRoom() throws Exception {
        Screens.signIn("13850000052");
        MyInquiriesWebActivity a = Screens.open(MyInquiriesWebActivity.class, new Intent().putExtra("wearUserId", "w52"));
        assertEquals("我的问诊", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertTrue(web(a).getLastLoadedUrl().startsWith("https://h5.hospital.example/#/mine-inquiries?appUserId=" + user() + "&wearUserId=w52&ad="));
        // inquiryNo i57 is forwarded as the diagnoseId extra; state and wearUserId are sent as the
        // page would send them.
        call(a, "enterInquiriesDetial", "{\"state\":\"1\",\"inquiryNo\":\"i57\",\"wearUserId\":\"w52\"}");
        Intent next = Screens.started(a);
        assertEquals(InquiryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("i57", next.getStringExtra("diagnoseId"));

        // the system starts the manifest's TUIKit provider with the application; Robolectric leaves that to the test
        org.robolectric.Robolectric.setupContentProvider(com.solrato.safe.offlinepush.TUIOfflinePushService.class,
                "com.solrato.safe.tuiofflinepushservice");
        call(a, "enterConsultingRoom", "{\"groupId\":\"g58\",\"inquiryNo\":\"i57\"}");
        // The room intent is taken from the application's queue of started activities, not from
        // the screen's.
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(room != null);
        assertEquals("g58", room.getStringExtra("chatId"));
        // Both extras come from the bridge call: the JSON groupId g58 becomes chatId, and chatType
        // is expected to be 2.
        assertEquals(2, room.getIntExtra("chatType", 0));
    }
}
