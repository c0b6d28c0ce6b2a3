/*
 * Fetches one page of history messages and hands it back in reversed order, with failures captured
 * in a Result.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption

internal class LoadOlderMessagesTask(
    private val messageListStore: MessageListStoreImpl,
    private val option: V2TIMMessageListGetOption,
) {
    suspend fun execute(): Result<List<V2TIMMessage>> {
        // The reversal gives this page the opposite order from what the newer-message task returns
        // for the same kind of fetch.
        return runCatching { messageListStore.getHistoryMessageList(option).reversed() }
    }
}
