package io.trtc.tuikit.atomicxcore.api.message

/**
 * The message a reply quotes: its ID, sequence and time (to find it), and, once found, its status,
 * type, payload and sender.
 */
data class MessageQuoteInfo(
    var msgID: String = "",
    var sequence: Long = 0,
    var timestamp: Long = 0,
    var status: MessageStatus = MessageStatus.INIT,
    var messageType: MessageType = MessageType.UNKNOWN,
    var messagePayload: MessagePayload? = null,
    var from: MessageSenderInfo? = null,
)
