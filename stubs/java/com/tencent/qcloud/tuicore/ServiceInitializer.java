// Stand-in for TUIKit's tuicore (not served): com.tencent.qcloud.tuicore.ServiceInitializer, the base of a
// TUIKit component that is started with the application context (TUICore.initService or TUILogin.login).
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class ServiceInitializer {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    static void setAppContext(Context context) {
        if (context != null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void init(Context context) {
    }
}
