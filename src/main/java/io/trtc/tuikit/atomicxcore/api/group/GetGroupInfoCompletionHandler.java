/*
 * Receives one GroupInfo on success, or a failure code and description.
 */
package io.trtc.tuikit.atomicxcore.api.group;

import org.jetbrains.annotations.NotNull;

public interface GetGroupInfoCompletionHandler {
    void onSuccess(@NotNull GroupInfo info);
    void onFailure(int code, @NotNull String desc);
}
