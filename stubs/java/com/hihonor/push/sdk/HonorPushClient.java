// Stand-in for Honor push (com.hihonor.push.sdk.HonorPushClient), which no registry serves. init and turning the
// notification centre on succeed; getPushToken keeps its callback until a token is delivered (deliverPushToken)
// or a failure is reported (deliverPushTokenFailure), as the push service would answer.
package com.hihonor.push.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private final List<HonorPushCallback<String>> tokenCallbacks = new ArrayList<>();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean isAutoInitEnabled) {
    }

    public boolean checkSupportHonorPush(Context context) {
        return true;
    }

    public void turnOnNotificationCenter(HonorPushCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback != null) {
            synchronized (tokenCallbacks) {
                tokenCallbacks.add(callback);
            }
        }
    }

    public void deliverPushToken(String token) {
        for (HonorPushCallback<String> callback : takeCallbacks()) {
            callback.onSuccess(token);
        }
    }

    public void deliverPushTokenFailure(int errorCode, String errorString) {
        for (HonorPushCallback<String> callback : takeCallbacks()) {
            callback.onFailure(errorCode, errorString);
        }
    }

    private List<HonorPushCallback<String>> takeCallbacks() {
        synchronized (tokenCallbacks) {
            List<HonorPushCallback<String>> callbacks = new ArrayList<>(tokenCallbacks);
            tokenCallbacks.clear();
            return callbacks;
        }
    }
}
