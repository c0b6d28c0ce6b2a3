/*
 * Bridges the SDK's message-list callback to a suspended coroutine. Success resumes the
 * continuation with the list, and an error resumes it through ResumeHelper with a ChatException
 * that carries the SDK code and description.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import io.trtc.tuikit.atomicxcore.impl.contact.ResumeHelper
import kotlinx.coroutines.CancellableContinuation

internal class ContinuationValueCallback(
    private val continuation: CancellableContinuation<List<V2TIMMessage>>,
) : V2TIMValueCallback<List<V2TIMMessage>> {
    override fun onSuccess(value: List<V2TIMMessage>) {
        continuation.resumeWith(Result.success(value))
    }

    override fun onError(code: Int, desc: String?) {
        ResumeHelper.resumeWithError(
            ChatException(code, desc),
            continuation
        )
    }
}
