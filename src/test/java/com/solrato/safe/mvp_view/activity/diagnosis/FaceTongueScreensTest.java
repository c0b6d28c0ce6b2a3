package com.solrato.safe.mvp_view.activity.diagnosis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.CameraController;
import com.solrato.safe.mvp_view.activity.personal.DiagHistoricalReportActivity;
import com.solrato.safe.mvp_view.activity.personal.WaitResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.ImagePagerDialog;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The face and tongue diagnosis camera screens. CameraX has no camera device here, so each screen is created and
 * started but not resumed (resuming starts the preview); their album entries and title switches run without one.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceTongueScreensTest {

    private static <T extends Activity> T openWithoutCamera(Class<T> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        T screen = Robolectric.buildActivity(type, intent).create().start().postCreate(null).get();
        Screens.settle();
        return screen;
    }

    private static Intent session() {
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "7");
        extras.putExtra("inspectionId", "i1");
        extras.putExtra("conversationId", "c1");
        return extras;
    }

    /**
     * A picture the camera took, handed to the screen's capture callback; the screen uploads it to the stand-in's
     * object store and shows it, and its 确定 sends it for checking.
     */
    static void photographAndConfirm(CameraController.PhotoCallback screen, String name) {
        File file = picture(name);
        screen.onPhotoSaved(file, file.getAbsolutePath());
        Screens.settle();
        Screens.tap(Screens.dialog().findViewById(R.id.pagerConfirm));
    }

    /** A picture the camera took, as a file. */
    private static File picture(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap picture = Bitmap.createBitmap(72, 96, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFD98880);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    private static TopMessageDialog shownMessage() {
        TopMessageDialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof TopMessageDialog && d.isShowing()) {
                shown = (TopMessageDialog) d;
            }
        }
        assertTrue("no TopMessageDialog shows", shown != null);
        return shown;
    }

    /**
     * The album, without the storage permission, first explains it in the TopMessageDialog and asks; the next time it
     * offers the TwoChoiceDialog.
     */
    private static void albumAsksForStorage(Activity screen, int album) {
        SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
        Screens.tap(screen.findViewById(album));
        TopMessageDialog explain = shownMessage();
        assertEquals(screen.getString(R.string.storage_authority_title), Screens.text(explain.findViewById(R.id.MESSAGE_TITLE)));
        assertEquals(screen.getString(R.string.get_photo_albums_and_storage_permissions), Screens.text(explain.findViewById(R.id.MESSAGE_CONTENT)));
        explain.dismiss();

        Screens.tap(screen.findViewById(album));
        Dialog choice = Screens.dialog();
        assertTrue(String.valueOf(choice), choice instanceof TwoChoiceDialog);
        assertEquals("去授权", Screens.text(choice.findViewById(R.id.twoChoiceSecond)));
    }

    /** Face diagnosis (opened from the tongue-face page with the wearer): its album asks for storage, then offers settings. */
    @Test
    public void faceAlbumAsksForStorage() {
        Screens.signIn("13830000701");
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "7");
        FaceDiagnosisActivity screen = openWithoutCamera(FaceDiagnosisActivity.class, extras);
        albumAsksForStorage(screen, R.id.iv_open_album);
    }

    /** Tongue diagnosis (opened from the tongue-face page): its album explains the storage permission it asks for. */
    @Test
    public void tongueAlbumExplainsStorage() {
        Screens.signIn("13830000702");
        SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "7");
        TongueDiagnosisActivity screen = openWithoutCamera(TongueDiagnosisActivity.class, extras);
        Screens.tap(screen.findViewById(R.id.iv_tongue_open_album));
        TopMessageDialog explain = shownMessage();
        assertEquals(screen.getString(R.string.storage_authority_title), Screens.text(explain.findViewById(R.id.MESSAGE_TITLE)));
    }

    /** The new face diagnosis's title switches to the tongue diagnosis. */
    @Test
    public void newFaceTitleSwitchesToTheTongue() {
        Screens.signIn("13830000703");
        NewFaceDiagnosisActivity screen = openWithoutCamera(NewFaceDiagnosisActivity.class, session());
        Screens.tap(screen.findViewById(R.id.tv_face_centerTitle));
        assertEquals(NewTongueDiagnosisActivity.class.getName(), Screens.startedScreen(screen));
    }

    /**
     * The new tongue diagnosis (opened by the face's recognition with the session): its title switches to the ear
     * diagnosis, and its album asks for storage, then offers settings.
     */
    @Test
    public void newTongueSwitchesToTheEarAndAsksForStorage() {
        Screens.signIn("13830000704");
        NewTongueDiagnosisActivity screen = openWithoutCamera(NewTongueDiagnosisActivity.class, session());
        Screens.tap(screen.findViewById(R.id.tv_tongue_centerTitle));
        assertEquals(EarDiagnosisActivity.class.getName(), Screens.startedScreen(screen));
        albumAsksForStorage(screen, R.id.iv_tongue_open_album_new);
    }

    /**
     * The new tongue diagnosis (voice off): the front picture passes its check and the screen asks for the back; the
     * back one passes too, and the two, submitted, open the tongue's recognition with the checks they passed.
     */
    @Test
    public void newTongueBackPictureOpensTheRecognition() {
        Screens.signIn("13741000011");
        SharedPrefsHelper.saveSystemBoolean("agent_voice", false);
        NewTongueDiagnosisActivity screen = openWithoutCamera(NewTongueDiagnosisActivity.class, session());
        photographAndConfirm(screen, "tongue-front.jpg");
        assertEquals("请拍摄舌头背面", Screens.text(screen, R.id.tv_diagnosis_tongue_tip_one_new));
        photographAndConfirm(screen, "tongue-back.jpg");
        Intent next = Screens.started(screen);
        assertEquals(WaitRecognizeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("diagnosticType", 0));
        assertArrayEquals(new String[]{"舌面清晰", "舌下脉络清晰"}, next.getStringArrayExtra("checkingDetails"));
        assertArrayEquals(new String[]{"通过", "通过"}, next.getStringArrayExtra("validationResults"));
    }

    /** The new face diagnosis (voice off): its picture, submitted, passes and opens the face's recognition. */
    @Test
    public void newFacePictureOpensTheRecognition() {
        Screens.signIn("13741000012");
        SharedPrefsHelper.saveBoolean("agent_voice", false);
        NewFaceDiagnosisActivity screen = openWithoutCamera(NewFaceDiagnosisActivity.class, session());
        photographAndConfirm(screen, "face.jpg");
        Intent next = Screens.started(screen);
        assertEquals(WaitRecognizeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("diagnosticType", 0));
        assertEquals("i1", next.getStringExtra("inspectionId"));
        assertArrayEquals(new String[]{"通过", "通过"}, next.getStringArrayExtra("validationResults"));
    }

    /** A phone's camera: it focuses at once and takes a plain JPEG picture. */
    @Implements(Camera.class)
    public static class PhoneCamera extends ShadowCamera {
        @Implementation
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            callback.onAutoFocus(true, null);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            Bitmap.createBitmap(72, 96, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
            jpeg.onPictureTaken(picture.toByteArray(), null);
        }
    }

    /** The new face diagnosis's shutter (a control a finger can land on) takes the picture, which is uploaded and previewed. */
    @Test
    @Config(shadows = PhoneCamera.class)
    public void newFaceShutterTakesThePicture() {
        Screens.signIn("13741000016");
        SharedPrefsHelper.saveBoolean("agent_voice", false);
        NewFaceDiagnosisActivity screen = openWithoutCamera(NewFaceDiagnosisActivity.class, session());
        View shutter = screen.findViewById(R.id.diagnosis_face_take_photo_new);
        shutter.measure(0, 0);
        assertTrue("the shutter has no size", shutter.getMeasuredWidth() > 0 && shutter.getMeasuredHeight() > 0);
        Screens.tap(shutter);
        assertTrue("no picture previewed", Screens.dialog() instanceof ImagePagerDialog);
    }

    /**
     * The face diagnosis (opened from the tongue-face page), its picture taken before the upload parameters have come
     * (the stand-in answers late): the screen asks for them again and toasts, and the next picture passes the check.
     */
    @Test
    public void facePictureBeforeTheUploadParametersAsksAgain() {
        Screens.signIn("13741000017");
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "w17");
        FaceDiagnosisActivity screen;
        synchronized (Screens.server()) {
            screen = Robolectric.buildActivity(FaceDiagnosisActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    FaceDiagnosisActivity.class).putExtras(extras)).create().start().postCreate(null).get();
            File early = picture("face-early.jpg");
            screen.onPhotoSaved(early, early.getAbsolutePath());
        }
        Screens.assertToasted("上传失败，请重新尝试");
        Screens.settle();
        photographAndConfirm(screen, "face-later.jpg");
        assertEquals(WaitResultActivity.class.getName(), Screens.startedScreen(screen));
    }

    /**
     * The face diagnosis (opened from the tongue-face page): its picture passes the check and opens the result wait with
     * the diagnosis id, and the wearer's historical reports then list it as a face report that opens its page.
     */
    @Test
    public void passedFaceDiagnosisIsAHistoricalReport() {
        Screens.signIn("13741000015");
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "w15");
        FaceDiagnosisActivity screen = openWithoutCamera(FaceDiagnosisActivity.class, extras);
        photographAndConfirm(screen, "old-face.jpg");
        Intent result = Screens.started(screen);
        assertEquals(WaitResultActivity.class.getName(), result.getComponent().getClassName());

        DiagHistoricalReportActivity history = Screens.open(DiagHistoricalReportActivity.class, extras);
        RecyclerView reports = Screens.layout(history.findViewById(R.id.diag_historical_swipmenurecyclerview), 1920);
        assertEquals(1, reports.getAdapter().getItemCount());
        assertEquals("面象评分", Screens.text(reports.getChildAt(0).findViewById(R.id.tv_old_diag_report_name)));
        Screens.tap(reports.getChildAt(0).findViewById(R.id.ll_old_report_list_item));
        String url = Screens.started(history).getStringExtra("url");
        assertTrue(url, url.contains("userId=w15&id=" + result.getStringExtra("diagnosId") + "&titleName=面诊"));
    }
}
