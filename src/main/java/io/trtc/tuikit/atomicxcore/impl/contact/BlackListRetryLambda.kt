/*
 * Holds the state of one pending black-list retry. After suspending for delayMillis, it re-enters
 * ContactStoreImpl.requestBlackList with the same continuation, deadline inputs, attempt holder
 * and base delay.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.contact.ContactInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay

internal class BlackListRetryLambda(
    private val delayMillis: Long,
    private val continuation: CancellableContinuation<Map<String, ContactInfo>>,
    private val view: ContactStoreImpl,
    private val timeoutMs: Long,
    private val startTimeMs: Long,
    private val attempt: Ref.IntRef,
    private val baseDelayMs: Long
) {
    // Waits, then requests the black list again.
    suspend fun retryAfterDelay() {
        // delay throws CancellationException if the coroutine is cancelled, so no request is made
        // then.
        delay(delayMillis)
        // Passes the attempt holder itself rather than its value, so a count changed there is seen
        // by later retries.
        ContactStoreImpl.requestBlackList(continuation, view, timeoutMs, startTimeMs, attempt, baseDelayMs)
    }
}
