// Stand-in for Huawei HMS push (com.huawei.hms.aaid.HmsInstanceId), which no registry here serves. There is no
// HMS Core on this device: getToken answers an empty token, which the callers take as "wait for onNewToken".
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    @Deprecated
    public String getToken() {
        return "";
    }

    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }
}
