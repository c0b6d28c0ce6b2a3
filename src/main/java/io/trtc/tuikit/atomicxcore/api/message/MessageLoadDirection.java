/*
 * Tells a message load which way to read from the current point: older, newer or both, with codes
 * 0, 1 and 2 returned by getValue.
 */
package io.trtc.tuikit.atomicxcore.api.message;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageLoadDirection {
    /**
     * Load older messages (before current)
     */
    OLDER(0),
    /**
     * Load newer messages (after current)
     */
    NEWER(1),
    /**
     * Load in both directions
     */
    BOTH(2);

    private static final EnumEntries<MessageLoadDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set only by the constructor, so a constant's code never changes; BOTH always reports 2.
     */
    private final int value;

    MessageLoadDirection(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<MessageLoadDirection> getEntries() {
        return $ENTRIES;
    }
}
