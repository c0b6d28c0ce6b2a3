/*
 * Fetches one page of history messages through the store and wraps the list, or any thrown
 * exception, in a Result.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption

internal class LoadNewerMessagesTask(
    private val messageListStore: MessageListStoreImpl,
    private val option: V2TIMMessageListGetOption,
) {
    /**
     * Exceptions become Result.failure rather than propagating out of the coroutine.
     */
    suspend fun execute(): Result<List<V2TIMMessage>> {
        return runCatching { messageListStore.getHistoryMessageList(option) }
    }
}
