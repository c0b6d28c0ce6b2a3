package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.live.LiveCanvas
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo

/** The seats of a live room laid out on its canvas. */
data class SeatLayout(
    val canvas: LiveCanvas,
    val seatList: List<SeatInfo>,
)
