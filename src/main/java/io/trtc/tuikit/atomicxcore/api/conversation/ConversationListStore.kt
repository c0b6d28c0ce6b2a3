/*
 * Declares the conversation-list contract that callers program against: a state to observe, paged
 * loading, per-conversation operations reporting through optional completion handlers, and a
 * factory that builds the implementation.
 */
package io.trtc.tuikit.atomicxcore.api.conversation

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.conversation.ConversationListStoreImpl

/**
 * The logged-in user's conversation list (optionally only one conversation group), kept up to date, and the
 * operations on its conversations.
 */
abstract class ConversationListStore {

    abstract val state: ConversationListState

    /**
     * Defaults declared here apply to every override, so callers may omit option and completion; a
     * null option leaves page size and mark filtering to the implementation.
     */
    abstract fun loadConversations(option: ConversationLoadOption? = null, completion: CompletionHandler? = null)

    abstract fun loadMoreConversations(completion: CompletionHandler? = null)

    /**
     * Unlike its neighbours, completion has no default here, so callers must pass it, even as
     * null.
     */
    abstract fun getConversationInfo(conversationID: String, completion: GetConversationInfoCompletionHandler?)

    abstract fun pinConversation(conversationID: String, pin: Boolean, completion: CompletionHandler? = null)

    /**
     * A single call sets or clears, by enable, one mark type on every listed conversation.
     */
    abstract fun markConversation(
        conversationIDList: List<String>,
        markType: ConversationMarkType,
        enable: Boolean,
        completion: CompletionHandler? = null
    )

    abstract fun deleteConversation(conversationID: String, completion: CompletionHandler? = null)

    abstract fun setReceiveMessageOpt(conversationID: String, opt: ReceiveMessageOption, completion: CompletionHandler? = null)

    abstract fun clearConversationUnreadCount(conversationID: String, completion: CompletionHandler? = null)

    abstract fun clearConversationMessages(conversationID: String, completion: CompletionHandler? = null)

    abstract fun setConversationDraft(conversationID: String, draft: String?, completion: CompletionHandler? = null)

    /**
     * Each call builds a new, separate implementation; JvmOverloads also gives Java callers a
     * no-argument create().
     */
    companion object {
        /** A new store over all conversations, or over one conversation group. */
        @JvmStatic
        @JvmOverloads
        fun create(conversationGroup: String? = null): ConversationListStore = ConversationListStoreImpl(conversationGroup)
    }
}
