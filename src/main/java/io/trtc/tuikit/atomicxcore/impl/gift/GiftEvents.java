package io.trtc.tuikit.atomicxcore.impl.gift;

import org.jetbrains.annotations.NotNull;

/**
 * Gift module event names.
 * <p>
 * Defines all event names related to gift operations including
 * gift sending, refreshing usable gifts, language settings, and module lifecycle.
 */
public final class GiftEvents {

    // Method event names
    @NotNull
    private static final String SET_LANGUAGE = "GiftModule.setLanguage";
    /**
     * Names are "GiftModule." plus the method name.
     */
    @NotNull
    private static final String REFRESH_USABLE_GIFTS = "GiftModule.refreshUsableGifts";
    @NotNull
    private static final String SEND_GIFT = "GiftModule.sendGift";
    /**
     * Lifecycle names for the gift module, kept apart from the operation names.
     */
    @NotNull
    private static final String CREATE_MODULE = "GiftModule.createModule";
    @NotNull
    private static final String DESTROY_MODULE = "GiftModule.destroyModule";

    // Event/state change event names
    @NotNull
    private static final String EVENT = "GiftModule.event";
    /**
     * EVENT and STATE_CHANGED share the prefix and differ only in the suffix.
     */
    @NotNull
    private static final String STATE_CHANGED = "GiftModule.stateChanged";
}
