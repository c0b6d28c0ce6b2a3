package io.trtc.tuikit.atomicxcore.api.room

/** Why the user had to leave a room. */
enum class KickedOutOfRoomReason(val value: Int) {
    KICKED_BY_ADMIN(0),
    KICKED_BY_LOGGED_ON_OTHER_DEVICE(1),
    KICKED_BY_SERVER(2),
}
