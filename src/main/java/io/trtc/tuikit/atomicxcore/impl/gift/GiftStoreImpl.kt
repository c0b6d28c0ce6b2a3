/*
 * Keeps one live room's usable gift categories in step with the engine and passes received gifts
 * to registered listeners. onStart subscribes to the engine's gift event and state-change
 * channels, onData asks the engine to create the gift module, and onStop destroys it, drops both
 * subscriptions, clears the listeners and empties the list. State-change text is parsed into
 * GiftCategory and Gift values and merged into the flow according to its list modify type.
 * Payloads for any other live ID are ignored. Commands such as sending a gift or refreshing the
 * list are forwarded to the engine tagged with this store's liveID.
 */
package io.trtc.tuikit.atomicxcore.impl.gift

import app.json.SubscriptionToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.gift.Gift
import io.trtc.tuikit.atomicxcore.api.gift.GiftCategory
import io.trtc.tuikit.atomicxcore.api.gift.GiftListener
import io.trtc.tuikit.atomicxcore.api.gift.GiftState
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import io.trtc.tuikit.atomicxcore.impl.common.ListModifyType
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import io.trtc.tuikit.atomicxcore.impl.live.UserInfoMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class GiftStoreImpl(private val liveID: String) : GiftStore(), ChatCallback {

    /**
     * Backing flow, exposed read-only through giftState; only onStateChanged and onStop write it.
     */
    private val usableGifts = MutableStateFlow<List<GiftCategory>>(emptyList())
    override val giftState = GiftState(usableGifts = usableGifts.asStateFlow())

    private val listeners = ListenerDispatcher<GiftListener>()
    /**
     * A non-null token means the channel is subscribed; onStart checks both tokens so it cannot
     * subscribe twice.
     */
    private var eventSubscription: SubscriptionToken? = null
    private var stateSubscription: SubscriptionToken? = null

    // Applies an incremental list update to the current list, matching items by idOf.
    private fun <T> mergeList(
        current: List<T>, mt: Int, incoming: List<T>,
        idOf: (T) -> String,
    ): List<T> = when (ListModifyType.fromValue(mt)) {
        // Only the ids of incoming items matter here; their other fields are ignored.
        ListModifyType.REMOVE -> {
            val removeIds = incoming.map(idOf).toSet()
            current.filter { idOf(it) !in removeIds }
        }
        ListModifyType.FULL -> incoming
        ListModifyType.ADD -> {
            // The LinkedHashMap keeps each id at its first position while the later value wins.
            // For example, current [a, b] and incoming [b', c] give [a, b', c].
            val merged = LinkedHashMap<String, T>()
            current.forEach { merged[idOf(it)] = it }
            incoming.forEach { merged[idOf(it)] = it }
            merged.values.toList()
        }
        ListModifyType.REPLACE -> {
            // Only ids already present are updated, and incoming items with new ids are dropped.
            // For example, current [a, b] and incoming [b', c] give [a, b'].
            val incomingMap = incoming.associateBy(idOf)
            current.map { incomingMap[idOf(it)] ?: it }
        }
        ListModifyType.NONE -> current
    }

    private fun parseGift(map: Map<*, *>?): Gift? {
        // Missing or mistyped fields fall back to an empty string, 0 or an empty map, so a partial
        // map still yields a Gift.
        if (map == null) return null
        return Gift(
            giftID = map["giftID"] as? String ?: "",
            name = map["name"] as? String ?: "",
            desc = map["desc"] as? String ?: "",
            iconURL = map["iconURL"] as? String ?: "",
            resourceURL = map["resourceURL"] as? String ?: "",
            level = (map["level"] as? Number)?.toLong() ?: 0L,
            coins = (map["coins"] as? Number)?.toLong() ?: 0L,
            extensionInfo = (map["extensionInfo"] as? Map<String, String>) ?: emptyMap(),
        )
    }

    private fun parseCategory(map: Map<*, *>?): GiftCategory? {
        if (map == null) return null
        // Entries that are not maps, or that fail to parse, are skipped rather than failing the
        // whole category.
        val giftList = (map["giftList"] as? List<*>)?.mapNotNull { parseGift(it as? Map<*, *>) }
            ?: emptyList()
        return GiftCategory(
            categoryID = map["categoryID"] as? String ?: "",
            name = map["name"] as? String ?: "",
            desc = map["desc"] as? String ?: "",
            extensionInfo = (map["extensionInfo"] as? Map<String, String>) ?: emptyMap(),
            giftList = giftList,
        )
    }

    private fun parseCategories(raw: Any?): List<GiftCategory> {
        if (raw == null) return emptyList()
        // A payload that is not a list becomes empty, which under a FULL update clears the current
        // categories.
        val list = raw as? List<*> ?: return emptyList()
        return list.mapNotNull { parseCategory(it as? Map<*, *>) }
    }

    private fun onGiftEvent(liveID: String, text: String) {
        // Both subscriptions are shared channels, so payloads are filtered to this store's liveID.
        if (liveID != this.liveID) return
        val map = EngineBridge.parseMap(text) ?: return
        val eventType = map["type"] as? String ?: return
        when (eventType) {
            "onReceiveGift" -> {
                val liveIDVal = map["liveID"] as? String ?: ""
                // A missing gift map still notifies listeners, with a default Gift.
                val gift = parseGift(map["gift"] as? Map<*, *>) ?: Gift()
                val count = (map["count"] as? Number)?.toInt() ?: 0
                val sender = UserInfoMapper.fromMap(map["sender"] as? Map<*, *>)
                listeners.forEachListener { onReceiveGift(liveIDVal, gift, count, sender) }
            }
        }
    }

    private fun onStateChanged(liveID: String, text: String) {
        if (liveID != this.liveID) return
        val map = EngineBridge.parseMap(text) ?: return
        val property = map["property"] as? String ?: return
        // When the payload has no modify type, the value 1 is used.
        val modifyType = (map["listModifyType"] as? Number)?.toInt() ?: 1
        when (property) {
            "usableGifts" -> usableGifts.value = mergeList(usableGifts.value, modifyType, parseCategories(map["usableGifts"])) { it.categoryID }
        }
    }

    override fun onStart(roomID: String) {
        if (eventSubscription != null || stateSubscription != null) return
        eventSubscription = EngineBridge.subscribe("GiftModule.event") { id, json -> onGiftEvent(id, json) }
        stateSubscription = EngineBridge.subscribe("GiftModule.stateChanged") { id, json -> onStateChanged(id, json) }
    }

    override fun onData(info: Any) {
        // The info argument is unused; the module is created with the liveID fixed at
        // construction.
        EngineBridge.callApi("GiftModule.createModule", emptyMap(), null, liveID)
    }

    override fun onStop(roomID: String) {
        // The destroy call uses the roomID passed in, not liveID, and is sent before the
        // subscriptions are dropped.
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "GiftModule.destroyModule", null, roomID)
        eventSubscription?.let { EngineBridge.unsubscribe(it) }
        eventSubscription = null
        stateSubscription?.let { EngineBridge.unsubscribe(it) }
        stateSubscription = null
        listeners.clear()
        // Resetting the list lets collectors see an empty list after the room stops.
        usableGifts.value = emptyList()
    }

    override fun sendGift(giftID: String, count: Int, callback: CompletionHandler?) {
        EngineBridge.callApi("GiftModule.sendGift", mapOf("giftID" to giftID, "count" to count), callback, liveID)
    }

    override fun refreshUsableGifts(callback: CompletionHandler?) {
        EngineBridge.callApi("GiftModule.refreshUsableGifts", emptyMap(), callback, liveID)
    }

    override fun setLanguage(language: String) {
        EngineBridge.callApiNoCallback("GiftModule.setLanguage", mapOf("language" to language), liveID)
    }

    override fun addGiftListener(listener: GiftListener?) {
        listeners.addListener(listener)
    }

    override fun removeGiftListener(listener: GiftListener?) {
        listeners.removeListener(listener)
    }
}
