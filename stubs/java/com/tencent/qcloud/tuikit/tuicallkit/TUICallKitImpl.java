// Stand-in for TUIKit's tuicallkit (not served): com.tencent.qcloud.tuikit.tuicallkit.TUICallKitImpl, the call UI
// kit over TUICallEngine
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

public class TUICallKitImpl {
    private static TUICallKitImpl instance;
    private final Context context;

    private TUICallKitImpl(Context context) {
        this.context = context;
    }

    public static synchronized TUICallKitImpl createInstance(Context context) {
        if (instance == null) instance = new TUICallKitImpl(context);
        return instance;
    }

    public void queryOfflineCall() {
        TUICallEngine.createInstance(context).queryOfflineCall();
    }
}
