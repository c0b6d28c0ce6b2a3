/*
 * Twenty source-language choices, each tied to a short string code that getValue() returns;
 * getEntries() lists them in declaration order.
 */
package io.trtc.tuikit.atomicxcore.api.ai;

import org.jetbrains.annotations.NotNull;

public enum SourceLanguage {
    /**
     * Unlike the others, this code joins two language codes with an underscore, and CANTONESE
     * below uses a hyphenated code.
     */
    CHINESE_ENGLISH("zh_en"),
    CHINESE("zh"),
    ENGLISH("en"),
    CANTONESE("zh-yue"),
    VIETNAMESE("vi"),
    JAPANESE("ja"),
    KOREAN("ko"),
    INDONESIAN("id"),
    THAI("th"),
    PORTUGUESE("pt"),
    TURKISH("tr"),
    ARABIC("ar"),
    SPANISH("es"),
    HINDI("hi"),
    FRENCH("fr"),
    MALAY("ms"),
    FILIPINO("fil"),
    GERMAN("de"),
    ITALIAN("it"),
    RUSSIAN("ru");

    @NotNull
    private final String value;

    SourceLanguage(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<SourceLanguage> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once at class initialization from values(), so getEntries() returns the same object on
     * every call.
     */
    private static final kotlin.enums.EnumEntries<SourceLanguage> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
