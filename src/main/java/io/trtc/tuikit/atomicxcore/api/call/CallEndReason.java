/*
 * Reasons a call ended, each carrying a stored integer code from 0 to 9 that getValue() returns;
 * getEntries() lists them in declaration order.
 */
package io.trtc.tuikit.atomicxcore.api.call;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallEndReason {
    /**
     * Unknown holds code 0, and codes rise by one per constant down to EndByServer at 9.
     */
    Unknown(0),
    Hangup(1),
    Reject(2),
    NoResponse(3),
    Offline(4),
    LineBusy(5),
    Canceled(6),
    OtherDeviceAccepted(7),
    OtherDeviceReject(8),
    EndByServer(9);

    private final int value;

    CallEndReason(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CallEndReason> getEntries() {
        return $ENTRIES;
    }
}
