package com.solrato.safe.mvp_view.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.ShareDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The partner page and the old-for-new trade-in pages. WebView loads nothing under Robolectric, so the tests check
 * the URL each screen loads and call the trade-in page's JS bridge as the page would.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerAndTradeInWebScreensTest {

    private static String loaded(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.userhelp_webview)).getLastLoadedUrl();
    }

    private static void oldForNew(Activity screen, String json) throws Exception {
        Object js = shadowOf((WebView) screen.findViewById(R.id.userhelp_webview)).getJavascriptInterface("Android");
        Method m = js.getClass().getMethod("oldForNew", String.class);
        m.setAccessible(true);
        m.invoke(js, json);
        Screens.settle();
    }

    /** Partner page: loads the promotion page with the user's invite code, and the share button offers sharing. */
    @Test
    public void partnerPageLoadsWithInviteCodeAndShares() {
        Screens.signIn("13880000110");
        SharedPrefsHelper.saveUserString("invitationCode", "INV110");
        Intent extras = new Intent().putExtra("partnerShareTitle", "成为合伙人").putExtra("partnerShareInfo", "一起赚").putExtra("partnerShareIcon", "");
        BecomePartnerWebViewActivity screen = Screens.open(BecomePartnerWebViewActivity.class, extras);
        assertEquals("成为合伙人", Screens.text(screen, R.id.centerTitle_becomePartner));
        assertTrue(loaded(screen).endsWith("partner-promotion?type=1&inviteCode=INV110"));
        Screens.tap(screen.findViewById(R.id.img_share_becomePartner));
        assertTrue(Screens.dialog() instanceof ShareDialog);
    }

    /** Trade-in: loads the given page; the page's "check device" call opens the device page with the device id. */
    @Test
    public void tradeInPageOpensTheDeviceCheck() throws Exception {
        Screens.signIn("13880000111");
        Intent extras = new Intent().putExtra("title", "康途以旧换新").putExtra("url", "https://h5.example/renew?type=1");
        OldDeviceExchangeForNewActivity screen = Screens.open(OldDeviceExchangeForNewActivity.class, extras);
        assertEquals("康途以旧换新", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("https://h5.example/renew?type=1", loaded(screen));

        oldForNew(screen, "{\"type\":\"2\",\"deviceId\":\"D1\",\"checkCode\":\"C1\"}");
        Intent next = Screens.started(screen);
        assertEquals(OldDeviceExchangeForNewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("renew-detaily?type=1&deviceId=D1&checkCode=C1"));
        assertEquals("D1", next.getStringExtra("oldDeviceId"));
    }

    /** Trade-in: the order page carries the old device id it was opened with, and the page's "close" call closes it. */
    @Test
    public void tradeInOrderCarriesTheOldDevice() throws Exception {
        Screens.signIn("13880000112");
        Intent extras = new Intent().putExtra("title", "康途以旧换新").putExtra("url", "https://h5.example/detail").putExtra("oldDeviceId", "D2");
        OldDeviceExchangeForNewActivity screen = Screens.open(OldDeviceExchangeForNewActivity.class, extras);
        oldForNew(screen, "{\"type\":\"5\",\"goodsId\":\"G2\"}");
        String url = Screens.started(screen).getStringExtra("url");
        assertTrue(url, url.contains("renew-order?type=1") && url.endsWith("&oldDeviceId=D2&goodsId=G2"));
        oldForNew(screen, "{\"type\":\"10\"}");
        assertTrue(screen.isFinishing());
    }
}
