/*
 * Turns the IM SDK's add-member reply into the outcome of a suspended coroutine: onError fails the
 * held continuation with a ChatException, and onSuccess resumes it with Unit. A reply that arrives
 * as success still fails the coroutine when any per-member result reports a member that was not
 * added.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DeleteGroupMemberCallback(
    private val continuation: CancellableContinuation<Unit>
) : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {

    override fun onSuccess(memberOperationResults: List<V2TIMGroupMemberOperationResult>?) {
        // Any result other than 1 marks a member that could not be deleted
        val failResult = memberOperationResults?.find { it.result != 1 }
        // Only the first failing member's code goes into the exception. A null or empty result
        // list counts as success.
        if (failResult != null) {
            continuation.resumeWithException(
                ChatException(failResult.result, "Delete group member failed")
            )
        } else {
            continuation.resume(Unit)
        }
    }

    override fun onError(code: Int, desc: String?) {
        // The SDK's code and description pass into the exception unchanged.
        continuation.resumeWithException(ChatException(code, desc))
    }
}
