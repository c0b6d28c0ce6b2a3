/*
 * Relays a MessageListStore's state and message events to hybrid listeners through the inherited
 * dispatchEvent. startObserving starts one collector per state field and one for the event flow,
 * and each sends its values under a copy of the listener key template whose name is set to that
 * field. sendSnapshot sends only the current value of the field named by the key it gets.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.message.MessageEvent
import io.trtc.tuikit.atomicxcore.api.message.MessageListStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

class MessageListDispatcher(
    store: MessageListStore,
    listenerKeyTemplate: HybridListenerKey,
    onEvent: (String, String) -> Unit
) : Dispatcher(onEvent) {

    private val messageListStore = store
    private val listenerKeyTemplate = listenerKeyTemplate

    /**
     * Each flow gets its own coroutine because collect suspends for as long as its flow keeps
     * emitting. With two collects in one launch, the second would not start until the first flow
     * completed.
     */
    override fun startObserving() {
        val state = messageListStore.state
        scope.launch {
            state.messageList.collect { messages ->
                dispatchEvent(listenerKeyTemplate.copy(name = "messageList"), mapOf("messageList" to messages))
            }
        }
        scope.launch {
            state.hasOlderMessages.collect { hasOlder ->
                dispatchEvent(listenerKeyTemplate.copy(name = "hasOlderMessages"), mapOf("hasOlderMessages" to hasOlder))
            }
        }
        scope.launch {
            state.hasNewerMessages.collect { hasNewer ->
                dispatchEvent(listenerKeyTemplate.copy(name = "hasNewerMessages"), mapOf("hasNewerMessages" to hasNewer))
            }
        }
        scope.launch {
            state.pinnedMessageList.collect { messages ->
                dispatchEvent(listenerKeyTemplate.copy(name = "pinnedMessageList"), mapOf("pinnedMessageList" to messages))
            }
        }
        scope.launch {
            // Events have no current value, so this key name is served only live and never by
            // sendSnapshot.
            messageListStore.messageEventFlow.collect { event ->
                val payload = toPayload(event)
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "messageEvent"),
                    mapOf(
                        "eventType" to payload.eventType,
                        "data" to payload.data
                    )
                )
            }
        }
    }

    override fun stopObserving() {
        activeKeys.clear()
    }

    /**
     * Only the four state names send anything. Any other name, "messageEvent" included, matches no
     * branch and sends nothing.
     */
    override fun sendSnapshot(key: HybridListenerKey) {
        val state = messageListStore.state
        when (key.name) {
            "messageList" -> dispatchEvent(key, mapOf("messageList" to state.messageList.value))
            "hasOlderMessages" -> dispatchEvent(key, mapOf("hasOlderMessages" to state.hasOlderMessages.value))
            "hasNewerMessages" -> dispatchEvent(key, mapOf("hasNewerMessages" to state.hasNewerMessages.value))
            "pinnedMessageList" -> dispatchEvent(key, mapOf("pinnedMessageList" to state.pinnedMessageList.value))
        }
    }

    data class MessageEventPayload(
        val eventType: String,
        val data: Map<String, Any?>
    )

    /**
     * OnReceiveNewMessage becomes eventType "OnReceiveNewMessage" with data mapping "message" to
     * event.message.
     */
    private fun toPayload(event: MessageEvent): MessageEventPayload = when (event) {
        is MessageEvent.OnReceiveNewMessage -> MessageEventPayload(
            eventType = "OnReceiveNewMessage",
            data = mapOf("message" to event.message)
        )
    }
}
