/*
 * Adapts the IM SDK's result-less V2TIMCallback to a suspended Unit call: onSuccess resumes it,
 * and onError resumes it with a ChatException. A continuation can be resumed only once, so each
 * instance serves one SDK call.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class VoidCallbackResumer(
    private val continuation: CancellableContinuation<Unit>
) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(ChatException(code, desc))
    }

    override fun onSuccess() {
        continuation.resume(Unit)
    }
}
