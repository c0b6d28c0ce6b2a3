package io.trtc.tuikit.atomicxcore.api.conversation;

import da.k_2;

public interface GetConversationInfoCompletionHandler {
    /**
     * Success carries one ConversationInfo, while failure carries a code and description.
     */
    void onSuccess(@k_2 ConversationInfo conversation);
    void onFailure(int code, @k_2 String desc);
}
