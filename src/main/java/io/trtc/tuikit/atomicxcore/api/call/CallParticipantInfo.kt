package io.trtc.tuikit.atomicxcore.api.call

/**
 * 参与者信息
 *
 */
data class CallParticipantInfo(
    var id: String = "",
    var name: String = "",
    var avatarURL: String = "",
    var remark: String = "",
    var status: CallParticipantStatus = CallParticipantStatus.None,
    var isMicrophoneOpened: Boolean = false,
    var isCameraOpened: Boolean = false
)
