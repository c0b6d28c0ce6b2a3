/*
 * Calls each vendor push entry point the way its SDK would and checks where the click or data
 * leads. A video-call payload clicked before IM login stashes the call in
 * OfflineCallPendingManager and opens the launch screen, a chat message opens the chat once logged
 * in, and a later login turns the stashed call into the answer page. Registration results hand the
 * token to the attached ChannelLauncher and to the offline_push preferences. The pending call is
 * static state, so every test ends by consuming it, and each test that logs in logs out in
 * finally.
 */
package com.solrato.safe.offlinepush.oempush;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import android.app.Activity;

import com.hihonor.push.sdk.HonorPushDataMsg;
import com.solrato.safe.offlinepush.OfflineCallPendingManager;
import com.solrato.safe.offlinepush.OpenActivity;
import com.solrato.safe.offlinepush.TUIOfflinePushService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.vivo.push.model.UPSNotificationMessage;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.channel.ChannelLauncher;
import app.channel.event.ChannelEventListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vendor push receivers and the Honor service, called as their push services call them. */
@RunWith(RobolectricTestRunner.class)
public class OemPushReceiversTest {

    /**
     * Expected target when a call is clicked while IM is logged out; FLUTTER_HOST is the expected
     * target once a stashed call is taken after login.
     */
    private static final String LAUNCH = "com.solrato.safe.mvp_view.activity.LaunchActivity";
    private static final String FLUTTER_HOST = "com.solrato.safe.flutter.FlutterHostActivity";
    /**
     * Video-call payload shared by the call tests; its callId c9 is what the launch route must
     * contain.
     */
    private static final String VIDEO_EXT = "{\"entity\":{\"action\":2,\"sender\":\"doc_1\",\"nickname\":\"王医生\","
            + "\"content\":\"点此立即接听，进行视频问诊\",\"callId\":\"c9\",\"orderId\":\"o5\"}}";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test to consume any stashed call, because hasPending is static and the
     * ordinary-message test expects nothing pending.
     */
    @After
    public void clearPendingCall() {
        OfflineCallPendingManager.markConsumedByFlutter(app);
    }

    /**
     * Builds the message as the Xiaomi SDK hands it over, with the ext JSON under the ext key of
     * the extra map.
     */
    private static MiPushMessage xiaomiMessage(String title, String description, String ext) {
        MiPushMessage message = new MiPushMessage();
        message.setTitle(title);
        message.setDescription(description);
        Map<String, String> extra = new HashMap<>();
        extra.put("ext", ext);
        message.setExtra(extra);
        return message;
    }

    @Test
    public void xiaomiVideoCallClickBeforeImLoginStashesTheCallAndLaunchesTheApp() {
        // No login happens first, so the click meets a logged-out IM and must take the
        // stash-and-launch path instead of opening a call page.
        new XiaomiMsgReceiver().onNotificationMessageClicked(app,
                xiaomiMessage("医生发起视频邀请", "点此立即接听，进行视频问诊", VIDEO_EXT));

        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(LAUNCH, launched.getComponent().getClassName());
        String route = launched.getStringExtra(OfflineCallPendingManager.ROUTE_EXTRA_KEY);
        assertTrue(route, route.contains("c9"));
        assertEquals(VIDEO_EXT, launched.getStringExtra(OfflineCallPendingManager.EXT_EXTRA_KEY));
        assertTrue(OfflineCallPendingManager.hasPending());
    }

    @Test
    public void xiaomiGroupMessageClickOpensTheGroupChatWhenImIsLoggedIn() {
        // Logging in first lets the receiver open the chat directly; logout sits in finally so a
        // failed assertion cannot leave later tests logged in.
        TUILogin.login(app, 0, "u1", "sig", null);
        try {
            // The ext has no chatType field, yet the opened chat must carry chatType 2 for this
            // group sender.
            String ext = "{\"entity\":{\"action\":1,\"sender\":\"group_7\",\"nickname\":\"Care team\",\"content\":\"hello\"}}";
            new XiaomiMsgReceiver().onNotificationMessageClicked(app, xiaomiMessage("Care team", "hello", ext));
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals("group_7", opened.getStringExtra("chatId"));
            assertEquals(2, opened.getIntExtra("chatType", 0));
        } finally {
            TUILogin.logout(null);
        }
    }

    @Test
    public void xiaomiRegisterResultHandsTheRegIdToTheLauncher() {
        // One-element array so the anonymous launcher can hand the token back to the test.
        final String[] token = new String[1];
        OemPushManager manager = new OemPushManager();
        // The receiver reaches this launcher although it was attached to a freshly built
        // OemPushManager, so the attachment outlives that instance; attaching null afterwards
        // detaches it for later tests.
        manager.attachLauncher(new ChannelLauncher() {
            @Override public void launch(Context context, int platformViewId) { }
            @Override public void setCallback(ChannelEventListener callback) { }
            @Override public void sendMessage(String method) { token[0] = method; }
        });
        // A successful register result: command register, result code 0 and the reg id as the
        // first command argument.
        MiPushCommandMessage result = new MiPushCommandMessage();
        result.setCommand("register");
        result.setResultCode(0);
        result.setCommandArguments(Collections.singletonList("regid-123456789"));
        new XiaomiMsgReceiver().onReceiveRegisterResult(app, result);
        manager.attachLauncher(null);
        assertEquals("regid-123456789", token[0]);
    }

    @Test
    public void vivoVideoCallClickGoesThroughTheSameCallPath() {
        UPSNotificationMessage msg = new UPSNotificationMessage();
        msg.setTitle("医生发起视频邀请");
        msg.setContent("点此立即接听，进行视频问诊");
        msg.getParams().put("ext", VIDEO_EXT);
        // The ext comes in the message params; the click must take the same stash-and-launch path
        // as the Xiaomi one.
        new VIVOPushMessageReceiverImpl().onNotificationMessageClicked(app, msg);

        assertEquals(LAUNCH, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The empty string shows the call click left nothing in the receiver's own pending slot.
        assertEquals("", VIVOPushMessageReceiverImpl.takePendingExt());
        assertTrue(OfflineCallPendingManager.hasPending());
    }

    @Test
    public void honorPassThroughVideoCallStashesTheCallAndShowsTheIncomingNotice() throws Exception {
        MyHonorMessageService service = Robolectric.setupService(MyHonorMessageService.class);
        HonorPushDataMsg msg = new HonorPushDataMsg();
        // Pass-through data is one JSON string with the title and the ext beside it.
        msg.setData(new JSONObject().put("title", "医生发起视频邀请").put("ext", VIDEO_EXT).toString());
        service.onMessageReceived(msg);

        assertTrue(OfflineCallPendingManager.hasPending());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The call is announced through a posted notification rather than a started screen.
        assertFalse(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void honorPassThroughOfAnOrdinaryMessageIsIgnored() throws Exception {
        MyHonorMessageService service = Robolectric.setupService(MyHonorMessageService.class);
        HonorPushDataMsg msg = new HonorPushDataMsg();
        // No ext and a title that is no call notice, so nothing may be stashed.
        msg.setData(new JSONObject().put("title", "订单发货").put("content", "您的订单已发货").toString());
        service.onMessageReceived(msg);
        assertFalse(OfflineCallPendingManager.hasPending());
    }

    @Test
    public void openActivityRoutesAVideoCallClickAndFinishes() {
        Intent click = new Intent(app, OpenActivity.class).putExtra("ext", VIDEO_EXT);
        // OpenActivity routes during create and finishes at once, so no later lifecycle step is
        // needed to see the launch.
        OpenActivity activity = Robolectric.buildActivity(OpenActivity.class, click).create().get();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LAUNCH, next.getComponent().getClassName());
    }

    @Test
    public void afterImLoginThePendingCallOpensTheAnswerPage() {
        // Stashes the route and ext directly, as the click path would, and only then logs in.
        OfflineCallPendingManager.stashPending(app, "/video_call/incoming?callId=c9", VIDEO_EXT);
        TUILogin.login(app, 0, "u1", "sig", null);
        try {
            // queryOfflineCall reports true when it took a stashed call, starting the Flutter host
            // and clearing the stash.
            assertTrue(com.solrato.safe.offlinepush.OfflinePushManager.getInstance().queryOfflineCall(app));
            Intent answer = shadowOf(app).getNextStartedActivity();
            assertEquals(FLUTTER_HOST, answer.getComponent().getClassName());
            assertFalse(OfflineCallPendingManager.hasPending());
        } finally {
            TUILogin.logout(null);
        }
        // After the call was consumed, logout starts no further screen, so the call does not open
        // twice.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void imLoginRegistersTheVendorChannelAndKeepsItsToken() {
        // Forces the Xiaomi channel and resets the push type so a value from an earlier test is
        // not reused.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        pushutil.RomUtil.pushType = 0;
        // The service is initialised before login so that the login can register the vendor
        // channel.
        new TUIOfflinePushService().init(app);
        TUILogin.login(app, 0, "u1", "sig", null);
        try {
            MiPushCommandMessage result = new MiPushCommandMessage();
            result.setCommand("register");
            result.setResultCode(0);
            result.setCommandArguments(Collections.singletonList("regid-abcdefgh"));
            new XiaomiMsgReceiver().onReceiveRegisterResult(app, result);
            assertEquals("regid-abcdefgh", app.getSharedPreferences("offline_push", Context.MODE_PRIVATE)
                    .getString("token", ""));
        } finally {
            TUILogin.logout(null);
            pushutil.RomUtil.pushType = 0;
        }
        // logging out unregisters: the kept token is dropped
        assertEquals("", app.getSharedPreferences("offline_push", Context.MODE_PRIVATE).getString("token", ""));
    }

    /** Turning the only screen leaves the app in the foreground for the push server. */
    @Test
    public void rotatingTheScreenKeepsTheAppInTheForeground() {
        new TUIOfflinePushService().init(app);
        TUILogin.login(app, 0, "u1", "sig", null);
        try {
            // setup brings the only activity to resumed and recreate destroys and rebuilds it, the
            // sequence a rotation produces.
            Robolectric.buildActivity(Activity.class).setup().recreate();
            // The private background field of the IM offline push manager, read by reflection,
            // must stay false across the recreate.
            assertFalse(ReflectionHelpers.<Boolean>getField(V2TIMManager.getOfflinePushManager(), "background"));
        } finally {
            TUILogin.logout(null);
        }
    }
}
