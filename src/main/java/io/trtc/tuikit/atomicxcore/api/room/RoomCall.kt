package io.trtc.tuikit.atomicxcore.api.room

/** A call inviting users into a room, as the engine reports it. */
data class RoomCall(
    var callID: String = "",
    var caller: RoomUser = RoomUser(),
    var callee: RoomUser = RoomUser(),
)
