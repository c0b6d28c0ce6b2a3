/*
 * Builds the download screen through its full start-up lifecycle and checks, through the WebView's
 * Robolectric shadow, which address the page loaded last.
 */
package com.solrato.safe.mvp_view.activity;

import android.webkit.WebView;

import com.solrato.safe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The download screen opens the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadActivityTest {

    @Test
    public void opensTheStorePageOfThisApp() {
        DownLoadActivity activity = Robolectric.buildActivity(DownLoadActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.download_app);
        // The shadow only records the URL and fetches nothing, so this compares the exact string,
        // with its scheme and query.
        assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=com.solrato.safe", shadowOf(page).getLastLoadedUrl());
    }
}
