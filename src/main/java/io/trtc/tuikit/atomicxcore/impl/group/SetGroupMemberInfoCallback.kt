package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Turns the SDK's result of a member info change into the suspended caller's outcome.
 */
class SetGroupMemberInfoCallback(
    private val continuation: CancellableContinuation<Unit>
) : V2TIMCallback {

    override fun onSuccess() {
        continuation.resume(Unit)
    }

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(ChatException(code, desc))
    }
}
