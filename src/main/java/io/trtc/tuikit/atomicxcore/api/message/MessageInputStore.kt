/*
 * Declares the message-sending entry point; create returns a MessageSender built for the given
 * conversationID.
 */
package io.trtc.tuikit.atomicxcore.api.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.message.MessageSender

abstract class MessageInputStore {
  abstract fun sendMessage(payload: SendMessagePayload, option: SendMessageOption? = null, handler: CompletionHandler? = null)

  companion object {
    @JvmStatic
    fun create(conversationID: String): MessageInputStore = MessageSender(conversationID)
  }
}
