package io.trtc.tuikit.atomicxcore.api.room

import io.trtc.tuikit.atomicxcore.api.device.DeviceType

/** A request to open a device (from a participant) or an invitation to open one (from an admin). */
data class DeviceRequestInfo(
    var timestamp: Long = 0,
    var senderUserID: String = "",
    var senderUserName: String = "",
    var senderNameCard: String = "",
    var senderAvatarURL: String = "",
    var content: String = "",
    var device: DeviceType = DeviceType.MICROPHONE,
)
