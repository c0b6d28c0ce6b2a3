/*
 * Finishes a history load in three steps: it asks the store to resolve quoted messages, applies
 * the page to the store's state on the main dispatcher, and then starts fetching info for the
 * messages that still need storage lookup.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessage
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resolveHistoryMessagesTask(
    store: MessageListStoreImpl,
    resolvedInfos: List<MessageInfo>,
    option: MessageLoadOption,
    msgs: List<V2TIMMessage>,
    handler: CompletionHandler?,
    isLoadMore: Boolean
) {
    val messagesNeedStorageResolve = store.invokeResolveQuotedMessages(resolvedInfos)
    withContext(Dispatchers.Main) {
        applyHistoryLoadState(store, option, msgs, resolvedInfos, handler, isLoadMore)
    }
    // This runs after the list is published and the handler has succeeded, so the extra fetch
    // never delays the page.
    store.invokeFetchMessageInfoAsync(messagesNeedStorageResolve)
}
