/*
 * Checks where a push leads, entering through three paths: PopupPushActivity built from a tap
 * intent, MyMessageReceiver.onReceive called with the SDK's actions, and NotificationService
 * started with a tap intent. Each push carries a title, a summary and a JSON extraMap whose code
 * picks the route: 1 gives the notice detail, 4 gives content looked up by the informationId in
 * its url, and 5 gives the service web page. The assertions read the queue of started activities,
 * which consumes intents as it goes, and the posted notifications. Some tests load a one-task list
 * into the activity manager stub so the app counts as running.
 */
package com.solrato.safe.alyunreceiver;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.LaunchActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.MessageJPushDetailActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solrato.utilpackage.SharedPrefsHelper;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tapped push notice: the vendor-channel popup screen and the notification service route it to the message detail. */
@RunWith(RobolectricTestRunner.class)
public class PushClickScreensTest {

    /**
     * Drains the started-activity queue until it finds an intent for MessageJPushDetailActivity
     * and returns it, or returns null when the queue runs out; intents it passes over are
     * consumed, and intents without a component are skipped. Example: with a queue of [detail,
     * LaunchActivity], it returns the detail and leaves LaunchActivity for the next read.
     */
    private static Intent nextDetail(Application app) {
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MessageJPushDetailActivity.class.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Popup screen: a notice (code 1) tapped while the app is not running starts the app and opens the notice's detail. */
    @Test
    public void popupOpensTheNoticeDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = new Intent(app, PopupPushActivity.class)
                .putExtra("title", "系统公告")
                .putExtra("summary", "今晚维护")
                .putExtra("extraMap", new JSONObject().put("code", "1").put("icon", "3").put("createTime", "2024-01-01").toString());
        // setup() takes the popup through create, start and resume, so it routes the push and
        // finishes within this call; nextDetail then skips any earlier starts to reach the detail.
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class, tap).setup().get();
        Intent detail = nextDetail(app);
        assertNotNull("no message detail opened", detail);
        assertEquals("系统公告", detail.getStringExtra("notifyTitle"));
        assertEquals("今晚维护", detail.getStringExtra("notifyContent"));
        assertEquals("2024-01-01", detail.getStringExtra("notifyTime"));
        assertTrue(popup.isFinishing());
    }

    /** Popup screen: a video push (code 4) reads the video by its id from the server and plays it in the player. */
    @Test
    public void popupOpensThePushedVideo() throws Exception {
        Screens.signIn("13853300005");
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = new Intent(app, PopupPushActivity.class).putExtra("title", "太极入门").putExtra("summary", "视频")
                .putExtra("extraMap", new JSONObject().put("code", "4")
                        .put("url", "https://app.example/class?informationId=91").toString());
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class, tap).setup().get();
        // Lets the server lookup of informationId 91, taken from the url's query, finish so that
        // the player start is queued before the loop reads it.
        Screens.settle();
        Intent player = null;
        // Reads started intents until the first TikTokActivity one and leaves any later starts
        // unread.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null && player == null;
                i = shadowOf(app).getNextStartedActivity()) {
            player = i.getComponent().getClassName().equals(TikTokActivity.class.getName()) ? i : null;
        }
        assertNotNull("no video player opened", player);
        assertTrue(popup.isFinishing());
        // The media stub is given a 30000 ms clip for every source before the player opens; the
        // absent invalid-address toast then shows that the intent carried an address the player
        // accepted.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(30000, 0));
        Screens.open(TikTokActivity.class, player);
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("视频地址无效")); // it plays from its address
    }

    /** Popup screen: a service notice (code 5) opens the service page and leaves no blank popup behind. */
    @Test
    public void popupOpensTheServicePageAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = new Intent(app, PopupPushActivity.class).putExtra("title", "服务到期").putExtra("summary", "请续费")
                .putExtra("extraMap", new JSONObject().put("code", "5").toString());
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class, tap).setup().get();
        Intent page = null;
        // Here extraMap holds only code 5 and no url, and the test expects that alone to route the
        // popup to the web page.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null && page == null; i = shadowOf(app).getNextStartedActivity()) {
            page = i.getComponent().getClassName().equals(NewJSInterfaceWebView.class.getName()) ? i : null;
        }
        assertNotNull("no service page opened", page);
        assertTrue(popup.isFinishing());
    }

    /** Push receiver: an article push (code 4) reads the article and posts its notification, whose tap opens the article. */
    @Test
    public void articlePushPostsANotificationThatOpensTheArticle() throws Exception {
        Screens.signIn("13746000001");
        Application app = RuntimeEnvironment.getApplication();
        PushNotificationChannels.initChannels(app);
        new MyMessageReceiver().onReceive(app, new Intent(MessageReceiver.ACTION_NOTIFICATION)
                .putExtra("title", "健康资讯").putExtra("summary", "如何佩戴手表")
                .putExtra("extraMap", new JSONObject().put("code", "4")
                        .put("url", "https://app.example/news?informationId=301").toString()));
        // The notification is checked only after settle(), which lets the article lookup for
        // informationId 301 finish.
        Screens.settle();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("如何佩戴手表", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MyUserHelpWebView.class.getName(), opened.getComponent().getClassName());
        // The tap intent carries the share-page address bare, with none of the pushed url's query.
        assertEquals("https://app.example/share/guide", opened.getStringExtra("url"));
        // the page adds the article's query to it, once
        WebView page = Screens.open(MyUserHelpWebView.class, opened).findViewById(R.id.UserHelp_Webview);
        // Worked expectation: the share page, then informationId=301 from the pushed url, the
        // stored phone, and type=1; exact equality also shows the query was appended only once.
        assertEquals("https://app.example/share/guide?informationId=301&phoneNum=" + SharedPrefsHelper.getUserString("phone") + "&type=1",
                shadowOf(page).getLastLoadedUrl());
    }

    /** Push receiver: a pushed video (code 4, a video's informationId) is read by its id too and posts its notification. */
    @Test
    public void videoPushPostsItsNotification() throws Exception {
        Screens.signIn("13746000002");
        Application app = RuntimeEnvironment.getApplication();
        PushNotificationChannels.initChannels(app);
        new MyMessageReceiver().onReceive(app, new Intent(MessageReceiver.ACTION_NOTIFICATION)
                .putExtra("title", "健康短视频").putExtra("summary", "三分钟学会测量血压")
                .putExtra("extraMap", new JSONObject().put("code", "4")
                        .put("url", "https://app.example/news?informationId=801").toString()));
        Screens.settle();
        // Exactly one notification is expected once the lookup of informationId 801 settles.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
    }

    /** Push receiver: a tapped service notice (code 5) while the app runs in the background opens the service page. */
    @Test
    public void receiverOpensTheServicePageOfATappedNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A single task whose top and base are MainActivity stands for a running app, so the first
        // start read is expected to be the page itself.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        task.baseActivity = task.topActivity;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // ACTION_NOTIFICATION_OPENED is the tap on a shown notice, unlike ACTION_NOTIFICATION in
        // the posting tests.
        new MyMessageReceiver().onReceive(app, new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra("title", "服务到期").putExtra("summary", "请续费")
                .putExtra("extraMap", new JSONObject().put("code", "5").toString()));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(NewJSInterfaceWebView.class.getName(), page.getComponent().getClassName());
        // Only the path and the appUserId parameter are checked, not the id's value.
        assertTrue(page.getStringExtra("url").contains("/service/manage?appUserId="));
    }

    /** Push receiver: a notice (code 1) tapped while the app has no task (not running) starts the app and opens the notice's detail. */
    @Test
    public void receiverStartsTheAppForANoticeTappedWhileItIsNotRunning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new MyMessageReceiver().onReceive(app, new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra("title", "系统公告").putExtra("summary", "明早升级")
                .putExtra("extraMap", new JSONObject().put("code", "1").put("icon", "3").put("createTime", "2024-01-03").toString()));
        // No task list is set here; nextDetail consumes the detail intent, so the following read
        // must return LaunchActivity, queued after it.
        Intent detail = nextDetail(app);
        assertNotNull("no message detail opened", detail);
        assertEquals("系统公告", detail.getStringExtra("notifyTitle"));
        assertEquals("明早升级", detail.getStringExtra("notifyContent"));
        assertEquals(LaunchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Notification service: the tap intent of a notice (as the push receiver builds it) opens the notice's detail. */
    @Test
    public void serviceOpensTheNoticeDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service gets the JSON under message and the text under notifactionAlert, not the
        // extraMap and summary keys the receiver gets.
        Intent tap = new Intent(app, NotificationService.class)
                .setAction("com.android.sample.notificationdemo.ACTION_SIMPLE")
                .putExtra("message", new JSONObject().put("code", "1").put("icon", "3").put("createTime", "2024-01-02").toString())
                .putExtra("title", "系统公告")
                .putExtra("notifactionAlert", "明早升级");
        // the app runs with a task of its own (the service reads its task list)
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        task.baseActivity = task.topActivity;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // startCommand(0, 1) delivers the tap intent with no flags and start id 1; settle() then
        // runs queued work before the starts are read.
        Robolectric.buildService(NotificationService.class, tap).create().startCommand(0, 1);
        Screens.settle();
        Intent detail = nextDetail(app);
        assertNotNull("no message detail opened", detail);
        assertEquals("系统公告", detail.getStringExtra("notifyTitle"));
        assertEquals("明早升级", detail.getStringExtra("notifyContent"));
    }
}
