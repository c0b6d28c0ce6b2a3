/*
 * Names the qualified API calls of the call module as string constants. They are grouped into call
 * actions, signaling, recent-call history, an experimental entry, module creation, state change
 * and event.
 */
package io.trtc.tuikit.atomicxcore.impl.call;

import org.jetbrains.annotations.NotNull;

public final class CallMethods {

    // ── Call actions ────────────────────────────────────────────────────

    @NotNull
    private static final String CALLS = "CallModule.calls";

    /**
     * Accept, reject, hangup and join share the call-actions group with CALLS, all under the same
     * CallModule prefix.
     */
    @NotNull
    private static final String ACCEPT = "CallModule.accept";

    @NotNull
    private static final String REJECT = "CallModule.reject";

    @NotNull
    private static final String HANGUP = "CallModule.hangup";

    /**
     * Join sits with the call actions, apart from INVITE, which stands under signaling.
     */
    @NotNull
    private static final String JOIN = "CallModule.join";

    // ── Signaling ──────────────────────────────────────────────────────

    @NotNull
    private static final String INVITE = "CallModule.invite";
    // ── Recent Calls ───────────────────────────────────────────────────
    @NotNull
    private static final String QUERY_RECENT_CALLS = "CallModule.queryRecentCalls";
    /**
     * Query and delete form the recent-call pair, and both carry the CallModule prefix like every
     * other name here.
     */
    @NotNull
    private static final String DELETE_RECENT_CALLS = "CallModule.deleteRecentCalls";

    // ── Experimental ───────────────────────────────────────────────────

    @NotNull
    private static final String CALL_EXPERIMENTAL_API = "CallModule.callExperimentalAPI";

    // ── Lifecycle ──────────────────────────────────────────────────────

    @NotNull
    private static final String CREATE_MODULE = "CallModule.createModule";

    // ── State ──────────────────────────────────────────────────────────

    @NotNull
    private static final String STATE_CHANGED = "CallModule.stateChanged";

    // ── Event ──────────────────────────────────────────────────────────

    @NotNull
    private static final String EVENT = "CallModule.event";

}
