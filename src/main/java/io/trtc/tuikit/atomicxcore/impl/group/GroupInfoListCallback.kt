/*
 * Resumes a suspended caller with the group-info list returned by the IM SDK, or with a
 * ChatException when the SDK reports an error.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import io.trtc.tuikit.atomicxcore.impl.contact.ResumeHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class GroupInfoListCallback(
    private val continuation: CancellableContinuation<List<V2TIMGroupInfo>>,
) : V2TIMValueCallback<List<V2TIMGroupInfo>> {

    override fun onSuccess(list: List<V2TIMGroupInfo>?) {
        // A null list becomes an empty list, so callers can iterate without a null check.
        continuation.resume(list ?: emptyList())
    }

    override fun onError(code: Int, desc: String?) {
        ResumeHelper.resumeWithError(ChatException(code, desc), continuation)
    }
}
