/*
 * Keeps one process-wide, observable copy of device state (microphone, camera, audio route,
 * volumes, screen share, network) and forwards device commands to the engine. Each command goes
 * out as a named call through EngineBridge with a small parameter map, and none of the command
 * methods write the state flows themselves. State changes arrive only as subscribed engine events.
 * Their JSON payloads are parsed into private MutableStateFlows, which callers read through the
 * read-only views in deviceState. Listeners are registered once, when the single shared instance
 * is built, so every flow holds its default until the engine reports otherwise.
 */
package io.trtc.tuikit.atomicxcore.impl.device

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.AudioRoute
import io.trtc.tuikit.atomicxcore.api.device.DeviceError
import io.trtc.tuikit.atomicxcore.api.device.DeviceState
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.MirrorType
import io.trtc.tuikit.atomicxcore.api.device.NetworkInfo
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.api.device.NetworkType
import io.trtc.tuikit.atomicxcore.api.device.VideoOrientation
import io.trtc.tuikit.atomicxcore.api.device.VideoQuality
import io.trtc.tuikit.atomicxcore.api.view.CameraView
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class DeviceStoreImpl private constructor() : DeviceStore() {

    companion object {
        /**
         * The only instance, because the constructor is private. This keeps the event
         * subscriptions from being registered more than once.
         */
        val shared = DeviceStoreImpl()
    }

    private val _microphoneStatus = MutableStateFlow(DeviceStatus.OFF)
    private val _microphoneLastError = MutableStateFlow(DeviceError.NO_ERROR)
    /**
     * Capture and output volumes start at 100 and the live mic volume starts at 0. These are local
     * defaults that the engine's stateChanged events overwrite.
     */
    private val _captureVolume = MutableStateFlow(100)
    private val _currentMicVolume = MutableStateFlow(0)
    private val _outputVolume = MutableStateFlow(100)
    private val _cameraStatus = MutableStateFlow(DeviceStatus.OFF)
    private val _cameraLastError = MutableStateFlow(DeviceError.NO_ERROR)
    private val _isFrontCamera = MutableStateFlow(true)
    private val _localMirrorType = MutableStateFlow(MirrorType.AUTO)
    private val _localVideoQuality = MutableStateFlow(VideoQuality.QUALITY_720P)
    private val _currentAudioRoute = MutableStateFlow(AudioRoute.SPEAKERPHONE)
    private val _screenStatus = MutableStateFlow(DeviceStatus.OFF)
    private val _networkInfo = MutableStateFlow(NetworkInfo())
    private val _networkType = MutableStateFlow(NetworkType.UNKNOWN)

    /**
     * Kotlin runs property initializers and init blocks in textual order. The backing flows must
     * therefore stay declared above this block, because the handlers subscribed here write to
     * them.
     */
    init {
        registerEventListeners()
    }

    /**
     * Read-only views of the backing flows: observers can collect the values but cannot assign
     * them, so only the event handlers below change device state.
     */
    override val deviceState = DeviceState(
        microphoneStatus = _microphoneStatus.asStateFlow(),
        microphoneLastError = _microphoneLastError.asStateFlow(),
        captureVolume = _captureVolume.asStateFlow(),
        currentMicVolume = _currentMicVolume.asStateFlow(),
        outputVolume = _outputVolume.asStateFlow(),
        cameraStatus = _cameraStatus.asStateFlow(),
        cameraLastError = _cameraLastError.asStateFlow(),
        isFrontCamera = _isFrontCamera.asStateFlow(),
        localMirrorType = _localMirrorType.asStateFlow(),
        localVideoQuality = _localVideoQuality.asStateFlow(),
        currentAudioRoute = _currentAudioRoute.asStateFlow(),
        screenStatus = _screenStatus.asStateFlow(),
        networkInfo = _networkInfo.asStateFlow(),
        networkType = _networkType.asStateFlow()
    )

    override fun openLocalCamera(isFront: Boolean, completion: CompletionHandler?) {
        val params = mapOf("isFront" to isFront)
        // The outcome of the open request is reported through completion. The cameraStatus flow
        // changes only when the engine later sends a camera event.
        EngineBridge.callApi("DeviceModule.openLocalCamera", params, completion, "")
    }

    override fun closeLocalCamera() {
        EngineBridge.callApiNoCallback("DeviceModule.closeLocalCamera", emptyMap(), "")
    }

    override fun openLocalMicrophone(completion: CompletionHandler?) {
        // This is the only command sent through ModuleCallHelper. The bridge, the method name and
        // the completion are passed to it with no parameters.
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "DeviceModule.openLocalMicrophone", completion, "")
    }

    override fun closeLocalMicrophone() {
        EngineBridge.callApiNoCallback("DeviceModule.closeLocalMicrophone", emptyMap(), "")
    }

    override fun switchCamera(isFront: Boolean) {
        val params = mapOf("isFront" to isFront)
        EngineBridge.callApiNoCallback("DeviceModule.switchCamera", params, "")
    }

    override fun setAudioRoute(audioRoute: AudioRoute) {
        // The route is sent as its numeric value. handleAudioRoute maps incoming numbers back to
        // an entry by the same value field.
        val params = mapOf("route" to audioRoute.value)
        EngineBridge.callApiNoCallback("DeviceModule.setAudioRoute", params, "")
    }

    override fun startCameraTest(cameraView: CameraView, completion: CompletionHandler?) {
        // The view is sent as the string form of the pointer returned by nativeViewToPointer, not
        // as an object.
        val params = mapOf("view" to EngineBridge.nativeViewToPointer(cameraView).toString())
        EngineBridge.callApi("DeviceModule.startCameraTest", params, completion, "")
    }

    override fun stopCameraTest() {
        EngineBridge.callApiNoCallback("DeviceModule.stopCameraTest", emptyMap(), "")
    }

    override fun startScreenShare() {
        EngineBridge.callApiNoCallback("DeviceModule.startScreenShare", emptyMap(), "")
    }

    override fun stopScreenShare() {
        EngineBridge.callApiNoCallback("DeviceModule.stopScreenShare", emptyMap(), "")
    }

    /**
     * The volume is forwarded unchecked. The captureVolume flow reflects it only after the engine
     * reports the new value in a stateChanged event.
     */
    override fun setCaptureVolume(volume: Int) {
        val params = mapOf("volume" to volume)
        EngineBridge.callApiNoCallback("DeviceModule.setCaptureVolume", params, "")
    }

    override fun setOutputVolume(volume: Int) {
        val params = mapOf("volume" to volume)
        EngineBridge.callApiNoCallback("DeviceModule.setOutputVolume", params, "")
    }

    override fun updateVideoQuality(quality: VideoQuality, orientation: VideoOrientation) {
        // Both enums are sent as their numeric values under separate keys in one call.
        val params = mapOf(
            "quality" to quality.value,
            "orientation" to orientation.value
        )
        EngineBridge.callApiNoCallback("DeviceModule.updateVideoQuality", params, "")
    }

    /**
     * Only the engine command is sent. The local flows keep their current values until events
     * report the engine's state after the reset.
     */
    override fun reset() {
        EngineBridge.callApiNoCallback("DeviceModule.reset", emptyMap(), "")
    }

    override fun switchMirror(mirrorType: MirrorType) {
        val params = mapOf("mirrorType" to mirrorType.value)
        EngineBridge.callApiNoCallback("DeviceModule.switchMirror", params, "")
    }

    /**
     * A payload that fails to parse, or that lacks a Boolean isOpen, returns early and leaves the
     * camera status unchanged. For example, {"isOpen":true} sets ON and {"isOpen":false} sets OFF.
     */
    private fun handleCameraState(jsonData: String) {
        val map = EngineBridge.parseMap(jsonData) ?: return
        val isOpen = map["isOpen"] as? Boolean ?: return
        _cameraStatus.value = if (isOpen) DeviceStatus.ON else DeviceStatus.OFF
    }

    private fun handleAudioRoute(jsonData: String) {
        val map = EngineBridge.parseMap(jsonData) ?: return
        // The route is read as any Number and truncated to Int, so a parser that yields 1.0 and
        // one that yields 1 both give 1.
        val routeValue = (map["route"] as? Number)?.toInt() ?: return
        // A number that matches no entry's value leaves the current route unchanged.
        val audioRoute = AudioRoute.entries.firstOrNull { it.value == routeValue } ?: return
        _currentAudioRoute.value = audioRoute
    }

    /**
     * Same early-return pattern: a missing or non-Boolean isFront keeps the previous value.
     */
    private fun handleIsFrontCamera(jsonData: String) {
        val map = EngineBridge.parseMap(jsonData) ?: return
        val isFront = map["isFront"] as? Boolean ?: return
        _isFrontCamera.value = isFront
    }

    /**
     * The microphone counterpart of handleCameraState, with the same parsing rules and ON/OFF
     * mapping.
     */
    private fun handleMicrophoneState(jsonData: String) {
        val map = EngineBridge.parseMap(jsonData) ?: return
        val isOpen = map["isOpen"] as? Boolean ?: return
        _microphoneStatus.value = if (isOpen) DeviceStatus.ON else DeviceStatus.OFF
    }

    /**
     * Handles the generic event: property names which field changed, and the new value sits under
     * that same key. For example, {"property":"captureVolume","captureVolume":80} sets
     * captureVolume to 80. An unknown property name, or a missing or wrongly typed value, changes
     * nothing.
     */
    private fun handleStateChanged(jsonData: String) {
        val map = EngineBridge.parseMap(jsonData) ?: return
        val property = map["property"] as? String ?: return

        // The changed value is stored under the property's own name.
        when (property) {
            "microphoneStatus" -> getNumberValue(map, property)
                ?.let { _microphoneStatus.value = DeviceStatus.parse(it) }
            "microphoneLastError" -> getNumberValue(map, property)
                ?.let { _microphoneLastError.value = DeviceError.parse(it) }
            "captureVolume" -> getNumberValue(map, property)
                ?.let { _captureVolume.value = it }
            "currentMicVolume" -> getNumberValue(map, property)
                ?.let { _currentMicVolume.value = it }
            "outputVolume" -> getNumberValue(map, property)
                ?.let { _outputVolume.value = it }
            "cameraStatus" -> getNumberValue(map, property)
                ?.let { _cameraStatus.value = DeviceStatus.parse(it) }
            "cameraLastError" -> getNumberValue(map, property)
                ?.let { _cameraLastError.value = DeviceError.parse(it) }
            "isFrontCamera" -> (map[property] as? Boolean)
                ?.let { _isFrontCamera.value = it }
            "localMirrorType" -> getNumberValue(map, property)
                ?.let { _localMirrorType.value = MirrorType.parse(it) }
            "localVideoQuality" -> getNumberValue(map, property)
                ?.let { _localVideoQuality.value = VideoQuality.parse(it) }
            "currentAudioRoute" -> getNumberValue(map, property)
                ?.let { _currentAudioRoute.value = AudioRoute.parse(it) }
            "screenStatus" -> getNumberValue(map, property)
                ?.let { _screenStatus.value = DeviceStatus.parse(it) }
            "networkInfo" -> {
                // This return leaves the whole handler when networkInfo is not a map. Nothing
                // follows the when, so no other update is skipped.
                val infoMap = map[property] as? Map<*, *> ?: return
                _networkInfo.value = parseNetworkInfo(infoMap)
            }
            "networkType" -> getNumberValue(map, property)
                ?.let { _networkType.value = NetworkType.parse(it) }
        }
    }

    /**
     * Accepts any numeric type and truncates toward zero, so 80.7 becomes 80. A missing key or a
     * non-number gives null, which the callers skip.
     */
    private fun getNumberValue(map: Map<*, *>, key: String): Int? {
        return (map[key] as? Number)?.toInt()
    }

    /**
     * Builds a complete NetworkInfo even from a partial map. A missing userID becomes an empty
     * string, and missing loss and delay values become 0.
     */
    private fun parseNetworkInfo(infoMap: Map<*, *>): NetworkInfo {
        val userID = infoMap["userID"] as? String ?: ""
        val qualityValue = (infoMap["quality"] as? Number)?.toInt()
        // UNKNOWN covers both cases: quality missing or not a number, and a number that
        // NetworkQuality.parse returns null for.
        val quality = qualityValue?.let { NetworkQuality.parse(it) ?: NetworkQuality.UNKNOWN }
            ?: NetworkQuality.UNKNOWN
        val upLoss = (infoMap["upLoss"] as? Number)?.toInt() ?: 0
        val downLoss = (infoMap["downLoss"] as? Number)?.toInt() ?: 0
        val delay = (infoMap["delay"] as? Number)?.toInt() ?: 0
        return NetworkInfo(userID, quality, upLoss, downLoss, delay)
    }

    /**
     * Five subscriptions are made, and none is removed in this class. The camera, microphone,
     * front-camera and route events write the same flows that stateChanged can also write, so
     * whichever event arrives last sets the value.
     */
    private fun registerEventListeners() {
        EngineBridge.subscribe("DeviceModule.onCameraStateChanged") { _, jsonData ->
            handleCameraState(jsonData)
        }
        EngineBridge.subscribe("DeviceModule.onMicrophoneStateChanged") { _, jsonData ->
            handleMicrophoneState(jsonData)
        }
        EngineBridge.subscribe("DeviceModule.onIsFrontCameraChanged") { _, jsonData ->
            handleIsFrontCamera(jsonData)
        }
        EngineBridge.subscribe("DeviceModule.onCurrentAudioRouteChanged") { _, jsonData ->
            handleAudioRoute(jsonData)
        }
        EngineBridge.subscribe("DeviceModule.stateChanged") { _, jsonData ->
            handleStateChanged(jsonData)
        }
    }
}
