package com.solrato.safe.mvp_view.activity.public_class;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.WeChatApp;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.personal.LogoutVerificationCodeActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Collections;

import solrato.utilpackage.SharedPrefsHelper;

import static com.solrato.safe.Screens.dialog;
import static com.solrato.safe.Screens.open;
import static com.solrato.safe.Screens.startedScreen;
import static com.solrato.safe.Screens.tap;
import static com.solrato.safe.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 screens. WebView loads nothing here, so these tests check the URL each screen loads and call the JS
 * bridge methods as a page would (on the test's thread), then check what the screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /** Calls the bridge method registered under the name, as the page's script would. */
    private static void js(WebView web, String bridge, String method, String arg) {
        Object target = shadowOf(web).getJavascriptInterface(bridge);
        assertNotNull("no JS bridge " + bridge, target);
        try {
            Method m = target.getClass().getMethod(method, String.class);
            m.setAccessible(true);
            m.invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Screens.settle();
    }

    private static PublicWebView openPublic(String url, String title, Intent more) {
        Intent extras = new Intent().putExtra("url", url).putExtra("title", title);
        if (more != null) {
            extras.putExtras(more);
        }
        return open(PublicWebView.class, extras);
    }

    private static WebView publicWeb(Activity a) {
        return a.findViewById(R.id.userhelp_webview);
    }

    /** The public web screen shows its title and loads its URL; the page's logout step 2 opens the next logout page. */
    @Test
    public void publicWebLoadsTheUrlAndOpensTheNextLogoutStep() {
        SharedPrefsHelper.saveUserString("logout_3", "https://app.vendor.example/logout-3");
        PublicWebView a = openPublic("https://app.vendor.example/treaty-user", "乐康用户协议", null);
        assertEquals("乐康用户协议", text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("https://app.vendor.example/treaty-user", shadowOf(publicWeb(a)).getLastLoadedUrl());
        js(publicWeb(a), "Android", "logoutStep2", "{}");
        Intent next = Screens.started(a);
        assertEquals(PublicWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app.vendor.example/logout-3?type=1", next.getStringExtra("url"));
        assertEquals("注销账号", next.getStringExtra("title"));
    }

    /** Logout step 1 asks the server; its 200 answer opens the logout check-code screen. */
    @Test
    public void logoutStepOneAsksTheServer() {
        Screens.signIn("13810000400");
        PublicWebView a = openPublic("https://app.vendor.example/logout-1", "注销账号", null);
        js(publicWeb(a), "Android", "logoutStep1", "{}");
        assertEquals(LogoutVerificationCodeActivity.class.getName(), startedScreen(a));
    }

    /** Start taking medicine: the sponsor confirms in the dialog, the server answers 200 and the page closes. */
    @Test
    public void sponsorStartsTakingMedicine() {
        Screens.signIn("13810000401");
        Intent more = new Intent().putExtra("diagnoseScheduleId", 5).putExtra("isSponsor", true);
        PublicWebView a = openPublic("https://app.vendor.example/medicine", "用药详情", more);
        js(publicWeb(a), "Android", "takeMedicine", "{}");
        Dialog d = dialog();
        assertNotNull(d);
        assertEquals("确定开始服药？", text(d.findViewById(R.id.messageText)));
        tap(d.findViewById(R.id.confirmButton));
        assertTrue(a.isFinishing());
    }

    /** Only the sponsor may start taking medicine; anyone else gets the toast. */
    @Test
    public void nonSponsorCannotStartTakingMedicine() {
        PublicWebView a = openPublic("https://app.vendor.example/medicine", "用药详情", null);
        js(publicWeb(a), "Android", "takeMedicine", "{}");
        Screens.assertToasted("很抱歉，仅发起人可操作");
    }

    /** The page's QR-lost call toasts its text and closes the screen. */
    @Test
    public void pageClosesTheScreen() {
        PublicWebView a = openPublic("https://app.vendor.example/qr", "二维码", null);
        js(publicWeb(a), "Android", "qrcodeLose", "二维码已失效");
        Screens.assertToasted("二维码已失效");
        assertTrue(a.isFinishing());
    }

    /** The public web screen's network-setting link opens the network prompt. */
    @Test
    public void publicWebOpensTheNetworkPrompt() {
        PublicWebView a = openPublic("https://app.vendor.example/x", "x", null);
        tap(a.findViewById(R.id.networkSetting_text));
        assertEquals(NetworkSettingPromptActivity.class.getName(), startedScreen(a));
    }

    private static NewJSInterfaceWebView openNewJs(String url) {
        return open(NewJSInterfaceWebView.class, new Intent().putExtra("url", url).putExtra("wearUserId", "w1"));
    }

    private static WebView newJsWeb(Activity a) {
        return a.findViewById(R.id.web_newJSInterface);
    }

    private static String lastJs(Activity a) {
        return shadowOf(newJsWeb(a)).getLastEvaluatedJavascript();
    }

    /** The H5 container loads its URL and answers the page's getUserInfo with the stored token and user. */
    @Test
    public void newJsLoadsTheUrlAndAnswersGetUserInfo() {
        Screens.signIn("13810000402");
        SharedPrefsHelper.saveUserString("userInfo", "{\"phone\":\"13810000402\"}");
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/integral");
        assertEquals("https://app.vendor.example/integral", shadowOf(newJsWeb(a)).getLastLoadedUrl());
        js(newJsWeb(a), "anDun", "postMessage", "{\"type\":\"getUserInfo\",\"callbackId\":7}");
        String answer = lastJs(a);
        assertTrue(answer, answer.startsWith("window.anDunNative('7',"));
        assertTrue(answer, answer.contains("\"token\":\"" + SharedPrefsHelper.getUserString("token") + "\""));
        assertTrue(answer, answer.contains("13810000402"));
    }

    /** The text the page gets as the second argument of window.anDunNative('id','...'): the literal read as JS reads it. */
    private static String pageArgument(String js) {
        int i = js.indexOf("','") + 3;
        StringBuilder s = new StringBuilder();
        for (; js.charAt(i) != '\''; i++) {
            s.append(js.charAt(i) == '\\' ? js.charAt(++i) : js.charAt(i));
        }
        assertEquals("the page's string ends early: " + js, "')", js.substring(i));
        return s.toString();
    }

    /** A user name with a single quote and a double quote reaches the page's getUserInfo answer intact. */
    @Test
    public void newJsGetUserInfoKeepsQuotesInTheAnswer() throws Exception {
        Screens.signIn("13810000406");
        SharedPrefsHelper.saveUserString("userInfo", "{\"username\":\"O'Neil \\\"Bo\\\"\"}");
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/integral");
        js(newJsWeb(a), "anDun", "postMessage", "{\"type\":\"getUserInfo\",\"callbackId\":7}");
        JSONObject answer = new JSONObject(pageArgument(lastJs(a)));
        assertEquals("O'Neil \"Bo\"", answer.getJSONObject("userInfo").getString("username"));
    }

    /**
     * The 健康金 page, opened as 我的 -> 健康金 opens it, shows its help icon; the icon shows its 常见问题 and 健康金规则
     * rows and hides them again; 健康金规则 opens its page.
     */
    @Test
    public void newJsIntegralHelpShowsItsRows() {
        Screens.signIn("13810000405");
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.main_tab_mine));
        tap(main.findViewById(R.id.tv_personal_integral));
        NewJSInterfaceWebView a = open(NewJSInterfaceWebView.class, Screens.started(main));
        View problem = a.findViewById(R.id.ll_myIntegral_common_problem), rules = a.findViewById(R.id.ll_myIntegral_rules);
        assertFalse(problem.isShown() || rules.isShown());
        assertTrue(a.findViewById(R.id.img_myIntegral_problem).isShown());
        tap(a.findViewById(R.id.img_myIntegral_problem));
        assertTrue(problem.isShown() && rules.isShown());
        tap(rules);
        assertEquals("https://app.healthapp.example/answer-questions/integral-rule", Screens.started(a).getStringExtra("url"));
        tap(a.findViewById(R.id.img_myIntegral_problem));
        assertFalse(problem.isShown() || rules.isShown());
    }

    /** navigateTo opens a new H5 container on the app's host for a relative path, and answers success. */
    @Test
    public void newJsNavigateToOpensANewContainer() {
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/home");
        js(newJsWeb(a), "anDun", "postMessage",
                "{\"type\":\"navigateTo\",\"callbackId\":3,\"params\":{\"url\":\"/video-list\"}}");
        Intent next = Screens.started(a);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app.wearhealth.example/video-list", next.getStringExtra("url"));
        assertTrue(lastJs(a).contains("\"status\":\"success\""));
    }

    /** navigateTo opens an absolute link on the page's own host in a new container, and a foreign site in the browser. */
    @Test
    public void newJsNavigateToOpensAForeignSiteInTheBrowser() {
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/home");
        js(newJsWeb(a), "anDun", "postMessage",
                "{\"type\":\"navigateTo\",\"callbackId\":3,\"params\":{\"url\":\"https://app.vendor.example/detail\"}}");
        assertEquals(NewJSInterfaceWebView.class.getName(), startedScreen(a));
        js(newJsWeb(a), "anDun", "postMessage",
                "{\"type\":\"navigateTo\",\"callbackId\":3,\"params\":{\"url\":\"https://other.example/x\"}}");
        Intent next = Screens.started(a);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://other.example/x", next.getDataString());
    }

    /** navigateBack with a non-numeric delta answers fail and keeps the page. */
    @Test
    public void newJsNavigateBackChecksTheDelta() {
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/home");
        js(newJsWeb(a), "anDun", "postMessage",
                "{\"type\":\"navigateBack\",\"callbackId\":4,\"params\":{\"delta\":\"x\"}}");
        assertTrue(lastJs(a).contains("\"status\":\"fail\""));
        assertFalse(a.isFinishing());
    }

    /** navigateBack with a delta of 2 closes this page, and the page under it closes as it comes back to the front. */
    @Test
    public void newJsNavigateBackClosesAsManyPagesAsTheDelta() {
        ActivityController<NewJSInterfaceWebView> under = Robolectric.buildActivity(NewJSInterfaceWebView.class,
                new Intent(RuntimeEnvironment.getApplication(), NewJSInterfaceWebView.class)
                        .putExtra("url", "https://app.vendor.example/home").putExtra("wearUserId", "w1")).setup();
        under.pause();
        NewJSInterfaceWebView top = openNewJs("https://app.vendor.example/detail");
        shadowOf(newJsWeb(top)).getWebChromeClient().onProgressChanged(newJsWeb(top), 100);
        Screens.settle();
        js(newJsWeb(top), "anDun", "postMessage",
                "{\"type\":\"navigateBack\",\"callbackId\":4,\"params\":{\"delta\":\"2\"}}");
        assertTrue(top.isFinishing());
        under.resume();
        assertTrue(under.get().isFinishing());
    }

    /** A WeChat payment request without WeChat installed stays unpaid, with the install toast. */
    @Test
    public void newJsPaymentWithoutWeChatStaysUnpaid() {
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/pay");
        js(newJsWeb(a), "anDun", "postMessage",
                "{\"type\":\"requestPayment\",\"callbackId\":5,\"params\":{\"payType\":\"wechat\",\"amount\":9.9,"
                        + "\"data\":\"{\\\"orderId\\\":\\\"o1\\\",\\\"appid\\\":\\\"a\\\"}\"}}");
        Screens.assertToasted("尚未安装微信，请安装后支付");
    }

    /**
     * The page's share settings reach WeChat: on the daily report, after onShareConfig, the share dialog's 微信好友
     * sends the page's title, text and link; an article page's onMenuSelectShare to wechat sends its own.
     */
    @Test
    public void newJsSharesThePageSettingsToWeChat() throws Exception {
        WeChatApp.install();
        NewJSInterfaceWebView report = openNewJs("https://app.example/health-report-life-day?wearUserId=w1&date=2026-01-05");
        js(newJsWeb(report), "anDun", "postMessage", "{\"type\":\"onShareConfig\",\"callbackId\":8,\"params\":{\"title\":\"健康日报\","
                + "\"desc\":\"今日状况良好\",\"link\":\"https://app.example/share/day?w=w1\",\"imgUrl\":\"https://img/r.png\"}}");
        tap(report.findViewById(R.id.iv_share));
        tap(dialog().findViewById(R.id.shareWeChatFriend));
        assertEquals("聊天: 健康日报 / 今日状况良好 / https://app.example/share/day?w=w1", WeChatApp.shared(Screens.started(report)));
        NewJSInterfaceWebView article = openNewJs("https://app.example/news?informationId=301");
        js(newJsWeb(article), "anDun", "postMessage", "{\"type\":\"onMenuSelectShare\",\"callbackId\":9,\"params\":{\"type\":\"wechat\","
                + "\"title\":\"手表如何充电\",\"desc\":\"充电指南\",\"link\":\"https://app.example/share/news?id=301\",\"imgUrl\":\"https://img/n.png\"}}");
        assertEquals("聊天: 手表如何充电 / 充电指南 / https://app.example/share/news?id=301", WeChatApp.shared(Screens.started(article)));
    }

    /** The location page's privacy notice for a wearer whose location is off (sign 3): its 确定 dials the number it gives. */
    @Test
    public void newJsLocationNoticeDialsItsNumber() {
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/family");
        a.onLocation(Screens.bean("{\"code\":200,\"data\":{\"ismsign\":\"3\",\"info\":\"请联系13900000002开启定位\"}}",
                solrato.entitybean.help.HealthisOpenCloseLocationBean.class));
        java.util.ArrayList<View> confirm = new java.util.ArrayList<>();
        dialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        tap(confirm.get(0));
        Intent next = Screens.started(a);
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:13900000002", next.getDataString());
    }

    /** setNavigatorBarColor and isTop, on the page's bridge thread as the WebView calls them, recolour the title bar. */
    @Test
    public void newJsBarColoursFromTheBridgeThread() throws Exception {
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/home");
        Object bridge = shadowOf(newJsWeb(a)).getJavascriptInterface("anDun");
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        for (String message : new String[]{"{\"type\":\"setNavigatorBarColor\",\"params\":{\"titleColor\":\"white\"}}",
                "{\"type\":\"isTop\",\"params\":{\"state\":false,\"color\":\"#33AA55\"}}"}) {
            Screens.onBridgeThread(() -> post.invoke(bridge, message));
        }
        Screens.settle();
        assertEquals(Color.WHITE, ((TextView) a.findViewById(R.id.tv_centerTitle)).getCurrentTextColor());
        assertEquals(Color.parseColor("#33AA55"), ((ColorDrawable) a.findViewById(R.id.rl_titleBar).getBackground()).getColor());
    }

    /** The page's navigateToNative to ihDoctorList opens the doctor list once. */
    @Test
    public void newJsOpensTheDoctorListOnce() {
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/home");
        js(newJsWeb(a), "anDun", "postMessage", "{\"type\":\"navigateToNative\",\"callbackId\":3,\"params\":{\"url\":\"ihDoctorList\"}}");
        assertNotNull(Screens.started(a));
        assertNull(Screens.started(a));
    }

    /** A voice content answer of 200 without content leaves the voice button as it was. */
    @Test
    public void newJsVoiceContentWithoutContent() {
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/home");
        int shown = a.findViewById(R.id.iv_health_headset_newjs).getVisibility();
        a.onVoiceContent(Screens.bean("{\"code\":200,\"data\":{}}", solrato.entitybean.publics.VoiceContentCallBackBean.class));
        assertEquals(shown, a.findViewById(R.id.iv_health_headset_newjs).getVisibility());
    }

    /** A file input's picker closed without a picture answers the page's chooser (with none), so the input works again. */
    @Test
    public void newJsCancelledPickerAnswersTheFileInput() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/feedback");
        java.util.List<Object> answers = new java.util.ArrayList<>();
        shadowOf(newJsWeb(a)).getWebChromeClient().onShowFileChooser(newJsWeb(a), answers::add, null);
        shadowOf(a).receiveResult(Screens.started(a), Activity.RESULT_CANCELED, null);
        assertEquals(Collections.singletonList(null), answers);
    }

    /** The page's login call ends the session and opens the sign-in. */
    @Test
    public void newJsLoginEndsTheSession() {
        Screens.signIn("13810000403");
        NewJSInterfaceWebView a = openNewJs("https://app.vendor.example/home");
        js(newJsWeb(a), "anDun", "postMessage", "{\"type\":\"login\",\"callbackId\":6}");
        assertEquals("", SharedPrefsHelper.getUserString("token"));
        assertEquals(OneKeyLoginActivity.class.getName(), startedScreen(a));
    }

    private static HolidayActivityWebView openHoliday() {
        Intent extras = new Intent().putExtra("source", 3).putExtra("picUrl", "pic1").putExtra("title", "活动详情")
                .putExtra("url", "https://app.vendor.example/holiday").putExtra("isShare", 0);
        return open(HolidayActivityWebView.class, extras);
    }

    private static WebView holidayWeb(Activity a) {
        return a.findViewById(R.id.slidesshow_webview);
    }

    /** The holiday page loads its URL; its share-card call opens the card screen with the image, text and sign. */
    @Test
    public void holidayPageOpensTheShareCard() {
        HolidayActivityWebView a = openHoliday();
        assertEquals("https://app.vendor.example/holiday?type=1&inviteCode=", shadowOf(holidayWeb(a)).getLastLoadedUrl());
        js(holidayWeb(a), "Android", "temporaryActivityShareCard", "{\"cardImg\":\"https://img/1.png\",\"cardTxt\":\"节日快乐\",\"sign\":\"s9\"}");
        Intent next = Screens.started(a);
        assertEquals(HolidayShareImgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://img/1.png", next.getStringExtra("imgUrl"));
        assertEquals("节日快乐", next.getStringExtra("describe"));
        assertEquals("s9", next.getStringExtra("sign"));
    }

    /** A link on the holiday page to its own host loads in the page; one to a foreign site opens in the browser. */
    @Test
    public void holidayPageOpensAForeignLinkInTheBrowser() {
        HolidayActivityWebView a = openHoliday();
        WebView web = holidayWeb(a);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://app.vendor.example/holiday/rules"));
        assertEquals("https://app.vendor.example/holiday/rules", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/x"));
        assertEquals("https://app.vendor.example/holiday/rules", shadowOf(web).getLastLoadedUrl());
        Intent next = Screens.started(a);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://other.example/x", next.getDataString());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=p1"));
        assertEquals("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=p1", shadowOf(web).getLastLoadedUrl());
    }

    /** The holiday page's medal call opens the medal details in the H5 container. */
    @Test
    public void holidayPageOpensTheMedal() {
        Screens.signIn("13810000404");
        HolidayActivityWebView a = openHoliday();
        js(holidayWeb(a), "Android", "lookActivityMedal", "m3");
        Intent next = Screens.started(a);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app.example/medal-details?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&medalId=m3",
                next.getStringExtra("url"));
    }

    /**
     * The share card shows the text and user; share buttons wait for the card capture (drawn two seconds after it
     * opened); cancel closes it.
     */
    @Test
    public void shareCardShowsTheCard() {
        Screens.signIn("13810000991");
        SharedPrefsHelper.saveUserString("username", "小乐");
        Intent extras = new Intent().putExtra("imgUrl", "https://img/1.png").putExtra("describe", "节日快乐").putExtra("sign", "s9");
        HolidayShareImgActivity a = open(HolidayShareImgActivity.class, extras);
        assertEquals("节日快乐", text(a, R.id.tv_medal_describe));
        assertEquals("小乐", text(a, R.id.tv_user_name));
        tap(a.findViewById(R.id.ShareDialog_tv_WeChatFriend)); // ignored: the card is not captured yet
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.ShareDialog_btn_Cancel));
        assertTrue(a.isFinishing());
    }

    /** The festival card is drawn for its share on the main thread, as views are, two seconds after it opened. */
    @Test
    public void shareCardIsDrawnOnTheMainThread() {
        Screens.signIn("13810000993");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HolidayShareImgActivity.class)
                .putExtra("imgUrl", "https://img/1.png").putExtra("describe", "节日快乐").putExtra("sign", "s9");
        // drawn for the share two seconds after the card loaded
        assertEquals(Collections.singleton(Thread.currentThread()),
                Screens.threadsDrawing(HolidayShareImgActivity.class, intent, R.id.ll_generate_picture));
    }

    /** The festival card shared to a WeChat chat once it is drawn (two seconds after it opened): WeChat gets its picture. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void shareCardSharedToWeChatShowsThere() throws Exception {
        WeChatApp.install();
        Screens.signIn("13810000992");
        Intent extras = new Intent().putExtra("imgUrl", "https://img/1.png").putExtra("describe", "节日快乐").putExtra("sign", "s9");
        HolidayShareImgActivity a = open(HolidayShareImgActivity.class, extras);
        Intent[] request = new Intent[1];
        Screens.await(() -> {
            a.findViewById(R.id.ShareDialog_tv_WeChatFriend).performClick();
            return (request[0] = Screens.started(a)) != null;
        });
        assertTrue(WeChatApp.shared(request[0]), WeChatApp.shared(request[0]).startsWith("聊天: 图片 "));
    }

    /** The web share card loads the card URL; cancel closes it. (The page never finishes loading here, so sharing stays off.) */
    @Test
    public void webShareCardLoadsTheCard() {
        HolidayShareWebImgActivity a = open(HolidayShareWebImgActivity.class, new Intent().putExtra("cardUrl", "https://app.vendor.example/card"));
        assertEquals("https://app.vendor.example/card", shadowOf((WebView) a.findViewById(R.id.webView_Share_Img)).getLastLoadedUrl());
        tap(a.findViewById(R.id.ShareDialog_btn_Cancel));
        assertTrue(a.isFinishing());
    }

    /** The network prompt shows its title and goes back. */
    @Test
    public void networkPromptShowsItsTitle() {
        NetworkSettingPromptActivity a = open(NetworkSettingPromptActivity.class);
        assertEquals("检查网络设置", text(a, R.id.IncludeTitle_tv_CenterTitle));
        tap(a.findViewById(R.id.IncludeTitle_iv_Left));
        assertTrue(a.isFinishing());
    }
}
