/*
 * Drives FlutterHostActivity under Robolectric by opening it with an intent from its own
 * createIntent factory, taking its engine's DartExecutor and invoking platform methods on the host
 * and session channels exactly as Dart would, with each answer captured in a Reply. Every call
 * idles the main looper afterwards, so answers posted back to the main thread are seen, while
 * answers that wait on a permission, an activity result or playback stay pending. The @Before step
 * stores the phone and token that session, cookie and voice-token calls read back, and @After ends
 * the activity's lifecycle when a test opened one. A few tests instead work through shared
 * singletons such as the call engine, the badge manager and the service-tab engine, checking
 * started intents, broadcasts and notifications.
 */
package com.solrato.safe.flutter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import androidx.camera.view.PreviewView;
import org.robolectric.RuntimeEnvironment;

import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.login.LoginActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.shop.NewJSShoppingSucceessActivity;
import com.solrato.safe.offlinepush.push.PushBadgeManager;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solrato.utilpackage.SharedPrefsHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * FlutterHostActivity opened the way the app opens it, its channels called as Dart calls them
 * (through the Flutter stand-in's messenger).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlutterHostActivityTest {
    /**
     * Channel names the host must register; the first test asserts a handler exists for both
     * before calling them.
     */
    private static final String HOST = "andun_flutter/host";
    private static final String SESSION = "andun_flutter/session";

    /**
     * Set by open(); the service-tab test reassigns dart to another engine's executor so that
     * call() reaches that engine instead.
     */
    private Application app;
    private ActivityController<FlutterHostActivity> controller;
    private FlutterHostActivity activity;
    private DartExecutor dart;

    /** What the platform answered one call with. */
    private static final class Reply implements MethodChannel.Result {
        /**
         * Set by whichever callback fires, so a test can tell a deferred reply (still false) from
         * one that came back, e.g. pickSystemImage stays unanswered until the picker returns.
         */
        boolean answered;
        Object value;
        /**
         * Only the code is kept; the error message and details are dropped because tests compare
         * codes alone.
         */
        String errorCode;
        boolean notImplemented;

        @Override
        public void success(Object result) {
            answered = true;
            value = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            answered = true;
            errorCode = code;
        }

        @Override
        public void notImplemented() {
            answered = true;
            notImplemented = true;
        }
    }

    @Before
    public void signIn() {
        // The stored phone and token are what getUserSession and setH5AuthCookies echo back; the
        // voice-token test later overwrites the token with an empty string.
        app = RuntimeEnvironment.getApplication();
        SharedPrefsHelper.saveUserString("phone", "13800000000");
        SharedPrefsHelper.saveUserString("token", "token-1");
    }

    @After
    public void closeHost() {
        // Null when the test never called open(), as in the service-tab and incoming-call tests,
        // so there is nothing to tear down.
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    private FlutterHostActivity open(String route) {
        // Built through the app's factory so the route lands in the extra the host reads; the
        // incoming-call test reads it as andun_flutter.extra.INITIAL_ROUTE.
        Intent intent = FlutterHostActivity.createIntent(app, route);
        controller = Robolectric.buildActivity(FlutterHostActivity.class, intent).setup();
        activity = controller.get();
        // Read after setup() because the activity has no engine before it is created.
        dart = activity.getFlutterEngine().getDartExecutor();
        // Drains startup work posted to the main looper so handlers are in place before the first
        // call.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private Reply call(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        // Delivers the method to whatever handler the channel has and hands it reply as the
        // result; the idle that follows lets replies posted to the main thread land before the
        // caller inspects it.
        dart.invokeMethodFromDart(channel, method, arguments, reply);
        shadowOf(getMainLooper()).idle();
        return reply;
    }

    /**
     * Pairs alternating arguments into a map, e.g. map("count", 3) gives {count=3}; an odd count
     * throws at i + 1 and a non-String key throws ClassCastException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void opensOnTheRouteTheAppOpensItWith() {
        String route = FlutterImRoutes.prescriptionList();
        open(route);
        FlutterEngine engine = activity.getFlutterEngine();
        assertFalse(activity.isFinishing());
        assertTrue(dart.hasMessageHandler(HOST));
        assertTrue(dart.hasMessageHandler(SESSION));

        // The route can reach Dart either as the engine's initial route or as a replaceRoute call
        // sent after engineReady, so the check below accepts either path.
        assertTrue(call(SESSION, "engineReady", null).answered);
        List<Object> replaced = new ArrayList<>();
        for (MethodCall sent : dart.getMethodCallsSentToDart(SESSION)) {
            if ("replaceRoute".equals(sent.method)) {
                replaced.add(sent.arguments);
            }
        }
        assertTrue(route.equals(engine.getNavigationChannel().getInitialRoute()) || replaced.contains(route));
    }

    @Test
    public void sessionCallsAnswerTheSignedInUser() {
        open(FlutterImRoutes.medicineOrderList());
        // The session map carries appUserId as the stored phone and token as the stored token,
        // both set in signIn().
        Map<?, ?> session = (Map<?, ?>) call(HOST, "getUserSession", null).value;
        assertEquals("13800000000", session.get("appUserId"));
        assertEquals("token-1", session.get("token"));

        Map<?, ?> imSession = (Map<?, ?>) call(SESSION, "getSession", null).value;
        assertNotNull(imSession);

        // A count of 3 sent from Dart must show up in the badge manager singleton as 3.
        call(SESSION, "updateImUnread", map("count", 3));
        assertEquals(3, PushBadgeManager.getInstance().getUnreadCount());

        // An unknown method name is answered with notImplemented rather than left pending.
        assertTrue(call(HOST, "noSuchMethod", null).notImplemented);
    }

    @Test
    public void navigationCallsOpenTheAppsScreens() {
        open(FlutterImRoutes.medicineOrderList());

        // Tab id "1" starts MainActivity and also broadcasts checkService; the service-tab test
        // shows id "2" broadcasting checkShopping.
        assertTrue(call(HOST, "switchTab", map("id", "1")).answered);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        boolean serviceTab = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            serviceTab |= "checkService".equals(sent.getAction());
        }
        assertTrue(serviceTab);

        // The route is joined to the hospital base address and queryParameters become the query
        // string, so orderId 42 ends the url extra with ?orderId=42.
        call(HOST, "openH5", map("route", "/patient/order-list", "title", "Orders",
                "queryParameters", map("orderId", "42")));
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewJSInterfaceWebView.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://app.health.example/internet-hospital/patient/order-list?orderId=42",
                h5.getStringExtra("url"));

        call(HOST, "toLogin", null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        call(HOST, "close", null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void h5CookiesAreSetForThePageAndReturned() {
        open(FlutterImRoutes.medicineOrderList());
        Reply reply = call(HOST, "setH5AuthCookies",
                map("url", "https://app.health.example/internet-hospital/patient/order-list"));
        // The reply is checked only after 600 ms of looper time, since the cookies are set and
        // answered after a delay rather than inside the call.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(reply.answered);
        Map<?, ?> cookies = (Map<?, ?>) reply.value;
        assertEquals("token-1", cookies.get("token"));
        assertEquals("13800000000", cookies.get("appUserId"));
        String ad = (String) cookies.get("ad");
        assertFalse(ad.isEmpty());
        String installed = CookieManager.getInstance().getCookie("https://app.health.example/");
        // The ad cookie returned to Dart must also be installed in the WebView cookie store for
        // the site, as ad=<same value>.
        assertTrue(installed, installed.contains("ad=" + ad));

        // A bare string instead of a map is refused with invalid_arguments.
        assertEquals("invalid_arguments", call(HOST, "setH5AuthCookies", "nope").errorCode);
    }

    @Test
    public void videoCallIsAnsweredAndHungUpThroughTheCallEngine() {
        open(FlutterImRoutes.videoCallIncoming("doctor-7"));
        TUICallEngine engine = TUICallEngine.createInstance(app);
        // Flutter claims incoming video calls through FlutterGate; the call received next, from
        // doctor-7, is then recorded as the caller by ImConversationManager.
        call(HOST, "setFlutterHandlingVideoIncoming", map("handling", true));
        assertTrue(FlutterGate.isHandlingIncoming());
        engine.receiveCall("doctor-7", Collections.singletonList("13800000000"), null, TUICallDefine.MediaType.Video);
        shadowOf(getMainLooper()).idle();
        assertEquals("doctor-7", ImConversationManager.getInstance().getCaller());

        // Accepting answers true within 500 ms while a call is pending; after the hang-up a second
        // accept answers false.
        Reply accepted = call(HOST, "nativeAcceptVideoCall", null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Boolean.TRUE, accepted.value);

        assertTrue(call(HOST, "nativeHangupVideoCall", null).answered);
        Reply again = call(HOST, "nativeAcceptVideoCall", null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Boolean.FALSE, again.value);
    }

    @Test
    public void asrVolumeStreamListensAndCameraPreviewIsAPlatformView() {
        open(FlutterImRoutes.ongoingConsultations("all"));
        // This route is served from the shared engine cached under
        // AndunFlutterEngineManager.ENGINE_ID.
        assertEquals(AndunFlutterEngineManager.ENGINE_ID, activity.getCachedEngineId());
        Reply listen = new Reply();
        // A listen on the asr_volume stream answered without an error code means the stream
        // handler accepted the subscription.
        dart.invokeMethodFromDart("andun_flutter/host/asr_volume", "listen", null, listen);
        assertTrue(listen.answered);
        assertEquals(null, listen.errorCode);

        // The host's factory for the camera_preview view type builds a view whose first child is a
        // PreviewView; view id 7 is arbitrary, and dispose releases it.
        PlatformView preview = activity.getFlutterEngine().getPlatformViewsController()
                .createView(activity, "andun_flutter/camera_preview", 7, null);
        assertNotNull(preview);
        View view = preview.getView();
        assertTrue(((ViewGroup) view).getChildAt(0) instanceof PreviewView);
        preview.dispose();
    }

    @Test
    public void paymentAnswersFreeOrdersAndFailsWithoutAPayApp() {
        open(FlutterImRoutes.ongoingConsultations("all"));
        // An amount of 0 is answered success at once; the 12.5 order with pay data answers fail
        // here, and null arguments answer invalid_arguments.
        Map<?, ?> free = (Map<?, ?>) call(HOST, "requestPayment",
                map("payType", "wechat", "amount", 0, "orderId", "o-1")).value;
        assertEquals("success", free.get("status"));

        Map<?, ?> wechat = (Map<?, ?>) call(HOST, "requestPayment",
                map("payType", "wechat", "amount", 12.5, "orderId", "o-2",
                        "data", map("partnerid", "p", "prepayid", "x", "sign", "s"))).value;
        assertEquals("fail", wechat.get("status"));

        assertEquals("invalid_arguments", call(HOST, "requestPayment", null).errorCode);
    }

    /** After a paid order the host asks the server whether it opens a camp; an ordinary order opens the shop's success page. */
    @Test
    public void paidOrderThatIsNoCampOpensTheShopSuccessPage() {
        Screens.signIn("13861000020");
        open(FlutterImRoutes.ongoingConsultations("all"));
        // A free order is paid first so the host has an order behind openPaySuccessPage; settle
        // lets the server's answer arrive before the started screen is read.
        call(HOST, "requestPayment", map("payType", "wechat", "amount", 0, "orderId", "o-3"));
        call(HOST, "openPaySuccessPage", null);
        Screens.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewJSShoppingSucceessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pickedImageIsCompressedAndItsPathReturned() {
        open(FlutterImRoutes.ongoingConsultations("all"));
        Reply reply = call(HOST, "pickSystemImage", map("source", "gallery"));
        // The reply is held until the picker returns; a RESULT_OK with a bitmap under "data"
        // answers with the path of a written file, and a cancel answers the error code
        // "cancelled".
        assertFalse(reply.answered);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = new Intent();
        data.putExtra("data", android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, data);
        shadowOf(getMainLooper()).idle();
        assertTrue(reply.answered);
        assertTrue(new java.io.File((String) reply.value).exists());

        Reply cancelled = call(HOST, "pickSystemImage", map("source", "gallery"));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        assertEquals("cancelled", cancelled.errorCode);
    }

    @Test
    public void smellRecordingStartsAfterTheMicPermissionAndStops() {
        open(FlutterImRoutes.ongoingConsultations("all"));
        Reply start = call(HOST, "startSmellRecord", map("slot", "cough"));
        // Starting waits for the microphone permission; granting it and delivering the permission
        // result with the host's request code completes the pending reply.
        assertFalse(start.answered);
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(61700, new String[]{android.Manifest.permission.RECORD_AUDIO},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        assertTrue(start.answered);
        assertEquals(null, start.errorCode);

        Reply stop = call(HOST, "stopSmellRecord", null);
        Map<?, ?> record = (Map<?, ?>) stop.value;
        // The stop answer names a file that contains the slot given at start and reports the
        // duration as a Double.
        assertTrue(String.valueOf(record.get("path")).contains("cough"));
        assertTrue(record.get("duration") instanceof Double);

        assertEquals(null, call(HOST, "cancelSmellRecord", null).errorCode);
        // Playing a path with no file behind it is still answered rather than left pending.
        assertTrue(call(HOST, "playSmellAudio", map("path", "/no/such/file.m4a")).answered);
        assertTrue(call(HOST, "stopSmellPlayback", null).answered);
        assertTrue(call(HOST, "stopMp3Playback", null).answered);
    }

    @Test
    public void shareConfigIsCachedAndDirectShareAnswers() {
        open(FlutterImRoutes.ongoingConsultations("all"));
        assertTrue(call(HOST, "cacheShareConfig", map("title", "T", "url", "https://x.example/p/1")).answered);
        Reply share = call(HOST, "directShare", map("type", "wechat"));
        assertTrue(share.answered);
    }

    @Test
    public void serviceTabEngineAnswersItsSessionCalls() {
        // This engine is made without any activity, so controller stays null and @After skips
        // teardown; dart is pointed at it for call().
        FlutterEngine engine = ServiceTabFlutterEngine.getOrCreateServiceTabEngine(app);
        dart = engine.getDartExecutor();
        assertEquals(ServiceTabFlutterEngine.SERVICE_TAB_ROUTE, engine.getNavigationChannel().getInitialRoute());
        final int[] selected = {-1};
        ServiceTabFlutterEngine.setListener(new ServiceTabFlutterEngine.ServiceTabListener() {
            @Override
            public void onTabSelected(int index) {
                selected[0] = index;
            }

            @Override
            public void onDialogMaskVisible(boolean visible) {
            }

            @Override
            public Map<String, Object> onChromeVisibilityChanged(boolean visible) {
                return map("statusBarHeight", 24, "chromeHeight", 56);
            }

            @Override
            public void openRoute(String route) {
            }
        });
        try {
            // The listener receives 2 for tab 5, so the host translates the tab value before
            // passing it on.
            call(SESSION, "selectServiceContainerTab", map("tab", 5));
            assertEquals(2, selected[0]);
            // The answer is the map the listener returns, so chromeHeight 56 comes straight from
            // onChromeVisibilityChanged.
            Map<?, ?> heights = (Map<?, ?>) call(SESSION, "setServiceChromeVisible", map("visible", false)).value;
            assertEquals(56, heights.get("chromeHeight"));
            call(SESSION, "switchTab", map("id", "2"));
            boolean shopping = false;
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                shopping |= "checkShopping".equals(sent.getAction());
            }
            assertTrue(shopping);

            // A native tab request reaches Dart as setServiceTab with the tab name as its
            // argument.
            ServiceTabFlutterEngine.requestTab("plan");
            boolean tabSent = false;
            for (MethodCall sent : dart.getMethodCallsSentToDart(SESSION)) {
                tabSent |= "setServiceTab".equals(sent.method) && "plan".equals(sent.arguments);
            }
            assertTrue(tabSent);
            assertTrue(call("andun_flutter/host", "nativeLog", map("message", "hello")).answered);
        } finally {
            // The listener is static, so it is cleared even when an assertion fails, keeping it
            // out of later tests.
            ServiceTabFlutterEngine.setListener(null);
        }
    }

    @Test
    public void incomingCallOpensTheHostOnTheIncomingRoute() {
        String route = FlutterImRoutes.videoCallIncoming("doctor-9", "", "");
        // With the observer attached, an incoming video call starts the host from the application
        // itself, on the three-part incoming route.
        ImConversationManager.getInstance().attachObserver(app);
        TUICallEngine.createInstance(app).receiveCall("doctor-9", Collections.singletonList("13800000000"),
                null, TUICallDefine.MediaType.Video);
        shadowOf(getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FlutterHostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(route, opened.getStringExtra("andun_flutter.extra.INITIAL_ROUTE"));
        // Rejects the pending call before the notification path is checked.
        TUICallEngine.createInstance(app).reject(null);

        VideoCallNotifier.showIncomingCallNotification(app, route);
        android.app.NotificationManager manager =
                (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The notification's content intent must target the host with the same route extra as the
        // direct start.
        android.app.Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent fromNotification = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(FlutterHostActivity.class.getName(), fromNotification.getComponent().getClassName());
        assertEquals(route, fromNotification.getStringExtra("andun_flutter.extra.INITIAL_ROUTE"));
    }

    @Test
    public void legacyHospitalPagesOpenWithTheirOrder() {
        open(FlutterImRoutes.medicineOrderList());
        // drugOrderDetail with orderNo and memberId opens DrugDownOrderActivity carrying both;
        // without orderNo it answers missing_order_no, and an empty action answers
        // invalid_arguments.
        call(HOST, "openLegacyHospitalPage", map("action", "drugOrderDetail",
                "params", map("orderNo", "D-42", "memberId", "m-7")));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.solrato.safe.mvp_view.activity.shop.DrugDownOrderActivity.class.getName(),
                order.getComponent().getClassName());
        assertEquals("D-42", order.getStringExtra("orderNo"));
        assertEquals("m-7", order.getStringExtra("memberId"));

        assertEquals("missing_order_no", call(HOST, "openLegacyHospitalPage",
                map("action", "drugOrderDetail", "params", map("memberId", "m-7"))).errorCode);
        assertEquals("invalid_arguments", call(HOST, "openLegacyHospitalPage", map("action", "")).errorCode);
    }

    @Test
    public void ttsBytesArePlayedAndAStopAnswersThePlayback() throws Exception {
        // Every media source reports 30000 ms, so playback cannot end on its own while the test
        // waits.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(30000, 0));
        open(FlutterImRoutes.ongoingConsultations("all"));
        // An empty byte array is refused with empty_audio before any playback.
        assertEquals("empty_audio", call(HOST, "playMp3Bytes", new byte[0]).errorCode);

        Reply playing = call(HOST, "playMp3Bytes", new byte[]{1, 2, 3});
        // Real time passes before idling so playback can start; the reply is still pending because
        // it is answered only when playback ends.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertFalse(playing.answered);
        call(HOST, "stopMp3Playback", null);
        // Polls up to 50 times at 20 ms, about one second, for the stop to answer the earlier play
        // call without an error.
        for (int i = 0; i < 50 && !playing.answered; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(playing.answered);
        assertEquals(null, playing.errorCode);
    }

    @Test
    public void voiceTokenNeedsASignedInUser() {
        open(FlutterImRoutes.ongoingConsultations("all"));
        // An empty stored token makes getVoiceToken answer not_logged_in.
        SharedPrefsHelper.saveUserString("token", "");
        assertEquals("not_logged_in", call(HOST, "getVoiceToken", null).errorCode);
    }
}
