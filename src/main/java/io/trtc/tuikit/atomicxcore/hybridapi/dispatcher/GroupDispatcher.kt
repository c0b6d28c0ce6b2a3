/*
 * Bridges a GroupStore to hybrid listeners by turning its state flows and group events into named
 * maps passed to dispatchEvent. Calling startObserving launches four collectors in scope. Three
 * push each new value of joinedGroupList, applicationList and unreadApplicationCount, and one maps
 * every GroupEvent to an eventType plus data map. sendSnapshot answers one key with the current
 * value of the matching state. Pushed keys are copies of listenerKeyTemplate with only the name
 * changed.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.group.GroupEvent
import io.trtc.tuikit.atomicxcore.api.group.GroupStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

class GroupDispatcher(
    private val store: GroupStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (eventName: String, resultJson: String) -> Unit
) : Dispatcher(onEvent) {

    data class GroupEventPayload(
        val eventType: String,
        val data: Map<String, Any?>
    )

    /**
     * This when is an expression with no else branch, so it compiles only if these five cases
     * cover every GroupEvent subtype. A new subtype therefore needs a branch here.
     */
    private fun buildPayload(event: GroupEvent): GroupEventPayload = when (event) {
        is GroupEvent.OnGroupDismissed -> GroupEventPayload(
            "OnGroupDismissed",
            mapOf("groupID" to event.groupID, "opUser" to event.opUser)
        )
        is GroupEvent.OnKickedFromGroup -> GroupEventPayload(
            "OnKickedFromGroup",
            mapOf("groupID" to event.groupID, "opUser" to event.opUser)
        )
        is GroupEvent.OnQuitFromGroup -> GroupEventPayload(
            "OnQuitFromGroup",
            mapOf("groupID" to event.groupID)
        )
        is GroupEvent.OnReceiveJoinApplication -> GroupEventPayload(
            "OnReceiveJoinApplication",
            mapOf("groupID" to event.groupID, "member" to event.member, "opReason" to event.opReason)
        )
        is GroupEvent.OnApplicationProcessed -> GroupEventPayload(
            "OnApplicationProcessed",
            mapOf(
                "groupID" to event.groupID,
                "opUser" to event.opUser,
                "opResult" to event.opResult,
                "opReason" to event.opReason
            )
        )
    }

    override fun sendSnapshot(key: HybridListenerKey) {
        val state = store.state
        // Any other name, including "groupEvent", sends nothing, because events have no current
        // value to snapshot.
        when (key.name) {
            "unreadApplicationCount" -> dispatchEvent(key, mapOf("unreadApplicationCount" to state.unreadApplicationCount.value))
            "applicationList" -> dispatchEvent(key, mapOf("applicationList" to state.applicationList.value))
            "joinedGroupList" -> dispatchEvent(key, mapOf("joinedGroupList" to state.joinedGroupList.value))
        }
    }

    override fun startObserving() {
        val state = store.state

        // Each flow gets its own launch because collect suspends for as long as the flow runs.
        // Putting several collects in one coroutine would leave every one after the first waiting.
        scope.launch {
            state.joinedGroupList.collect { list ->
                dispatchEvent(listenerKeyTemplate.copy(name = "joinedGroupList"), mapOf("joinedGroupList" to list))
            }
        }
        scope.launch {
            state.applicationList.collect { list ->
                dispatchEvent(listenerKeyTemplate.copy(name = "applicationList"), mapOf("applicationList" to list))
            }
        }
        scope.launch {
            state.unreadApplicationCount.collect { count ->
                dispatchEvent(listenerKeyTemplate.copy(name = "unreadApplicationCount"), mapOf("unreadApplicationCount" to count))
            }
        }
        scope.launch {
            store.groupEventFlow.collect { event ->
                val payload = buildPayload(event)
                // Every event type shares the name "groupEvent", so listeners tell them apart by
                // eventType, for example "OnQuitFromGroup" with only groupID in data.
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "groupEvent"),
                    mapOf("eventType" to payload.eventType, "data" to payload.data)
                )
            }
        }
    }

    /**
     * This clears only activeKeys. The coroutines launched in startObserving are not cancelled
     * here.
     */
    override fun stopObserving() {
        activeKeys.clear()
    }
}
