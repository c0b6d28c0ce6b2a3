package io.trtc.tuikit.atomicxcore.api.room

/** Result of calling one user into a room. */
enum class RoomCallResult(val value: Int) {
    SUCCESS(0),
    ALREADY_IN_CALLING(1),
    ALREADY_IN_ROOM(2),
}
