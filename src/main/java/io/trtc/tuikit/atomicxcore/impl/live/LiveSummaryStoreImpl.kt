/*
 * Keeps one live room's summary statistics as observable state. onData asks the engine to create
 * the summary module for liveID, and onStart subscribes to the module's state-change events.
 * handleStateChanged turns each "summaryData" update into a new summaryFlow value. onStop destroys
 * the module, drops the subscription and resets the state.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import app.json.SubscriptionToken
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryData
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryState
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LiveSummaryStoreImpl(private val liveID: String) : LiveSummaryStore(), ChatCallback {

    private val summaryFlow = MutableStateFlow(LiveSummaryData())
    override val liveSummaryState = LiveSummaryState(summaryFlow.asStateFlow())

    private var stateListener: SubscriptionToken? = null

    // ─── ChatCallback lifecycle ───

    override fun onStart(roomID: String) {
        // Guard so a repeated onStart does not register a second listener.
        if (stateListener != null) return
        stateListener = EngineBridge.subscribe("LiveSummaryModule.stateChanged") { id, json -> handleStateChanged(id, json) }
    }

    override fun onStop(roomID: String) {
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "LiveSummaryModule.destroyModule", null, roomID)
        stateListener?.let { EngineBridge.unsubscribe(it) }
        stateListener = null
        // Reset after unsubscribing so that observers see default values once the store has
        // stopped.
        summaryFlow.value = LiveSummaryData()
    }

    override fun onData(info: Any) {
        EngineBridge.callApi("LiveSummaryModule.createModule", emptyMap<String, Any>(), null, liveID)
    }

    // ─── State change handler ───

    private fun handleStateChanged(id: String, json: String) {
        // The subscription receives events for every id, so updates for other rooms are dropped
        // here.
        if (id != liveID) return
        val data = EngineBridge.parseMap(json) ?: return
        // Events whose property is missing or is not a string are ignored.
        val property = data["property"] as? String ?: return
        if (property == "summaryData") {
            summaryFlow.value = parseSummary(data["summaryData"] as? Map<*, *>)
        }
    }

    // ─── Parsing ───

    private fun parseSummary(map: Map<*, *>?): LiveSummaryData {
        // A null or non-map summaryData gives default values.
        if (map == null) return LiveSummaryData()
        // Each missing or non-numeric field becomes 0, and numbers are narrowed, so a Double 12.7
        // for totalViewers becomes 12.
        return LiveSummaryData(
            totalDuration = (map["totalDuration"] as? Number)?.toLong() ?: 0L,
            totalViewers = (map["totalViewers"] as? Number)?.toInt() ?: 0,
            totalGiftsSent = (map["totalGiftsSent"] as? Number)?.toInt() ?: 0,
            totalGiftUniqueSenders = (map["totalGiftUniqueSenders"] as? Number)?.toInt() ?: 0,
            totalGiftCoins = (map["totalGiftCoins"] as? Number)?.toInt() ?: 0,
            totalLikesReceived = (map["totalLikesReceived"] as? Number)?.toInt() ?: 0,
            totalMessageSent = (map["totalMessageSent"] as? Number)?.toInt() ?: 0,
        )
    }
}
