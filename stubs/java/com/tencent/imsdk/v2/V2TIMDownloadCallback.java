// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMDownloadCallback)
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}
