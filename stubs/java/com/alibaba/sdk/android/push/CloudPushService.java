// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.CloudPushService), which no registry serves. No push
// channel exists here: register gives the device its id once PushServiceFactory.init has run, and from then on
// MessageReceiver hands the app's receiver the pushes that reach it.
package com.alibaba.sdk.android.push;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class CloudPushService {
    private Context context;
    private String deviceId;

    /** PushServiceFactory.init's part. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void register(Context context, CommonCallback callback) {
        if (this.context == null) {
            callback.onFailed("10001", "PushServiceFactory.init has not been called");
            return;
        }
        deviceId = UUID.nameUUIDFromBytes(context.getPackageName().getBytes(StandardCharsets.UTF_8)).toString()
                .replace("-", "");
        callback.onSuccess("success");
    }

    /** The device's id, null until it registered. */
    public String getDeviceId() {
        return deviceId;
    }
}
