/*
 * Bridges search state from the store to hybrid listeners in two ways: sendSnapshot answers a
 * request for one named field with its current value, and startObserving forwards every later
 * emission of each field. Both paths end in dispatchEvent with a one-entry map whose key is the
 * field name, so listeners see the same payload shape either way. Coroutines run in the inherited
 * scope, and activeKeys is the state shared with stopObserving.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.search.SearchStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

/**
 * listenerKeyTemplate supplies every field of the keys used for pushed updates except name, which
 * each collector overwrites with its own field name.
 */
class SearchDispatcher(
    private val store: SearchStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (String, String) -> Unit,
) : Dispatcher(onEvent) {

    /**
     * Reads the value once per call and sends it under the caller's own key, not the template. For
     * example, a name of "userList" sends {"userList": current list}. A name matching none of the
     * fifteen fields sends nothing.
     */
    override fun sendSnapshot(key: HybridListenerKey) {
        // The state is captured once so every branch reads from the same holder.
        val s = store.state
        when (key.name) {
            "hasMoreFriends" -> dispatchEvent(key, mapOf("hasMoreFriends" to s.hasMoreFriends.value))
            "friendList" -> dispatchEvent(key, mapOf("friendList" to s.friendList.value))
            "groupList" -> dispatchEvent(key, mapOf("groupList" to s.groupList.value))
            "groupMemberTotalCount" -> dispatchEvent(key, mapOf("groupMemberTotalCount" to s.groupMemberTotalCount.value))
            "hasMoreGroupMembers" -> dispatchEvent(key, mapOf("hasMoreGroupMembers" to s.hasMoreGroupMembers.value))
            "userList" -> dispatchEvent(key, mapOf("userList" to s.userList.value))
            "groupMemberList" -> dispatchEvent(key, mapOf("groupMemberList" to s.groupMemberList.value))
            "userTotalCount" -> dispatchEvent(key, mapOf("userTotalCount" to s.userTotalCount.value))
            "hasMoreGroups" -> dispatchEvent(key, mapOf("hasMoreGroups" to s.hasMoreGroups.value))
            "groupTotalCount" -> dispatchEvent(key, mapOf("groupTotalCount" to s.groupTotalCount.value))
            "hasMoreUsers" -> dispatchEvent(key, mapOf("hasMoreUsers" to s.hasMoreUsers.value))
            "friendTotalCount" -> dispatchEvent(key, mapOf("friendTotalCount" to s.friendTotalCount.value))
            "messageResultTotalCount" -> dispatchEvent(key, mapOf("messageResultTotalCount" to s.messageResultTotalCount.value))
            "messageResults" -> dispatchEvent(key, mapOf("messageResults" to s.messageResults.value))
            "hasMoreMessageResults" -> dispatchEvent(key, mapOf("hasMoreMessageResults" to s.hasMoreMessageResults.value))
        }
    }

    /**
     * Launches one collector per field, fifteen in all, each running until scope is cancelled;
     * each new value is sent immediately, with no batching across fields.
     */
    override fun startObserving() {
        val s = store.state
        // copy(name = ...) builds a fresh key per emission, so the template itself is never
        // changed and the collectors can share it.
        scope.launch { s.userList.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "userList"), mapOf("userList" to v)) } }
        scope.launch { s.userTotalCount.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "userTotalCount"), mapOf("userTotalCount" to v)) } }
        scope.launch { s.hasMoreUsers.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "hasMoreUsers"), mapOf("hasMoreUsers" to v)) } }
        scope.launch { s.friendList.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "friendList"), mapOf("friendList" to v)) } }
        scope.launch { s.friendTotalCount.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "friendTotalCount"), mapOf("friendTotalCount" to v)) } }
        scope.launch { s.hasMoreFriends.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "hasMoreFriends"), mapOf("hasMoreFriends" to v)) } }
        scope.launch { s.groupList.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "groupList"), mapOf("groupList" to v)) } }
        scope.launch { s.groupTotalCount.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "groupTotalCount"), mapOf("groupTotalCount" to v)) } }
        scope.launch { s.hasMoreGroups.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "hasMoreGroups"), mapOf("hasMoreGroups" to v)) } }
        scope.launch { s.groupMemberList.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "groupMemberList"), mapOf("groupMemberList" to v)) } }
        scope.launch { s.groupMemberTotalCount.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "groupMemberTotalCount"), mapOf("groupMemberTotalCount" to v)) } }
        scope.launch { s.hasMoreGroupMembers.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "hasMoreGroupMembers"), mapOf("hasMoreGroupMembers" to v)) } }
        scope.launch { s.messageResults.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "messageResults"), mapOf("messageResults" to v)) } }
        scope.launch { s.messageResultTotalCount.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "messageResultTotalCount"), mapOf("messageResultTotalCount" to v)) } }
        scope.launch { s.hasMoreMessageResults.collect { v -> dispatchEvent(listenerKeyTemplate.copy(name = "hasMoreMessageResults"), mapOf("hasMoreMessageResults" to v)) } }
    }

    /**
     * Only activeKeys is emptied here; the collectors launched by startObserving stay in scope and
     * this method does not cancel them.
     */
    override fun stopObserving() {
        activeKeys.clear()
    }
}
