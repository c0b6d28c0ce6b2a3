package io.trtc.tuikit.atomicxcore.impl.live;

import org.jetbrains.annotations.NotNull;

/**
 * Battle module event names.
 * <p>
 * Defines all event names related to battle operations including
 * battle request, acceptance, rejection, exit, and module lifecycle.
 */
public final class BattleEvents {

    // Method event names
    @NotNull
    private static final String REQUEST_BATTLE = "BattleModule.requestBattle";
    /**
     * Names are "BattleModule." plus the method name. A request can be cancelled by the sender, or
     * accepted or rejected by the receiver.
     */
    @NotNull
    private static final String CANCEL_BATTLE_REQUEST = "BattleModule.cancelBattleRequest";
    @NotNull
    private static final String ACCEPT_BATTLE = "BattleModule.acceptBattle";
    @NotNull
    private static final String REJECT_BATTLE = "BattleModule.rejectBattle";
    @NotNull
    private static final String EXIT_BATTLE = "BattleModule.exitBattle";
    /**
     * Lifecycle names for the battle module.
     */
    @NotNull
    private static final String CREATE_MODULE = "BattleModule.createModule";
    @NotNull
    private static final String DESTROY_MODULE = "BattleModule.destroyModule";

    // Event/state change event names
    @NotNull
    private static final String EVENT = "BattleModule.event";
    /**
     * EVENT and STATE_CHANGED differ only after the shared prefix.
     */
    @NotNull
    private static final String STATE_CHANGED = "BattleModule.stateChanged";
}
