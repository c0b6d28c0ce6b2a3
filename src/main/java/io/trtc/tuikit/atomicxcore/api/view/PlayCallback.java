package io.trtc.tuikit.atomicxcore.api.view;

import org.jetbrains.annotations.Nullable;

/**
 * Playback callback closures used by video view components.
 */
public interface PlayCallback {

    /**
     * Called when video buffering starts.
     *
     * @param userId Stream owner id.
     */
    void onLoading(@Nullable String userId);

    /**
     * Called when playback error occurs.
     *
     * @param userID Stream owner id.
     * @param code Error code.
     * @param message Error message.
     */
    void onPlayError(@Nullable String userID, @Nullable Integer code, @Nullable String message);


    /**
     * Called when video playback starts successfully.
     *
     * @param userId Stream owner id.
     */
    void onPlaying(@Nullable String userId);

}
