package io.trtc.tuikit.atomicxcore.api.view;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Core view type used by CoreView component.
 */
public enum CoreViewType {

    /**
     * Render remote video stream.
     */
    PLAY_VIEW,

    /**
     * Render local video stream (local preview).
     */
    PUSH_VIEW;

    /**
     * Unlike the message enums, these constants have no integer code and are told apart only by
     * identity.
     */
    private static final EnumEntries<CoreViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CoreViewType> getEntries() {
        return $ENTRIES;
    }
}
