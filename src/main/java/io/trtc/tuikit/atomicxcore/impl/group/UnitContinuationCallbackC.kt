/*
 * Resumes a suspended coroutine once a result-less IM SDK operation finishes, using Unit on
 * success and a ChatException routed through ResumeHelper on failure.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import io.trtc.tuikit.atomicxcore.impl.contact.ResumeHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class UnitContinuationCallbackC(
    private val continuation: CancellableContinuation<Unit>,
) : V2TIMCallback {

    override fun onSuccess() {
        // No SDK value exists here, so the continuation is resumed with Unit.
        continuation.resume(Unit)
    }

    override fun onError(code: Int, desc: String?) {
        ResumeHelper.resumeWithError(ChatException(code, desc), continuation)
    }
}
