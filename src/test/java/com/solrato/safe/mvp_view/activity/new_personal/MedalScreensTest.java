package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.webkit.WebView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.WeChatApp;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The medal screens: web pages (WebView loads nothing here, so the tests check the URL each screen builds and call
 * its JS bridge as the page would) and the share card filled from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalScreensTest {

    /** The signed-in user's id, which the pages take as appUserId. */
    private static String me() {
        return solrato.utilpackage.SharedPrefsHelper.getUserString("phone");
    }

    /** Calls the bridge method the page script would call on the "Android" object. */
    private static void callBridge(WebView web, String method, String arg) {
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        try {
            Method m = bridge.getClass().getMethod(method, String.class);
            m.setAccessible(true);
            m.invoke(bridge, arg);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The medal home loads the detail page the server names for this user; its bridge opens a medal's details. */
    @Test
    public void medalHomeLoadsThePageAndOpensAMedal() {
        Screens.signIn("13870000030");
        MedalWebActivity screen = Screens.open(MedalWebActivity.class);
        WebView web = screen.findViewById(R.id.medalWeb_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("?type=1&appUserId=" + me()));

        callBridge(web, "medalLookDetails", "42");
        Intent next = Screens.started(screen);
        assertEquals(MedalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("medalId"));
        callBridge(web, "medalLookRule", "");
        next = Screens.started(screen);
        assertEquals(PublicWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("勋章答疑", next.getStringExtra("title"));
    }

    /** The medal list shows whose medals they are, loads that wearer's list, and its bridge opens the user's own. */
    @Test
    public void medalListLoadsTheWearersMedals() {
        Screens.signIn("13870000031");
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "77");
        extras.putExtra("userName", "Grandma");
        MedalListActivity screen = Screens.open(MedalListActivity.class, extras);
        assertEquals("Grandma已获得勋章", Screens.text(screen, R.id.tv_medalList_title));
        WebView web = screen.findViewById(R.id.medalListWeb_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("medalList?type=1&appUserId=" + me() + "&wearUserId=77"));

        callBridge(web, "medalLookMy", "");
        Intent next = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/medal?appUserId=" + me()));
    }

    /** A medal's detail page is loaded for the medal and user; its share bridge opens the share card for that medal. */
    @Test
    public void medalDetailSharesTheMedal() {
        Screens.signIn("13870000032");
        Intent extras = new Intent();
        extras.putExtra("medalId", "9");
        MedalDetailActivity screen = Screens.open(MedalDetailActivity.class, extras);
        WebView web = screen.findViewById(R.id.medalDetailWeb_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("medalDetails?appUserId=" + me() + "&medalId=9&type=1"));

        callBridge(web, "medalshare", "");
        Intent next = Screens.started(screen);
        assertEquals(MedalDetailShareImgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("medalId"));
    }

    /**
     * The share card asks the server for the medal and names the user; a platform tap before the card is drawn does
     * nothing, cancel closes.
     */
    @Test
    public void shareCardWaitsForItsPicture() {
        Screens.signIn("13870000033");
        Intent extras = new Intent();
        extras.putExtra("medalId", "9");
        MedalDetailShareImgActivity screen = Screens.open(MedalDetailShareImgActivity.class, extras);
        assertEquals("13870000033", Screens.text(screen, R.id.tv_user_name));
        Screens.tap(screen.findViewById(R.id.ShareDialog_tv_QQFriend));
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Screens.tap(screen.findViewById(R.id.ShareDialog_btn_Cancel));
        assertTrue(screen.isFinishing());
    }

    /** The card is drawn for its share on the main thread, as views are, two seconds after it loaded. */
    @Test
    public void shareCardIsDrawnOnTheMainThread() {
        Screens.signIn("13870000035");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedalDetailShareImgActivity.class).putExtra("medalId", "share_talent");
        // drawn for the share two seconds after the card loaded
        assertEquals(Collections.singleton(Thread.currentThread()),
                Screens.threadsDrawing(MedalDetailShareImgActivity.class, intent, R.id.ll_generate_picture));
    }

    /**
     * The card shared to a WeChat chat from a phone-sized screen (微信好友 does nothing until the card is drawn, two
     * seconds after it loaded): WeChat shows the card's picture and answers it sent; the account stays unbound.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void shareCardSharedToWeChatShowsThere() throws Exception {
        WeChatApp.install();
        Screens.signIn("13870000034");
        Intent extras = new Intent();
        extras.putExtra("medalId", "share_talent");
        MedalDetailShareImgActivity screen = Screens.open(MedalDetailShareImgActivity.class, extras);
        Intent[] request = new Intent[1];
        Screens.await(() -> {
            screen.findViewById(R.id.ShareDialog_tv_WeChatFriend).performClick();
            return (request[0] = Screens.started(screen)) != null;
        });
        assertTrue(WeChatApp.shared(request[0]), WeChatApp.shared(request[0]).startsWith("聊天: 图片 "));
        WXEntryActivity entry = Screens.open(WXEntryActivity.class, WeChatApp.answer(request[0], Screens.server(), "微信用户"));
        assertTrue(entry.isFinishing());
        AccountSecurityActivity security = Screens.open(AccountSecurityActivity.class);
        assertEquals("去绑定", Screens.text(security, R.id.tv_setting_weChatuserinfo));
    }
}
