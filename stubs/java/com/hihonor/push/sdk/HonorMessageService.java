// Stand-in for Honor push (com.hihonor.push.sdk.HonorMessageService), which no registry serves. The service the
// push channel would call; here a message or token reaches the app by calling these methods.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    public void onNewToken(String token) {
    }
}
