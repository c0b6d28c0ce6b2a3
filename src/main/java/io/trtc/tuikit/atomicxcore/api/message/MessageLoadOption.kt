/*
 * By default, one load asks for 20 older HISTORY messages with no cursor and no type filter.
 */
package io.trtc.tuikit.atomicxcore.api.message

data class MessageLoadOption(
    var messageListType: MessageListType = MessageListType.HISTORY,
    var cursor: MessageInfo? = null,
    var direction: MessageLoadDirection = MessageLoadDirection.OLDER,
    var pageCount: Int = 20,
    var messageTypeList: List<MessageType> = emptyList(),
)
