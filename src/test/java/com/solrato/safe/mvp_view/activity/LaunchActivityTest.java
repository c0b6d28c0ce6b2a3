/*
 * Runs the launch screen in Robolectric twice. The first start must pass the privacy dialog before
 * reaching one-key sign-in; the second, with consent already stored, checks that tapping the
 * start-up picture opens the ad page. Results are read from shared preferences and from the
 * shadow's record of started screens.
 */
package com.solrato.safe.mvp_view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.solrato.safe.R;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.model.AppResources;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.PrivacyDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First start: the privacy consent, then (no token stored) the one-key sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void consentThenOneKeyLoginWithoutToken() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(AppResources.ViewIds.privacy_agree).performClick();
        // Advancing the main looper's clock four seconds runs any work the agree tap posted for
        // that span; without it, the checks below would see nothing yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // The default passed is true, so reading false shows that the agree tap stored the flag.
        assertFalse(SharedPrefsHelper.getSystemBoolean("isFirstEnterLaunch", true));
        assertTrue(SharedPrefsHelper.getIntFrom("width", "system") > 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** A tap on the start-up picture that has a link opens its page over the next screen, so the page shows. */
    @Test
    public void adTapShowsTheAdPageOverTheNextScreen() {
        SharedPrefsHelper.saveSystemBoolean("isFirstEnterLaunch", false);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The link is stored after setup, so the assertions only pass if the link is read when the
        // picture is tapped, not when the screen starts.
        SharedPrefsHelper.saveSystemString("launch_adsPicture_linkUrl", "https://app.vendor.example/ad"); // as the banner answer stores it
        activity.findViewById(R.id.launch_ad_image).performClick();
        Intent top = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchAdsPictureWebView.class.getName(), top.getComponent().getClassName());
        // Each getNextStartedActivity call takes the next recorded start, so the ad page must have
        // been started before the sign-in screen.
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
