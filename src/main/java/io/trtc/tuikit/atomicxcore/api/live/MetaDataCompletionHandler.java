package io.trtc.tuikit.atomicxcore.api.live;

import da.k_2;

import java.util.HashMap;

public interface MetaDataCompletionHandler {
    /**
     * Success hands over a HashMap of String keys to String values.
     */
    void onSuccess(@k_2 HashMap<String, String> result);
    void onFailure(int code, @k_2 String desc);
}
