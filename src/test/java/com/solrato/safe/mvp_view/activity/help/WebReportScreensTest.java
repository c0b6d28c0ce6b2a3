/*
 * Robolectric tests for the WebView-based health report screens. Each test opens a screen with
 * extras and reads, through the WebView shadow, the URL the screen asked to load. It then takes
 * the object the screen registered as the page's JavaScript interface and calls its methods
 * directly, as the page's script would. Outcomes are checked as the Intent started, the result
 * set, a toast, or the screen finishing. The share dialogs run with no share apps installed, so a
 * platform tap ends in a not-installed toast. Where a bridge call first asks the server,
 * Screens.settle runs before the started Intent is read.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import android.app.Activity;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalListActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyTaskCenterActivity;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForTeaNew;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewPregnantActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrato.utilpackage.PreferenceUtil;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The health report web screens (WebView loads nothing here): the page URL each builds and loads, each screen's JS
 * bridge called as its page would, and the share dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class WebReportScreensTest {

    /**
     * Returns the object the screen added under the interface name "Android"; each test casts it
     * to that screen's own bridge class before calling its methods.
     */
    private static Object bridge(WebView web) {
        return shadowOf(web).getJavascriptInterface("Android");
    }

    /** The 30-day disease screen loads the page of the server's answer for the wearer and opens the pregnant report from it. */
    @Test
    public void threeDayDiseaseLoadsThePageAndOpensTheReport() {
        Screens.signIn("13840000001");
        Intent extras = new Intent();
        // This screen reads the wearer id under the capitalised key "WearUserId"; the loaded URL
        // shows it as wearUserId=w1.
        extras.putExtra("WearUserId", "w1");
        extras.putExtra("nickNameId", 5);
        extras.putExtra("userName", "13840000001");
        extras.putExtra("nickName", "Mum");
        extras.putExtra("deviceId", "d1");
        extras.putExtra("mPregnantStatus", 2);
        extras.putExtra("isPregnant", true);
        HealthThreeDayDiseaseActivity a = Screens.open(HealthThreeDayDiseaseActivity.class, extras);
        assertEquals("未来一月疾病风险概率", Screens.text(a, R.id.cententitle_disease));
        WebView web = a.findViewById(R.id.healthdata_webview_day);
        // The query carries the wearer id, the userName extra as ownerName, the phone kept in the
        // signed-in user's stored prefs, and type=1.
        assertEquals("?wearUserId=w1&ownerName=13840000001&phoneNum=" + SharedPrefsHelper.getUserString("phone") + "&type=1",
                shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.healthdata_share_img).getVisibility());

        ((HealthThreeDayDiseaseActivity.ThreeDayDiseaseJsBridge) bridge(web)).goReport("report");
        // goReport opens the pregnant report with the wearer id, the mPregnantStatus extra passed
        // through, and default version 1.
        Intent next = Screens.started(a);
        assertEquals(HealthReportNewPregnantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w1", next.getStringExtra("wearUserId"));
        assertEquals(2, next.getIntExtra("mPregnantStatus", 0));
        assertEquals(1, next.getIntExtra("mCurrentDefaultVersion", 0));
    }

    /** The share dialog of the 30-day disease screen shows its platforms and a platform tap reaches the screen. */
    @Test
    public void threeDayDiseaseShareDialogReachesTheScreen() {
        Screens.signIn("13840000002");
        Intent extras = new Intent();
        extras.putExtra("WearUserId", "w1");
        HealthThreeDayDiseaseActivity a = Screens.open(HealthThreeDayDiseaseActivity.class, extras);
        Screens.tap(a.findViewById(R.id.healthdata_share_img));
        Dialog share = Screens.dialog();
        assertEquals("微信好友", Screens.text(share.findViewById(R.id.shareWeChatFriend)));
        assertEquals("朋友圈", Screens.text(share.findViewById(R.id.shareWeChatCoterie)));
        assertEquals("QQ好友", Screens.text(share.findViewById(R.id.shareQqFriend)));
        // Without the platform's app installed, the tap toasts and also dismisses the dialog.
        Screens.tap(share.findViewById(R.id.shareWeChatFriend));
        Screens.assertToasted("尚未安装微信，请安装后分享");
        assertFalse(share.isShowing());
    }

    /** The liver/kidney screen loads the given page with its title, shares only with a share title, and opens a news item from the page. */
    @Test
    public void liverKidneyLoadsThePageAndOpensNews() {
        Intent extras = new Intent();
        extras.putExtra("title", "肝功能");
        extras.putExtra("url", "http://127.0.0.1/liver?x=1");
        // A share title is given here; without one the share icon is hidden, as the habit-record
        // test shows.
        extras.putExtra("liverKidneyShareTitle", "肝肾");
        extras.putExtra("wearUserId", "w2");
        LiverKidneyMonitorWebActivity a = Screens.open(LiverKidneyMonitorWebActivity.class, extras);
        assertEquals("肝功能", Screens.text(a, R.id.cententitle_liverMonitor));
        WebView web = a.findViewById(R.id.userhelp_webview);
        assertEquals("http://127.0.0.1/liver?x=1", shadowOf(web).getLastLoadedUrl());
        Screens.tap(a.findViewById(R.id.img_share_liverMonitor));
        Dialog share = Screens.dialog();
        Screens.tap(share.findViewById(R.id.shareQqFriend));
        Screens.assertToasted("尚未安装QQ，请安装后分享");

        LiverKidneyMonitorWebActivity.JsBridge js = (LiverKidneyMonitorWebActivity.JsBridge) bridge(web);
        // For a news item the bridge passes shareUrl, not articleUrl, as the url, along with a
        // fixed title and the item's id.
        js.healthGuideNew("{\"articleUrl\":\"a\",\"shareUrl\":\"http://n/1\",\"id\":9}");
        Intent news = Screens.started(a);
        assertEquals(MyUserHelpWebView.class.getName(), news.getComponent().getClassName());
        assertEquals("http://n/1", news.getStringExtra("url"));
        assertEquals("资讯详情", news.getStringExtra("userTitle"));
        assertEquals(9, news.getIntExtra("id", 0));
        // A payload carrying only a date and timeType opens the tag search instead, with a fixed
        // liver and kidney tag, the wearer, and timeType 2.
        js.healthGuideNew("{\"date\":\"2026-12-01\",\"timeType\":2}");
        Intent search = Screens.started(a);
        assertEquals(NewsLabelSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("肝功能,肾功能", search.getStringExtra("tag"));
        assertEquals("w2", search.getStringExtra("wearUserId"));
        assertEquals(2, search.getIntExtra("timeType", 0));
    }

    /** A sub account may not open the habit record from the liver/kidney page. */
    @Test
    public void liverKidneyHabitRecordIsForTheMainAccountOnly() {
        Intent extras = new Intent();
        extras.putExtra("title", "肾功能");
        extras.putExtra("url", "http://127.0.0.1/kidney");
        // Flag 2 here, against the 1 in monitorExtras, is the case this screen treats as a sub
        // account: the habit request toasts and starts nothing.
        extras.putExtra("flag", 2);
        LiverKidneyMonitorWebActivity a = Screens.open(LiverKidneyMonitorWebActivity.class, extras);
        assertEquals(View.GONE, a.findViewById(R.id.img_share_liverMonitor).getVisibility());
        ((LiverKidneyMonitorWebActivity.JsBridge) bridge(a.findViewById(R.id.userhelp_webview))).healthService("3");
        Screens.assertToasted("仅限主账户操作");
        // Screens.started returns null when the screen started no activity.
        assertEquals(null, Screens.started(a));
    }

    /** The moxibustion screen loads the URL its caller passes and opens network settings from the prompt. */
    @Test
    public void moxibustionLoadsTheGivenUrl() {
        Intent extras = new Intent();
        extras.putExtra("url", "http://127.0.0.1/moxibustion?w=1");
        MoxibustionWebActivity a = Screens.open(MoxibustionWebActivity.class, extras);
        assertEquals("艾灸方案", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        WebView web = a.findViewById(R.id.moxibustion_webView);
        assertEquals("http://127.0.0.1/moxibustion?w=1", shadowOf(web).getLastLoadedUrl());
        Screens.tap(a.findViewById(R.id.networkSetting_text));
        // Screens.startedScreen gives only the class name of the activity the tap started.
        assertEquals(NetworkSettingPromptActivity.class.getName(), Screens.startedScreen(a));
    }

    /**
     * Wearer extras shared by the monitor screens; flag 1 is the main-account case, and condition
     * is stored as an int here but replaced by a String in the history test.
     */
    private static Intent monitorExtras(String title, String url) {
        Intent extras = new Intent();
        extras.putExtra("title", title);
        extras.putExtra("url", url);
        extras.putExtra("mToday", "2026-12-16");
        extras.putExtra("wearUserId", "w3");
        extras.putExtra("deviceId", "d3");
        extras.putExtra("nickNameId", 4);
        extras.putExtra("nickName", "Dad");
        extras.putExtra("userName", "u3");
        extras.putExtra("flag", 1);
        extras.putExtra("condition", 2);
        return extras;
    }

    /** The organ sleep screen loads its page and opens the answer page a note of the page names. */
    @Test
    public void organSleepLoadsThePageAndOpensANote() {
        Screens.signIn("13840000003");
        OrganSleepNewWebActivity a = Screens.open(OrganSleepNewWebActivity.class, monitorExtras("器官睡眠", "http://127.0.0.1/sleep?a=1"));
        assertEquals("器官睡眠", Screens.text(a, R.id.tv_centerTitle));
        WebView web = a.findViewById(R.id.userhelp_webview);
        assertEquals("http://127.0.0.1/sleep?a=1", shadowOf(web).getLastLoadedUrl());
        OrganSleepNewWebActivity.JsInterface js = (OrganSleepNewWebActivity.JsInterface) bridge(web);
        // The note's skipType picks the answer page; this value opens the public web page with the
        // snoring-risk answers title.
        js.newStateNotes("{\"skipType\":\"16\"}");
        Intent note = Screens.started(a);
        assertEquals(PublicWebView.class.getName(), note.getComponent().getClassName());
        assertEquals("鼾症风险答疑", note.getStringExtra("title"));
        // Buying the tea drink passes the goods id from the page and the wearer id from the
        // screen's extras.
        js.buyTeaDrink("g7");
        Intent tea = Screens.started(a);
        assertEquals(ShoppingWebViewForTeaNew.class.getName(), tea.getComponent().getClassName());
        assertEquals("g7", tea.getStringExtra("goodsId"));
        assertEquals("w3", tea.getStringExtra("wearUserId"));
    }

    /** The ovulation screen loads its page and the page's term button opens the pregnant web page. */
    @Test
    public void ovulationLoadsThePageAndOpensTheTerms() {
        OvulationMonitorWebActivity a = Screens.open(OvulationMonitorWebActivity.class, monitorExtras("排卵监测", "http://127.0.0.1/ovu"));
        assertEquals("排卵监测", Screens.text(a, R.id.cententitle_OvulationMonitor));
        WebView web = a.findViewById(R.id.userhelp_webview);
        assertEquals("http://127.0.0.1/ovu", shadowOf(web).getLastLoadedUrl());
        OvulationMonitorWebActivity.JsBridge js = (OvulationMonitorWebActivity.JsBridge) bridge(web);
        // The term button opens the pregnant web page titled for term explanations, and the
        // calendar opens the monthly record with wearer id and nickname id from the extras.
        js.clickOvulateExplain("1");
        Intent next = Screens.started(a);
        assertEquals(PregnantPublicWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("名词解释", next.getStringExtra("title"));
        js.clickOvulateCalendar("1");
        Intent record = Screens.started(a);
        assertEquals(HealthMonthsPregnantRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("w3", record.getStringExtra("wearUserId"));
        assertEquals(4, record.getIntExtra("nickNameId", 0));
    }

    /** The oxygen sport screen loads its page and opens the health detail with the wearer's extras. */
    @Test
    public void oxygenSportOpensTheHealthDetail() {
        OxygenSportWebActivity a = Screens.open(OxygenSportWebActivity.class, monitorExtras("有氧运动", "http://127.0.0.1/step"));
        assertEquals("有氧运动", Screens.text(a, R.id.cententitle_step));
        WebView web = a.findViewById(R.id.userhelp_webview);
        assertEquals("http://127.0.0.1/step", shadowOf(web).getLastLoadedUrl());
        ((OxygenSportWebActivity.JavascriptBridge) bridge(web)).healthService("1");
        // The health detail receives mToday, wearer, device and the int condition exactly as this
        // screen got them.
        Intent next = Screens.started(a);
        assertEquals(HealthDetailActivtiy.class.getName(), next.getComponent().getClassName());
        assertEquals("2026-12-16", next.getStringExtra("mToday"));
        assertEquals("w3", next.getStringExtra("wearUserId"));
        assertEquals("d3", next.getStringExtra("deviceId"));
        assertEquals(2, next.getIntExtra("condition", 0));
    }

    /** The psychological pressure screen loads its page and opens the exercise page with the page's parameters. */
    @Test
    public void psychologicalPressureOpensTheExercisePage() {
        PsychologicalPressureWebActivity a = Screens.open(PsychologicalPressureWebActivity.class, monitorExtras("心理压力", "http://127.0.0.1/psy"));
        assertEquals("心理压力", Screens.text(a, R.id.cententitle_psychologicalPress));
        WebView web = a.findViewById(R.id.userhelp_webview);
        assertEquals("http://127.0.0.1/psy", shadowOf(web).getLastLoadedUrl());
        ((PsychologicalPressureWebActivity.JsBridge) bridge(web)).psychologyInformation("{\"title\":\"放松\",\"params\":\"p=2\",\"shareTitle\":\"s\"}");
        // The exercise page gets the page's title, a url ending in the exercise route plus the
        // page's params, and share set true for this payload, which carries a shareTitle.
        Intent next = Screens.started(a);
        assertEquals(UserHelpWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("放松", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("url").endsWith("#/psychology-exercise?p=2"));
        assertTrue(next.getBooleanExtra("share", false));
    }

    /** The 30-day growth screen loads its page; a news item of the page is read from the server and opened. */
    @Test
    public void thirtyDayGrowthOpensTheNewsTheServerReturns() {
        Screens.signIn("13840000004");
        ThirtyDayHealthyGrowthWebActivity a = Screens.open(ThirtyDayHealthyGrowthWebActivity.class, monitorExtras("30天健康成长", "http://127.0.0.1/grow"));
        WebView web = a.findViewById(R.id.healthy_growth_webview);
        assertEquals("http://127.0.0.1/grow", shadowOf(web).getLastLoadedUrl());
        ThirtyDayHealthyGrowthWebActivity.JsBridge js = (ThirtyDayHealthyGrowthWebActivity.JsBridge) bridge(web);
        // The param is itself a JSON string, hence the doubled escaping; for pageType 1 the screen
        // fetches the item from the server, so settle runs before the started Intent is read.
        js.skipMsgInfo("{\"pageType\":1,\"param\":\"{\\\"informationId\\\":\\\"12\\\"}\"}");
        Screens.settle();
        Intent news = Screens.started(a);
        assertEquals(MyUserHelpWebView.class.getName(), news.getComponent().getClassName());
        assertEquals("资讯详情", news.getStringExtra("userTitle"));
        // pageType 9 opens the task center at once, naming this screen's class as the source.
        js.skipMsgInfo("{\"pageType\":9,\"param\":\"\"}");
        Intent task = Screens.started(a);
        assertEquals(MyTaskCenterActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("ThirtyDayHealthyGrowthWebActivity", task.getStringExtra("source"));
    }

    /** The uric acid screen loads its page and opens the uric acid answers. */
    @Test
    public void uricAcidOpensTheAnswers() {
        UricAcidWebActivity a = Screens.open(UricAcidWebActivity.class, monitorExtras("尿酸", "http://127.0.0.1/ua"));
        assertEquals("尿酸", Screens.text(a, R.id.cententitle_UricAcid));
        WebView web = a.findViewById(R.id.userhelp_webview);
        assertEquals("http://127.0.0.1/ua", shadowOf(web).getLastLoadedUrl());
        ((UricAcidWebActivity.JsBridge) bridge(web)).uricAcidNotes("");
        // The notes call opens the help web page with the uric acid answers title; its argument is
        // not needed here.
        Intent next = Screens.started(a);
        assertEquals(UserHelpWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("尿酸答疑", next.getStringExtra("title"));
    }

    /** The vascular sclerosis screen loads its page and opens the habit record for the main account. */
    @Test
    public void vascularSclerosisOpensTheHabitRecord() {
        VascularSclerosisWebActivity a = Screens.open(VascularSclerosisWebActivity.class, monitorExtras("血管硬化", "http://127.0.0.1/vs"));
        assertEquals("血管硬化", Screens.text(a, R.id.cententitle_vascularSclerosis));
        WebView web = a.findViewById(R.id.userhelp_webview);
        assertEquals("http://127.0.0.1/vs", shadowOf(web).getLastLoadedUrl());
        ((VascularSclerosisWebActivity.JsBridge) bridge(web)).healthService("3");
        // Here healthService("3") opens the habit record, since monitorExtras marks a main
        // account, carrying the wearer id and nickname id.
        Intent next = Screens.started(a);
        assertEquals(HealthMonthsHabitRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w3", next.getStringExtra("wearUserId"));
        assertEquals(4, next.getIntExtra("nickNameId", 0));
    }

    /** The pregnant page loads its URL and hands the symptoms the page saves back to its caller. */
    @Test
    public void pregnantPageReturnsTheSavedSymptoms() {
        Intent extras = new Intent();
        extras.putExtra("title", "症状");
        extras.putExtra("url", "http://127.0.0.1/symptom");
        PregnantPublicWebView a = Screens.open(PregnantPublicWebView.class, extras);
        assertEquals("症状", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        WebView web = a.findViewById(R.id.userhelp_webview);
        assertEquals("http://127.0.0.1/symptom", shadowOf(web).getLastLoadedUrl());
        ((PregnantPublicWebView.JsBridge) bridge(web)).pregnancySymptomSave("{\"checkList\":[\"头晕\",\"乏力\"],\"restSymptom\":\"失眠\"}");
        // The saved symptoms are the checkList items followed by restSymptom, joined with '@':
        // ["头晕","乏力"] plus "失眠" gives "头晕@乏力@失眠". The screen returns that string with RESULT_OK
        // and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("头晕@乏力@失眠", shadowOf(a).getResultIntent().getStringExtra("symptom"));
        assertTrue(a.isFinishing());
    }

    /** The temperature page loads its URL and its history button opens the temperature history for the wearer. */
    @Test
    public void temperaturePageOpensTheHistory() {
        Screens.signIn("13840000005");
        Intent extras = new Intent();
        extras.putExtra("url", "http://127.0.0.1/temp?x=1&date=2026-12-01");
        extras.putExtra("title", "12月1日体温");
        extras.putExtra("showHistory", true);
        extras.putExtra("wearUserId", "w5");
        TemperatureWebView a = Screens.open(TemperatureWebView.class, extras);
        assertEquals("12月1日体温", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        WebView web = a.findViewById(R.id.tumourrisk_webview);
        assertEquals("http://127.0.0.1/temp?x=1&date=2026-12-01", shadowOf(web).getLastLoadedUrl());
        // With showHistory set, the history button opens the temperature history for the
        // wearUserId extra.
        Screens.tap(a.findViewById(R.id.HealthData_History_Img));
        Intent next = Screens.started(a);
        assertEquals(TemperatureDataMouthsDayHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w5", next.getStringExtra("wearUserId"));
    }

    /** The wearing award page loads the award URL for the signed-in user and opens the leaderboard from it. */
    @Test
    public void integralPageOpensTheLeaderBoard() {
        Screens.signIn("13840000006");
        // Opened with no extras, the screen builds the award URL from the stored phone of the
        // signed-in user with type=1.
        MyHealthIntegralActivityWebView a = Screens.open(MyHealthIntegralActivityWebView.class);
        WebView web = a.findViewById(R.id.userhelp_webview);
        String phone = SharedPrefsHelper.getUserString("phone");
        assertEquals("https://app.vendor.example/health-system/userWeb/index.html#/rank-award?phoneNum=" + phone + "&type=1",
                shadowOf(web).getLastLoadedUrl());
        ((MyHealthIntegralActivityWebView.JsBridge) bridge(web)).clickAwardRank("");
        Intent next = Screens.started(a);
        assertEquals(MyHealthLeaderBoardWebView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFormIntegralActivityWebView", false));
        // Only the title's suffix is checked; the part before it is left unchecked.
        assertTrue(next.getStringExtra("title").endsWith("月佩戴健康排行榜"));
    }

    /** The leaderboard loads its page, hides sharing when the account has no own wearer, and opens a wearer's medals. */
    @Test
    public void leaderBoardOpensTheMedals() {
        Screens.signIn("13840000007");
        Intent extras = new Intent();
        extras.putExtra("isFormIntegralActivityWebView", true);
        extras.putExtra("url", "http://127.0.0.1/rank");
        extras.putExtra("title", "12月佩戴健康排行榜");
        extras.putExtra("nickNameId", 3);
        extras.putExtra("wearUserId", "w7");
        MyHealthLeaderBoardWebView a = Screens.open(MyHealthLeaderBoardWebView.class, extras);
        assertEquals("12月佩戴健康排行榜", Screens.text(a, R.id.tv_leaderBoardTitle));
        WebView web = a.findViewById(R.id.userhelp_webview);
        assertEquals("http://127.0.0.1/rank", shadowOf(web).getLastLoadedUrl());
        // For this account the share row stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.rel_leaderBoard_share).getVisibility());
        MyHealthLeaderBoardWebView.JsBridge js = (MyHealthLeaderBoardWebView.JsBridge) bridge(web);
        // The argument splits at its first '@' only: "w9@Tom@home" gives wearer id w9 and user
        // name "Tom@home", so a name holding '@' stays whole.
        js.lookyetMedal("w9@Tom@home");
        Intent next = Screens.started(a);
        assertEquals(MedalListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w9", next.getStringExtra("wearUserId"));
        assertEquals("Tom@home", next.getStringExtra("userName"));
        // Opened with isFormIntegralActivityWebView set, the adorn-integral call finishes the
        // leaderboard.
        js.clickadornIntegral("");
        assertTrue(a.isFinishing());
    }

    /** The history health detail loads its page, shares through the share dialog and opens the day's monitor data of the server. */
    @Test
    public void historyHealthDetailSharesAndOpensTheDaysData() {
        Screens.signIn("13840000008");
        Intent extras = monitorExtras("12月5日健康解析", "http://127.0.0.1/history?d=1");
        // Putting a String under "condition" replaces monitorExtras' int value under the same key.
        extras.putExtra("condition", "1");
        extras.putExtra("shareTitle", "健康$");
        extras.putExtra("data", "12月5日");
        HistoryHeallthDetailActivity a = Screens.open(HistoryHeallthDetailActivity.class, extras);
        assertEquals("12月5日健康解析", Screens.text(a, R.id.Health_Title));
        WebView web = a.findViewById(R.id.userhelp_webview);
        assertEquals("http://127.0.0.1/history?d=1", shadowOf(web).getLastLoadedUrl());
        // Sharing goes through the same dialog; the moments platform toasts without its app and
        // starts nothing.
        Screens.tap(a.findViewById(R.id.rel_healthdetail_share));
        Dialog share = Screens.dialog();
        Screens.tap(share.findViewById(R.id.shareWeChatCoterie));
        Screens.assertToasted("尚未安装微信，请安装后分享");

        ((HistoryHeallthDetailActivity.JsBridge) bridge(web)).goHistory("2026-12-05");
        // goHistory waits on a server answer, so settle runs before reading the Intent; the data
        // page gets a title naming the day and a url built from wearer w3, nickNameId 4 and the
        // bridge's date as startTime.
        Screens.settle();
        Intent next = Screens.started(a);
        assertEquals(MyUserHelpWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("12月5日监测数据", next.getStringExtra("title"));
        assertEquals("https://app.healthcare.example/health-data/history?wearUserId=w3&nickNameId=4&startTime=2026-12-05",
                next.getStringExtra("url"));
    }

    /** With voice broadcast on, the psychological pressure screen gets the speech token and sets up the broadcast. */
    @Test
    public void psychologicalPressureSetsUpTheVoiceBroadcast() {
        Screens.signIn("13840000920");
        // The global voice setting is stored before the screen opens, so it is already on when the
        // screen starts.
        PreferenceUtil.putBoolean("isshow_global_voice", true);
        Screens.open(PsychologicalPressureWebActivity.class, monitorExtras("心理压力", "http://127.0.0.1/psy"));
        Screens.settle();
        // Once the token request settles, the float window manager has been initialised for the
        // broadcast.
        assertTrue(FloatWindowManager.getInstance().isInitialized());
    }

    /** The psychological pressure screen's back arrow counts the tap and closes the screen. */
    @Test
    public void psychologicalPressureBackCloses() {
        PsychologicalPressureWebActivity a = Screens.open(PsychologicalPressureWebActivity.class, monitorExtras("心理压力", "http://127.0.0.1/psy"));
        // The back arrow finishes the screen.
        Screens.tap(a.findViewById(R.id.title_iv_left_psychologicalPress));
        assertTrue(a.isFinishing());
    }
}
