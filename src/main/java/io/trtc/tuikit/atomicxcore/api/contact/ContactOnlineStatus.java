/*
 * A contact's online state, each constant carrying a stored integer code from 0 to 2 that
 * getValue() returns.
 */
package io.trtc.tuikit.atomicxcore.api.contact;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactOnlineStatus {
    /**
     * UNKNOWN holds code 0, so a zero code maps here rather than to ONLINE or OFFLINE.
     */
    UNKNOWN(0),
    ONLINE(1),
    OFFLINE(2);

    private final int value;

    ContactOnlineStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ContactOnlineStatus> getEntries() {
        return $ENTRIES;
    }
}
