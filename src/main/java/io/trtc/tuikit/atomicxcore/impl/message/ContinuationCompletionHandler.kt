/*
 * Bridges a callback-style CompletionHandler into a suspended coroutine, so a caller waiting on
 * the continuation resumes normally on success or throws on failure.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationCompletionHandler(
    private val continuation: CancellableContinuation<Unit>,
) : CompletionHandler {

    override fun onSuccess() {
        continuation.resume(Unit)
    }

    override fun onFailure(code: Int, desc: String) {
        // The SDK error code and description travel inside a ChatException, which is rethrown at
        // the caller's suspension point.
        continuation.resumeWithException(ChatException(code, desc))
    }
}
