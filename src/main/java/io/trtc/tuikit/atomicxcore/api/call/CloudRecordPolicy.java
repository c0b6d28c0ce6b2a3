/*
 * Cloud recording policy choices, each carrying a stored integer code from 0 to 2 that getValue()
 * returns.
 */
package io.trtc.tuikit.atomicxcore.api.call;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CloudRecordPolicy {
    /**
     * FollowConsoleConfig holds code 0; Enable and Disable hold 1 and 2.
     */
    FollowConsoleConfig(0),
    Enable(1),
    Disable(2);

    private final int value;

    CloudRecordPolicy(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CloudRecordPolicy> getEntries() {
        return $ENTRIES;
    }
}
