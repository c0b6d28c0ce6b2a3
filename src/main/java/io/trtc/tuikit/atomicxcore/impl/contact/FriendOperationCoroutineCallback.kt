/*
 * Resumes a Unit coroutine from a batch friend-operation callback, judging success only by the
 * first result in the list. An SDK error becomes a ChatException.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FriendOperationCoroutineCallback(
    private val continuation: CancellableContinuation<Unit>
) : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {

    override fun onSuccess(result: List<V2TIMFriendOperationResult>?) {
        // Results after the first are never inspected.
        val first = result?.firstOrNull()
        if (first?.resultCode == 0) {
            continuation.resume(Unit)
            return
        }
        // An empty or null list makes first null, so the exception carries a null code and null
        // info.
        continuation.resumeWithException(ChatException(first?.resultCode, first?.resultInfo))
    }

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(ChatException(code, desc))
    }
}
