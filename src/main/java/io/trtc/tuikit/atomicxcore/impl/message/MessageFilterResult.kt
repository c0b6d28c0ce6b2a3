package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.MessageInfo

/** The message and pinned lists after removing messages, and whether anything changed. */
internal data class MessageFilterResult(
    val messageList: List<MessageInfo>,
    val pinnedMessageList: List<MessageInfo>,
    val changed: Boolean,
)
