package io.trtc.tuikit.atomicxcore.impl.group

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// Waits before requesting the group application list again after a failed attempt.
internal suspend fun GroupStoreImpl.retryApplicationsLoadCoroutine(
    delayMs: Long,
    callback: CompletionHandler,
    limit: Long,
    batchSize: Long,
    totalFetched: Ref.IntRef,
    pendingSnapshot: Long,
) {
    // The delay is cancellable: cancelling the coroutine during the wait skips the retried
    // request.
    delay(delayMs)
    requestGroupApplicationList(callback, limit, batchSize, totalFetched, pendingSnapshot)
}
