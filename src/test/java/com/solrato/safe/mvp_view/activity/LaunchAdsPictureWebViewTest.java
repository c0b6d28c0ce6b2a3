package com.solrato.safe.mvp_view.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrato.utilpackage.SharedPrefsHelper;

import static com.solrato.safe.Screens.open;
import static com.solrato.safe.Screens.startedScreen;
import static com.solrato.safe.Screens.tap;
import static com.solrato.safe.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch-ad page: opened from the launch picture with its link and title (WebView loads nothing here). */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdsPictureWebViewTest {

    private static LaunchAdsPictureWebView openAd() {
        Intent extras = new Intent().putExtra("url", "https://app.vendor.example/ad").putExtra("title", "12月16日健康节");
        return open(LaunchAdsPictureWebView.class, extras);
    }

    /** The page shows the title and loads the ad's link; its network-setting link opens the network prompt. */
    @Test
    public void loadsTheLinkAndOpensTheNetworkPrompt() {
        LaunchAdsPictureWebView a = openAd();
        assertEquals("12月16日健康节", text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("https://app.vendor.example/ad", shadowOf((WebView) a.findViewById(R.id.userhelp_webview)).getLastLoadedUrl());
        tap(a.findViewById(R.id.networkSetting_text));
        assertEquals(NetworkSettingPromptActivity.class.getName(), startedScreen(a));
    }

    /** Opened from the launch picture, back goes on to the main screen and clears the flag. */
    @Test
    public void backFromTheLaunchPictureOpensTheMainScreen() {
        SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterType5", true);
        LaunchAdsPictureWebView a = openAd();
        tap(a.findViewById(R.id.IncludeTitle_iv_Left));
        assertEquals(MainActivity.class.getName(), startedScreen(a));
        assertTrue(a.isFinishing());
        assertFalse(SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterType5", false));
    }
}
