package io.trtc.tuikit.atomicxcore.impl.view.live.layer

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo

/** A seat's widgets below its video in a live room: the app's co-guest or co-host view. */
class BackgroundSeatView(context: Context, val liveID: String, val seatInfo: SeatInfo) : FrameLayout(context) {

    fun addCoGuestView(view: View, seatInfo: SeatInfo) {
        addSeatView(view, seatInfo)
    }

    fun addCoHostView(view: View, seatInfo: SeatInfo) {
        addSeatView(view, seatInfo)
    }

    private fun addSeatView(view: View, seatInfo: SeatInfo) {
        (view.parent as? FrameLayout)?.removeView(view)
        view.tag = seatInfo
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
