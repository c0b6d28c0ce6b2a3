package com.solrato.safe.mvp_view.activity.personal;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.yancy.gallerypick.activity.GalleryPickActivity;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import solrato.utilpackage.OssUploader;
import solrato.view.dialog.ExitUploadDialog;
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

    /** A photo as the inspection tab uploads it to the object store (its OssUploader): the address it answers. */
    private static String uploadedPhoto() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "report.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<String> got = new ArrayList<>();
        new OssUploader(new OssUploader.UploadCallback() {
            public void onUploadSuccess(String url) { got.add(url); }
        }).uploadFile(null, "key", "secret", "token", "oss.example.com", "reports", "report/report.jpg", file.getAbsolutePath());
        Screens.await(() -> !got.isEmpty());
        return got.get(0);
    }

    /**
     * Submitting the uploaded photo posts it and shows the scanning photo dialog; the status asked five seconds later is
     * completed (the photo is a picture the store keeps), and the report's page opens.
     */
    @Test
    public void submitScansAndOpensTheFinishedReport() {
        Screens.signIn("13880000060");
        UploadReportActivity screen = open(uploadedPhoto());
        Screens.tap(screen.findViewById(R.id.rel_upload_report_submit));
        Dialog scanning = Screens.dialog();
        assertTrue(scanning instanceof PhotoDialog);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Screens.settle();
        assertFalse(scanning.isShowing());
        Intent page = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://app.reports.example/diagnose/report?id="));
        assertTrue(screen.isFinishing());
    }

    /** Leaving while the photo is scanned stops the status checks: no report page opens once the page is gone. */
    @Test
    public void leavingWhileScanningOpensNoReportLater() {
        Screens.signIn("13880000064");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadReportActivity.class)
                .putStringArrayListExtra("ImageUrls", new ArrayList<>(Arrays.asList(uploadedPhoto())))
                .putExtra("wearUserId", "w60");
        Screens.server();
        ActivityController<UploadReportActivity> opened = Robolectric.buildActivity(UploadReportActivity.class, intent).setup();
        UploadReportActivity screen = opened.get();
        Screens.settle();
        Screens.tap(screen.findViewById(R.id.rel_upload_report_submit));
        assertTrue(Screens.dialog() instanceof PhotoDialog);
        opened.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Screens.settle();
        assertNull(Screens.started(screen));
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
        assertTrue(ask instanceof ExitUploadDialog);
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

    /**
     * An album batch of two whose second picture is gone before its upload: the screen says the upload failed, and the
     * grid still shows the first once both have answered.
     */
    @Test
    public void albumBatchWithAFailedUploadShowsTheRest() throws IOException {
        Screens.signIn("13880000065");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        UploadReportActivity screen = open();
        screen.onAddClick(null);
        Screens.tap(Screens.dialog().findViewById(R.id.pick_local));
        File kept = Files.write(new File(screen.getFilesDir(), "album.jpg").toPath(), new byte[]{1, 2, 3}).toFile();
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack()
                .onSuccess(Arrays.asList(kept.getAbsolutePath(), new File(screen.getFilesDir(), "gone.jpg").getAbsolutePath()));
        Screens.settle();
        Screens.assertToasted("上传失败，请重新尝试");
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.rv_images)).getAdapter().getItemCount());
    }
}
