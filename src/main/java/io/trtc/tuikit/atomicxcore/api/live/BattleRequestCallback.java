package io.trtc.tuikit.atomicxcore.api.live;

import da.k_2;

import java.util.Map;

public interface BattleRequestCallback {
    /**
     * userList maps String keys to Integer values; failure arrives through onError, not onFailure.
     */
    void onSuccess(@k_2 BattleInfo battleInfo, @k_2 Map<String, Integer> userList);
    void onError(int errorCode, @k_2 String errorMessage);
}
