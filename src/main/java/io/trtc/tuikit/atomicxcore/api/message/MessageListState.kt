/*
 * Groups the observable flows for a message list: messages, paging flags and pinned messages.
 */
package io.trtc.tuikit.atomicxcore.api.message

import kotlinx.coroutines.flow.StateFlow

data class MessageListState(
    val messageList: StateFlow<List<MessageInfo>>,
    val hasOlderMessages: StateFlow<Boolean>,
    val hasNewerMessages: StateFlow<Boolean>,
    val pinnedMessageList: StateFlow<List<MessageInfo>>,
)
