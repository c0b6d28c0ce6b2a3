/*
 * Callback base class whose onReceiveGift does nothing unless a subclass overrides it.
 */
package io.trtc.tuikit.atomicxcore.api.gift

import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

abstract class GiftListener {

    open fun onReceiveGift(
        liveID: String,
        gift: Gift,
        count: Int,
        sender: LiveUserInfo
    ) {
    }
}
