/*
 * Call direction constants, each carrying a stored integer code from 0 to 3 that getValue()
 * returns; getEntries() lists them in declaration order.
 */
package io.trtc.tuikit.atomicxcore.api.call;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallDirection {
    Unknown(0),
    Missed(1),
    Incoming(2),
    Outgoing(3);

    /**
     * The code is stored per constant, so reordering the constants changes ordinal() but not
     * getValue().
     */
    private final int value;

    CallDirection(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CallDirection> getEntries() {
        return $ENTRIES;
    }
}
