/*
 * Keeps one live room's like data in step with the engine's LikeModule. onData creates the module,
 * onStart subscribes once to its event and state-change channels, and onStop destroys the module,
 * drops both subscriptions, clears listeners and resets the count. Incoming JSON is filtered by
 * liveID and parsed, then either passed to listeners or written into the StateFlow behind
 * likeState. sendLike forwards a count to the engine with the caller's handler.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import app.json.SubscriptionToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LikeListener
import io.trtc.tuikit.atomicxcore.api.live.LikeState
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.callModuleApi
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Like Store Implementation (Bridge Layer)
 *
 * Delegates to LikeModule via EngineBridge callApi.
 * Subscribes to LikeModule.event (received likes), LikeModule.stateChanged (total count).
 */
class LikeStoreImpl(private val liveID: String) : LikeStore(), ChatCallback {

    private val listeners = ListenerDispatcher<LikeListener>()

    private var likeEventSubscription: SubscriptionToken? = null
    private var stateEventSubscription: SubscriptionToken? = null

    private val _totalLikeCount = MutableStateFlow(0L)
    override val likeState: LikeState = LikeState(
        totalLikeCount = _totalLikeCount.asStateFlow()
    )

    // ========== Event Handlers ==========

    private fun handleLikeEvent(id: String, json: String) {
        // Events whose id differs from this store's liveID are dropped, as are payloads that fail
        // to parse.
        if (id != liveID) return
        val args = EngineBridge.parseMap(json) ?: return
        when (args["type"] as? String) {
            "onReceiveLikesMessage" -> {
                // This local shadows the field, so listeners get the payload's liveID, or an empty
                // string if it is missing.
                val liveID = args["liveID"] as? String ?: ""
                // Casting to Number accepts any numeric type that parsing produced, so 12 or 12.0
                // both become 12L; a missing value gives 0.
                val count = (args["totalLikesReceived"] as? Number)?.toLong() ?: 0L
                val sender = UserInfoMapper.fromMap(args["sender"] as? Map<*, *>)
                listeners.forEachListener { onReceiveLikesMessage(liveID, count, sender) }
            }
        }
    }

    private fun handleStateEvent(id: String, json: String) {
        if (id != liveID) return
        val args = EngineBridge.parseMap(json) ?: return
        when (args["property"] as? String) {
            "totalLikeCount" -> {
                // A missing or non-numeric value sets the count to 0 rather than keeping the
                // previous total.
                _totalLikeCount.value = (args["totalLikeCount"] as? Number)?.toLong() ?: 0L
            }
        }
    }

    // ========== ChatCallback ==========

    override fun onStart(roomID: String) {
        // Repeated onStart calls add no second subscription until onStop has nulled both tokens.
        if (likeEventSubscription == null && stateEventSubscription == null) {
            likeEventSubscription = EngineBridge.subscribe("LikeModule.event") { id, json -> handleLikeEvent(id, json) }
            stateEventSubscription = EngineBridge.subscribe("LikeModule.stateChanged") { id, json -> handleStateEvent(id, json) }
        }
    }

    override fun onStop(roomID: String) {
        // Destroys the module under the callback's roomID, while create and send use liveID.
        EngineBridge.callModuleApi("LikeModule.destroyModule", null, roomID)
        likeEventSubscription?.let { EngineBridge.unsubscribe(it) }
        likeEventSubscription = null
        stateEventSubscription?.let { EngineBridge.unsubscribe(it) }
        stateEventSubscription = null
        listeners.clear()
        // Observers of totalLikeCount see 0 after stop.
        _totalLikeCount.value = 0L
    }

    override fun onData(info: Any) {
        EngineBridge.callApi("LikeModule.createModule", emptyMap(), null, liveID)
    }

    // ========== Public API ==========

    override fun addLikeListener(listener: LikeListener?) { listeners.addListener(listener) }
    override fun removeLikeListener(listener: LikeListener?) { listeners.removeListener(listener) }

    override fun sendLike(count: Int, handler: CompletionHandler?) {
        EngineBridge.callApi("LikeModule.sendLike", mapOf("count" to count), handler, liveID)
    }
}
