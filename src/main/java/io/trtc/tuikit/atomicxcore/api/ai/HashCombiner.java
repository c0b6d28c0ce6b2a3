package io.trtc.tuikit.atomicxcore.api.ai;

import kotlinx.coroutines.flow.StateFlow;

public abstract class HashCombiner {

    /**
     * Adds {@code second} to the hash of {@code first} and multiplies the sum by {@code multiplier}.
     */
    public static int combineHash(kotlinx.coroutines.flow.StateFlow first, int second, int multiplier) {
        // A null first throws; overflow wraps silently, e.g. (10 + 2) * 31 = 372.
        return (first.hashCode() + second) * multiplier;
    }
}
