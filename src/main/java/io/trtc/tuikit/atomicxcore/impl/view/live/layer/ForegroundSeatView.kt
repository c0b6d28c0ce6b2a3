package io.trtc.tuikit.atomicxcore.impl.view.live.layer

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo

/** A seat's widgets above its video: the app's co-guest or co-host view, and its battle view during a battle. */
class ForegroundSeatView(context: Context) : FrameLayout(context) {
    private var battleView: View? = null

    fun addCoGuestView(view: View, seatInfo: SeatInfo) {
        addSeatView(view, seatInfo)
    }

    fun addCoHostView(view: View, seatInfo: SeatInfo) {
        addSeatView(view, seatInfo)
    }

    /** Shows the battle view of the user on this seat, replacing an earlier one. */
    fun addBattleView(view: View, battleUser: SeatUserInfo) {
        battleView?.let { removeView(it) }
        (view.parent as? FrameLayout)?.removeView(view)
        view.tag = battleUser
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        battleView = view
    }

    private fun addSeatView(view: View, seatInfo: SeatInfo) {
        (view.parent as? FrameLayout)?.removeView(view)
        view.tag = seatInfo
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
