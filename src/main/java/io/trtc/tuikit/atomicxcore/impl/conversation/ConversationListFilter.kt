package io.trtc.tuikit.atomicxcore.impl.conversation

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationMarkType
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationType

/**
 * Conversation List Filter
 */
data class ConversationListFilter(
    val type: ConversationType = ConversationType.UNKNOWN,
    val conversationGroup: String? = null,
    val markType: ConversationMarkType? = null,
    val hasUnreadCount: Boolean? = null,
    val hasGroupAtInfo: Boolean? = null
)
