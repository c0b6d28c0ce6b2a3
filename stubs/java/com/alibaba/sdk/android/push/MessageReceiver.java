// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.MessageReceiver), which no registry serves.
// No push channel exists here: once the device registered (CloudPushService.register), a push reaches the app through
// these callbacks, called directly or through onReceive with the intent described below.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns a broadcast into one of four callbacks, chosen by its action, and only once the device has
 * registered. onNotificationClickedWithNoAction and onNotificationReceivedInApp are never called
 * here, whereas the SDK calls them in their own cases.
 */
public abstract class MessageReceiver extends BroadcastReceiver {
    /** Action of a pass-through message; extras: messageId, appId, title, content, traceInfo. */
    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.RECEIVE";
    /** Action of a shown notification; extras: title, summary, extraMap (a JSON object text). */
    public static final String ACTION_NOTIFICATION = "com.alibaba.push2.action.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null || PushServiceFactory.getCloudPushService().getDeviceId() == null) {
            return;
        }
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extraMap = intent.getStringExtra("extraMap");
        switch (action) {
            case ACTION_MESSAGE: {
                CPushMessage message = new CPushMessage();
                message.setMessageId(intent.getStringExtra("messageId"));
                message.setAppId(intent.getStringExtra("appId"));
                message.setTitle(title);
                message.setContent(intent.getStringExtra("content"));
                message.setTraceInfo(intent.getStringExtra("traceInfo"));
                onMessage(context, message);
                break;
            }
            case ACTION_NOTIFICATION:
                onNotification(context, title, summary, toMap(extraMap));
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(context, title, summary, extraMap);
                break;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(context, intent.getStringExtra("messageId"));
                break;
            default:
                break;
        }
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception ignored) {
        }
        return map;
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
