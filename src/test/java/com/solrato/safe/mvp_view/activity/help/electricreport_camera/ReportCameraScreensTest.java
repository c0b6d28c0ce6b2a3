package com.solrato.safe.mvp_view.activity.help.electricreport_camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesIdentifySuccessActivity;
import com.solrato.safe.mvp_view.activity.help.ImageReportSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.imageview.ImageCropView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The report camera screens: shooting (no camera device here, so the shutter fails and a taken picture is handed in
 * as the camera would), cropping, and the upload and recognition of the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportCameraScreensTest {

    private static Intent user(int cid) {
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "w1");
        extras.putExtra("cid", cid);
        extras.putExtra("userName", "Gran");
        extras.putExtra("erecordSubjectId", 11);
        extras.putExtra("Interrogation_id", 4);
        return extras;
    }

    /** A small picture file, as the camera saves one. */
    private static String picture() {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.jpg");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f.getAbsolutePath();
    }

    /** Waits for the crop view's picture and draws one frame, which places the crop box as the screen would. */
    private static void drawn(ImageCropView crop) {
        Screens.await(() -> crop.getDrawable() != null);
        crop.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        crop.layout(0, 0, 1080, 1600);
        crop.draw(new Canvas(Bitmap.createBitmap(1080, 1600, Bitmap.Config.ARGB_8888)));
    }

    private static void assertForwarded(Intent next, String screen) {
        assertEquals(screen, next.getComponent().getClassName());
        assertEquals("w1", next.getStringExtra("wearUserId"));
        assertEquals("Gran", next.getStringExtra("userName"));
        assertEquals(11, next.getIntExtra("erecordSubjectId", 0));
        assertEquals(4, next.getIntExtra("Interrogation_id", 0));
    }

    /** The lab sheet camera reports a failed shot without a camera and passes a taken picture on to the crop screen. */
    @Test
    public void labCameraPassesThePictureToTheCrop() {
        VinActivity a = Screens.open(VinActivity.class, user(1));
        Screens.tap(a.findViewById(R.id.img_photo));
        Screens.assertToasted("拍照失败");
        a.onPhotoResult(true, "/sdcard/shot.jpg");
        Intent next = Screens.started(a);
        assertForwarded(next, ImageCropActivity.class.getName());
        assertEquals("/sdcard/shot.jpg", next.getStringExtra("image"));
        assertEquals(1, next.getIntExtra("cid", 0));
        assertTrue(a.isFinishing());
    }

    /** The image report camera reports a failed shot without a camera and passes a taken picture on to its crop screen. */
    @Test
    public void imageReportCameraPassesThePictureToTheCrop() {
        VinVideoReportActivity a = Screens.open(VinVideoReportActivity.class, user(2));
        Screens.tap(a.findViewById(R.id.img_photo));
        Screens.assertToasted("拍照失败");
        a.onPhotoResult(true, "/sdcard/shot2.jpg");
        Intent next = Screens.started(a);
        assertForwarded(next, ImageCropVideoActivity.class.getName());
        assertEquals("/sdcard/shot2.jpg", next.getStringExtra("image"));
        Screens.tap(a.findViewById(R.id.tv_photocancel));
        assertTrue(a.isFinishing());
    }

    /** The lab sheet crop sends a retake back to the camera and the cropped picture to recognition. */
    @Test
    public void labCropRetakesOrRecognises() {
        Intent extras = user(1);
        extras.putExtra("image", picture());
        ImageCropActivity a = Screens.open(ImageCropActivity.class, extras);
        Screens.tap(a.findViewById(R.id.cutCancel));
        assertForwarded(Screens.started(a), VinActivity.class.getName());

        ImageCropActivity b = Screens.open(ImageCropActivity.class, extras);
        drawn(b.findViewById(R.id.image_crop_view));
        Screens.tap(b.findViewById(R.id.cutEnsure));
        Intent next = Screens.started(b);
        assertForwarded(next, ResultActivity.class.getName());
        assertNotNull(next.getStringExtra("image"));
        assertTrue(next.getBooleanExtra("autoLeftRotate", false));
    }

    /** The lab sheet crop still draws once its 确定 has cut the picture, as the screen draws while it closes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void labCropDrawsAfterItsCut() {
        Intent extras = user(1);
        extras.putExtra("image", picture());
        ImageCropActivity a = Screens.open(ImageCropActivity.class, extras);
        ImageCropView crop = a.findViewById(R.id.image_crop_view);
        drawn(crop);
        Screens.tap(a.findViewById(R.id.cutEnsure));
        crop.draw(new Canvas(Bitmap.createBitmap(1080, 1600, Bitmap.Config.ARGB_8888)));
        assertForwarded(Screens.started(a), ResultActivity.class.getName());
    }

    /** The image report crop sends a retake back to its camera and the cropped picture to recognition. */
    @Test
    public void imageReportCropRetakesOrRecognises() {
        Intent extras = user(2);
        extras.putExtra("image", picture());
        ImageCropVideoActivity a = Screens.open(ImageCropVideoActivity.class, extras);
        Screens.tap(a.findViewById(R.id.cutCancel_video));
        assertForwarded(Screens.started(a), VinVideoReportActivity.class.getName());

        ImageCropVideoActivity b = Screens.open(ImageCropVideoActivity.class, extras);
        drawn(b.findViewById(R.id.image_crop_view_video));
        Screens.tap(b.findViewById(R.id.cutEnsure_video));
        Intent next = Screens.started(b);
        assertForwarded(next, ResultActivity.class.getName());
        assertNotNull(next.getStringExtra("image"));
    }

    /** A picture only a little taller than wide is cropped inside itself and sent to recognition. */
    @Test
    public void imageReportCropCutsANearlySquarePicture() {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "square.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 44, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Intent extras = user(2);
        extras.putExtra("image", f.getAbsolutePath());
        ImageCropVideoActivity a = Screens.open(ImageCropVideoActivity.class, extras);
        drawn(a.findViewById(R.id.image_crop_view_video));
        Screens.tap(a.findViewById(R.id.cutEnsure_video));
        assertForwarded(Screens.started(a), ResultActivity.class.getName());
    }

    /** A square picture, whose first crop box is the whole picture, is cut whole and sent to recognition. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageReportCropCutsASquarePictureWhole() {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "whole.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(135, 135, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Intent extras = user(2);
        extras.putExtra("image", f.getAbsolutePath());
        ImageCropVideoActivity a = Screens.open(ImageCropVideoActivity.class, extras);
        drawn(a.findViewById(R.id.image_crop_view_video));
        Screens.tap(a.findViewById(R.id.cutEnsure_video));
        assertNotNull(Screens.started(a).getStringExtra("image"));
    }

    /** A picture that does not decode (its file gone) leaves the image report crop empty, and 确定 stays on it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageReportCropStaysWithAPictureThatDoesNotDecode() {
        List<Throwable> crashed = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashed.add(e));
        try {
            Intent extras = user(2);
            extras.putExtra("image", new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.jpg").getAbsolutePath());
            ImageCropVideoActivity a = Screens.open(ImageCropVideoActivity.class, extras);
            Screens.tap(a.findViewById(R.id.cutEnsure_video));
            assertEquals(null, Screens.started(a));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("[]", crashed.toString());
    }

    /** Recognition uploads the picture to the server, sends the kept picture for recognition and opens the recognised report. */
    @Test
    public void recognitionUploadsAndOpensTheReport() {
        Screens.signIn("13840000060");
        Intent extras = user(2);
        extras.putExtra("image", picture());
        ResultActivity a = Screens.open(ResultActivity.class, extras);
        assertEquals("Gran的影像报告识别", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_identify_btns).getVisibility());
        Screens.tap(a.findViewById(R.id.resultReportImg_btn_identify));
        Intent next = Screens.started(a);
        assertEquals(ImageReportSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w1", next.getStringExtra("wearUserId"));
        assertEquals(11, next.getIntExtra("erecordSubjectId", 0));
        assertTrue(a.isFinishing());
    }

    /** On first binding a lab sheet is sent for recognition without the wearer and opens the recognised lab sheet. */
    @Test
    public void firstBindingLabRecognitionOpensTheLabSheet() {
        Screens.signIn("13840000061");
        Intent extras = user(1);
        extras.putExtra("firstBand", true);
        extras.putExtra("image", picture());
        ResultActivity a = Screens.open(ResultActivity.class, extras);
        assertEquals("Gran的化验单识别", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(a.findViewById(R.id.resultReportImg_btn_identify));
        Intent next = Screens.started(a);
        assertEquals(ElectronicArchivesIdentifySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("firstBand", false));
        assertEquals(11, next.getIntExtra("erecordSubjectId", 0));
    }

    /**
     * A lab sheet sent for recognition (not on first binding) opens the recognised sheet, which lists the recognised
     * subject's projects to fill in.
     */
    @Test
    public void labRecognitionListsTheSubjectsProjects() {
        Screens.signIn("13741000021");
        Intent extras = user(1);
        extras.putExtra("image", picture());
        ResultActivity a = Screens.open(ResultActivity.class, extras);
        Screens.tap(a.findViewById(R.id.resultReportImg_btn_identify));
        Intent next = Screens.started(a);
        assertEquals(ElectronicArchivesIdentifySuccessActivity.class.getName(), next.getComponent().getClassName());
        ElectronicArchivesIdentifySuccessActivity sheet = Screens.open(ElectronicArchivesIdentifySuccessActivity.class, next);
        assertEquals("血常规", Screens.text(sheet, R.id.tv_electron_category));
        assertEquals(4, ((RecyclerView) sheet.findViewById(R.id.rv_electron_nameandnum)).getAdapter().getItemCount());
    }

    /**
     * The recognised lab sheet shows all its rows; each row's result typed in order, row 0 first (scrolled to as a
     * user scrolls), with the title, specimen and report time, the upload saves the sheet and closes it.
     */
    @Test
    public void labSheetRowsTypedInOrderAreSaved() {
        Screens.signIn("13752100002");
        Intent extras = user(1);
        extras.putExtra("image", picture());
        ResultActivity a = Screens.open(ResultActivity.class, extras);
        Screens.tap(a.findViewById(R.id.resultReportImg_btn_identify));
        ElectronicArchivesIdentifySuccessActivity sheet = Screens.open(ElectronicArchivesIdentifySuccessActivity.class, Screens.started(a));
        ((EditText) sheet.findViewById(R.id.ed_electron_doctorname)).setText("市人民医院");
        ((EditText) sheet.findViewById(R.id.ed_electron_type)).setText("血液");
        RecyclerView rows = sheet.findViewById(R.id.rv_electron_nameandnum);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            ((EditText) Screens.row(rows, i).findViewById(R.id.et_item_electron_num)).setText(String.valueOf(5 + i));
        }
        // the report time, as its picker's 确定 sets it
        ((TextView) sheet.findViewById(R.id.tv_relectron_presentationright)).setText("10:00");
        Screens.tap(sheet.findViewById(R.id.rel_relectron_uploadresults));
        Screens.assertToasted("success");
        assertTrue(sheet.isFinishing());
        assertEquals(1, SharedPrefsHelper.getSystemInt("ElectronicArchivesIdentifySuccess"));
    }

    /** Without a user name the screen only uploads the picture. */
    @Test
    public void guideFlowOnlyUploads() {
        Intent extras = new Intent();
        extras.putExtra("image", picture());
        ResultActivity a = Screens.open(ResultActivity.class, extras);
        assertEquals("上传图片", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals(View.VISIBLE, a.findViewById(R.id.resultReportImg_btn_updatePhoto).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_identify_btns).getVisibility());
        assertFalse(a.findViewById(R.id.resultReportImg_btn_identify).isShown());
    }
}
