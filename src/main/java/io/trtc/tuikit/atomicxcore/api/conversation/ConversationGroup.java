/*
 * Four conversation grouping constants, each tied to a string code that getValue() returns;
 * getEntries() lists them in declaration order.
 */
package io.trtc.tuikit.atomicxcore.api.conversation;

import org.jetbrains.annotations.NotNull;

public enum ConversationGroup {
    /**
     * Every code here starts and ends with an underscore, for example "_c2c_" for C2C, so compare
     * against getValue() rather than name().
     */
    C2C("_c2c_"),
    GROUP("_group_"),
    HAS_UNREAD_COUNT("_hasUnreadCount_"),
    HAS_GROUP_AT_INFO("_hasGroupAtInfo_");

    @NotNull
    private final String value;

    ConversationGroup(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<ConversationGroup> getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries<ConversationGroup> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
