package io.trtc.tuikit.atomicxcore.api.message;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The quality of CDN path picture
 */
public enum MediaQuality {
    /**
     * The thumbnail image
     */
    THUMBNAIL(0),
    /**
     * The standard image
     */
    STANDARD(1),
    /**
     * The original image
     */
    ORIGINAL(2);

    private static final EnumEntries<MediaQuality> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Built once from values() so getEntries() returns the same list every call instead of a fresh
     * array copy.
     */
    private final int value;

    MediaQuality(int value) {
        // The code is set explicitly, so reordering constants changes ordinal() but not
        // getValue().
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<MediaQuality> getEntries() {
        return $ENTRIES;
    }
}
