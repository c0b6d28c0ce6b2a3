/*
 * An abstract class with empty open methods, so a subclass overrides only the callbacks it needs.
 * Scheduled-room and recording events carry the acting RoomUser as operator. Call events carry the
 * RoomCall, which holds its caller and callee.
 */
package io.trtc.tuikit.atomicxcore.api.room

/** Events of the user's rooms, scheduled rooms, calls into rooms and recordings, each empty until overridden. */
abstract class RoomListener {
    open fun onRoomEnded(room: RoomInfo) {}
    open fun onAddedToScheduledRoom(room: RoomInfo) {}
    open fun onScheduledRoomStartingSoon(room: RoomInfo) {}
    open fun onRemovedFromScheduledRoom(room: RoomInfo, operator: RoomUser) {}
    open fun onScheduledRoomCancelled(room: RoomInfo, operator: RoomUser) {}
    /**
     * This is the only call callback that also passes an extensionInfo string.
     */
    open fun onCallReceived(room: RoomInfo, call: RoomCall, extensionInfo: String) {}
    open fun onCallCancelled(room: RoomInfo, call: RoomCall) {}
    open fun onCallAccepted(room: RoomInfo, call: RoomCall) {}
    open fun onCallRejected(room: RoomInfo, call: RoomCall, reason: CallRejectionReason) {}
    open fun onCallTimeout(room: RoomInfo, call: RoomCall) {}
    /**
     * Passes no RoomCall, only whether the other device accepted the call.
     */
    open fun onCallHandledByOtherDevice(room: RoomInfo, isAccepted: Boolean) {}
    open fun onRecordingStarted(room: RoomInfo, operator: RoomUser) {}
    open fun onRecordingStopped(room: RoomInfo, operator: RoomUser, reason: RecordingStopReason) {}
    /**
     * The only call callback that names an operator as well as the call.
     */
    open fun onCallRevokedByAdmin(room: RoomInfo, call: RoomCall, operator: RoomUser) {}
}
