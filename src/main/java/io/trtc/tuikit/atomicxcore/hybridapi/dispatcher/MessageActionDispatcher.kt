/*
 * Relays a MessageActionStore's read-member and reaction-user state to hybrid listeners.
 * startObserving launches one collector per state field, and each collector turns every value it
 * receives into an event named after that field. sendSnapshot answers a single key with the
 * current value of the matching field. Each payload is a one-entry map whose key equals the event
 * name.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.message.MessageActionStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

class MessageActionDispatcher(
    private val store: MessageActionStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (String, String) -> Unit
) : Dispatcher(onEvent) {

    override fun startObserving() {
        val state = store.state
        // Each collector copies listenerKeyTemplate and changes only its name, so the other key
        // fields are the same for all six events.
        scope.launch { state.readMemberList.collect { dispatchEvent(listenerKeyTemplate.copy(name = "readMemberList"), mapOf("readMemberList" to it)) } }
        scope.launch { state.hasMoreReadMembers.collect { dispatchEvent(listenerKeyTemplate.copy(name = "hasMoreReadMembers"), mapOf("hasMoreReadMembers" to it)) } }
        scope.launch { state.unreadMemberList.collect { dispatchEvent(listenerKeyTemplate.copy(name = "unreadMemberList"), mapOf("unreadMemberList" to it)) } }
        scope.launch { state.hasMoreUnreadMembers.collect { dispatchEvent(listenerKeyTemplate.copy(name = "hasMoreUnreadMembers"), mapOf("hasMoreUnreadMembers" to it)) } }
        scope.launch { state.reactionUserList.collect { dispatchEvent(listenerKeyTemplate.copy(name = "reactionUserList"), mapOf("reactionUserList" to it)) } }
        scope.launch { state.hasMoreReactionUsers.collect { dispatchEvent(listenerKeyTemplate.copy(name = "hasMoreReactionUsers"), mapOf("hasMoreReactionUsers" to it)) } }
    }

    override fun stopObserving() {
        // Empties the activeKeys collection held by Dispatcher.
        activeKeys.clear()
    }

    override fun sendSnapshot(key: HybridListenerKey) {
        val state = store.state
        // A name that matches none of the six fields sends nothing. The incoming key is passed
        // through unchanged rather than rebuilt from the template.
        when (key.name) {
            "readMemberList" -> dispatchEvent(key, mapOf("readMemberList" to state.readMemberList.value))
            "hasMoreReadMembers" -> dispatchEvent(key, mapOf("hasMoreReadMembers" to state.hasMoreReadMembers.value))
            "unreadMemberList" -> dispatchEvent(key, mapOf("unreadMemberList" to state.unreadMemberList.value))
            "hasMoreUnreadMembers" -> dispatchEvent(key, mapOf("hasMoreUnreadMembers" to state.hasMoreUnreadMembers.value))
            "reactionUserList" -> dispatchEvent(key, mapOf("reactionUserList" to state.reactionUserList.value))
            "hasMoreReactionUsers" -> dispatchEvent(key, mapOf("hasMoreReactionUsers" to state.hasMoreReactionUsers.value))
        }
    }
}
