package io.trtc.tuikit.atomicxcore.api;

import da.k_2;

/**
 * Reports the outcome of an operation that returns no value on success.
 */
public interface CompletionHandler {
    void onSuccess();
    void onFailure(int code, @k_2 String desc);
}
