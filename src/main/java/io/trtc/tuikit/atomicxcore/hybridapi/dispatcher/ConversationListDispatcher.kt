package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

class ConversationListDispatcher(
    private val store: ConversationListStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (key: String, body: String) -> Unit
) : Dispatcher(onEvent) {

    /**
     * Answers only the requested field with its current value; names other than these three send
     * nothing.
     */
    override fun sendSnapshot(key: HybridListenerKey) {
        val state = store.state
        when (key.name) {
            "totalUnreadCount" -> dispatchEvent(key, mapOf("totalUnreadCount" to state.totalUnreadCount.value))
            "hasMoreConversations" -> dispatchEvent(key, mapOf("hasMoreConversations" to state.hasMoreConversations.value))
            "conversationList" -> dispatchEvent(key, mapOf("conversationList" to state.conversationList.value))
        }
    }

    override fun startObserving() {
        val state = store.state
        // Each collect suspends while its flow runs, so every field needs its own coroutine;
        // cancelling the shared scope ends all three.
        scope.launch {
            state.conversationList.collect {
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "conversationList"),
                    mapOf("conversationList" to it)
                )
            }
        }
        scope.launch {
            state.hasMoreConversations.collect {
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "hasMoreConversations"),
                    mapOf("hasMoreConversations" to it)
                )
            }
        }
        scope.launch {
            state.totalUnreadCount.collect {
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "totalUnreadCount"),
                    mapOf("totalUnreadCount" to it)
                )
            }
        }
    }

    override fun stopObserving() {
        activeKeys.clear()
    }
}
