package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Log tag for the login dispatcher.
 */
public final class LoginDispatcherLog {
    /**
     * Distinct from the general dispatcher tag, so login lines can be filtered on their own.
     */
    @NotNull
    private static final String TAG = "LoginDispatcher";
}
