package io.trtc.tuikit.atomicxcore.impl.view.live.layer

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import io.trtc.tuikit.atomicxcore.impl.view.live.SeatLayout

/** The layer of battle widgets above the seats: the app's battle container view, laid over the seat layout. */
class BattleWidgetsLayerView(context: Context, val liveID: String) : FrameLayout(context) {
    private var containerView: View? = null
    var seatLayout: SeatLayout? = null
        private set

    /** Shows the container view for the given seat layout, replacing an earlier one. */
    fun addBattleContainerView(view: View, seatLayout: SeatLayout) {
        containerView?.let { removeView(it) }
        (view.parent as? FrameLayout)?.removeView(view)
        this.seatLayout = seatLayout
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        containerView = view
    }
}
