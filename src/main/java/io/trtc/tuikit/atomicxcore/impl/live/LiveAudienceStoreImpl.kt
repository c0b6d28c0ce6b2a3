/*
 * Keeps one live room's audience, admin and message-banned lists and the audience count in state
 * flows, and relays engine events to registered listeners. The engine is reached through
 * EngineBridge under the "LiveAudienceModule" names: commands go out through callApi, and replies
 * come back through two subscriptions opened in onStart. onData asks the engine to create the
 * module for liveID. State-change messages carry a list change kind, which modifyList uses to
 * merge incoming items into the current list, matched by userID. onStop destroys the module, drops
 * the subscriptions and listeners, and resets every flow to empty or zero.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import app.json.SubscriptionToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceListener
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceState
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import io.trtc.tuikit.atomicxcore.impl.common.ListModifyType
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class LiveAudienceStoreImpl(private val liveID: String) : LiveAudienceStore(), ChatCallback {

    /**
     * Non-null only while subscribed; onStart checks both tokens so that a repeated start does not
     * register the handlers twice.
     */
    private var eventSubscription: SubscriptionToken? = null
    private var stateSubscription: SubscriptionToken? = null

    private val audienceListFlow = MutableStateFlow<List<LiveUserInfo>>(emptyList())
    private val audienceCountFlow = MutableStateFlow(0)
    private val adminListFlow = MutableStateFlow<List<LiveUserInfo>>(emptyList())
    private val bannedListFlow = MutableStateFlow<List<LiveUserInfo>>(emptyList())

    /**
     * Callers get read-only views of the private mutable flows, so only handleStateChanged and
     * onStop can change the values.
     */
    override val liveAudienceState: LiveAudienceState = LiveAudienceState(
        audienceList = audienceListFlow.asStateFlow(),
        audienceCount = audienceCountFlow.asStateFlow(),
        adminList = adminListFlow.asStateFlow(),
        messageBannedUserList = bannedListFlow.asStateFlow()
    )

    private val listeners = ListenerDispatcher<LiveAudienceListener>()

    // Applies an incremental change to a list whose items are identified by [key]
    private fun <T> modifyList(existing: List<T>, modifyType: Int, newItems: List<T>, key: (T) -> String): List<T> {
        return when (ListModifyType.fromValue(modifyType)) {
            ListModifyType.REMOVE -> {
                val keysToRemove = newItems.map(key).toSet()
                existing.filter { key(it) !in keysToRemove }
            }
            ListModifyType.FULL -> newItems
            ListModifyType.ADD -> {
                val dict = existing.associateBy(key).toMutableMap()
                for (item in newItems) dict[key(item)] = item
                dict.values.toList()
            }
            ListModifyType.REPLACE -> {
                val incoming = newItems.associateBy(key)
                existing.map { incoming[key(it)] ?: it }
            }
            ListModifyType.NONE -> existing
        }
    }

    private fun parseUserList(value: Any?): List<LiveUserInfo> {
        // Input that is not a list gives an empty list. A list entry that is not a map is passed
        // to the mapper as null, and any null result is dropped.
        return (value as? List<*>)?.mapNotNull { UserInfoMapper.fromMap(it as? Map<*, *>) } ?: emptyList()
    }

    override fun onStart(roomID: String) {
        // Subscribing before onData matters, because events the engine sends after module creation
        // are then already captured.
        if (eventSubscription != null || stateSubscription != null) return
        eventSubscription = EngineBridge.subscribe("LiveAudienceModule.event") { id, json ->
            handleEvent(json, id)
        }
        stateSubscription = EngineBridge.subscribe("LiveAudienceModule.stateChanged") { id, json ->
            handleStateChanged(json, id)
        }
    }

    override fun onStop(roomID: String) {
        // The module is destroyed first, then the state is cleared, so stale lists do not outlive
        // the room.
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "LiveAudienceModule.destroyModule", null, roomID)
        eventSubscription?.let { EngineBridge.unsubscribe(it) }; eventSubscription = null
        stateSubscription?.let { EngineBridge.unsubscribe(it) }; stateSubscription = null
        listeners.clear()
        audienceListFlow.value = emptyList()
        audienceCountFlow.value = 0
        adminListFlow.value = emptyList()
        bannedListFlow.value = emptyList()
    }

    override fun onData(info: Any) {
        // info is not read; every call requests module creation for this store's liveID.
        EngineBridge.callApi("LiveAudienceModule.createModule", emptyMap(), null, liveID)
    }

    override fun fetchAudienceList(callback: CompletionHandler?) {
        EngineBridge.callApi("LiveAudienceModule.fetchAudienceList", emptyMap(), callback, liveID)
    }

    override fun setAdministrator(userID: String?, callback: CompletionHandler?) {
        // A null userID is sent as an empty string rather than left out of the map. The same holds
        // for the three calls below.
        EngineBridge.callApi("LiveAudienceModule.setAdministrator", mapOf("userID" to (userID ?: "")), callback, liveID)
    }

    override fun revokeAdministrator(userID: String?, callback: CompletionHandler?) {
        EngineBridge.callApi("LiveAudienceModule.revokeAdministrator", mapOf("userID" to (userID ?: "")), callback, liveID)
    }

    override fun kickUserOutOfRoom(userID: String?, callback: CompletionHandler?) {
        EngineBridge.callApi("LiveAudienceModule.kickUserOutOfRoom", mapOf("userID" to (userID ?: "")), callback, liveID)
    }

    override fun disableSendMessage(userID: String?, isDisable: Boolean, callback: CompletionHandler?) {
        EngineBridge.callApi("LiveAudienceModule.disableSendMessage", mapOf("userID" to (userID ?: ""), "isDisable" to isDisable), callback, liveID)
    }

    override fun addLiveAudienceListener(listener: LiveAudienceListener) { listeners.addListener(listener) }
    override fun removeLiveAudienceListener(listener: LiveAudienceListener) { listeners.removeListener(listener) }

    private fun handleEvent(jsonData: String, liveId: String) {
        // The subscriptions are global, so messages for other rooms arrive here too and are
        // ignored. Payloads that cannot be parsed, or that have no string type, are dropped
        // silently.
        if (liveId != this.liveID) return
        val json = EngineBridge.parseMap(jsonData) ?: return
        val eventType = json["type"] as? String ?: return
        // Unknown event types fall through without notifying anyone. Each branch reads the user
        // from the key that matches its event.
        when (eventType) {
            "onAudienceJoined" -> {
                val info = UserInfoMapper.fromMap(json["audience"] as? Map<*, *>)
                listeners.forEachListener { onAudienceJoined(info) }
            }
            "onAudienceLeft" -> {
                val info = UserInfoMapper.fromMap(json["audience"] as? Map<*, *>)
                listeners.forEachListener { onAudienceLeft(info) }
            }
            "onOwnerJoined" -> {
                val info = UserInfoMapper.fromMap(json["owner"] as? Map<*, *>)
                listeners.forEachListener { onOwnerJoined(info) }
            }
            "onOwnerLeft" -> {
                val info = UserInfoMapper.fromMap(json["owner"] as? Map<*, *>)
                listeners.forEachListener { onOwnerLeft(info) }
            }
            "onAdminJoined" -> {
                val info = UserInfoMapper.fromMap(json["admin"] as? Map<*, *>)
                listeners.forEachListener { onAdminJoined(info) }
            }
            "onAdminLeft" -> {
                val info = UserInfoMapper.fromMap(json["admin"] as? Map<*, *>)
                listeners.forEachListener { onAdminLeft(info) }
            }
            "onAudienceMessageDisabled" -> {
                val info = UserInfoMapper.fromMap(json["audience"] as? Map<*, *>)
                // A missing or non-boolean flag is reported as false.
                val isDisable = json["isDisable"] as? Boolean ?: false
                listeners.forEachListener { onAudienceMessageDisabled(info, isDisable) }
            }
        }
    }

    private fun handleStateChanged(jsonData: String, liveId: String) {
        if (liveId != this.liveID) return
        val json = EngineBridge.parseMap(jsonData) ?: return
        val field = json["property"] as? String ?: return
        // When listModifyType is absent or not a number, it falls back to 1.
        val modifyType = (json["listModifyType"] as? Number)?.toInt() ?: 1
        // Each property name selects both the payload key and the flow to update, and the flow
        // gets the merged result, not the raw payload. Unknown properties change nothing.
        when (field) {
            "audienceList" -> {
                val newItems = parseUserList(json["audienceList"])
                audienceListFlow.value = modifyList(audienceListFlow.value, modifyType, newItems) { it.userID }
            }
            "audienceCount" -> {
                // The count is replaced outright, not merged. A missing value resets it to 0.
                audienceCountFlow.value = (json["audienceCount"] as? Number)?.toInt() ?: 0
            }
            "adminList" -> {
                val newItems = parseUserList(json["adminList"])
                adminListFlow.value = modifyList(adminListFlow.value, modifyType, newItems) { it.userID }
            }
            "messageBannedUserList" -> {
                val newItems = parseUserList(json["messageBannedUserList"])
                bannedListFlow.value = modifyList(bannedListFlow.value, modifyType, newItems) { it.userID }
            }
        }
    }
}
