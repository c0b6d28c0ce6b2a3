package io.trtc.tuikit.atomicxcore.api.message

import com.tencent.imsdk.v2.V2TIMOfflinePushInfo

/** Options of a message being sent. */
data class SendMessageOption(
    var needReadReceipt: Boolean = false,
    var isExtensionEnabled: Boolean = false,
    var offlinePushInfo: V2TIMOfflinePushInfo? = null,
)
