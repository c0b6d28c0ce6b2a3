package io.trtc.tuikit.atomicxcore.api.group;

import da.k_2;

public interface GetGroupInfoCompletionHandler {
    /**
     * Success returns a single GroupInfo, and failure gives a code and description.
     */
    void onSuccess(@k_2 GroupInfo info);
    void onFailure(int code, @k_2 String desc);
}
