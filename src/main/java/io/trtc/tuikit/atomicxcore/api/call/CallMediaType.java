/*
 * Two call media types, each carrying a stored integer code that getValue() returns; getEntries()
 * lists them in declaration order.
 */
package io.trtc.tuikit.atomicxcore.api.call;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallMediaType {
    /**
     * Codes start at 1, so getValue() equals ordinal() plus one here, and no constant maps to 0.
     */
    Audio(1),
    Video(2);

    private final int value;

    CallMediaType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CallMediaType> getEntries() {
        return $ENTRIES;
    }
}
