/*
 * Receives start and stop notices tagged by a key, plus data payloads of any type.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import org.jetbrains.annotations.NotNull;

public interface ChatCallback {
    void onStart(@NotNull String key);
    void onStop(@NotNull String key);
    void onData(@NotNull Object data);
}
