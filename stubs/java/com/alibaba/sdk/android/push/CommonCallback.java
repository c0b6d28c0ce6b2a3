// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.CommonCallback), which no registry serves: the
// answer to a call of the push service.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
