package com.solrato.safe.mvp_view.activity.help;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.WeChatApp;
import com.solrato.safe.mvp_view.activity.family.FamilyScreensTest;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import core.mvp.view.help.HealthDataAnalyzeView;
import core.presenter.help.HealthDataAnalyzePresenter;
import solrato.entitybean.help.HealthDataAnalyzeCallBackBean;
import solrato.view.dialog.MedalDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The health index web screens (blood lipids, pressure, sugar, heart-brain warning, fetal position, health map and
 * the data analysis). WebView loads nothing here: each test checks the URL the screen loads and calls the page's
 * bridge ("Android") as the page would.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthIndexWebScreensTest {

    private static Intent wearer(String title, String url) {
        Intent extras = new Intent();
        extras.putExtra("title", title);
        extras.putExtra("url", url);
        extras.putExtra("wearUserId", "7");
        extras.putExtra("nickNameId", 3);
        extras.putExtra("userName", "13830000300");
        extras.putExtra("nickName", "奶奶");
        extras.putExtra("deviceId", "d1");
        extras.putExtra("mToday", "2025-10-08");
        extras.putExtra("flag", 1);
        return extras;
    }

    private static Object bridge(Activity screen, int webViewId) {
        WebView web = screen.findViewById(webViewId);
        return shadowOf(web).getJavascriptInterface("Android");
    }

    private static String loaded(Activity screen, int webViewId) {
        return shadowOf((WebView) screen.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** Blood lipids loads its page; the page's health-service 3 opens the habit record of the wearer (main account). */
    @Test
    public void bloodLipidsOpensTheHabitRecord() {
        Screens.signIn("13830000301");
        BloodLipidsWebActivity screen = Screens.open(BloodLipidsWebActivity.class, wearer("血脂", "https://x.example/bf?w=7"));
        assertEquals("血脂", Screens.text(screen, R.id.cententitle_bloodFat));
        assertEquals("https://x.example/bf?w=7", loaded(screen, R.id.userhelp_webview));
        ((BloodLipidsWebActivity.JsBridge) bridge(screen, R.id.userhelp_webview)).healthService("3");
        Intent next = Screens.started(screen);
        assertEquals(HealthMonthsHabitRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("wearUserId"));
        assertEquals(3, next.getIntExtra("nickNameId", 0));
    }

    /** Blood pressure loads its page; an indicator tapped on the page opens the health detail of its type. */
    @Test
    public void bloodPressureOpensTheIndicatorDetail() {
        Screens.signIn("13830000302");
        BloodPressureWebActivity screen = Screens.open(BloodPressureWebActivity.class, wearer("血压", "https://x.example/bp"));
        assertEquals("血压", Screens.text(screen, R.id.tv_centerTitle));
        assertEquals("https://x.example/bp", loaded(screen, R.id.userhelp_webview));
        ((BloodPressureWebActivity.WebJsBridge) bridge(screen, R.id.userhelp_webview)).wrestSkipDetial("{\"state\":\"1\",\"type\":\"bp\"}");
        Intent next = Screens.started(screen);
        assertEquals(HealthDetailActivtiy.class.getName(), next.getComponent().getClassName());
        assertEquals("bp", next.getStringExtra("type"));
        assertEquals("1", next.getStringExtra("state"));
        assertEquals("7", next.getStringExtra("wearUserId"));
    }

    /** Blood pressure's share asks the page for its share; the page's answer is shared to the platform picked. */
    @Test
    public void bloodPressureSharesThePagesReport() {
        Screens.signIn("13830000308");
        BloodPressureWebActivity screen = Screens.open(BloodPressureWebActivity.class, wearer("血压", "https://x.example/bp"));
        Screens.tap(screen.findViewById(R.id.img_share));
        WebView web = screen.findViewById(R.id.userhelp_webview);
        assertEquals("javascript:stateDataShareTime", shadowOf(web).getLastEvaluatedJavascript());
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"shareTitle\":\"血压报告\",\"shareUrl\":\"https://x.example/s?r=1\"}");
        Screens.tap(Screens.dialog().findViewById(R.id.shareSina));
        UMWeb shared = (UMWeb) ShareAction.getLastShare().getMedia();
        assertEquals("血压报告", shared.getTitle());
        assertTrue(shared.toUrl(), shared.toUrl().startsWith("https://x.example/s?r=1&inviteCode="));
    }

    /** Blood sugar loads its page; "more diseases" opens the three-day disease list of the wearer. */
    @Test
    public void bloodSugarOpensTheDiseaseList() {
        Screens.signIn("13830000303");
        BloodSugarWebActivity screen = Screens.open(BloodSugarWebActivity.class, wearer("血糖", "https://x.example/bs"));
        assertEquals("血糖", Screens.text(screen, R.id.tv_centerTitle));
        assertEquals("https://x.example/bs", loaded(screen, R.id.userhelp_webview));
        ((BloodSugarWebActivity.JsBridge) bridge(screen, R.id.userhelp_webview)).clickMoreDiseases("{}");
        Intent next = Screens.started(screen);
        assertEquals(HealthThreeDayDiseaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("WearUserId"));
        assertEquals(3, next.getIntExtra("nickNameId", 0));
    }

    /** The heart-brain warning loads its page; the page's help call opens the rescue screen for the wearer. */
    @Test
    public void heartBrainWarningAsksForHelp() {
        Screens.signIn("13830000304");
        CardiocerebralWarningWebActivity screen = Screens.open(CardiocerebralWarningWebActivity.class, wearer("心脑预警", "https://x.example/xn"));
        assertEquals("心脑预警", Screens.text(screen, R.id.cententitle_psychologicalPress_myoca));
        assertTrue(loaded(screen, R.id.userhelp_webview_myoca), loaded(screen, R.id.userhelp_webview_myoca).startsWith("https://x.example/xn"));
        ((CardiocerebralWarningWebActivity.HeartBrainJsBridge) bridge(screen, R.id.userhelp_webview_myoca)).heartBrainHelp("{}");
        Intent next = Screens.started(screen);
        assertEquals(BailoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("wearUserId"));
    }

    /** Fetal position loads its page; health-service 1 opens the health detail of the day with the wearer. */
    @Test
    public void fetalPositionOpensTheHealthDetail() {
        Screens.signIn("13830000305");
        Intent extras = wearer("胎位", "https://x.example/fp");
        extras.putExtra("pregnantVersion", true);
        extras.putExtra("pregnantStatus", 3);
        FetalPositionMonitorWebActivity screen = Screens.open(FetalPositionMonitorWebActivity.class, extras);
        assertEquals("https://x.example/fp", loaded(screen, R.id.userhelp_webview));
        ((FetalPositionMonitorWebActivity.FetalPositionJsBridge) bridge(screen, R.id.userhelp_webview)).healthService("1");
        Intent next = Screens.started(screen);
        assertEquals(HealthDetailActivtiy.class.getName(), next.getComponent().getClassName());
        assertEquals("2025-10-08", next.getStringExtra("mToday"));
        assertEquals("7", next.getStringExtra("wearUserId"));
        assertTrue(next.getBooleanExtra("pregnantVersion", false));
    }

    /** The health map (opened by the thirty-day growth page) loads its URL under its title; the page's finish call closes it. */
    @Test
    public void healthMapClosesOnThePagesFinish() {
        Screens.signIn("13830000306");
        Intent extras = new Intent();
        extras.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/health-rules?wearUserId=7&sign=1");
        extras.putExtra("title", "悦康健康地图");
        HealthMapWebActivity screen = Screens.open(HealthMapWebActivity.class, extras);
        assertEquals("悦康健康地图", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals(extras.getStringExtra("url"), loaded(screen, R.id.webview_map));
        ((HealthMapWebActivity.JsBridge) bridge(screen, R.id.webview_map)).showInfoFinish("");
        assertTrue(screen.isFinishing());
    }

    /**
     * The data analysis asks the server for the wearer's detail page and loads it with the wearer; the history icon
     * opens the monthly history of the wearer, and the page's title call renames the screen.
     */
    @Test
    public void dataAnalysisLoadsTheDetailAndOpensTheHistory() {
        Screens.signIn("13830000307");
        HealthDataAnalyzeActivity screen = Screens.open(HealthDataAnalyzeActivity.class, wearer("心率", null));
        assertEquals("心率", Screens.text(screen, R.id.CentenTitle));
        String url = loaded(screen, R.id.HealthData_WebView);
        assertTrue(String.valueOf(url), url != null && url.contains("?wearUserId=7&nickNameId=3&title=0"));

        Screens.tap(screen.findViewById(R.id.HealthData_History));
        Intent next = Screens.started(screen);
        assertEquals(HealthDataMouthsDayHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("wearUserId"));
        assertEquals(3, next.getIntExtra("nickNameId", 0));

        ((HealthDataAnalyzeActivity.HealthJsBridge) bridge(screen, R.id.HealthData_WebView)).changeTitle("呼吸");
        Screens.settle();
        assertEquals("呼吸", Screens.text(screen, R.id.CentenTitle));
    }

    /**
     * The data analysis shared to WeChat carries the report's title, text and page with the wearer; the report the
     * screen's presenter loads is the asked wearer's.
     */
    @Test
    public void dataAnalysisSharesTheReportPage() throws Exception {
        WeChatApp.install();
        Screens.signIn("13830000309");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860041000000309");
        int nickNameId = FamilyScreensTest.roles().get(0).getNickNameId();
        HealthDataAnalyzeActivity screen = Screens.open(HealthDataAnalyzeActivity.class, wearer("心率", null)
                .putExtra("wearUserId", wearUserId).putExtra("nickNameId", nickNameId));
        Screens.tap(screen.findViewById(R.id.HealthData_Share_Img));
        Screens.tap(Screens.dialog().findViewById(R.id.shareWeChatFriend));
        String shared = WeChatApp.shared(Screens.started(screen));
        assertTrue(shared, shared.startsWith("聊天: 健康报告 / 查看家人的健康数据报告 / "
                + "https://app.healthcare.example/health-data/report?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId));
        List<HealthDataAnalyzeCallBackBean> got = new ArrayList<>();
        new HealthDataAnalyzePresenter(screen, new HealthDataAnalyzeView() {
            public void onHealthDataLoaded(HealthDataAnalyzeCallBackBean bean) {
                got.add(bean);
            }
        }).requestHealthData(nickNameId);
        Screens.await(() -> !got.isEmpty());
        assertEquals(wearUserId, got.get(0).getData().getHealthWearUserBean().getWearUserId());
    }

    /**
     * The report shared to a WeChat chat as often as 分享达人's goal asks (5): back from WeChat, the shares before it
     * show no medal and the one that reaches it shows 「分享达人」.
     */
    @Test
    public void dataAnalysisSharesGainTheShareMedalAtItsGoal() throws Exception {
        WeChatApp.install();
        Screens.signIn("13830000310");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860041000000310");
        ActivityController<HealthDataAnalyzeActivity> opened = Robolectric.buildActivity(HealthDataAnalyzeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthDataAnalyzeActivity.class)
                        .putExtras(wearer("心率", null).putExtra("wearUserId", wearUserId))).setup();
        HealthDataAnalyzeActivity screen = opened.get();
        Screens.settle();
        for (int share = 1; share <= 5; share++) {
            Screens.tap(screen.findViewById(R.id.HealthData_Share_Img));
            Screens.tap(Screens.dialog().findViewById(R.id.shareWeChatFriend));
            assertTrue(WeChatApp.isRequest(Screens.started(screen)));
            opened.pause().stop().restart().resume();
            Screens.settle();
            assertEquals(share == 5, Screens.dialog() instanceof MedalDialog);
        }
        ArrayList<View> named = new ArrayList<>();
        Screens.dialog().getWindow().getDecorView().findViewsWithText(named, "分享达人", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, named.size());
    }
}
