package io.trtc.tuikit.atomicxcore.impl.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The surface a video stream renders into. */
class TUIVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
}
