package io.trtc.tuikit.atomicxcore.api.message;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Message status enum
 */
public enum MessageStatus {
    /**
     * Message initialized
     */
    INIT(0),
    /**
     * Message is being sent
     */
    SENDING(1),
    /**
     * Message sent successfully
     */
    SEND_SUCCESS(2),
    /**
     * Message sent failed
     */
    SEND_FAIL(3),
    /**
     * Message has been revoked
     */
    REVOKED(4),
    /**
     * Message has been deleted
     */
    DELETED(5),
    /**
     * Message imported from local db
     */
    LOCAL_IMPORTED(6),
    /**
     * Message violating regulations sent failed
     */
    VIOLATION(7);

    private static final EnumEntries<MessageStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes run 0 through 7 in declaration order. A new status needs an unused code, because
     * editing an existing one changes what getValue() reports.
     */
    private final int value;

    MessageStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<MessageStatus> getEntries() {
        return $ENTRIES;
    }
}
