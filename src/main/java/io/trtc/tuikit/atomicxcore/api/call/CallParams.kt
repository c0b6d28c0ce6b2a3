package io.trtc.tuikit.atomicxcore.api.call

/** Options of a call being made: room, ring timeout in seconds, app data, chat group, recording and push texts. */
data class CallParams(
    var roomId: String = "",
    var timeout: Int = 30,
    var userData: String = "",
    var chatGroupId: String = "",
    var isEphemeralCall: Boolean = false,
    var cloudRecordPolicy: CloudRecordPolicy? = null,
    var offlinePushTitle: String? = null,
    var offlinePushDescription: String? = null,
)
