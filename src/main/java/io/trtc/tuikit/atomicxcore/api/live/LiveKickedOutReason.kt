package io.trtc.tuikit.atomicxcore.api.live

/** Why the user had to leave a live room. */
enum class LiveKickedOutReason(val value: Int) {
    BY_ADMIN(0),
    BY_LOGGED_ON_OTHER_DEVICE(1),
    BY_SERVER(2),
}
