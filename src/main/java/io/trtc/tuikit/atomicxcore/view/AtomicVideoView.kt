package io.trtc.tuikit.atomicxcore.view

import android.content.Context
import android.view.View
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformView
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.view.TUIVideoView

/**
 * A Flutter platform view that the engine renders a video into: a TUIVideoView known to the engine by its view
 * pointer until the view is disposed.
 */
class AtomicVideoView(
    context: Context,
    private val viewId: Int,
    private val messenger: BinaryMessenger,
    private val onDisposed: (Int) -> Unit,
) : PlatformView {
    private val videoView = TUIVideoView(context)
    private val viewPointer: Long = EngineBridge.nativeViewToPointer(videoView)

    override fun getView(): View = videoView

    override fun dispose() {
        EngineBridge.nativeReleaseViewPointer(viewPointer)
        onDisposed(viewId)
    }
}
