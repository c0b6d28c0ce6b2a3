package io.trtc.tuikit.atomicxcore.api.ai;

import da.k_2;

public enum InterpretationVoice {
    FEMALE("female"),
    MALE("male");

    @k_2
    private final String value;

    /**
     * getValue returns this fixed string, so renaming a constant does not change it.
     */
    InterpretationVoice(String value) {
        this.value = value;
    }

    @k_2
    public final String getValue() {
        return value;
    }

    @k_2
    public static kotlin.enums.EnumEntries<InterpretationVoice> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), in declaration order.
     */
    private static final kotlin.enums.EnumEntries<InterpretationVoice> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
