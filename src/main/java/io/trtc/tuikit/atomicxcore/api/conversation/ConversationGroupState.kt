package io.trtc.tuikit.atomicxcore.api.conversation

import kotlinx.coroutines.flow.StateFlow

/**
 * Conversation group list state.
 * Contains information about all conversation groups.
 *
 * <p>
 * 会话组列表状态。
 * 包含有关所有会话组的信息。
 *
 * @property groupList List of conversation group names.
 *                     会话组名称列表。
 *
 * @see ConversationGroupStore
 */
data class ConversationGroupState(
    val groupList: StateFlow<List<String>>
)
