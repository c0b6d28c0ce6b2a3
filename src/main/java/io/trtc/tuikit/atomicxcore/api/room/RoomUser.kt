/*
 * Holds a room user's ID, name and avatar URL as mutable strings.
 */
package io.trtc.tuikit.atomicxcore.api.room

data class RoomUser(
    var userID: String = "",
    var userName: String = "",
    var avatarURL: String = "",
)
