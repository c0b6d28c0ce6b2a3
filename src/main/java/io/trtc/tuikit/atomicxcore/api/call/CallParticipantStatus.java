package io.trtc.tuikit.atomicxcore.api.call;

import da.k_2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallParticipantStatus {
    /**
     * None is code 0; the values match ordinals now but are set explicitly, so reordering won't
     * shift them.
     */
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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @k_2
    public static EnumEntries<CallParticipantStatus> getEntries() {
        return $ENTRIES;
    }
}
