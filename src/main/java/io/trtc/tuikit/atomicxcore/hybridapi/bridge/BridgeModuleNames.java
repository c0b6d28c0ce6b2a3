/*
 * Defines the names of the hybrid bridge modules as string constants and gathers all nine into one
 * fixed set. The set is reached through the single shared INSTANCE by calling getModuleNames. The
 * private constructor keeps INSTANCE the only object of this class.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge;

import org.jetbrains.annotations.NotNull;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Names of the bridge modules.
 */
public final class BridgeModuleNames {

    @NotNull
    public static final String CONTACT_MODULE = "Contact";

    @NotNull
    public static final String GROUP_MODULE = "Group";

    @NotNull
    public static final String GROUP_MEMBER_MODULE = "GroupMember";

    @NotNull
    public static final String CONVERSATION_GROUP_MODULE = "ConversationGroup";

    @NotNull
    public static final String CONVERSATION_LIST_MODULE = "ConversationList";

    @NotNull
    public static final String MESSAGE_ACTION_MODULE = "MessageAction";

    @NotNull
    public static final String MESSAGE_INPUT_MODULE = "MessageInput";

    @NotNull
    public static final String MESSAGE_LIST_MODULE = "MessageList";

    @NotNull
    public static final String SEARCH_MODULE = "Search";

    /**
     * Single shared instance; getModuleNames is an instance method, so callers reach the set
     * through it.
     */
    @NotNull
    public static final BridgeModuleNames INSTANCE = new BridgeModuleNames();

    /**
     * Holds each of the nine constants once and is built at class load from the constants above. A
     * new module name must be added both as a constant and here.
     */
    @NotNull
    private static final Set<String> MODULE_NAMES = SetsKt.setOf(
            new String[]{
                    CONTACT_MODULE,
                    GROUP_MODULE,
                    GROUP_MEMBER_MODULE,
                    CONVERSATION_GROUP_MODULE,
                    CONVERSATION_LIST_MODULE,
                    MESSAGE_ACTION_MODULE,
                    MESSAGE_INPUT_MODULE,
                    MESSAGE_LIST_MODULE,
                    SEARCH_MODULE
            }
    );

    private BridgeModuleNames() {
    }


    @NotNull
    public final Set<String> getModuleNames() {
        return MODULE_NAMES;
    }
}
