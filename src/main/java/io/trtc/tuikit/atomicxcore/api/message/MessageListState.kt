package io.trtc.tuikit.atomicxcore.api.message

import kotlinx.coroutines.flow.g0_2

/**
 * Each field is held separately, so the list and its paging flags are read independently.
 */
data class MessageListState(
    val messageList: g0_2<List<MessageInfo>>,
    val hasOlderMessages: g0_2<Boolean>,
    val hasNewerMessages: g0_2<Boolean>,
    val pinnedMessageList: g0_2<List<MessageInfo>>,
)
