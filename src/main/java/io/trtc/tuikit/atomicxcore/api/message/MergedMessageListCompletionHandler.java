package io.trtc.tuikit.atomicxcore.api.message;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The handler of get merged message list
 */
public interface MergedMessageListCompletionHandler {
    /**
     * messages is non-null, so an empty result comes as an empty list.
     */
    void onSuccess(@NotNull List<MessageInfo> messages);
    void onFailure(int code, @NotNull String desc);
}
