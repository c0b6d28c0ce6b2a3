/*
 * Receives a list of results plus a next-cursor string on success, or a failure code and
 * description.
 */
package io.trtc.tuikit.atomicxcore.api;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface ListResultCompletionHandler<T> {
    void onSuccess(@NotNull List<? extends T> result, @NotNull String nextCursor);
    void onFailure(int code, @NotNull String desc);
}
