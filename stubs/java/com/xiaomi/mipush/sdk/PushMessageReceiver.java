// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk.PushMessageReceiver), which no registry serves. The receiver
// the push service delivers to: onReceive reads the message from the service's broadcast (its extras messageId,
// title, description, content and extra, a JSON object of strings) and hands it to the callback its SDK calls:
// MESSAGE_ARRIVED to onNotificationMessageArrived; RECEIVE_MESSAGE to onReceivePassThroughMessage when the message
// is a pass-through one (passThrough 1), else to onNotificationMessageClicked (the user tapped its notification).
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushMessage message = new MiPushMessage();
        message.setMessageId(intent.getStringExtra("messageId"));
        message.setTitle(intent.getStringExtra("title"));
        message.setDescription(intent.getStringExtra("description"));
        message.setContent(intent.getStringExtra("content"));
        message.setExtra(extra(intent.getStringExtra("extra")));
        if ("com.xiaomi.mipush.MESSAGE_ARRIVED".equals(intent.getAction())) {
            onNotificationMessageArrived(context, message);
        } else if ("com.xiaomi.mipush.RECEIVE_MESSAGE".equals(intent.getAction())) {
            if (intent.getIntExtra("passThrough", 0) == 1) {
                onReceivePassThroughMessage(context, message);
            } else {
                onNotificationMessageClicked(context, message);
            }
        }
    }

    private static Map<String, String> extra(String json) {
        Map<String, String> extra = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json == null ? "{}" : json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("the message's extra is no JSON object: " + json, e);
        }
        return extra;
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
