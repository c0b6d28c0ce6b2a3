/*
 * Mirrors one live room's barrage list and send permission from an engine module reached through
 * EngineBridge, exposing them as state flows. onStart subscribes to the module's event and
 * state-change topics, and onData creates the module for this liveID. onStop destroys the module
 * for the given roomID, drops both subscriptions and clears the list. State changes tagged with
 * this liveID are decoded from JSON maps and merged into the current list, and custom-message
 * events go to a shared flow. Sends and local tips are forwarded as parameter maps, with results
 * going to the caller's completion handler.
 */
package io.trtc.tuikit.atomicxcore.impl.barrage

import app.json.SubscriptionToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.barrage.Barrage
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageState
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageType
import io.trtc.tuikit.atomicxcore.api.barrage.CustomMessageEvent
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import io.trtc.tuikit.atomicxcore.impl.common.ListModifyType
import io.trtc.tuikit.atomicxcore.impl.live.UserInfoMapper

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * BarrageStore 的实现，状态通过 EngineBridge 的 JSON API 读写并同步。
 */
class BarrageStoreImpl(private val liveID: String) : BarrageStore(), ChatCallback {

    /**
     * Both tokens are non-null only between onStart and onStop, and onStart checks them before
     * subscribing.
     */
    private var eventSubscription: SubscriptionToken? = null
    private var stateSubscription: SubscriptionToken? = null

    /**
     * These private flows back the read-only views in barrageState. Only the engine callbacks and
     * onStop write them, and sending is allowed until the engine says otherwise.
     */
    private val messageListFlow = MutableStateFlow<List<Barrage>>(emptyList())
    private val allowSendMessageFlow = MutableStateFlow(true)

    override val barrageState: BarrageState = BarrageState(
        messageList = messageListFlow.asStateFlow(),
        allowSendMessage = allowSendMessageFlow.asStateFlow()
    )

    /**
     * Holds up to 16 undelivered events for slow collectors. When the buffer is full, the oldest
     * event is dropped, so tryEmit never suspends or fails but a burst can lose early events.
     */
    private val customMessageChannel = MutableSharedFlow<CustomMessageEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val customMessageEvent: SharedFlow<CustomMessageEvent> = customMessageChannel.asSharedFlow()

    // 按 listModifyType 把 incoming 合并进 current，keyOf 用于匹配同一元素
    private fun <T> applyListModify(current: List<T>, listModifyType: Int, incoming: List<T>, keyOf: (T) -> String): List<T> =
        when (ListModifyType.fromValue(listModifyType)) {
            // Drops every current element whose key appears in incoming. For example, sequences
            // [1,2,3] with incoming [2] leave [1,3], and incoming keys not in current are ignored.
            ListModifyType.REMOVE -> {
                val removedKeys = incoming.map(keyOf).toSet()
                current.filter { keyOf(it) !in removedKeys }
            }
            // Discards current and takes incoming as the whole list.
            ListModifyType.FULL -> incoming
            // Appends without removing duplicates, so a repeated sequence appears twice.
            ListModifyType.ADD -> current + incoming
            // Swaps matching elements in place and keeps their order, and incoming elements with
            // no match are dropped. For example, [1,2] with incoming [2',5] gives [1,2']. If
            // incoming repeats a key, the last one wins.
            ListModifyType.REPLACE -> {
                val map = incoming.associateBy(keyOf)
                current.map { old -> map[keyOf(old)] ?: old }
            }
            ListModifyType.NONE -> current
        }

    /**
     * These keys are what appendLocalTip sends to the engine, with messageType written as its
     * numeric value.
     */
    private fun barrageToMap(barrage: Barrage): Map<String, Any?> {
        return mapOf(
            "liveID" to barrage.liveID,
            "sender" to with(UserInfoMapper) { barrage.sender.toMap() },
            "sequence" to barrage.sequence,
            "timestampInSecond" to barrage.timestampInSecond,
            "messageType" to barrage.messageType.value,
            "textContent" to barrage.textContent,
            "extensionInfo" to barrage.extensionInfo,
            "businessID" to barrage.businessID,
            "data" to barrage.data
        )
    }

    /**
     * A null map yields Barrage(). Each absent or mistyped field falls back to an empty string, 0,
     * an empty map or TEXT.
     */
    private fun mapToBarrage(map: Map<String, Any?>?): Barrage {
        val obj = map ?: return Barrage()
        // Parsed JSON numbers can be any Number subtype, so they are read through Number. An
        // unknown messageType value also becomes TEXT.
        val messageTypeValue = (obj["messageType"] as? Number)?.toInt() ?: BarrageType.TEXT.value
        val messageType = BarrageType.entries.find { it.value == messageTypeValue } ?: BarrageType.TEXT
        return Barrage(
            liveID = obj["liveID"] as? String ?: "",
            sender = UserInfoMapper.fromMap(obj["sender"] as? Map<String, Any?>),
            sequence = (obj["sequence"] as? Number)?.toLong() ?: 0L,
            timestampInSecond = (obj["timestampInSecond"] as? Number)?.toLong() ?: 0L,
            messageType = messageType,
            textContent = obj["textContent"] as? String ?: "",
            extensionInfo = obj["extensionInfo"] as? Map<String, String> ?: emptyMap(),
            businessID = obj["businessID"] as? String ?: "",
            data = obj["data"] as? String ?: ""
        )
    }

    /**
     * Any non-list value gives an empty list. Each list item yields one Barrage, and an item that
     * is not a map becomes Barrage().
     */
    private fun parseBarrageList(value: Any?): List<Barrage> {
        return when (value) {
            null -> emptyList()
            is List<*> -> value.mapNotNull { mapToBarrage(it as? Map<String, Any?>) }
            else -> emptyList()
        }
    }

    override fun onStart(roomID: String) {
        // Subscribes only when neither token exists, so repeated onStart calls register a single
        // handler pair.
        if (eventSubscription == null && stateSubscription == null) {
            eventSubscription = EngineBridge.subscribe("BarrageModule.event") { id: String, json: String ->
                handleBarrageEvent(id, json)
            }
            stateSubscription = EngineBridge.subscribe("BarrageModule.stateChanged") { id: String, json: String ->
                handleStateChanged(id, json)
            }
        }
    }

    override fun onData(info: Any) {
        // info is unused. The engine module is created for this store's liveID with no completion
        // handler.
        EngineBridge.callApi("BarrageModule.createModule", emptyMap(), null, liveID)
    }

    override fun onStop(roomID: String) {
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "BarrageModule.destroyModule", null, roomID)
        // Clearing both tokens lets a later onStart subscribe again. The message list is reset,
        // but allowSendMessage keeps its last value.
        eventSubscription?.let { EngineBridge.unsubscribe(it) }
        eventSubscription = null
        stateSubscription?.let { EngineBridge.unsubscribe(it) }
        stateSubscription = null
        messageListFlow.value = emptyList()
    }

    private fun handleBarrageEvent(id: String, json: String) {
        // Callbacks carrying another id are ignored, so only this live's events reach the flows.
        if (id != liveID) return
        val map = EngineBridge.parseMap(json) ?: return
        // Only onCustomMessageReceived is handled, and other types or unparsable JSON are dropped
        // silently.
        val type = map["type"] as? String ?: return
        when (type) {
            "onCustomMessageReceived" -> {
                val barrage = mapToBarrage(map["barrage"] as? Map<String, Any?>)
                // With the DROP_OLDEST buffer, tryEmit always accepts the event.
                customMessageChannel.tryEmit(CustomMessageEvent.CustomMessageReceived(barrage))
            }
        }
    }

    private fun handleStateChanged(id: String, json: String) {
        if (id != liveID) return
        val map = EngineBridge.parseMap(json) ?: return
        val property = map["property"] as? String ?: return
        // A missing listModifyType becomes 1 before ListModifyType.fromValue resolves it.
        val listModifyType = (map["listModifyType"] as? Number)?.toInt() ?: 1
        // A missing or non-boolean allowSendMessage sets permission back to true.
        when (property) {
            "messageList" -> {
                // Elements are matched by their sequence turned into a string. Barrages that share
                // a sequence therefore count as the same element for REMOVE and REPLACE.
                val incomingList = parseBarrageList(map["messageList"])
                messageListFlow.value = applyListModify(
                    messageListFlow.value, listModifyType, incomingList
                ) { it.sequence.toString() }
            }
            "allowSendMessage" -> allowSendMessageFlow.value = map["allowSendMessage"] as? Boolean ?: true
        }
    }

    override fun appendLocalTip(message: Barrage) {
        // The barrage is serialized with barrageToMap and sent under the "message" key, with no
        // completion handler.
        val params = mapOf("message" to barrageToMap(message))
        EngineBridge.callApi("BarrageModule.appendLocalTip", params, null, liveID)
    }

    /**
     * Null text or extension info is sent as empty values, so the engine always receives both
     * keys.
     */
    override fun sendTextMessage(text: String?, extensionInfo: Map<String, String>?, completion: CompletionHandler?) {
        val params = mapOf(
            "textContent" to (text ?: ""),
            "extensionInfo" to (extensionInfo ?: emptyMap<String, String>())
        )
        EngineBridge.callApi("BarrageModule.sendTextMessage", params, completion, liveID)
    }

    /**
     * Null arguments become empty strings, and completion goes to callApi to report the result.
     */
    override fun sendCustomMessage(businessID: String?, data: String?, completion: CompletionHandler?) {
        val params = mapOf(
            "businessID" to (businessID ?: ""),
            "data" to (data ?: "")
        )
        EngineBridge.callApi("BarrageModule.sendCustomMessage", params, completion, liveID)
    }

}
