/*
 * Creates a video platform view for each Flutter view id and tracks it in a map keyed by that id,
 * handing each view a callback that removes its own id from the map.
 */
package io.trtc.tuikit.atomicxcore.view

import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Factory for creating AtomicVideoView PlatformViews.
 *
 * Registered with viewType "atomic_engine/video_view".
 */
class AtomicVideoViewFactory(
    private val messenger: BinaryMessenger
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    companion object {
        const val VIEW_TYPE = "atomic_engine/video_view"
    }

    private val videoViews = HashMap<Int, AtomicVideoView>()

    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        val videoView = AtomicVideoView(context, viewId, messenger) { id ->
            videoViews.remove(id)
        }
        // A repeated viewId replaces the earlier entry in the map.
        videoViews[viewId] = videoView
        return videoView
    }
}
