/*
 * Bridges the IM SDK's group-attributes value callback into a suspended coroutine, resuming the
 * waiting continuation exactly once with either the map or an error.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import io.trtc.tuikit.atomicxcore.impl.contact.ResumeHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class GroupAttributesCallback(
    private val continuation: CancellableContinuation<Map<String, String>>,
) : V2TIMValueCallback<Map<String, String>> {

    override fun onSuccess(map: Map<String, String>?) {
        // A null map resumes with an empty map, so callers never receive null.
        continuation.resume(map ?: emptyMap())
    }

    override fun onError(code: Int, desc: String?) {
        // The SDK code and description go, wrapped in ChatException, to ResumeHelper instead of
        // resuming normally.
        ResumeHelper.resumeWithError(ChatException(code, desc), continuation)
    }
}
