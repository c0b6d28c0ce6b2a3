/*
 * Two voice options, each holding a fixed lowercase string that getValue() returns; getEntries()
 * lists both constants in declaration order.
 */
package io.trtc.tuikit.atomicxcore.api.ai;

import org.jetbrains.annotations.NotNull;

public enum InterpretationVoice {
    FEMALE("female"),
    MALE("male");

    @NotNull
    private final String value;

    InterpretationVoice(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<InterpretationVoice> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once when the enum class initializes, so getEntries() hands back the same object on
     * every call.
     */
    private static final kotlin.enums.EnumEntries<InterpretationVoice> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
