package io.trtc.tuikit.atomicxcore.api.group;

import da.k_2;

public interface CreateGroupCompletionHandler {
    void onSuccess(@k_2 String groupID);
    /**
     * Failure text arrives as info here, where sibling handlers name it desc.
     */
    void onFailure(int code, @k_2 String info);
}
