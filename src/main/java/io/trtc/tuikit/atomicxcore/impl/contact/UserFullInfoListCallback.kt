/*
 * Resumes a waiting coroutine with the user profiles returned by the IM SDK, or with a
 * ChatException built from the SDK's error code and description.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UserFullInfoListCallback(
    private val continuation: CancellableContinuation<List<V2TIMUserFullInfo>>
) : V2TIMValueCallback<List<V2TIMUserFullInfo>> {

    override fun onSuccess(result: List<V2TIMUserFullInfo>?) {
        // Null from the SDK becomes an empty list, so callers never receive null.
        continuation.resume(result.orEmpty())
    }

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(ChatException(code, desc))
    }
}
