/*
 * Declares a room's participant callbacks as empty open methods of an abstract class, so a
 * subclass overrides only the ones it needs. Device callbacks pair requests with invitations, each
 * reported when received, accepted or refused, timed out or cancelled. Only requests add
 * onDeviceRequestProcessed. Role changes and owner changes pass RoomUser values.
 */
package io.trtc.tuikit.atomicxcore.api.room

import io.trtc.tuikit.atomicxcore.api.device.DeviceType

/** Events of a room's participants, devices and messages, each empty until overridden. */
abstract class RoomParticipantListener {
    open fun onParticipantJoined(participant: RoomUser) {}
    open fun onParticipantLeft(participant: RoomUser) {}
    open fun onAudiencePromotedToParticipant(userInfo: RoomUser) {}
    open fun onParticipantDemotedToAudience(userInfo: RoomUser) {}
    open fun onAdminSet(userInfo: RoomUser) {}
    open fun onAdminRevoked(userInfo: RoomUser) {}
    /**
     * One callback covers every DeviceType. disable gives the new state, and operator names who
     * changed it.
     */
    open fun onAllDevicesDisabled(device: DeviceType, disable: Boolean, operator: RoomUser) {}
    open fun onAllMessagesDisabled(disable: Boolean, operator: RoomUser) {}
    /**
     * Passes no target user, only the new state and who set it.
     */
    open fun onUserMessageDisabled(disable: Boolean, operator: RoomUser) {}
    open fun onDeviceRequestApproved(request: DeviceRequestInfo, operator: RoomUser) {}
    open fun onDeviceRequestRejected(request: DeviceRequestInfo, operator: RoomUser) {}
    /**
     * A request has a third outcome besides approved and rejected; an invitation has no such
     * outcome.
     */
    open fun onDeviceRequestProcessed(request: DeviceRequestInfo, operator: RoomUser) {}
    open fun onDeviceInvitationAccepted(invitation: DeviceRequestInfo, operator: RoomUser) {}
    open fun onDeviceInvitationDeclined(invitation: DeviceRequestInfo, operator: RoomUser) {}
    /**
     * The timeout, cancellation and receipt callbacks pass no operator, only the request or
     * invitation itself.
     */
    open fun onDeviceRequestTimeout(request: DeviceRequestInfo) {}
    open fun onDeviceInvitationTimeout(invitation: DeviceRequestInfo) {}
    open fun onDeviceRequestCancelled(request: DeviceRequestInfo) {}
    open fun onDeviceInvitationCancelled(invitation: DeviceRequestInfo) {}
    open fun onDeviceRequestReceived(request: DeviceRequestInfo) {}
    open fun onDeviceInvitationReceived(invitation: DeviceRequestInfo) {}
    /**
     * Passes both the new owner and the previous owner, in that order.
     */
    open fun onOwnerChanged(newOwner: RoomUser, oldOwner: RoomUser) {}
    open fun onParticipantDeviceClosed(device: DeviceType, operator: RoomUser) {}
    /**
     * Unlike the other callbacks, this one passes no RoomUser, only one of three
     * KickedOutOfRoomReason values and a message string.
     */
    open fun onKickedFromRoom(reason: KickedOutOfRoomReason, message: String) {}
}
