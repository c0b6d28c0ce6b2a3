/*
 * Holds the two notification key strings for conversation mute changes and history clearing, as a
 * singleton INSTANCE behind a private constructor. equals treats any ConversationNotifyKey as
 * equal to any other and hashCode returns one fixed number, which keeps the two consistent for
 * that single instance.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Notification keys for conversation events.
 */
public final class ConversationNotifyKey {
    @NotNull
    public static final String MUTED_CHANGED = "onConversationMutedChanged";

    @NotNull
    public static final String HISTORY_MESSAGE_CLEARED = "onConversationHistoryMessageCleared";

    @NotNull
    public static final ConversationNotifyKey INSTANCE = new ConversationNotifyKey();

    private ConversationNotifyKey() {
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConversationNotifyKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -379633811;
    }

    @Override
    @NotNull
    public String toString() {
        return "ConversationNotifyKey";
    }
}
