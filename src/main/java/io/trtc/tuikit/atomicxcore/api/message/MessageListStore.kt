/*
 * Declares the operations on a conversation's message list: loading pages, sending read receipts,
 * deleting and forwarding messages. Each operation can report through an optional
 * CompletionHandler. Observers read results from state and messageEventFlow, and create returns a
 * MessageListStoreImpl for the conversationID.
 */
package io.trtc.tuikit.atomicxcore.api.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.message.MessageListStoreImpl
import kotlinx.coroutines.flow.SharedFlow

abstract class MessageListStore {
  abstract val state: MessageListState
  abstract val messageEventFlow: SharedFlow<MessageEvent>

  /**
   * A null option leaves the paging parameters to the implementation instead of
   * MessageLoadOption's defaults.
   */
  abstract fun loadMessages(option: MessageLoadOption? = null, handler: CompletionHandler? = null)

  abstract fun loadNewerMessages(handler: CompletionHandler? = null)

  abstract fun loadOlderMessages(handler: CompletionHandler? = null)

  abstract fun sendMessageReadReceipts(messages: List<MessageInfo>, handler: CompletionHandler? = null)

  abstract fun deleteMessages(messages: List<MessageInfo>, handler: CompletionHandler? = null)

  abstract fun forwardMessages(
      messages: List<MessageInfo>,
      option: ForwardMessageOption,
      conversationID: String,
      handler: CompletionHandler? = null,
  )

  companion object {
    @JvmStatic
    fun create(conversationID: String): MessageListStore = MessageListStoreImpl(conversationID)
  }
}
