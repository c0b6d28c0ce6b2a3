package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus

/** The user on a seat: who, in which live room, role, devices and whether they may open them, suspension. */
data class SeatUserInfo(
    var userID: String = "",
    var userName: String = "",
    var avatarURL: String = "",
    var role: Role = Role.GENERAL_USER,
    var liveID: String = "",
    var microphoneStatus: DeviceStatus = DeviceStatus.OFF,
    var allowOpenMicrophone: Boolean = true,
    var cameraStatus: DeviceStatus = DeviceStatus.OFF,
    var allowOpenCamera: Boolean = true,
    var userSuspendStatus: SuspendStatus = SuspendStatus.NONE,
)
