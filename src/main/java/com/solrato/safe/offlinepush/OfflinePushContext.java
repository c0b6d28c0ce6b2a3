/*
 * A lazily created singleton that holds an application Context for the offline push code, along
 * with a fixed set of status-code constants. getContext yields null until some caller sets it, as
 * TUIOfflinePushService.init does.
 */
package com.solrato.safe.offlinepush;

import android.content.Context;

public class OfflinePushContext {
    public static final String TAG = "c";
    public static final int statusCode2001 = 2001;
    public static final int statusCode2000 = 2000;
    public static final int statusCode2004 = 2004;
    public static final int statusCode2005 = 2005;
    public static final int statusCode2003 = 2003;
    public static final int statusCode2002 = 2002;
    public static final int statusCode2006 = 2006;
    public static final int statusCodeNegativeOne = -1;

    private static OfflinePushContext instance = null;
    private Context context;

    private OfflinePushContext() {
    }

    public static OfflinePushContext getInstance() {
        if (instance == null) {
            instance = new OfflinePushContext();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
