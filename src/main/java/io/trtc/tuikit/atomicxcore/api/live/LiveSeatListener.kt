/*
 * Listener base with empty default handlers for admin-driven camera and microphone changes;
 * subclasses override only the callbacks they need.
 */
package io.trtc.tuikit.atomicxcore.api.live

abstract class LiveSeatListener {
    open fun onLocalCameraClosedByAdmin() {}

    open fun onLocalCameraOpenedByAdmin(policy: DeviceControlPolicy) {}

    open fun onLocalMicrophoneClosedByAdmin() {}

    open fun onLocalMicrophoneOpenedByAdmin(policy: DeviceControlPolicy) {}
}
