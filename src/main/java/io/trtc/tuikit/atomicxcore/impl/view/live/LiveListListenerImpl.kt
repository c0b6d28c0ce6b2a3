package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.live.LiveEndedReason
import io.trtc.tuikit.atomicxcore.api.live.LiveKickedOutReason
import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView

/** Clears the view's video when the live room it shows ends or the user is put out of it. */
internal class LiveListListenerImpl(private val view: LiveCoreView) : CoreViewLiveListListener() {
    override fun onLiveEnded(liveID: String, reason: LiveEndedReason, message: String) {
        if (liveID == view.liveID) view.clearVideoState()
    }

    override fun onKickedOutOfLive(liveID: String, reason: LiveKickedOutReason, message: String) {
        if (liveID == view.liveID) view.clearVideoState()
    }
}
