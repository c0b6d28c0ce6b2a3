/*
 * Callback for like messages, carrying the running total and the sender; it does nothing by
 * default.
 */
package io.trtc.tuikit.atomicxcore.api.live

abstract class LikeListener {

    open fun onReceiveLikesMessage(liveID: String, totalLikesReceived: Long, sender: LiveUserInfo) {}
}
