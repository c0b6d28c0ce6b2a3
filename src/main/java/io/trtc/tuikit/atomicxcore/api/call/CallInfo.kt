package io.trtc.tuikit.atomicxcore.api.call

/** One call: who invited whom, into which room and chat group, with which media, when and for how long. */
data class CallInfo(
    var callId: String = "",
    var roomId: String = "",
    var inviter: String = "",
    var inviteeList: LinkedHashSet<String> = LinkedHashSet(),
    var chatGroupId: String = "",
    var mediaType: CallMediaType? = null,
    var direction: CallDirection = CallDirection.Unknown,
    var startTime: Long = 0,
    var totalTime: Long = 0,
)
