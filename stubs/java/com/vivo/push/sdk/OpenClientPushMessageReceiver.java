// Stand-in for vivo push (com.vivo.push.sdk.OpenClientPushMessageReceiver), which no registry serves. The
// receiver the push client delivers to: onReceive reads the client's broadcast (com.vivo.pushclient.action.RECEIVE)
// and hands it to the callback its SDK calls: command regId (its regId) to onReceiveRegId, command clicked (the user
// tapped the notification; its msgId, title, content and params, a JSON object of strings) to
// onNotificationMessageClicked.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String command = String.valueOf(intent.getStringExtra("command"));
        if (command.equals("regId")) {
            onReceiveRegId(context, intent.getStringExtra("regId"));
        } else if (command.equals("clicked")) {
            UPSNotificationMessage message = new UPSNotificationMessage();
            message.setMsgId(intent.getLongExtra("msgId", 0));
            message.setTitle(intent.getStringExtra("title"));
            message.setContent(intent.getStringExtra("content"));
            message.setParams(params(intent.getStringExtra("params")));
            onNotificationMessageClicked(context, message);
        }
    }

    private static Map<String, String> params(String json) {
        Map<String, String> params = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json == null ? "{}" : json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("the message's params are no JSON object: " + json, e);
        }
        return params;
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }
}
