/*
 * Callbacks for a guest about host invitations, replies to their application, and removal from a
 * seat; each defaults to doing nothing, so subclasses override only what they need.
 */
package io.trtc.tuikit.atomicxcore.api.live

abstract class GuestListener {

    open fun onHostInvitationReceived(hostUser: LiveUserInfo) {}

    open fun onHostInvitationCancelled(hostUser: LiveUserInfo) {}

    open fun onGuestApplicationResponded(isAccept: Boolean, hostUser: LiveUserInfo) {}

    open fun onKickedOffSeat(seatIndex: Int, hostUser: LiveUserInfo) {}

    open fun onGuestApplicationNoResponse(reason: NoResponseReason) {}
}
