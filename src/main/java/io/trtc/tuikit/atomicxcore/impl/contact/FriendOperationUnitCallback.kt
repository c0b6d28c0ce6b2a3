/*
 * Lets a coroutine await a friend operation. onSuccess resumes normally only when the first
 * returned result has code 0; otherwise both callbacks throw a ChatException into the suspended
 * caller.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FriendOperationUnitCallback(
    private val continuation: CancellableContinuation<Unit>
) : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {

    override fun onSuccess(result: List<V2TIMFriendOperationResult>?) {
        val first = result?.firstOrNull()
        // Comparing a nullable code to 0 is false for a null list, an empty list or a null first
        // item.
        if (first?.resultCode == 0) {
            continuation.resume(Unit)
            return
        }
        continuation.resumeWithException(ChatException(first?.resultCode, first?.resultInfo))
    }

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(ChatException(code, desc))
    }
}
