/*
 * Receives one LiveInfo on success, or a failure code and description.
 */
package io.trtc.tuikit.atomicxcore.api.live;

import org.jetbrains.annotations.NotNull;

public interface LiveInfoCompletionHandler {
    void onSuccess(@NotNull LiveInfo liveInfo);
    void onFailure(int code, @NotNull String desc);
}
