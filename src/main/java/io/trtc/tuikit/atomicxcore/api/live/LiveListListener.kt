package io.trtc.tuikit.atomicxcore.api.live

/** Events of the live rooms the user is in, each empty until overridden. */
abstract class LiveListListener {
    open fun onLiveEnded(liveID: String, reason: LiveEndedReason, message: String) {}

    open fun onKickedOutOfLive(liveID: String, reason: LiveKickedOutReason, message: String) {}
}
