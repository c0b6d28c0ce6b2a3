/*
 * Receives an operation's outcome: plain success, or a failure code with description.
 */
package io.trtc.tuikit.atomicxcore.api;

import org.jetbrains.annotations.NotNull;

public interface CompletionHandler {
    void onSuccess();
    void onFailure(int code, @NotNull String desc);
}
