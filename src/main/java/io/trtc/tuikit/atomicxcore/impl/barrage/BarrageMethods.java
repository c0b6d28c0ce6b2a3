/*
 * Names the qualified API calls of the barrage module as string constants, grouped into sending,
 * module lifecycle, event and state-change names.
 */
package io.trtc.tuikit.atomicxcore.impl.barrage;

import org.jetbrains.annotations.NotNull;

public final class BarrageMethods {

    // ── Send methods ───────────────────────────────────────────────────

    @NotNull
    private static final String SEND_TEXT_MESSAGE = "BarrageModule.sendTextMessage";

    @NotNull
    private static final String SEND_CUSTOM_MESSAGE = "BarrageModule.sendCustomMessage";

    /**
     * Every constant starts with the same module prefix, so only the part after the dot tells the
     * calls apart.
     */
    @NotNull
    private static final String APPEND_LOCAL_TIP = "BarrageModule.appendLocalTip";

    // ── Lifecycle ──────────────────────────────────────────────────────

    @NotNull
    private static final String CREATE_MODULE = "BarrageModule.createModule";

    /**
     * Pairs with CREATE_MODULE to name the module's create and destroy calls.
     */
    @NotNull
    private static final String DESTROY_MODULE = "BarrageModule.destroyModule";

    // ── Event ──────────────────────────────────────────────────────────

    @NotNull
    private static final String EVENT = "BarrageModule.event";

    // ── State ──────────────────────────────────────────────────────────

    @NotNull
    private static final String STATE_CHANGED = "BarrageModule.stateChanged";
}
