package io.trtc.tuikit.atomicxcore.api.ai;

import da.k_2;

public enum SourceLanguage {
    /**
     * CHINESE_ENGLISH uses the combined code zh_en, while CANTONESE uses a hyphen in zh-yue.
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

    @k_2
    private final String value;

    SourceLanguage(String value) {
        this.value = value;
    }

    @k_2
    public final String getValue() {
        return value;
    }

    @k_2
    public static kotlin.enums.EnumEntries<SourceLanguage> getEntries() {
        return $ENTRIES;
    }

    /**
     * Entries follow declaration order, so reordering constants changes the getEntries() order.
     */
    private static final kotlin.enums.EnumEntries<SourceLanguage> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
