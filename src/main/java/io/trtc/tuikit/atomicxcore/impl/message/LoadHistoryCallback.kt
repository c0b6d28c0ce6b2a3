/*
 * Handles the SDK's reply to a history request. On success it orders the page, converts it to
 * MessageInfo objects and launches resolveHistoryMessagesTask on the store's scope. On error it
 * passes the code and description to the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadDirection
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadOption
import kotlinx.coroutines.launch

internal class LoadHistoryCallback(
    private val option: MessageLoadOption,
    private val store: MessageListStoreImpl,
    private val handler: CompletionHandler?,
    private val isLoadMore: Boolean,
) : V2TIMValueCallback<List<V2TIMMessage>> {

    override fun onSuccess(msgs: List<V2TIMMessage>) {
        // Only OLDER pages are reversed, to match the resolvedInfos + currentList prepend; NEWER
        // pages keep the SDK order and are appended.
        val orderedMessages = if (option.direction == MessageLoadDirection.OLDER) {
            msgs.reversed()
        } else {
            msgs
        }
        val resolvedInfos = store.convertToMessageInfos(orderedMessages)
        store.scope.launch {
            // The raw msgs go along unreversed because only their count is used later, for the
            // has-more flags.
            resolveHistoryMessagesTask(store, resolvedInfos, option, msgs, handler, isLoadMore)
        }
    }

    override fun onError(code: Int, desc: String) {
        handler?.onFailure(code, desc)
    }
}
