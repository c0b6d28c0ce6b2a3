/*
 * Bridges an IM SDK friend-list callback into a suspended coroutine. Success resumes it with the
 * list; an error resumes it with a ChatException carrying the SDK code and description.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FriendInfoListCallback(
    private val continuation: CancellableContinuation<List<V2TIMFriendInfo>>
) : V2TIMValueCallback<List<V2TIMFriendInfo>> {

    override fun onSuccess(result: List<V2TIMFriendInfo>?) {
        // A null result resumes with an empty list rather than null.
        continuation.resume(result.orEmpty())
    }

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(ChatException(code, desc))
    }
}
