/*
 * On success it broadcasts the deletion through NotificationCenter and then completes the handler;
 * on error it only forwards the code.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.NotificationCenter

/**
 * Callback for message deletion.
 */
class DeleteMessageCallback(
    private val messageId: String,
    private val handler: CompletionHandler?
) : V2TIMCallback {

    override fun onSuccess() {
        // The single ID is wrapped in a list under messageIDList, so listeners see a batch of one.
        NotificationCenter.postNotification(
            "message_delete",
            mapOf("messageIDList" to listOf(messageId))
        )
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "")
    }
}
