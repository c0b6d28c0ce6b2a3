package com.solrato.safe.mvp_view.activity.personal;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.yancy.gallerypick.activity.GalleryPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import solrato.entitybean.new_personal.UploadReportStatusCallBackBean;
import solrato.view.dialog.ChoiceDialog6;
import solrato.view.dialog.PhotoDialog;
import solrato.view.dialog.PhotoPickDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The upload of an inspection report's photos, opened by the inspection tab with the uploaded photo URLs. */
@RunWith(RobolectricTestRunner.class)
public class ReportUploadScreensTest {

    private static UploadReportActivity open(String... urls) {
        Intent extras = new Intent().putStringArrayListExtra("ImageUrls", new ArrayList<>(Arrays.asList(urls)))
                .putExtra("wearUserId", "w60");
        return Screens.open(UploadReportActivity.class, extras);
    }

    /** Submitting posts the photos and shows the scanning photo dialog; a completed report opens its page. */
    @Test
    public void submitScansAndOpensTheFinishedReport() {
        Screens.signIn("13880000060");
        UploadReportActivity screen = open(Screens.server().url() + "/files/none.png");
        Screens.tap(screen.findViewById(R.id.rel_upload_report_submit));
        Dialog scanning = Screens.dialog();
        assertTrue(scanning instanceof PhotoDialog);

        UploadReportStatusCallBackBean status = new UploadReportStatusCallBackBean();
        status.setCode(200);
        UploadReportStatusCallBackBean.DataBean data = new UploadReportStatusCallBackBean.DataBean();
        data.setTaskStatus("completed");
        data.setReportId("k1");
        status.setData(data);
        screen.onUploadReportStatusLoaded(status);
        assertFalse(scanning.isShowing());
        Intent page = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("id=k1"));
        assertTrue(screen.isFinishing());
    }

    /** Submitting with no photo asks for one and posts nothing. */
    @Test
    public void submitWithoutPhotosIsRefused() {
        Screens.signIn("13880000061");
        UploadReportActivity screen = open();
        Screens.tap(screen.findViewById(R.id.rel_upload_report_submit));
        Screens.assertToasted("请上传检查报告");
        assertNull(Screens.dialog());
    }

    /** Leaving with photos asks first, and the first choice leaves. */
    @Test
    public void leavingWithPhotosAsksFirst() {
        Screens.signIn("13880000062");
        UploadReportActivity screen = open("https://img.example/a.png");
        Screens.tap(screen.findViewById(R.id.upload_report_title_iv_left));
        Dialog ask = Screens.dialog();
        assertTrue(ask instanceof ChoiceDialog6);
        assertFalse(screen.isFinishing());
        Screens.tap(ask.findViewById(R.id.CHOICE_OPTION1));
        assertFalse(ask.isShowing());
        assertTrue(screen.isFinishing());
    }

    /** Adding a photo shows the source choice, and the album choice (with access) opens the gallery. */
    @Test
    public void addingAPhotoChoosesTheAlbum() {
        Screens.signIn("13880000063");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        UploadReportActivity screen = open("https://img.example/a.png");
        screen.onAddClick(null);
        Dialog pick = Screens.dialog();
        assertTrue(pick instanceof PhotoPickDialog);
        Screens.tap(pick.findViewById(R.id.pick_local));
        assertFalse(pick.isShowing());
        assertEquals(GalleryPickActivity.class.getName(), Screens.startedScreen(screen));
    }
}
