package io.trtc.tuikit.atomicxcore.impl.view.live

/**
 * A user's video started or stopped (stream type and reason as the engine numbers them). CoreViewModuleDecoder
 * builds this only when the user ID is non-empty.
 */
data class VideoStateChange(
    val userID: String,
    val hasVideo: Boolean,
    val streamType: Int,
    val reason: Int
)
