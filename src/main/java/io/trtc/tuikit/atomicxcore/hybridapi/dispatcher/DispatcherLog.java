package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Log tag for the dispatcher.
 */
public final class DispatcherLog {
    /**
     * Log filters must match this exact text for dispatcher log lines.
     */
    @NotNull
    private static final String TAG = "Dispatcher";
}
