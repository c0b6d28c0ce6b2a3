/*
 * Writes a loaded history page into the store: it merges the converted messages into the list,
 * updates the has-more flag for the loaded direction, passes the page to the store's fetch
 * dispatch, then reports success. resolveHistoryMessagesTask calls it on the main dispatcher.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessage
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadDirection
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadOption
import kotlinx.coroutines.flow.update

internal fun applyHistoryLoadState(
    store: MessageListStoreImpl,
    option: MessageLoadOption,
    msgs: List<V2TIMMessage>,
    resolvedInfos: List<MessageInfo>,
    handler: CompletionHandler?,
    isLoadMore: Boolean
) {
    // A fresh load replaces the list; a load-more joins the page on the side of its direction.
    store.messageListFlow.update { currentList ->
        if (!isLoadMore) {
            resolvedInfos
        } else {
            if (option.direction == MessageLoadDirection.OLDER) {
                resolvedInfos + currentList
            } else {
                currentList + resolvedInfos
            }
        }
    }
    // The raw SDK list is counted, not the converted infos. A full page, such as 20 of pageCount
    // 20, keeps the flag true, and a short page of 12 clears it; the other direction's flag stays
    // as it was.
    store.hasMoreOlderFlow.value =
        if (option.direction == MessageLoadDirection.OLDER) msgs.size >= option.pageCount else store.hasMoreOlderFlow.value
    store.hasMoreNewerFlow.value =
        if (option.direction == MessageLoadDirection.NEWER) msgs.size >= option.pageCount else store.hasMoreNewerFlow.value
    store.invokeDispatchMessageFetches(resolvedInfos)
    handler?.onSuccess()
}
