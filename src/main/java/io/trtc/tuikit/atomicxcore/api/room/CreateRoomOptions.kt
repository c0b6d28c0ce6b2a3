package io.trtc.tuikit.atomicxcore.api.room

/** A room to create: its name, password, and which devices and messages start disabled for everyone. */
data class CreateRoomOptions(
    var roomName: String = "",
    var password: String = "",
    var isAllMicrophoneDisabled: Boolean = false,
    var isAllCameraDisabled: Boolean = false,
    var isAllScreenShareDisabled: Boolean = false,
    var isAllMessageDisabled: Boolean = false,
)
