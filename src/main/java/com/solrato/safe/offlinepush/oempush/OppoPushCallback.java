/*
 * Receives the OPPO push SDK callbacks for the registration OemPushManager starts. onRegister
 * forwards the register id to the shared OemPushManager.pushCallback, or reports a nonzero
 * response code there as an error, while the other callbacks only log. createOppoChannel creates
 * the video-call notification channel before registering.
 */
package com.solrato.safe.offlinepush.oempush;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.solrato.safe.alyunreceiver.PushNotificationChannels;
import app.channel.ChannelLauncher;
import oppocallback.OppoPushResultCallback;
import pushutil.ChannelEventListener;
import app.log.AppLog2;

/**
 * 离线推送OPPO推送回调
 */
public class OppoPushCallback implements OppoPushResultCallback {
    private static final String TAG = "g";

    public void createOppoChannel(Context context) {
        // Notification channels exist only from Android O onward; on older versions no channel is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppLog2.info("OPPO:************************创建消息推送");
            NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);
            if (mNotificationManager != null) {
                PushNotificationChannels.createVideoCallChannel(context, mNotificationManager);
            }
        }
    }

    @Override
    public void onGetNotificationStatus(int code, int status) {
        AppLog2.info("OPPOPushImplonGetNotificationStatus responseCode: " + code + " status: " + status);
    }

    @Override
    public void onGetPushStatus(int status, int pushStatus) {
        AppLog2.info("OPPOPushImplonGetPushStatus responseCode: " + status + " status: " + pushStatus);
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        AppLog2.info("离线推送 [OPPO] onRegister responseCode=" + responseCode
                + " registerID=" + registerID
                + " callbackNull=" + (OemPushManager.pushCallback == null));
        // If no launcher is attached, the result is dropped, whether success or failure, because
        // nothing here caches it.
        ChannelLauncher launcher = OemPushManager.pushCallback;
        if (launcher != null) {
            // Any nonzero response code is reported as the error code, and the register id is not
            // sent.
            if (responseCode != 0) {
                ChannelEventListener channelLogBean = new ChannelEventListener();
                channelLogBean.setErrorCode(responseCode);
                channelLogBean.setErrorMessage("oppo error code: " + String.valueOf(responseCode));
                OemPushManager.pushCallback.setCallback(channelLogBean);
                return;
            }
            launcher.sendMessage(registerID);
        }
    }

    @Override
    public void onUnRegister(int status) {
        AppLog2.info("OPPOPushImplonUnRegister responseCode: " + status);
    }

    @Override
    public void onSetPushTime(int code, String s) {
        AppLog2.info("OPPOPushImplonSetPushTime responseCode: " + code + " s: " + s);
    }

    @Override
    public void onError(int i, String s) {

    }
}
