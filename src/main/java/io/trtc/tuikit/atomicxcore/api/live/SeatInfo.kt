package io.trtc.tuikit.atomicxcore.api.live

/** One seat of a live room: its index, lock, user, region on the canvas, and whether its host is featured. */
data class SeatInfo(
    var index: Int = 0,
    var isLocked: Boolean = false,
    var userInfo: SeatUserInfo = SeatUserInfo(),
    var region: RegionInfo = RegionInfo(),
    var isFeaturedHost: Boolean = false,
)
