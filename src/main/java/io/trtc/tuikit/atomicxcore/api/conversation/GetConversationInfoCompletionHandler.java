/*
 * Receives one ConversationInfo on success, or a failure code and description.
 */
package io.trtc.tuikit.atomicxcore.api.conversation;

import org.jetbrains.annotations.NotNull;

public interface GetConversationInfoCompletionHandler {
    void onSuccess(@NotNull ConversationInfo conversation);
    void onFailure(int code, @NotNull String desc);
}
