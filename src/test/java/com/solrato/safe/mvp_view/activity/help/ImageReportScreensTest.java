/*
 * Robolectric tests of the image and lab report screens of the electronic archive. The report
 * fragment is attached to a bare FragmentActivity, and the activities are opened through Screens
 * with extras from report() or recognised(). Every test first signs in with its own phone number,
 * then checks visible text, started intents or dialogs. Dialog contents are read through texts(),
 * which does not depend on view ids. The page bridge is called directly, or on a bridge thread
 * followed by a settle.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.ImageReportBean;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The image and lab report screens of the electronic archive: the report tab, report details, lab statistics and the recognised report form. */
@RunWith(RobolectricTestRunner.class)
public class ImageReportScreensTest {

    /** The texts of every text view the dialog shows. */
    private static List<String> texts(Dialog dialog) {
        // Walks depth-first from the decor view, so the list holds the dialog's title, body and
        // button texts in layout order, hidden views included.
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * EditText and Button extend TextView, so their texts are collected too; the recursion goes as
     * deep as the view tree.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * firstBand is the only argument, and it picks the upload path: false leads to the
     * bind-a-watch prompt, true to the upload requirements dialog.
     */
    private static Intent report(boolean firstBand) {
        Intent extras = new Intent();
        extras.putExtra("erecordSubject", 11);
        extras.putExtra("mCurrentCid", 2);
        extras.putExtra("wearUserId", "w1");
        extras.putExtra("nickNameId", 2);
        extras.putExtra("url", "http://127.0.0.1/report");
        extras.putExtra("userTitle", "B超");
        extras.putExtra("userName", "Gran");
        extras.putExtra("firstBand", firstBand);
        return extras;
    }

    /** The image report tab lists the server's entries of its archive, marks the ones still to upload and opens one with the consultation id. */
    @Test
    public void reportTabOpensAnEntryToUpload() {
        Screens.signIn("13840000050");
        // The JSON's noupload value 31 and the last argument 9 come back on the started intent as
        // erecordSubject and Interrogation_id, as asserted below.
        ImageReportFragment f = ImageReportFragment.newInstance(2, "w1", 2, "Gran", "{\"noupload\":\"31\"}", 9);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView() is non-null once the settle
        // has let its request answer.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Screens.settle();
        RecyclerView list = f.getView().findViewById(R.id.imagere_recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out, so without this
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        View first = list.getChildAt(0);
        assertEquals("B超", Screens.text(first.findViewById(R.id.tv_labitem_name)));
        assertEquals("去上传", Screens.text(first.findViewById(R.id.tv_labitem_upload)));
        Screens.tap(first.findViewById(R.id.lin_laboratory));
        // The fragment starts the activity through its host, so the started intent is read from
        // the host activity.
        Intent next = Screens.started(host);
        assertEquals(ImageReportDetailsActivity.class.getName(), next.getComponent().getClassName());
        // An entry still marked to upload opens the empty-report page rather than a report of its
        // own.
        assertEquals("https://app.vendor.example/archives/image/empty", next.getStringExtra("url"));
        assertEquals(31, next.getIntExtra("erecordSubject", 0));
        assertEquals(9, next.getIntExtra("Interrogation_id", 0));
        ((EditText) f.getView().findViewById(R.id.et_imagereport_search)).setText("CT");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A search of the full twenty characters filters the reports by all of them. */
    @Test
    public void fullLengthSearchFiltersTheReports() {
        Screens.signIn("13840000058");
        ImageReportFragment f = ImageReportFragment.newInstance(2, "w1", 2, "Gran", "{\"noupload\":\"31\"}", 9);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Screens.settle();
        ((EditText) f.getView().findViewById(R.id.et_imagereport_search)).setText("头颅CT平扫及增强扫描检查报告单第二三页");
        assertEquals(0, ((RecyclerView) f.getView().findViewById(R.id.imagere_recyclerview)).getAdapter().getItemCount());
    }

    /** Report details load the subject's page, and with no watch on the server's record the upload asks to bind one. */
    @Test
    public void reportDetailsAskToBindAWatchFirst() {
        Screens.signIn("13840000051");
        ImageReportDetailsActivity a = Screens.open(ImageReportDetailsActivity.class, report(false));
        assertEquals("B超影像报告", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        WebView web = a.findViewById(R.id.lab_imagereport_webview);
        // getLastLoadedUrl gives the last URL passed to loadUrl: the base url plus wearUserId w1,
        // subjectId 11 from erecordSubject, and type=1.
        assertEquals("http://127.0.0.1/report?wearUserId=w1&subjectId=11&type=1", shadowOf(web).getLastLoadedUrl());
        Screens.tap(a.findViewById(R.id.ll_imagereport_puload));
        // The prompt is found by its text anywhere in the dialog, because its view id is not used.
        assertTrue(texts(Screens.dialog()).contains("您还没有绑定安顿预警手表哦~"));
    }

    /** On first binding the upload shows the upload-result dialog with the requirements; its button opens the photo picker, whose album asks for a picture. */
    @Test
    public void reportDetailsUploadDialogOpensThePicker() {
        Screens.signIn("13840000052");
        ImageReportDetailsActivity a = Screens.open(ImageReportDetailsActivity.class, report(true));
        Screens.tap(a.findViewById(R.id.ll_imagereport_puload));
        Dialog result = Screens.dialog();
        assertEquals("影像报告上传识别要求", Screens.text(result.findViewById(R.id.TITLE_TEXT)));
        // The cancel label is the first child of its layout, not a view with its own id.
        assertEquals("取消", ((TextView) ((ViewGroup) result.findViewById(R.id.UPLOAD_CANCEL_LAYOUT)).getChildAt(0)).getText().toString());
        Screens.tap(result.findViewById(R.id.UPLOAD_BUTTON));
        assertFalse(result.isShowing());
        // The photo picker is a PopupWindow rather than a Dialog, so it is fetched from the
        // application's shadow.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        // The permissions are granted before the album tap so that it goes straight to the pick
        // intent. Both the newer media permissions and the older storage one are granted, which
        // covers either check the screen makes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        Screens.tap(picker.getContentView().findViewById(R.id.open_pics));
        // The album is started for a result, so it is read from the result queue rather than with
        // Screens.started.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
    }

    /** The page's edit button opens the recognised report of the page's id. */
    @Test
    public void reportDetailsEditOpensTheReport() {
        Screens.signIn("13840000053");
        ImageReportDetailsActivity a = Screens.open(ImageReportDetailsActivity.class, report(true));
        WebView web = a.findViewById(R.id.lab_imagereport_webview);
        ((ImageReportDetailsActivity.JsBridge) shadowOf(web).getJavascriptInterface("Android")).editVideo("r5", "w1");
        Intent next = Screens.started(a);
        assertEquals(ImageReportSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r5", next.getStringExtra("reportId"));
        assertEquals(11, next.getIntExtra("erecordSubject", 0));
        assertEquals(2, next.getIntExtra("cid", 0));
    }

    /** Without a watch the page's edit button, called on the page's bridge thread as the WebView calls it, asks to bind one. */
    @Test
    public void reportDetailsEditFromThePageAsksToBindAWatch() {
        Screens.signIn("13840000059");
        ImageReportDetailsActivity a = Screens.open(ImageReportDetailsActivity.class, report(false));
        WebView web = a.findViewById(R.id.lab_imagereport_webview);
        ImageReportDetailsActivity.JsBridge bridge = (ImageReportDetailsActivity.JsBridge) shadowOf(web).getJavascriptInterface("Android");
        // onBridgeThread runs the call off the main thread, as a WebView does. The settle then
        // lets the main looper run whatever the call posted before the dialog is read.
        Screens.onBridgeThread(() -> bridge.editVideo("r5", "w1"));
        Screens.settle();
        assertTrue(texts(Screens.dialog()).contains("您还没有绑定安顿预警手表哦~"));
    }

    /** Lab statistics load the subject's page; without a watch "view all" asks to bind one, and on first binding the upload shows the lab requirements. */
    @Test
    public void labStatisticsUploadAndViewAll() {
        Screens.signIn("13840000054");
        Intent extras = new Intent();
        extras.putExtra("title", "血常规");
        extras.putExtra("cid", 1);
        extras.putExtra("erecordSubject", 12);
        extras.putExtra("wearUserId", "w1");
        extras.putExtra("nickNameId", 2);
        extras.putExtra("url", "http://127.0.0.1/lab");
        extras.putExtra("showviewall", true);
        extras.putExtra("emptyReportUrl", "http://127.0.0.1/empty");
        extras.putExtra("allURl", "http://127.0.0.1/all");
        LaboratoryStatisticsActivity a = Screens.open(LaboratoryStatisticsActivity.class, extras);
        assertEquals("血常规统计", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        WebView web = a.findViewById(R.id.lab_statistics_webview);
        // The lab page takes the subject as erecordSubject=12, where the report details page used
        // subjectId.
        assertEquals("http://127.0.0.1/lab?wearUserId=w1&erecordSubject=12", shadowOf(web).getLastLoadedUrl());
        // With showviewall set, the right title button is "view all", and without a watch it shows
        // the bind prompt instead of opening the list.
        Screens.tap(a.findViewById(R.id.IncludeTitle_tv_RightOne));
        assertTrue(texts(Screens.dialog()).contains("您还没有绑定安顿预警手表哦~"));

        // The same extras Intent is reused with firstBand added, and a second activity b is opened
        // on it; a stays open.
        extras.putExtra("firstBand", true);
        LaboratoryStatisticsActivity b = Screens.open(LaboratoryStatisticsActivity.class, extras);
        Screens.tap(b.findViewById(R.id.ll_statistics_upload));
        Dialog result = Screens.dialog();
        assertEquals("化验单上传识别要求", Screens.text(result.findViewById(R.id.TITLE_TEXT)));
        Screens.tap(result.findViewById(R.id.UPLOAD_CANCEL_LAYOUT));
        assertFalse(result.isShowing());
        // On first binding the same button opens allURl, with the title "血常规" plus "详情" as
        // userTitle.
        Screens.tap(b.findViewById(R.id.IncludeTitle_tv_RightOne));
        Intent all = Screens.started(b);
        assertEquals(MyUserHelpWebView.class.getName(), all.getComponent().getClassName());
        assertEquals("http://127.0.0.1/all", all.getStringExtra("url"));
        assertEquals("血常规详情", all.getStringExtra("userTitle"));
    }

    private static Intent recognised(String hospital) {
        // Gson reads the unquoted keys leniently. hospital is spliced into a single-quoted value,
        // so it must not contain a single quote.
        ImageReportBean.DataBean.ResponseDataBean data = new Gson().fromJson("{hospital:'" + hospital + "',checkCategory:'B超',"
                + "checkInfoTitle:'所见',checkInfo:'正常',checkHintsTitle:'提示',checkHints:'无',checkDate:'2026-12-01',checkTime:'09:00'}",
                ImageReportBean.DataBean.ResponseDataBean.class);
        Intent extras = new Intent();
        // The bean goes in as one extra under the key "ResultActivity", which putExtra accepts
        // only for a Serializable or Parcelable type.
        extras.putExtra("ResultActivity", data);
        extras.putExtra("imgUrl", "img/r.png");
        extras.putExtra("fdsUrl", "http://127.0.0.1/files/");
        extras.putExtra("erecordId", "e1");
        extras.putExtra("wearUserId", "w1");
        extras.putExtra("userName", "Gran");
        extras.putExtra("cid", 2);
        // This screen takes the subject under erecordSubjectId, where the report screens use
        // erecordSubject.
        extras.putExtra("erecordSubjectId", 11);
        return extras;
    }

    /** The recognised report fills the form, saves to the server and closes, marking the archive for refresh. */
    @Test
    public void recognisedReportSaves() {
        Screens.signIn("13840000055");
        ImageReportSuccessActivity a = Screens.open(ImageReportSuccessActivity.class, recognised("市一院"));
        assertEquals("Gran的影像报告识别结果", Screens.text(a, R.id.tv_Title));
        // The hospital fills the title field, which is why recognised("") gives a report with no
        // title.
        assertEquals("市一院", Screens.text(a, R.id.ed_imagereport_title));
        assertEquals("正常", Screens.text(a, R.id.ed_imagereport_describe));
        Screens.tap(a.findViewById(R.id.tv_imageReport_originalImage));
        Intent original = Screens.started(a);
        assertEquals(OriginalGraphActivity.class.getName(), original.getComponent().getClassName());
        assertEquals("img/r.png", original.getStringExtra("imageUrl"));
        Screens.tap(a.findViewById(R.id.rel_imagereport_upload));
        Screens.assertToasted("success");
        // After a save the archive refresh flag in the system preferences is set to 1.
        assertEquals(1, SharedPrefsHelper.getSystemInt("ElectronicArchivesIdentifySuccess"));
        assertTrue(a.isFinishing());
    }

    /** A report opened for editing is read from the server by its id and offers delete, which asks first. */
    @Test
    public void editedReportAsksBeforeDeleting() {
        Screens.signIn("13840000057");
        Intent extras = new Intent();
        extras.putExtra("reportId", "r5");
        extras.putExtra("wearUserId", "w1");
        extras.putExtra("erecordSubject", 11);
        extras.putExtra("cid", 2);
        ImageReportSuccessActivity a = Screens.open(ImageReportSuccessActivity.class, extras);
        assertEquals("编辑识别结果", Screens.text(a, R.id.tv_Title));
        assertEquals("保存", Screens.text(a, R.id.tv_imagereport_upload));
        // A report opened by reportId alone shows edit mode: save and delete in place of the
        // upload and sign-out texts.
        assertEquals("删除", Screens.text(a, R.id.tv_imagereport_signout));
        Screens.tap(a.findViewById(R.id.rel_imagereport_signout));
        // Delete only opens the confirmation, so the report is not removed by this tap.
        assertTrue(texts(Screens.dialog()).contains("确认删除此项识别结果"));
    }

    /** A report without a title is not saved. */
    @Test
    public void recognisedReportNeedsATitle() {
        Screens.signIn("13840000056");
        ImageReportSuccessActivity a = Screens.open(ImageReportSuccessActivity.class, recognised(""));
        Screens.tap(a.findViewById(R.id.rel_imagereport_upload));
        Screens.assertToasted("报告标题不能为空");
        // After the refused save the screen stays open, so the title can still be filled in.
        assertFalse(a.isFinishing());
    }
}
