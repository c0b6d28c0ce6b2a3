/*
 * Connects a result-less IM SDK callback to a suspended Unit coroutine: a success resumes the
 * continuation, and an error fails it with a ChatException that holds the SDK's code and
 * description.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GroupOperationCallbackThree(private val continuation: CancellableContinuation<Unit>) : V2TIMCallback {

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(ChatException(code, desc))
    }

    override fun onSuccess() {
        continuation.resume(Unit)
    }
}
