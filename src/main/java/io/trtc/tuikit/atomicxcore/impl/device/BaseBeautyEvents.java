package io.trtc.tuikit.atomicxcore.impl.device;

import org.jetbrains.annotations.NotNull;

/**
 * Base beauty module event names.
 * <p>
 * Defines all event names related to basic beauty
 * including smoothing, whitening, and rosy level adjustments.
 */
public final class BaseBeautyEvents {
    /**
     * Names are "BaseBeautyModule." plus the method name. The three level setters differ only in
     * the suffix.
     */
    @NotNull
    private static final String SET_SMOOTH_LEVEL = "BaseBeautyModule.setSmoothLevel";
    @NotNull
    private static final String SET_WHITENESS_LEVEL = "BaseBeautyModule.setWhitenessLevel";
    @NotNull
    private static final String SET_RUDDY_LEVEL = "BaseBeautyModule.setRuddyLevel";
    @NotNull
    private static final String RESET = "BaseBeautyModule.reset";
    /**
     * This state-update name shares the prefix with the setter names.
     */
    @NotNull
    private static final String STATE_CHANGED = "BaseBeautyModule.stateChanged";
}
