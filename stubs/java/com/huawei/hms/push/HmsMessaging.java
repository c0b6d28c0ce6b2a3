// Stand-in for Huawei HMS push (com.huawei.hms.push.HmsMessaging), which no registry here serves. Turning push
// on is a local setting: the task succeeds.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static volatile boolean pushOn;

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> turnOnPush() {
        pushOn = true;
        return Task.forResult(null);
    }

    public boolean isPushOn() {
        return pushOn;
    }
}
