/*
 * Mirrors two state flows of a group member store to the hybrid layer. startObserving launches one
 * collector per flow, and each emission is sent under the template key renamed to that field.
 * sendSnapshot sends the current value when a key asks for it.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.group.GroupMemberStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

/**
 * Dispatcher for GroupMemberStore.state — bridges list-membership fields
 * (memberList, hasMoreMembers) to the hybrid layer.
 */
class GroupMemberDispatcher(
    private val store: GroupMemberStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (key: String, payload: String) -> Unit
) : Dispatcher(onEvent) {

    override fun startObserving() {
        val s = store.state

        // Each field needs its own coroutine because collect suspends while its flow keeps
        // emitting, so a single launch could not serve both flows.
        scope.launch {
            s.memberList.collect {
                dispatchEvent(listenerKeyTemplate.copy(name = "memberList"), mapOf("memberList" to it))
            }
        }
        scope.launch {
            s.hasMoreMembers.collect {
                dispatchEvent(listenerKeyTemplate.copy(name = "hasMoreMembers"), mapOf("hasMoreMembers" to it))
            }
        }
    }

    override fun stopObserving() {
        activeKeys.clear()
    }

    override fun sendSnapshot(key: HybridListenerKey) {
        val s = store.state
        // A key naming any other field matches no branch and sends nothing.
        when (key.name) {
            "memberList" -> dispatchEvent(key, mapOf("memberList" to s.memberList.value))
            "hasMoreMembers" -> dispatchEvent(key, mapOf("hasMoreMembers" to s.hasMoreMembers.value))
        }
    }
}
