/*
 * Receives a LiveStatisticsData on success, or a failure code and description.
 */
package io.trtc.tuikit.atomicxcore.api.live;

import org.jetbrains.annotations.NotNull;

public interface StopLiveCompletionHandler {
    void onSuccess(@NotNull LiveStatisticsData statisticsData);
    void onFailure(int code, @NotNull String desc);
}
