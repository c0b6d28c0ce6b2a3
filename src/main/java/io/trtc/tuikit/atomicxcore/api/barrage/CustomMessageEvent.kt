package io.trtc.tuikit.atomicxcore.api.barrage

/** Custom messages of a live room's barrage channel. */
sealed class CustomMessageEvent {
    data class CustomMessageReceived(val barrage: Barrage) : CustomMessageEvent()
}
