/*
 * Mutable user record; strings default to empty and level to 0.
 */
package io.trtc.tuikit.atomicxcore.api.live

data class LiveUserInfo(
    var userID: String = "",
    var userName: String = "",
    var avatarURL: String = "",
    var level: Int = 0
)
