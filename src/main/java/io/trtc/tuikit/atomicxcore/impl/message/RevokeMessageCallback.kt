/*
 * Broadcasts message_revoke with the message ID once the revoke succeeds, then completes the
 * handler.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.NotificationCenter

/**
 * Callback for message revocation.
 */
class RevokeMessageCallback(
    private val messageId: String,
    private val handler: CompletionHandler?
) : V2TIMCallback {

    override fun onSuccess() {
        NotificationCenter.postNotification(
            "message_revoke",
            mapOf("messageID" to messageId)
        )
        // Listeners are notified before the caller's handler runs.
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        // A null description becomes an empty string, so the handler always receives a string.
        handler?.onFailure(code, desc ?: "")
    }
}
