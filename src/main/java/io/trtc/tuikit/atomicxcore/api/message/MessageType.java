package io.trtc.tuikit.atomicxcore.api.message;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Message type enum for single conversation
 */
public enum MessageType {
    /**
     * Unknown message type
     */
    UNKNOWN(0),
    /**
     * Text message
     */
    TEXT(1),
    /**
     * Image message
     */
    IMAGE(2),
    /**
     * Video message
     */
    VIDEO(3),
    /**
     * Audio message
     */
    AUDIO(4),
    /**
     * File message
     */
    FILE(5),
    /**
     * Face/emoji message
     */
    FACE(6),
    /**
     * Tips message
     */
    TIPS(7),
    /**
     * Custom message
     */
    CUSTOM(8),
    /**
     * Merged message
     */
    MERGED(9),
    /**
     * Streaming text message
     */
    STREAM(10);

    private static final EnumEntries<MessageType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * UNKNOWN holds code 0 and the rest run 1 to 10. Adding a type needs a fresh code so existing
     * values stay stable.
     */
    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<MessageType> getEntries() {
        return $ENTRIES;
    }
}
