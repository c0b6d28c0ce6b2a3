/*
 * Chooses whether forwarded messages go one by one or merged, with each constant carrying a fixed
 * integer code that getValue returns.
 */
package io.trtc.tuikit.atomicxcore.api.message;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageForwardType {
    /**
     * Send messages one by one
     */
    SEPARATE(0),
    /**
     * Merge and send
     */
    MERGED(1);

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries<MessageForwardType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    MessageForwardType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<MessageForwardType> getEntries() {
        return $ENTRIES;
    }
}
