/*
 * Turns the SDK's group-info result list into a single V2TIMGroupInfo for a suspended caller.
 * Success requires both a transport-level success and a per-item success, and any other case
 * resumes the continuation with a ChatException.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import io.trtc.tuikit.atomicxcore.impl.contact.ResumeHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class GroupInfoCallback(
    private val continuation: CancellableContinuation<V2TIMGroupInfo>,
) : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {

    override fun onSuccess(list: List<V2TIMGroupInfoResult>?) {
        // Only the first result is examined; any further entries are ignored.
        val info = list?.firstOrNull()
        // All three checks must hold, because the SDK can report overall success while the item
        // itself carries a nonzero resultCode or no groupInfo.
        if (info != null && info.resultCode == 0 && info.groupInfo != null) {
            continuation.resume(info.groupInfo)
        } else {
            // An empty or null list yields code -1 and a fixed message, while a failed item keeps
            // its own code and message.
            ResumeHelper.resumeWithError(
                ChatException(info?.resultCode ?: -1, info?.resultMessage ?: "No group info returned"),
                continuation,
            )
        }
    }

    override fun onError(code: Int, desc: String?) {
        ResumeHelper.resumeWithError(ChatException(code, desc), continuation)
    }
}
