/*
 * Turns the outcome of a friend operation into resumption of a suspended Unit call. The first
 * operation result decides success, and both a nonzero code and an SDK error fail the call with a
 * ChatException.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FriendOperationRetryCallback(
    private val continuation: CancellableContinuation<Unit>
) : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {

    override fun onSuccess(result: List<V2TIMFriendOperationResult>?) {
        val first = result?.firstOrNull()
        // A null first result compares unequal to 0, so an empty list counts as failure.
        if (first?.resultCode == 0) {
            continuation.resume(Unit)
            return
        }
        // Code and info come from the first result and may both be null.
        continuation.resumeWithException(ChatException(first?.resultCode, first?.resultInfo))
    }

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(ChatException(code, desc))
    }
}
