package io.trtc.tuikit.atomicxcore.api.message

import io.trtc.tuikit.atomicxcore.api.login.UserProfile

/** One reaction on a message: how many users reacted, some of them, and whether the current user did. */
data class MessageReaction(
    var reactionID: String = "",
    var totalUserCount: Int = 0,
    var reactedByMyself: Boolean = false,
    var partialUserList: List<UserProfile> = emptyList(),
)
