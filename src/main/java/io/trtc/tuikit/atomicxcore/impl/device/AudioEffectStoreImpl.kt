/*
 * Keeps an observable copy of the audio effect settings (voice changer, reverb, ear monitor on/off
 * and volume) that follows engine events rather than its own setters. Each setter only forwards a
 * module-qualified API name and a parameter map to EngineBridge and never writes a flow. The flows
 * change only when an "AudioEffectModule.stateChanged" event reaches updateState. So a value read
 * right after a setter still shows the old state until the engine reports back. The one shared
 * instance subscribes in init.
 */
package io.trtc.tuikit.atomicxcore.impl.device

import io.trtc.tuikit.atomicxcore.api.device.AudioChangerType
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectState
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.api.device.AudioReverbType
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AudioEffectStoreImpl private constructor() : AudioEffectStore() {

    companion object {
        /**
         * Only this instance can exist because the constructor is private, so the subscription in
         * init is registered once.
         */
        val shared: AudioEffectStoreImpl = AudioEffectStoreImpl()
    }

    private val audioChangerTypeFlow       = MutableStateFlow(AudioChangerType.NONE)
    private val audioReverbTypeFlow        = MutableStateFlow(AudioReverbType.NONE)
    private val earMonitorOpenedFlow       = MutableStateFlow(false)
    /**
     * Starts at 100, and an event without a numeric volume also falls back to 100.
     */
    private val earMonitorVolumeFlow       = MutableStateFlow(100)

    /**
     * Exposes read-only views of the private flows, so only updateState can change these values.
     */
    override val audioEffectState: AudioEffectState = AudioEffectState(
        audioChangerTypeFlow.asStateFlow(),
        audioReverbTypeFlow.asStateFlow(),
        earMonitorOpenedFlow.asStateFlow(),
        earMonitorVolumeFlow.asStateFlow(),
    )

    init {
        // Mirror engine-side state changes into the local flows.
        EngineBridge.subscribe("AudioEffectModule.stateChanged") { id: String, json: String ->
            updateState(id, json)
        }
    }

    override fun reset() {
        EngineBridge.callApiNoCallback("AudioEffectModule.reset", emptyMap(), "")
    }

    override fun setAudioChangerType(type: AudioChangerType) {
        EngineBridge.callApiNoCallback("AudioEffectModule.setAudioChangerType", mapOf("type" to type.value), "")
    }

    override fun setAudioReverbType(type: AudioReverbType) {
        EngineBridge.callApiNoCallback("AudioEffectModule.setAudioReverbType", mapOf("type" to type.value), "")
    }

    override fun setVoiceEarMonitorEnable(enable: Boolean) {
        EngineBridge.callApiNoCallback("AudioEffectModule.setVoiceEarMonitorEnable", mapOf("enable" to enable), "")
    }

    override fun setVoiceEarMonitorVolume(volume: Int) {
        EngineBridge.callApiNoCallback("AudioEffectModule.setVoiceEarMonitorVolume", mapOf("volume" to volume), "")
    }

    private fun updateState(id: String, data: String) {
        val dataMap = EngineBridge.parseMap(data) ?: return
        // Each event updates only the property it names. An event without a string "property", or
        // with an unknown name, leaves every flow unchanged.
        when (dataMap["property"] as? String ?: return) {
            "audioChangerType" -> {
                // A missing or non-numeric value becomes NONE's value. An integer that matches no
                // entry also yields NONE through firstOrNull, so the previous type is not kept.
                val changerValue = (dataMap["audioChangerType"] as? Number)?.toInt() ?: AudioChangerType.NONE.value
                audioChangerTypeFlow.value = AudioChangerType.entries
                    .firstOrNull { it.value == changerValue }
                    ?: AudioChangerType.NONE
            }
            "audioReverbType" -> {
                val reverbValue = (dataMap["audioReverbType"] as? Number)?.toInt() ?: AudioReverbType.NONE.value
                audioReverbTypeFlow.value = AudioReverbType.entries
                    .firstOrNull { it.value == reverbValue }
                    ?: AudioReverbType.NONE
            }
            "isEarMonitorOpened" -> earMonitorOpenedFlow.value = (dataMap["isEarMonitorOpened"] as? Boolean) ?: false
            "earMonitorVolume"   -> earMonitorVolumeFlow.value = (dataMap["earMonitorVolume"] as? Number)?.toInt() ?: 100
            else -> {}
        }
    }
}
