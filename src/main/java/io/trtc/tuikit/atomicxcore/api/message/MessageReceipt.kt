package io.trtc.tuikit.atomicxcore.api.message

/** Read receipt of a message: read by the peer (one-to-one) or read/unread member counts (group). */
data class MessageReceipt(
    var isPeerRead: Boolean = false,
    var readCount: Int = 0,
    var unreadCount: Int = 0,
)
