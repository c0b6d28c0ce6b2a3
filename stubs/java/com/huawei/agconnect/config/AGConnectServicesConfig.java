// Stand-in for Huawei AppGallery Connect config (com.huawei.agconnect.config.AGConnectServicesConfig), which no
// registry here serves. No agconnect-services.json ships: every key reads as null.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
