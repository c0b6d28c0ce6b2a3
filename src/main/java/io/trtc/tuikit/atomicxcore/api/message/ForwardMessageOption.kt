package io.trtc.tuikit.atomicxcore.api.message

/** How messages are forwarded: one by one, or merged into one message described by mergedForwardInfo. */
data class ForwardMessageOption(
    var forwardType: MessageForwardType = MessageForwardType.SEPARATE,
    var mergedForwardInfo: MergedForwardInfo? = null,
    var sendMessageOption: SendMessageOption? = null,
)
