/*
 * Handles Honor push data messages and token refreshes. A data message's JSON is unpacked into an
 * extension payload, a title and a body. If OfflineCallPendingManager judges either the payload or
 * the raw string to be a video call, the code builds a route and stores it as pending with the
 * payload. It then shows a local incoming-call notification and schedules a delayed notification
 * dedupe. New non-empty tokens are handed to OemPushManager.
 */
package com.solrato.safe.offlinepush.oempush;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.solrato.safe.flutter.FlutterImRoutes;
import com.solrato.safe.flutter.VideoCallNotifier;
import com.solrato.safe.offlinepush.NotificationDeduper;
import com.solrato.safe.offlinepush.OfflineCallPendingManager;

import app.log.AppLog2;

import org.json.JSONObject;

/**
 * 荣耀推送服务：接收令牌；收到视频来电透传时保存待处理路由并展示本地来电通知。
 */
public class MyHonorMessageService extends HonorMessageService {
    private static final String TAG = "MyHonorMessageService";

    /**
     * Returns the first candidate that is neither null, empty nor the literal text "null" in any
     * case, e.g. (null, "NULL", "{...}") gives "{...}"; with no match it returns an empty string.
     */
    private static String firstNonEmpty(String... candidates) {
        if (candidates == null) {
            return "";
        }
        for (String candidate : candidates) {
            if (!TextUtils.isEmpty(candidate) && !"null".equalsIgnoreCase(candidate)) {
                return candidate;
            }
        }
        return "";
    }

    @Override
    public void onMessageReceived(HonorPushDataMsg dataMessage) {
        if (dataMessage == null) {
            AppLog2.log("离线推送 [MyHonorMessageService.onMessageReceived] dataMessage=null");
            return;
        }
        String extRaw = dataMessage.getData();
        String distributionName = "";
        String distributionText;
        // Only the first 160 characters of the payload are logged; Math.min keeps substring in
        // range for shorter strings.
        AppLog2.log("离线推送 [MyHonorMessageService.onMessageReceived] msgId=" + dataMessage.getMsgId()
                + " type=" + dataMessage.getType()
                + " dataLen=" + (extRaw == null ? 0 : extRaw.length())
                + " preview=" + (TextUtils.isEmpty(extRaw) ? "" : extRaw.substring(0, Math.min(160, extRaw.length()))));

        if (TextUtils.isEmpty(extRaw)) {
            return;
        }

        String richExt;
        // The untouched raw string is kept separately, so it can still be tested and used as the
        // payload if the extracted one is empty or not a call.
        String distributionRawData = extRaw;
        try {
            // 从外层 JSON 中取出 ext 载荷及标题、正文
            JSONObject raw = new JSONObject(extRaw);
            // Keys are tried in this order, so ext wins over entity, customData, data and payload
            // when several are present.
            richExt = firstNonEmpty(
                    raw.optString("ext", null),
                    raw.optString("entity", null),
                    raw.optString("customData", null),
                    raw.optString("data", null),
                    raw.optString("payload", null)
            );
            distributionName = firstNonEmpty(
                    raw.optString("title", null),
                    raw.optString("android.title", null)
            );
            distributionText = firstNonEmpty(
                    raw.optString("content", null),
                    raw.optString("desc", null),
                    raw.optString("description", null),
                    raw.optString("android.body", null)
            );

            // When none of the candidates produced usable text but an entity key exists, its
            // value's string form is used instead.
            if (TextUtils.isEmpty(richExt) && raw.has("entity")) {
                Object entity = raw.opt("entity");
                if (entity != null) {
                    richExt = String.valueOf(entity);
                }
            }
        } catch (Throwable ignored) {
            // 保留原始透传文本作为回退载荷
            richExt = extRaw;
            // On a parse failure the title stays empty, and the whole raw string serves as both
            // payload and body for the checks below.
            distributionText = extRaw;
        }

        // Either the extracted payload or the raw string may qualify; both are tested with the
        // same title and body.
        if (!OfflineCallPendingManager.isVideoCallMessage(richExt, distributionName, distributionText)
                && !OfflineCallPendingManager.isVideoCallMessage(distributionRawData, distributionName, distributionText)) {
            AppLog2.log("离线推送 [MyHonorMessageService] 透传非视频来电，忽略本地兜底");
            return;
        }

        // An empty extracted payload falls back to the raw string, so finalData is never empty
        // here, since extRaw was already checked to be non-empty.
        String finalData = TextUtils.isEmpty(richExt) ? distributionRawData : richExt;
        Context ctx = getApplicationContext();
        String route = OfflineCallPendingManager.buildRouteFromExt(finalData);
        if (TextUtils.isEmpty(route)) {
            // If no route can be built from the payload, a generic incoming-call route with empty
            // arguments is used, so a notification is still shown.
            route = FlutterImRoutes.videoCallIncoming("", "", "", true);
        }

        // The pending route and payload are stored before the local notification is shown.
        OfflineCallPendingManager.stashPending(ctx, route, finalData);
        VideoCallNotifier.showIncomingCallNotification(ctx, route);
        try {
            // Scheduling is wrapped so that any failure there still lets the final log line run.
            NotificationDeduper.scheduleDedupe(ctx);
        } catch (Throwable ignored) {
        }
        AppLog2.log("离线推送 [MyHonorMessageService] 已兜底本地视频来电通知 route=" + route + " extLen=" + finalData.length());
    }

    @Override
    public void onNewToken(String s) {
        // Only the token length and its first eight characters are logged.
        AppLog2.log("离线推送 [MyHonorMessageService.onNewToken] tokenEmpty=" + TextUtils.isEmpty(s)
                + " tokenLen=" + (s == null ? 0 : s.length())
                + " tokenPrefix=" + (TextUtils.isEmpty(s) ? "" : s.substring(0, Math.min(8, s.length())) + "..."));
        // Empty or null tokens stop here and are never passed to OemPushManager.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        OemPushManager.saveAndDispatchToken(s);
    }
}
