/*
 * Handles taps on offline push notifications as an activity that finishes itself once the tap is
 * routed. Each intent, from onCreate or onNewIntent, schedules notification deduplication,
 * extracts an ext payload and then picks one path. Video-call messages or a pending call go to
 * OfflineCallPendingManager. Everything else goes to OfflinePushManager and, when ext is
 * non-empty, to OfflinePushRouter. onResume finishes it as well, so it does not linger on screen.
 */
package com.solrato.safe.offlinepush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import pushparse.OfflineMessageParser;
import app.push.route.OfflinePushRouter;
import app.log.AppLog2;

public class OpenActivity extends Activity {

    private static final String TAG = "OpenActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleClickIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest tap for any later reader.
        setIntent(intent);
        handleClickIntent(intent);
    }

    private void handleClickIntent(Intent intent) {
        AppLog2.info("离线推送 [OpenActivity] 收到点击 intent=" + intent);
        Log.i(TAG, "handleClickIntent " + intent);
        NotificationDeduper.scheduleDedupe(getApplicationContext());
        String ext = "";
        // If the parser throws, ext stays empty and the raw extras are tried next.
        try {
            ext = OfflineMessageParser.parseOfflineMessage(intent);
        } catch (Throwable e) {
            AppLog2.info("离线推送 [OpenActivity] parseOfflineMessage 失败: " + e.getMessage());
        }
        // This fallback runs only when the parser gave nothing. The "ext" extra is stringified and
        // every extra is logged.
        if (TextUtils.isEmpty(ext) && intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            Object extObj = extras.get("ext");
            if (extObj != null) {
                ext = String.valueOf(extObj);
            }
            for (String key : extras.keySet()) {
                AppLog2.info("离线推送 [OpenActivity] extra " + key + "=" + extras.get(key));
            }
        }
        AppLog2.info("离线推送 [OpenActivity] extLen=" + (ext == null ? 0 : ext.length()));
        // A pending call counts as a video call even when this tap's ext does not, so the pending
        // call is handled ahead of normal routing.
        boolean videoCall =
                OfflineCallPendingManager.isVideoCallMessage(ext, null, null)
                        || OfflineCallPendingManager.hasPending();
        if (videoCall) {
            // With an ext, the click is handed over with fixed title and body text. With no ext,
            // only a stored pending call can be consumed.
            if (!TextUtils.isEmpty(ext)) {
                OfflineCallPendingManager.handleOemClick(
                        this, ext, "医生发起视频邀请", "点此立即接听，进行视频问诊");
            } else if (OfflineCallPendingManager.hasPending()) {
                OfflineCallPendingManager.consumePending(this);
            }
            finish();
            return;
        }
        // Each step is wrapped separately, so a failure in clickNotification still lets the router
        // run.
        try {
            OfflinePushManager.getInstance().clickNotification(intent);
        } catch (Throwable e) {
            AppLog2.info("离线推送 [OpenActivity] clickNotification 失败: " + e.getMessage());
        }
        if (!TextUtils.isEmpty(ext)) {
            try {
                OfflinePushRouter.dispatchOfflineExt(ext, null);
            } catch (Throwable e) {
                AppLog2.info("离线推送 [OpenActivity] handleOfflinePush 失败: " + e.getMessage());
            }
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Avoids calling finish a second time when handleClickIntent has already finished the
        // activity.
        if (!isFinishing()) {
            finish();
        }
    }
}
