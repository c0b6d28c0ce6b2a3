package io.trtc.tuikit.atomicxcore.api.live;

import da.k_2;

public interface StopLiveCompletionHandler {
    /**
     * Success reports a LiveStatisticsData snapshot, and failure gives a code and description.
     */
    void onSuccess(@k_2 LiveStatisticsData statisticsData);
    void onFailure(int code, @k_2 String desc);
}
