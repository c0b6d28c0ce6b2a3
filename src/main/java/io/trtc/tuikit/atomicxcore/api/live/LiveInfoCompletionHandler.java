package io.trtc.tuikit.atomicxcore.api.live;

import da.k_2;

public interface LiveInfoCompletionHandler {
    /**
     * Success delivers one LiveInfo, and failure gives a code and description.
     */
    void onSuccess(@k_2 LiveInfo liveInfo);
    void onFailure(int code, @k_2 String desc);
}
