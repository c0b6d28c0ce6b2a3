package io.trtc.tuikit.atomicxcore.api.room

/** New name and password of a room. */
data class UpdateRoomOptions(
    var roomName: String = "",
    var password: String = "",
) {
    /** Which fields an update changes. */
    enum class ModifyFlag(val value: Int) {
        ROOM_NAME(1),
        PASSWORD(1 shl 1),
    }
}
