/*
 * Callbacks for a host about guest applications, applications handled by another host, and replies
 * to or silence on invitations; every method has an empty default, so subclasses override only the
 * events they need.
 */
package io.trtc.tuikit.atomicxcore.api.live

abstract class HostListener {

    open fun onGuestApplicationReceived(guestUser: LiveUserInfo) {}

    open fun onGuestApplicationCancelled(guestUser: LiveUserInfo) {}

    open fun onGuestApplicationProcessedByOtherHost(guestUser: LiveUserInfo, hostUser: LiveUserInfo) {}

    open fun onHostInvitationResponded(isAccept: Boolean, guestUser: LiveUserInfo) {}

    open fun onHostInvitationNoResponse(guestUser: LiveUserInfo, reason: NoResponseReason) {}
}
