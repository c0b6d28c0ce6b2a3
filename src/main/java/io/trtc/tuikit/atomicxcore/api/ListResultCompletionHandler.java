package io.trtc.tuikit.atomicxcore.api;

import da.k_2;

import java.util.List;

public interface ListResultCompletionHandler<T> {
    /**
     * Success delivers the list together with nextCursor; the list accepts subtypes of T.
     */
    void onSuccess(@k_2 List<? extends T> result, @k_2 String nextCursor);
    void onFailure(int code, @k_2 String desc);
}
