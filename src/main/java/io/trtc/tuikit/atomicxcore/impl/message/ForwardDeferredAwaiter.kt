/*
 * Gathers the Deferred results of forward sends, such as those made by forwardDelayedSendTask,
 * into a single call on the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.Deferred

// Awaits every forward task; the last ChatException seen is reported, otherwise success.
internal suspend fun forwardDeferredAwaiter(
        deferreds: List<Deferred<Result<Unit>>>,
        handler: CompletionHandler?
    ) {
        var lastError: kotlin.Pair<Int, String>? = null
        // The deferreds are awaited in list order, so a later failure overwrites an earlier error,
        // and the handler runs only after every task has been awaited.
        for (d in deferreds) {
            val r = d.await()
            if (r.isFailure) {
                val e = r.exceptionOrNull()
                if (e is ChatException) lastError = kotlin.Pair(e.errorCode, e.message ?: "")
            }
        }
        if (lastError != null) handler?.onFailure(lastError.first, lastError.second)
        else handler?.onSuccess()
    }
