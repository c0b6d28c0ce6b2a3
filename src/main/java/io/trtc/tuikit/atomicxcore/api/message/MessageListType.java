/*
 * Selects history or pinned messages, with each option paired with an integer code: HISTORY gives
 * 0 and PINNED gives 1.
 */
package io.trtc.tuikit.atomicxcore.api.message;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Message list type
 */
public enum MessageListType {
    /**
     * History messages
     */
    HISTORY(0),
    /**
     * Pinned messages
     */
    PINNED(1);

    /**
     * Created once at class load and shared by every getEntries call.
     */
    private static final EnumEntries<MessageListType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    MessageListType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<MessageListType> getEntries() {
        return $ENTRIES;
    }
}
