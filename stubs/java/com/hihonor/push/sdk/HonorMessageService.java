// Stand-in for Honor push (com.hihonor.push.sdk.HonorMessageService), which no registry serves. The service the
// push channel starts with com.hihonor.push.action.MESSAGING_EVENT: onStartCommand hands a token (extra token) to
// onNewToken, else the message (its msgId, type and data) to onMessageReceived, as its SDK does, then stops.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("token")) {
            onNewToken(intent.getStringExtra("token"));
        } else if (intent != null) {
            HonorPushDataMsg message = new HonorPushDataMsg();
            message.setMsgId(intent.getLongExtra("msgId", 0));
            message.setType(intent.getIntExtra("type", 0));
            message.setData(intent.getStringExtra("data"));
            onMessageReceived(message);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    public void onNewToken(String token) {
    }
}
