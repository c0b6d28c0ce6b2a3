/*
 * Places a TUIVideoView inside this FrameLayout and hands its touch, layout and detach events to
 * extension helpers that read and write the internal fields declared here. Touches are taken from
 * the inner video view, not from this layout. The click listener is only stored, so clicks never
 * go through the platform's own click handling on this view.
 */
package io.trtc.tuikit.atomicxcore.api.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant
import io.trtc.tuikit.atomicxcore.impl.common.Log
import io.trtc.tuikit.atomicxcore.impl.view.TUIVideoView
import io.trtc.tuikit.atomicxcore.impl.view.room.attachVideoView
import io.trtc.tuikit.atomicxcore.impl.view.room.onLayoutWidthChanged
import io.trtc.tuikit.atomicxcore.impl.view.room.onTouchEvent
import io.trtc.tuikit.atomicxcore.impl.view.room.releaseViewPointer

/**
 * Shows one room participant's camera or screen-share video. Playback, fill mode, stream size and the pinch zoom
 * of shared screens are run by the helpers in impl.view.room; the view keeps their state.
 */
@SuppressLint("ClickableViewAccessibility")
class RoomParticipantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    internal val log: Log = Log.getRoomLog("RoomParticipantView")
    /**
     * Touch events are read from this inner view, not from the FrameLayout that contains it.
     */
    internal val videoView = TUIVideoView(context)
    /**
     * Starts at 0; releaseViewPointer is called with it on detach.
     */
    internal var videoViewPointer: Long = 0L
    internal var streamType: VideoStreamType? = null
    internal var participant: RoomParticipant? = null
    internal var isActive = false
    internal var fillMode: FillMode = FillMode.FILL
    internal var measureLayoutRunnable: Runnable? = null
    internal var clickListener: View.OnClickListener? = null
    /**
     * Carried from one touch event to the next by the onTouchEvent helper; nothing in this class
     * resets them.
     */
    internal var touchDownPointX = 0f
    internal var touchDownPointY = 0f
    internal var isClickAction = false
    /**
     * Two pointer positions and the distances between them before and after a move, kept across
     * events for the pinch zoom named in the class comment.
     */
    internal var pressedPoint1X = 0f
    internal var pressedPoint1Y = 0f
    internal var pressedPoint2X = 0f
    internal var pressedPoint2Y = 0f
    internal var distBeforeMove = 0.0
    internal var distAfterMove = 0.0

    init {
        attachVideoView()
        // The helper's Boolean result decides whether the video view consumes each event.
        videoView.setOnTouchListener { v, event -> onTouchEvent(v, event) }
    }

    /**
     * super is not called, so the platform neither marks this view clickable nor calls the
     * listener itself.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Skipped when layout repeats with unchanged bounds; right minus left is the new width.
        if (changed) onLayoutWidthChanged(left, right)
    }

    override fun onDetachedFromWindow() {
        // Runs before the superclass's detach handling.
        releaseViewPointer()
        super.onDetachedFromWindow()
    }
}
