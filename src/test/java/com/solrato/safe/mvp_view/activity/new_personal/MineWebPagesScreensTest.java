package com.solrato.safe.mvp_view.activity.new_personal;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.List;

import solrato.utilpackage.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web pages of the personal centre. WebView loads nothing under Robolectric, so each test checks the URL the
 * screen loads and calls its JS bridge as the page would.
 */
@RunWith(RobolectricTestRunner.class)
public class MineWebPagesScreensTest {

    private static String loaded(Activity screen, int webViewId) {
        return shadowOf((WebView) screen.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** Calls a method of the page's "Android" bridge as the page's script would. */
    private static void bridge(Activity screen, int webViewId, String method, String arg) throws Exception {
        Object js = shadowOf((WebView) screen.findViewById(webViewId)).getJavascriptInterface("Android");
        Method m = js.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(js, arg);
        Screens.settle();
    }

    /** Banner page: loads the banner's URL, and the page's "welfare" call returns to the shop tab of the main screen. */
    @Test
    public void bannerPageOpensTheShopFromThePage() throws Exception {
        Screens.signIn("13880000090");
        Intent extras = new Intent().putExtra("title", "春节活动").putExtra("url", "https://h5.example/banner").putExtra("slideshowId", 4);
        SlideshowWebView screen = Screens.open(SlideshowWebView.class, extras);
        assertEquals("春节活动", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("https://h5.example/banner", loaded(screen, R.id.slidesshow_webview));
        bridge(screen, R.id.slidesshow_webview, "temporaryActivityWelfare", "{}");
        assertEquals(MainActivity.class.getName(), Screens.startedScreen(screen));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("checkShopping", sent.get(sent.size() - 1).getAction());
    }

    /** Banner page: the page's share call, on the page's bridge thread as the WebView calls it, opens the share dialog. */
    @Test
    public void bannerPageShareOpensTheShareDialog() throws Exception {
        Screens.signIn("13880000093");
        Intent extras = new Intent().putExtra("title", "春节活动").putExtra("url", "https://h5.example/banner").putExtra("slideshowId", 4);
        SlideshowWebView screen = Screens.open(SlideshowWebView.class, extras);
        Object js = shadowOf((WebView) screen.findViewById(R.id.slidesshow_webview)).getJavascriptInterface("Android");
        Method share = js.getClass().getMethod("temporaryActivityShare", String.class);
        share.setAccessible(true);
        Screens.onBridgeThread(() -> share.invoke(js, "{\"shareTitle\":\"春节活动\"}"));
        Screens.settle();
        assertTrue(Screens.dialog() instanceof solrato.view.dialog.ShareDialog);
    }

    /** Tumour risk page: loads its URL under its title, and the history button opens the wearer's tumour history. */
    @Test
    public void tumourRiskOpensTheHistory() {
        Screens.signIn("13880000091");
        Intent extras = new Intent().putExtra("url", "https://h5.example/tumour").putExtra("userTitle", "肿瘤风险")
                .putExtra("wearUserId", "w91").putExtra("nickNameId", 9).putExtra("showHistory", true);
        TumourRiskWebView screen = Screens.open(TumourRiskWebView.class, extras);
        assertEquals("肿瘤风险", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("https://h5.example/tumour", loaded(screen, R.id.tumourrisk_webview));
        Screens.tap(screen.findViewById(R.id.HealthData_History_Img));
        Intent history = Screens.started(screen);
        assertEquals("com.solrato.safe.mvp_view.activity.help.HealthDataTumourHistoryActivity", history.getComponent().getClassName());
        assertEquals("w91", history.getStringExtra("wearUserId"));
        assertEquals(9, history.getIntExtra("nickNameId", 0));
    }

    /** Tumour risk page: the page's "renew" call opens the shop of the main screen. */
    @Test
    public void tumourRiskRenewOpensTheShop() throws Exception {
        Screens.signIn("13880000092");
        Intent extras = new Intent().putExtra("url", "https://h5.example/tumour").putExtra("userTitle", "肿瘤风险").putExtra("wearUserId", "w92");
        TumourRiskWebView screen = Screens.open(TumourRiskWebView.class, extras);
        bridge(screen, R.id.tumourrisk_webview, "stateDataNewRenew", "code1");
        assertEquals(MainActivity.class.getName(), Screens.startedScreen(screen));
    }

    /** Help page: loads the given URL under the given title, and back closes it. */
    @Test
    public void helpPageLoadsItsUrl() {
        Intent extras = new Intent().putExtra("title", "碎屏险服务条款").putExtra("url", "https://h5.example/terms");
        UserHelpWebView screen = Screens.open(UserHelpWebView.class, extras);
        assertEquals("碎屏险服务条款", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle_userhelp));
        assertEquals("https://h5.example/terms", loaded(screen, R.id.userhelp_webview));
        Screens.tap(screen.findViewById(R.id.IncludeTitle_iv_Left_userhelp));
        assertTrue(screen.isFinishing());
    }

    /** Report test form: the typed ids go into the report URL the help page opens. */
    @Test
    public void reportTestFormOpensTheReport() {
        YunBoTActivity screen = Screens.open(YunBoTActivity.class);
        ((EditText) screen.findViewById(R.id.et_wearUserId)).setText("w93");
        ((EditText) screen.findViewById(R.id.et_appUserId)).setText("a93");
        ((EditText) screen.findViewById(R.id.et_deviceId)).setText("d93");
        Screens.tap(screen.findViewById(R.id.btn_go));
        Intent page = Screens.started(screen);
        assertEquals(UserHelpWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("?wearUserId=w93&appUserId=a93&deviceId=d93"));
    }

    /** Implant test page: loads its URL with the phone and the kept page token; the page's token call keeps a new token. */
    @Test
    public void implantPageKeepsThePageToken() throws Exception {
        PreferenceUtil.putString("webviewtoken", "t1");
        YunboTestActivity screen = Screens.open(YunboTestActivity.class, new Intent().putExtra("inputphone", "13880000094"));
        assertTrue(loaded(screen, R.id.userhelp_webview).endsWith("?phoneNum=13880000094&token=t1"));
        bridge(screen, R.id.userhelp_webview, "tokenData", "t2");
        assertEquals("t2", PreferenceUtil.getString("webviewtoken"));
    }
}
