package io.trtc.tuikit.atomicxcore.api.conversation;

import da.k_2;

public enum ConversationGroup {
    /**
     * Every value starts and ends with an underscore, and getValue() returns it unchanged,
     * independent of constant names.
     */
    C2C("_c2c_"),
    GROUP("_group_"),
    HAS_UNREAD_COUNT("_hasUnreadCount_"),
    HAS_GROUP_AT_INFO("_hasGroupAtInfo_");

    @k_2
    private final String value;

    ConversationGroup(String value) {
        this.value = value;
    }

    @k_2
    public final String getValue() {
        return value;
    }

    @k_2
    public static kotlin.enums.EnumEntries<ConversationGroup> getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries<ConversationGroup> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
