/*
 * Reports a pin or unpin outcome. On success it posts message_pin with the message ID, the group
 * ID and the requested pinned state, then completes the handler. On error it forwards the code,
 * with an empty description when none is given.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.NotificationCenter

/**
 * Callback for pin/unpin message.
 */
class PinMessageCallback(
    private val messageId: String,
    private val groupId: String,
    private val isPinned: Boolean,
    private val handler: CompletionHandler?
) : V2TIMCallback {

    override fun onSuccess() {
        NotificationCenter.postNotification(
            "message_pin",
            mapOf("messageID" to messageId, "groupID" to groupId, "isPinned" to isPinned)
        )
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "")
    }
}
