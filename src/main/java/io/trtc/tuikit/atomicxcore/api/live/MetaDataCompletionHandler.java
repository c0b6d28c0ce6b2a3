/*
 * Receives a HashMap of string keys to string values on success, or a failure code and
 * description.
 */
package io.trtc.tuikit.atomicxcore.api.live;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public interface MetaDataCompletionHandler {
    void onSuccess(@NotNull HashMap<String, String> result);
    void onFailure(int code, @NotNull String desc);
}
