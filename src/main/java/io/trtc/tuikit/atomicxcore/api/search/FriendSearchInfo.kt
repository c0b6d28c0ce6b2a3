package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.login.UserProfile

/** A friend found by a search. */
data class FriendSearchInfo(
    var userID: String = "",
    var friendRemark: String? = null,
    var friendAddTime: Long = 0,
    var friendCustomInfo: Map<String, ByteArray>? = null,
    var userProfile: UserProfile? = null,
)
