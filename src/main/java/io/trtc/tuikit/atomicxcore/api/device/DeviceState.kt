/*
 * Groups the device module's observable state: microphone, camera and screen-share status with
 * last errors, volumes, camera facing, mirroring, video quality, audio route and network.
 */
package io.trtc.tuikit.atomicxcore.api.device

import kotlinx.coroutines.flow.StateFlow

/**
 * Every property is a read-only StateFlow, so callers can read current values or collect updates
 * but cannot write them through this type.
 */
data class DeviceState(
    val microphoneStatus: StateFlow<DeviceStatus>,
    val microphoneLastError: StateFlow<DeviceError>,

    val captureVolume: StateFlow<Int>,
    val currentMicVolume: StateFlow<Int>,
    val outputVolume: StateFlow<Int>,

    val cameraStatus: StateFlow<DeviceStatus>,
    val cameraLastError: StateFlow<DeviceError>,

    val isFrontCamera: StateFlow<Boolean>,
    val localMirrorType: StateFlow<MirrorType>,

    val localVideoQuality: StateFlow<VideoQuality>,
    val currentAudioRoute: StateFlow<AudioRoute>,
    val screenStatus: StateFlow<DeviceStatus>,

    val networkInfo: StateFlow<NetworkInfo>,
    val networkType: StateFlow<NetworkType>
)
