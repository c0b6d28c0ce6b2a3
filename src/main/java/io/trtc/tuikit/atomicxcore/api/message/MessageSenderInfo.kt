package io.trtc.tuikit.atomicxcore.api.message

/** Who sent a message, with the names a chat shows for them. */
data class MessageSenderInfo(
    var userID: String = "",
    var avatarURL: String? = null,
    var nickname: String? = null,
    var friendRemark: String? = null,
    var nameCard: String? = null,
)
