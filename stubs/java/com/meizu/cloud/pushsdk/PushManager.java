// Stand-in for Meizu push (com.meizu.cloud.pushsdk.PushManager), which no registry serves. Registration is kept
// locally; no push channel exists, so no push id ever arrives.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    private static volatile String registeredAppId;

    public static void register(Context context, String appId, String appKey) {
        registeredAppId = appId;
    }
}
