// Stand-in for Honor push (com.hihonor.push.sdk.HonorPushCallback), which no registry serves.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
