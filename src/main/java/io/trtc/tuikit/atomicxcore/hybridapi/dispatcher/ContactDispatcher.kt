/*
 * Forwards the contact store's friend list, blacklist, friend application list and unread
 * application count to the hybrid layer. startObserving pushes every change, labelled with a copy
 * of the template key renamed to the field. sendSnapshot pushes one field's current value under
 * the key it is given. Both wrap the value in a one-entry map keyed by the same field name.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.contact.ContactStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

class ContactDispatcher(
    private val store: ContactStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (String, String) -> Unit
) : Dispatcher(onEvent) {

    override fun startObserving() {
        // The state object is read once and shared by all four collectors.
        val state = store.state
        // Each flow gets its own coroutine because collect suspends while its flow is active, so a
        // second collector in the same coroutine would not start.
        scope.launch {
            state.friendList.collect { data ->
                dispatchEvent(listenerKeyTemplate.copy(name = "friendList"), mapOf("friendList" to data))
            }
        }
        scope.launch {
            state.blackList.collect { data ->
                dispatchEvent(listenerKeyTemplate.copy(name = "blackList"), mapOf("blackList" to data))
            }
        }
        scope.launch {
            state.friendApplicationList.collect { data ->
                dispatchEvent(listenerKeyTemplate.copy(name = "friendApplicationList"), mapOf("friendApplicationList" to data))
            }
        }
        scope.launch {
            state.friendApplicationUnreadCount.collect { data ->
                dispatchEvent(listenerKeyTemplate.copy(name = "friendApplicationUnreadCount"), mapOf("friendApplicationUnreadCount" to data))
            }
        }
    }

    override fun stopObserving() {
        activeKeys.clear()
    }

    override fun sendSnapshot(key: HybridListenerKey) {
        val state = store.state
        // Names other than these four send nothing; for example, "blackList" sends the list's
        // current value once.
        when (key.name) {
            "friendList" -> dispatchEvent(key, mapOf("friendList" to state.friendList.value))
            "blackList" -> dispatchEvent(key, mapOf("blackList" to state.blackList.value))
            "friendApplicationList" -> dispatchEvent(key, mapOf("friendApplicationList" to state.friendApplicationList.value))
            "friendApplicationUnreadCount" -> dispatchEvent(key, mapOf("friendApplicationUnreadCount" to state.friendApplicationUnreadCount.value))
        }
    }
}
