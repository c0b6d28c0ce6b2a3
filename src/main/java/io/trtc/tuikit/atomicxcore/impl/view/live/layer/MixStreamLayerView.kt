package io.trtc.tuikit.atomicxcore.impl.view.live.layer

import android.content.Context
import android.widget.FrameLayout
import io.trtc.tuikit.atomicxcore.impl.view.TUIVideoView

/** The layer showing a live room's mixed stream: one full-size video view, and whose stream it plays. */
class MixStreamLayerView(context: Context, val liveID: String) : FrameLayout(context) {
    private val videoView = TUIVideoView(context)
    private var mixStreamUserId = ""

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getTUIVideoView(): TUIVideoView = videoView

    fun getMixStreamUserId(): String = mixStreamUserId

    fun setMixStreamUserId(userId: String) {
        mixStreamUserId = userId
    }
}
