package io.trtc.tuikit.atomicxcore.api.live

/**
 * Host connection listener.
 *
 * Listens to co-host events like connection, invitation, and seat user status changes.
 */
abstract class CoHostListener {

    /**
     * Cross-room connection request received callback.
     *
     * The invitee receives this callback when a co-host invitation arrives.
     *
     * @param inviter The user who initiated the host connection invitation.
     * @param extensionInfo The extension info carried with the invitation.
     */
    open fun onCoHostRequestReceived(inviter: SeatUserInfo, extensionInfo: String) {}

    /**
     * Host connection request accepted callback.
     *
     * @param invitee User information of the invitee.
     */
    open fun onCoHostRequestAccepted(invitee: SeatUserInfo) {}

    /**
     * Host connection request rejected callback.
     *
     * @param invitee User information of the invitee.
     */
    open fun onCoHostRequestRejected(invitee: SeatUserInfo) {}

    /**
     * Host connection request timeout callback.
     *
     * @param inviter The user who initiated the host connection invitation.
     * @param invitee The user who was invited.
     */
    open fun onCoHostRequestTimeout(inviter: SeatUserInfo, invitee: SeatUserInfo) {}

    /**
     * Host connection request cancelled callback.
     *
     * @param inviter The user who initiated the host connection invitation.
     * @param invitee The user who was invited.
     */
    open fun onCoHostRequestCancelled(inviter: SeatUserInfo, invitee: SeatUserInfo?) {}

    /**
     * User joined connection callback.
     *
     * @param userInfo User information.
     */
    open fun onCoHostUserJoined(userInfo: SeatUserInfo) {}

    /**
     * User left connection callback.
     *
     * @param userInfo User information.
     */
    open fun onCoHostUserLeft(userInfo: SeatUserInfo) {}
}
