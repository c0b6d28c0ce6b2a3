/*
 * Fifteen translation-language choices, each tied to a string code that getValue() returns; every
 * constant here also appears in SourceLanguage with the same code.
 */
package io.trtc.tuikit.atomicxcore.api.ai;

import org.jetbrains.annotations.NotNull;

public enum TranslationLanguage {
    /**
     * Ordinals differ from SourceLanguage because that enum has extra entries, so convert between
     * the two by name or getValue(), not by ordinal.
     */
    CHINESE("zh"),
    ENGLISH("en"),
    VIETNAMESE("vi"),
    JAPANESE("ja"),
    KOREAN("ko"),
    INDONESIAN("id"),
    THAI("th"),
    PORTUGUESE("pt"),
    ARABIC("ar"),
    SPANISH("es"),
    FRENCH("fr"),
    MALAY("ms"),
    GERMAN("de"),
    ITALIAN("it"),
    RUSSIAN("ru");

    @NotNull
    private final String value;

    TranslationLanguage(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<TranslationLanguage> getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries<TranslationLanguage> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
