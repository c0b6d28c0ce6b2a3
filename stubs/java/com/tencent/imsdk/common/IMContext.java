// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.common.IMContext): the application context the SDK was started with
package com.tencent.imsdk.common;

import android.content.Context;

public class IMContext {
    private static final IMContext INSTANCE = new IMContext();
    private Context applicationContext;

    public static IMContext getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context context) {
        this.applicationContext = context == null ? null : context.getApplicationContext();
    }
}
