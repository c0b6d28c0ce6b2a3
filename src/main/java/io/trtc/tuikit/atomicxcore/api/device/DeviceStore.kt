/*
 * Declares the device-control API for camera, microphone, volumes, video quality, mirroring, audio
 * route, screen share and camera testing, with results observable through deviceState.
 */
package io.trtc.tuikit.atomicxcore.api.device

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.view.CameraView
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreImpl

abstract class DeviceStore {

    abstract val deviceState: DeviceState

    /**
     * completion is nullable, so callers may omit the result callback.
     */
    abstract fun openLocalCamera(isFront: Boolean, completion: CompletionHandler?)

    abstract fun closeLocalCamera()

    abstract fun switchCamera(isFront: Boolean)

    abstract fun openLocalMicrophone(completion: CompletionHandler?)

    abstract fun closeLocalMicrophone()

    abstract fun setCaptureVolume(volume: Int)

    abstract fun setOutputVolume(volume: Int)

    /**
     * orientation defaults to PORTRAIT when omitted.
     */
    abstract fun updateVideoQuality(quality: VideoQuality, orientation: VideoOrientation = VideoOrientation.PORTRAIT)

    abstract fun switchMirror(mirrorType: MirrorType)

    abstract fun setAudioRoute(route: AudioRoute)

    abstract fun startScreenShare()

    abstract fun stopScreenShare()

    abstract fun startCameraTest(view: CameraView, completion: CompletionHandler?)

    abstract fun stopCameraTest()

    abstract fun reset()

    companion object {
        // @JvmStatic lets Java call DeviceStore.shared() directly; it returns
        // DeviceStoreImpl.shared.
        @JvmStatic
        fun shared(): DeviceStore = DeviceStoreImpl.shared
    }
}
