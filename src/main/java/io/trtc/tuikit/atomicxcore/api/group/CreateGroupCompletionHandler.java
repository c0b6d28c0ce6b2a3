/*
 * Receives a group ID string on success, or a failure code with info text.
 */
package io.trtc.tuikit.atomicxcore.api.group;

import org.jetbrains.annotations.NotNull;

public interface CreateGroupCompletionHandler {
    void onSuccess(@NotNull String groupID);
    void onFailure(int code, @NotNull String info);
}
