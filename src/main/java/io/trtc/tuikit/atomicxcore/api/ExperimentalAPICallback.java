package io.trtc.tuikit.atomicxcore.api;

import da.k_2;

public interface ExperimentalAPICallback {
    /**
     * Outcome arrives in one call: code, description and jsonData together, not split into success
     * and failure.
     */
    void onResult(int code, @k_2 String desc, @k_2 String jsonData);
}
