// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.AndroidPopupActivity), which no registry serves.
// The activity a tapped vendor-channel notification opens: onCreate hands the notification's title, summary and
// extras (intent extras "title", "summary", "extraMap" as a JSON object text) to onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deliver(intent);
    }

    private void deliver(Intent intent) {
        if (intent == null || (!intent.hasExtra("title") && !intent.hasExtra("extraMap"))) {
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        String json = intent.getStringExtra("extraMap");
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    extraMap.put(key, object.optString(key));
                }
            } catch (Exception ignored) {
            }
        }
        onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
