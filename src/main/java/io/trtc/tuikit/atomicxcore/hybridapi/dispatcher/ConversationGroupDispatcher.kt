/*
 * Mirrors the conversation group store's group list to the hybrid layer. A collector sends each
 * new list under the template key renamed "groupList", and sendSnapshot sends the current list on
 * request.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationGroupStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

class ConversationGroupDispatcher(
    private val store: ConversationGroupStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (String, String) -> Unit
) : Dispatcher(onEvent) {

    override fun startObserving() {
        scope.launch {
            store.state.groupList.collect { list ->
                dispatchEvent(listenerKeyTemplate.copy(name = "groupList"), mapOf("groupList" to list))
            }
        }
    }

    /**
     * Only the inherited activeKeys set is cleared here.
     */
    override fun stopObserving() {
        activeKeys.clear()
    }

    override fun sendSnapshot(key: HybridListenerKey) {
        // Any other key name is ignored.
        when (key.name) {
            "groupList" -> dispatchEvent(key, mapOf("groupList" to store.state.groupList.value))
        }
    }
}
