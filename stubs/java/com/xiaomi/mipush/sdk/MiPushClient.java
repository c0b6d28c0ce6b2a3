// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk.MiPushClient), which no registry serves. Registration is kept
// locally; no push service answers here, so no regId arrives (getRegId answers null) and results reach the app
// only through its PushMessageReceiver's callbacks.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public abstract class MiPushClient {
    private static volatile String appId;
    private static volatile boolean pushEnabled;
    private static volatile String regId;

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
        pushEnabled = true;
    }

    public static void enablePush(Context context) {
        pushEnabled = true;
    }

    public static String getRegId(Context context) {
        return regId;
    }
}
