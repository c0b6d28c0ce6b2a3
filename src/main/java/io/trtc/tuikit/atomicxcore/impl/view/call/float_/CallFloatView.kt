/*
 * Shows the call as a picture-in-picture view that fills this frame. The avatar and icon settings
 * are forwarded to it unchanged.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call.float_

import android.content.Context
import android.widget.FrameLayout
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.api.view.VolumeLevel
import io.trtc.tuikit.atomicxcore.impl.view.call.pip.CallPipView

/** The floating (minimised) call view: the picture-in-picture call view in a small window. */
class CallFloatView(context: Context) : FrameLayout(context) {
    private val pipView = CallPipView(context)

    init {
        addView(pipView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Each setter only delegates to the inner view, so the float layout shows what the pip layout
     * would.
     */
    fun setParticipantsAvatar(avatars: Map<String, String>) = pipView.setParticipantsAvatar(avatars)

    fun setVolumeLevelIcons(icons: Map<VolumeLevel, String>) = pipView.setVolumeLevelIcons(icons)

    fun setNetworkQualityIcons(icons: Map<NetworkQuality, String>) = pipView.setNetworkQualityIcons(icons)
}
