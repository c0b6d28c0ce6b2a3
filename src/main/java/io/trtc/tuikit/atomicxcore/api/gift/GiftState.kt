package io.trtc.tuikit.atomicxcore.api.gift

import kotlinx.coroutines.flow.g0_2

/**
 * Gifts are grouped by category; reach them through each category's giftList.
 */
data class GiftState(
    val usableGifts: g0_2<List<GiftCategory>>
)
