package com.solrato.safe.mvp_view.activity.diagnosis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.MessageDialog4;
import solrato.view.dialog.TwoChoiceDialog;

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

    private static MessageDialog4 shownMessage() {
        MessageDialog4 shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MessageDialog4 && d.isShowing()) {
                shown = (MessageDialog4) d;
            }
        }
        assertTrue("no MessageDialog4 shows", shown != null);
        return shown;
    }

    /**
     * The album, without the storage permission, first explains it in the MessageDialog4 and asks; the next time it
     * offers the TwoChoiceDialog.
     */
    private static void albumAsksForStorage(Activity screen, int album) {
        SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
        Screens.tap(screen.findViewById(album));
        MessageDialog4 explain = shownMessage();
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
        MessageDialog4 explain = shownMessage();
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
}
