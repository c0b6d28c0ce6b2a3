/*
 * Commits the result of loading messages on both sides of a point into the store's state, then
 * reports success.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessage
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadOption

internal class LoadTwoSideMessagesAction(
    private val messageListStore: MessageListStoreImpl,
    private val messageList: List<MessageInfo>,
    private val olderMessages: List<V2TIMMessage>,
    private val option: MessageLoadOption,
    private val newerMessages: List<V2TIMMessage>,
    private val handler: CompletionHandler?,
) {
    /**
     * Writes the list and the paging flags before dispatching fetches and notifying the handler,
     * so the callback sees updated state.
     */
    fun execute() {
        messageListStore._messageList.value = messageList
        // A full page suggests more may remain: with pageCount 20, receiving 20 older messages
        // sets true, while 12 sets false.
        messageListStore._hasMoreOlderMessage.value = olderMessages.size >= option.pageCount
        messageListStore._hasMoreNewerMessage.value = newerMessages.size >= option.pageCount
        messageListStore.dispatchMessageFetches(messageList)
        handler?.onSuccess()
    }
}
