package io.trtc.tuikit.atomicxcore.api.room

/** A room as the engine reports it, identified by roomID. */
data class RoomInfo(
    var roomID: String = "",
)
