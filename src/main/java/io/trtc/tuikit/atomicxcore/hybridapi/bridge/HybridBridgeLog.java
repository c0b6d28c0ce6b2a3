package io.trtc.tuikit.atomicxcore.hybridapi.bridge;

import org.jetbrains.annotations.NotNull;

/**
 * Log tag for the hybrid bridge.
 */
public final class HybridBridgeLog {
    /**
     * Log filters must match this exact text, including the "-kt" suffix.
     */
    @NotNull
    private static final String TAG = "HybridBridge-kt";
}
