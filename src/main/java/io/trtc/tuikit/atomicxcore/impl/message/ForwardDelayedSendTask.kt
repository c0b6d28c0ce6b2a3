/*
 * Sends one message to a conversation after a delay and returns the outcome as a Result, so a send
 * failure is captured instead of thrown at the awaiting caller.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import kotlinx.coroutines.delay

internal suspend fun forwardDelayedSendTask(
        delayMs: Long,
        store: MessageListStoreImpl,
        info: MessageInfo,
        conversationId: String
    ): Result<Unit> {
        delay(delayMs)
        return try {
            store.invokeSendMessageSuspend(info, conversationId)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
