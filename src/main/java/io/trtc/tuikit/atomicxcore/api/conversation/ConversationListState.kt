/*
 * Bundles read-only flows for the conversation list, whether more conversations exist, and the
 * total unread count.
 */
package io.trtc.tuikit.atomicxcore.api.conversation

import kotlinx.coroutines.flow.StateFlow

data class ConversationListState(
    val conversationList: StateFlow<List<ConversationInfo>>,
    val hasMoreConversations: StateFlow<Boolean>,
    val totalUnreadCount: StateFlow<Long>
)
