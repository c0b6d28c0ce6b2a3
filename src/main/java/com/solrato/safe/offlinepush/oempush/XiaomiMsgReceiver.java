/*
 * Turns Xiaomi push callbacks into a local incoming video call notice, chat navigation on click,
 * and push token reporting. Arrived notifications below API 29 and every pass-through message go
 * to handleLocalFallback, which acts only on payloads OfflinePushHelper recognises as video calls.
 * Clicks try OfflinePushHelper.handleNotificationClick first, then fall back to LaunchActivity or
 * a group chat depending on IM login status. A successful registration passes the regId to
 * OemPushManager.saveAndDispatchToken. A failed one is reported through
 * OemPushManager.pushCallback when that callback is set.
 */
package com.solrato.safe.offlinepush.oempush;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.log.AppLog2;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.solrato.safe.alyunreceiver.PushNotificationChannels;
import com.solrato.safe.flutter.FlutterHostActivity;
import com.solrato.safe.flutter.FlutterImRoutes;
import com.solrato.safe.flutter.VideoCallNotifier;
import com.solrato.safe.mvp_view.activity.LaunchActivity;
import com.solrato.safe.offlinepush.NotificationDeduper;
import com.solrato.safe.offlinepush.OfflinePushConfig;
import com.solrato.safe.offlinepush.OfflinePushHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pushutil.ChannelEventListener;

public class XiaomiMsgReceiver extends PushMessageReceiver {

    public static final String TAG = "MPS:MiPushBroadcastReceiver";

    /**
     * Reads the payload from the extras under "ext", or under "entity" when "ext" is empty. No
     * extras, or neither key, gives "" rather than null.
     */
    private static String extractExt(MiPushMessage message) {
        Map<String, String> extras = message.getExtra();
        if (extras == null || extras.isEmpty()) {
            return "";
        }
        String ext = extras.get("ext");
        if (TextUtils.isEmpty(ext)) {
            Object entity = extras.get("entity");
            if (entity != null) {
                ext = String.valueOf(entity);
            }
        }
        return ext == null ? "" : ext;
    }

    /**
     * 视频来电的本地兜底：展示本地来电通知，API<29 时再直接拉起接听页。
     */
    private static void handleLocalFallback(Context context, MiPushMessage message) {
        // A null message can arrive here from onReceivePassThroughMessage, which passes it through
        // unchecked.
        if (context == null || message == null) {
            return;
        }
        String ext = extractExt(message);
        String title = message.getTitle();
        String description = message.getDescription();
        if (TextUtils.isEmpty(description)) {
            description = message.getContent();
        }
        // The extras payload is tested first. If it fails, the description is tested as the
        // payload, and when that passes with an empty ext, the description becomes ext. Anything
        // else is not treated as a video call and is ignored.
        if (!OfflinePushHelper.isVideoCallPayload(ext, title, description)) {
            if (!OfflinePushHelper.isVideoCallPayload(description, title, description)) {
                AppLog2.log("离线推送 [XiaomiMsgReceiver] 透传非视频来电，忽略本地兜底");
                return;
            }
            if (TextUtils.isEmpty(ext)) {
                ext = description;
            }
        }

        Context appCtx = context.getApplicationContext();
        // The same text, ext if non-empty and otherwise the description, feeds both route
        // resolution and the saved pending call. An unresolved route becomes an incoming-call
        // route built from three empty strings.
        String route = OfflinePushHelper.resolveRoute(!TextUtils.isEmpty(ext) ? ext : description);
        if (TextUtils.isEmpty(route)) {
            route = FlutterImRoutes.videoCallIncoming("", "", "");
        }
        OfflinePushHelper.savePendingVideoCall(appCtx, route, !TextUtils.isEmpty(ext) ? ext : description);
        VideoCallNotifier.showIncomingCallNotification(appCtx, route);
        // From API 29, apps in the background generally cannot start activities, so the answer
        // page is opened directly only below that level. The notification above is shown in both
        // cases, and a failed start is only logged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // API <29：主动拉起接听页
            try {
                Intent fi = FlutterHostActivity.createIntent(appCtx, route);
                fi.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                appCtx.startActivity(fi);
                AppLog2.log("离线推送 [XiaomiMsgReceiver] API<29 已 startActivity 接听页");
            } catch (Throwable t) {
                AppLog2.log("离线推送 [XiaomiMsgReceiver] API<29 startActivity 失败: " + t.getMessage());
            }
        }
        // Dedupe runs after the notification is posted. Its errors are swallowed so they do not
        // escape the receiver callback.
        try {
            NotificationDeduper.scheduleDedupe(appCtx);
        } catch (Throwable ignored) {
        }
        AppLog2.log("离线推送 [XiaomiMsgReceiver] 已兜底本地来电通知 route=" + route + " api=" + Build.VERSION.SDK_INT);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        String title = message.getTitle();
        String desc = message.getDescription();
        String content = message.getContent();
        int api = Build.VERSION.SDK_INT;
        AppLog2.log("离线推送 [XiaomiMsgReceiver] onNotificationMessageArrived title=" + title
                + " desc=" + desc + " content=" + content + " api=" + api);
        // Below API 29 the app posts its own call notice; from 29 it only schedules dedupe. The
        // base class callback runs after either branch.
        if (api < Build.VERSION_CODES.Q) {
            handleLocalFallback(context, message);
        } else {
            try {
                NotificationDeduper.scheduleDedupe(context);
            } catch (Throwable ignored) {
            }
        }
        super.onNotificationMessageArrived(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        AppLog2.log("离线推送 [XiaomiMsgReceiver] onNotificationMessageClicked " + message);
        String ext = extractExt(message);
        Map<String, String> extras = message.getExtra();
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                AppLog2.log("离线推送 [XiaomiMsgReceiver] extra " + entry.getKey() + "=" + entry.getValue());
            }
        }
        String title = message.getTitle();
        String content = TextUtils.isEmpty(message.getDescription()) ? message.getContent() : message.getDescription();
        AppLog2.log("离线推送 [XiaomiMsgReceiver] click title=" + title + " content=" + content + " extLen=" + (ext == null ? 0 : ext.length()));
        if (OfflinePushHelper.handleNotificationClick(context, ext, title, content)) {
            return;
        }
        // When the helper declines, an empty payload ends the click. Otherwise status 3 sends the
        // payload to LaunchActivity, and any other status opens the entity's sender as a group
        // chat.
        if (TextUtils.isEmpty(ext)) {
            AppLog2.log("离线推送 [XiaomiMsgReceiver] ext 为空，非视频来电且无法进会话");
            return;
        }
        if (V2TIMManager.getInstance().getLoginStatus() == 3) {
            Intent launch = new Intent(context, LaunchActivity.class);
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launch.putExtra("video_call_offline_pending_ext", ext);
            context.startActivity(launch);
            return;
        }
        try {
            // A payload that is not JSON is logged and dropped. A payload without an "entity"
            // object returns silently.
            JSONObject entity = new JSONObject(ext).optJSONObject("entity");
            if (entity == null) {
                return;
            }
            String nickname = entity.optString("nickname");
            String sender = entity.optString("sender");
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 2);
            bundle.putString("chatId", sender);
            bundle.putString("chatName", nickname);
            bundle.putBoolean("isTopChat", false);
            bundle.putString("faceUrl", "");
            bundle.putString("groupType", "Work");
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } catch (JSONException e) {
            AppLog2.log("离线推送 [XiaomiMsgReceiver] 解析 ext 失败: " + e.getMessage());
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // 透传消息同样走本地兜底通知
        String title = message != null ? message.getTitle() : "";
        String desc = message != null ? message.getDescription() : "";
        String content = message != null ? message.getContent() : "";
        // The log preview is capped at 120 characters, so 500 characters of content log only the
        // first 120 plus the full length.
        String preview = TextUtils.isEmpty(content) ? "" : content.substring(0, Math.min(120, content.length()));
        AppLog2.log("离线推送 [XiaomiMsgReceiver] onReceivePassThroughMessage title=" + title
                + " desc=" + desc + " contentLen=" + (content == null ? 0 : content.length()) + " preview=" + preview);
        handleLocalFallback(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The regId is the first command argument. A null or empty argument list leaves it null,
        // which is handled as a failure below.
        String regId = arguments != null && arguments.size() > 0 ? arguments.get(0) : null;
        AppLog2.log("离线推送 [XiaomiMsgReceiver] onReceiveRegisterResult command=" + command
                + " resultCode=" + message.getResultCode());
        // Results for other commands are ignored, so the channel setup and token handling below
        // run only after registration.
        if (!"register".equals(command)) {
            return;
        }
        // 提前确保来电通知渠道存在
        try {
            // The video call channel is created at registration so it exists before the first call
            // notice. A failure here does not stop token handling.
            PushNotificationChannels.ensureXiaomiVideoCallChannel(context);
        } catch (Throwable ignored) {
        }
        // A token is kept only for result code 0. Only its first 8 characters are logged, e.g.
        // "abcdefghijkl" logs "abcdefgh...", while "abc" logs as "abc...".
        String token = message.getResultCode() == 0 ? regId : null;
        String tokenPrefix = TextUtils.isEmpty(token) ? "" : token.substring(0, Math.min(8, token.length())) + "...";
        AppLog2.log("离线推送 [XiaomiMsgReceiver] regIdEmpty=" + TextUtils.isEmpty(token)
                + " regIdLen=" + (token == null ? 0 : token.length()) + " tokenPrefix=" + tokenPrefix);
        if (message.getResultCode() == 0 && !TextUtils.isEmpty(token)) {
            AppLog2.log("离线推送 [XiaomiMsgReceiver] 小米 regId 成功，开始上报 TIM certId=" + OfflinePushConfig.xiaomiCertId + " callbackNull=" + (OemPushManager.pushCallback == null));
            OemPushManager.saveAndDispatchToken(token);
        } else if (OemPushManager.pushCallback != null) {
            ChannelEventListener event = new ChannelEventListener();
            event.setErrorCode((int) message.getResultCode());
            event.setErrorMessage("xiaomi register fail code=" + message.getResultCode());
            OemPushManager.pushCallback.setCallback(event);
        }
    }
}
