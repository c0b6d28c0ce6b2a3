package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.message.MessageInfo

/** The messages of one conversation that a search found, with the conversation's name and avatar. */
data class MessageSearchResultItem(
    var conversationID: String = "",
    var conversationShowName: String = "",
    var conversationAvatarURL: String? = null,
    var messageCount: Int = 0,
    var messageList: List<MessageInfo> = emptyList(),
)
