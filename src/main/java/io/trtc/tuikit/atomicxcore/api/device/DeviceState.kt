package io.trtc.tuikit.atomicxcore.api.device

import kotlinx.coroutines.flow.g0_2

/**
 * Groups microphone, camera, screen and network state, keeping each device's status beside its
 * last error.
 */
data class DeviceState(
    val microphoneStatus: g0_2<DeviceStatus>,
    val microphoneLastError: g0_2<DeviceError>,

    val captureVolume: g0_2<Int>,
    val currentMicVolume: g0_2<Int>,
    val outputVolume: g0_2<Int>,

    val cameraStatus: g0_2<DeviceStatus>,
    val cameraLastError: g0_2<DeviceError>,

    val isFrontCamera: g0_2<Boolean>,
    val localMirrorType: g0_2<MirrorType>,

    val localVideoQuality: g0_2<VideoQuality>,
    val currentAudioRoute: g0_2<AudioRoute>,
    val screenStatus: g0_2<DeviceStatus>,

    val networkInfo: g0_2<NetworkInfo>,
    val networkType: g0_2<NetworkType>
)
