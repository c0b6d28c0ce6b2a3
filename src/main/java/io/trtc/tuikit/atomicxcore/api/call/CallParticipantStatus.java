/*
 * A call participant's status, each constant carrying a stored integer code from 0 to 2 that
 * getValue() returns.
 */
package io.trtc.tuikit.atomicxcore.api.call;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallParticipantStatus {
    None(0),
    Waiting(1),
    Accept(2);

    private final int value;

    CallParticipantStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Built once at class initialization, so getEntries() returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CallParticipantStatus> getEntries() {
        return $ENTRIES;
    }
}
