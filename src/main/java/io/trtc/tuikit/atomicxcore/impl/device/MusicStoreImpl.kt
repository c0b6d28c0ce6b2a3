/*
 * Bridges one live room to an engine-side music module: playback commands go out through
 * EngineBridge.callApi tagged with liveID, and engine notifications come back over two
 * subscriptions. Event messages are passed on to registered MusicListener instances, while
 * state-change messages update private StateFlows that musicState exposes read-only. The expected
 * order is onStart to subscribe, onData to create the module, then onStop to destroy it,
 * unsubscribe, drop listeners and restore default state.
 */
package io.trtc.tuikit.atomicxcore.impl.device

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.MusicListener
import io.trtc.tuikit.atomicxcore.api.device.MusicPlayStatus
import io.trtc.tuikit.atomicxcore.api.device.MusicState
import io.trtc.tuikit.atomicxcore.api.device.MusicStore
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher

import app.json.SubscriptionToken

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MusicStoreImpl(private val liveID: String) : MusicStore(), ChatCallback {

    /**
     * Both tokens are set between onStart and onStop; nulling them in onStop lets a later onStart
     * subscribe again.
     */
    private var eventSubscription: SubscriptionToken? = null
    private var stateSubscription: SubscriptionToken? = null

    private val playUrlFlow = MutableStateFlow<String?>(null)
    private val playStatusFlow: MutableStateFlow<MusicPlayStatus> = MutableStateFlow(MusicPlayStatus.IDLE)
    private val playProgressFlow = MutableStateFlow(0)
    private val durationFlow = MutableStateFlow(0)
    /**
     * 60 is the starting volume; onStop restores it, and handleStateChanged falls back to it when
     * a musicVolume value is not a number.
     */
    private val volumeFlow = MutableStateFlow(60)

    /**
     * Built once from read-only views, so holders of musicState see every later write to the
     * private flows.
     */
    override val musicState: MusicState = MusicState(
        playUrlFlow.asStateFlow(),
        playStatusFlow.asStateFlow(),
        playProgressFlow.asStateFlow(),
        durationFlow.asStateFlow(),
        volumeFlow.asStateFlow()
    )

    private val listeners = ListenerDispatcher<MusicListener>()

    // Subscribes to the music module's events only once, while no subscription is active.
    override fun onStart(roomID: String) {
        if (eventSubscription != null || stateSubscription != null) return
        eventSubscription = EngineBridge.subscribe("MusicModule.event") { id, json ->
            handleEvent(id, json)
        }
        stateSubscription = EngineBridge.subscribe("MusicModule.stateChanged") { id, json ->
            handleStateChanged(id, json)
        }
    }

    override fun onData(info: Any) {
        // info is ignored; each call asks the engine to create the module for liveID, with no
        // guard against repeats.
        EngineBridge.callApi("MusicModule.createModule", emptyMap(), null, liveID)
    }

    override fun onStop(roomID: String) {
        // The destroy request is addressed with the roomID passed in here, while the other calls
        // use liveID.
        ModuleCallHelper.sendWithEmptyParams(EngineBridge.Companion, "MusicModule.destroyModule", null, roomID)
        eventSubscription?.let { EngineBridge.unsubscribe(it) }; eventSubscription = null
        stateSubscription?.let { EngineBridge.unsubscribe(it) }; stateSubscription = null
        // Registrations do not survive a stop, so callers must add listeners again after the next
        // start.
        listeners.clear()
        // These resets match the declared initial values, so a stopped store reads like a new one.
        playUrlFlow.value = null
        playStatusFlow.value = MusicPlayStatus.IDLE
        playProgressFlow.value = 0
        durationFlow.value = 0
        volumeFlow.value = 60
    }

    /**
     * Unparseable JSON or a missing type drops the message, and unknown types are ignored.
     */
    private fun handleEvent(moduleName: String, eventJSON: String) {
        val dict = EngineBridge.parseMap(eventJSON) ?: return
        val type = dict["type"] as? String ?: return
        when (type) {
            "onPlayCompleted" -> {
                val url = dict["playURL"] as? String ?: ""
                listeners.forEachListener { onPlayCompleted(url) }
            }
            "onPlayError" -> {
                val url = dict["playURL"] as? String ?: ""
                // A missing URL becomes "" and a missing code 0, so
                // {"type":"onPlayError","playURL":"a.mp3"} calls onPlayError("a.mp3", 0).
                val code = (dict["code"] as? Number)?.toInt() ?: 0
                listeners.forEachListener { onPlayError(url, code) }
            }
        }
    }

    private fun handleStateChanged(moduleName: String, changeJSON: String) {
        val dict = EngineBridge.parseMap(changeJSON) ?: return
        // Each message updates one property, read under the key it names. Numbers are truncated by
        // toInt, so 1500.7 becomes 1500. A missing value gives null for the URL,
        // MusicPlayStatus.parse(0) for status, 0 for progress and duration, and 60 for volume.
        val property = dict["property"] as? String ?: return
        when (property) {
            "playURL" -> playUrlFlow.value = dict["playURL"] as? String
            "playStatus" -> playStatusFlow.value = MusicPlayStatus.parse((dict["playStatus"] as? Number)?.toInt() ?: 0)
            "playProgress" -> playProgressFlow.value = (dict["playProgress"] as? Number)?.toInt() ?: 0
            "totalDuration" -> durationFlow.value = (dict["totalDuration"] as? Number)?.toInt() ?: 0
            "musicVolume" -> volumeFlow.value = (dict["musicVolume"] as? Number)?.toInt() ?: 60
        }
    }

    override fun addMusicListener(listener: MusicListener?) {
        listeners.addListener(listener)
    }

    override fun removeMusicListener(listener: MusicListener?) {
        listeners.removeListener(listener)
    }

    override fun startPlay(url: String, handler: CompletionHandler?) {
        // Only startPlay forwards a CompletionHandler; the other commands pass null, so their
        // results do not reach the caller.
        EngineBridge.callApi("MusicModule.startPlay", mapOf("url" to url), handler, liveID)
    }

    override fun stopPlay() {
        EngineBridge.callApi("MusicModule.stopPlay", emptyMap(), null, liveID)
    }

    override fun pausePlay() {
        EngineBridge.callApi("MusicModule.pausePlay", emptyMap(), null, liveID)
    }

    override fun resumePlay() {
        EngineBridge.callApi("MusicModule.resumePlay", emptyMap(), null, liveID)
    }

    override fun seek(progressMs: Int) {
        // The position is sent under the key "ms".
        EngineBridge.callApi("MusicModule.seek", mapOf("ms" to progressMs), null, liveID)
    }

    override fun setMusicVolume(volume: Int) {
        EngineBridge.callApi("MusicModule.setMusicVolume", mapOf("volume" to volume), null, liveID)
    }

    override fun setPitch(pitch: Double) {
        EngineBridge.callApi("MusicModule.setPitch", mapOf("pitch" to pitch), null, liveID)
    }
}
