/*
 * Declares the per-room contract for managing participants. It covers listener registration,
 * moderation (kicking users, muting messages, assigning admins), two-sided device flows
 * (invitations that the invitee accepts or declines, and requests that are approved or rejected),
 * paged user lists and participant metadata. Operations report back through nullable completion
 * handlers, and observable data comes from `state`. Instances are obtained only through `create`,
 * which hands the class and `roomID` to the shared `StoreFactory`.
 */
package io.trtc.tuikit.atomicxcore.api.room

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceType
import io.trtc.tuikit.atomicxcore.impl.common.StoreFactory
import java.util.HashMap

abstract class RoomParticipantStore {
    abstract val state: RoomParticipantState

    abstract fun addRoomParticipantListener(listener: RoomParticipantListener?)

    abstract fun removeRoomParticipantListener(listener: RoomParticipantListener?)

    abstract fun kickUser(userID: String, completion: CompletionHandler?)

    abstract fun disableUserMessage(userID: String, disable: Boolean, completion: CompletionHandler?)

    abstract fun disableAllMessages(muteAll: Boolean, completion: CompletionHandler?)

    abstract fun setAdmin(userID: String, completion: CompletionHandler?)

    abstract fun revokeAdmin(userID: String, completion: CompletionHandler?)

    abstract fun muteMicrophone()

    abstract fun unmuteMicrophone(completion: CompletionHandler?)

    /**
     * The default of 0 for `timeoutSeconds` binds every implementation, because a Kotlin override
     * cannot redeclare default values.
     */
    abstract fun inviteToOpenDevice(
        userID: String,
        deviceType: DeviceType,
        timeoutSeconds: Int = 0,
        completion: CompletionHandler?
    )

    abstract fun cancelOpenDeviceInvitation(userID: String, deviceType: DeviceType, completion: CompletionHandler?)

    abstract fun requestToOpenDevice(
        deviceType: DeviceType,
        timeoutSeconds: Int = 0,
        completion: CompletionHandler?
    )

    abstract fun cancelOpenDeviceRequest(deviceType: DeviceType, completion: CompletionHandler?)

    abstract fun approveOpenDeviceRequest(deviceType: DeviceType, userID: String, completion: CompletionHandler?)

    abstract fun rejectOpenDeviceRequest(deviceType: DeviceType, userID: String, completion: CompletionHandler?)

    abstract fun acceptOpenDeviceInvitation(userID: String, deviceType: DeviceType, completion: CompletionHandler?)

    abstract fun declineOpenDeviceInvitation(userID: String, deviceType: DeviceType, completion: CompletionHandler?)

    abstract fun closeParticipantDevice(userID: String, deviceType: DeviceType, completion: CompletionHandler?)

    abstract fun disableAllDevices(deviceType: DeviceType, disable: Boolean, completion: CompletionHandler?)

    abstract fun getParticipantList(cursor: String?, callback: ListResultCompletionHandler<RoomParticipant>?)

    abstract fun searchUsers(keyword: String, callback: ListResultCompletionHandler<RoomUser>?)

    abstract fun getAudienceList(cursor: String?, callback: ListResultCompletionHandler<RoomUser>?)

    abstract fun transferOwner(userID: String, completion: CompletionHandler?)

    /**
     * `metaData` is typed as `java.util.HashMap` rather than `Map`, so callers must pass a
     * `HashMap` instance.
     */
    abstract fun updateParticipantMetaData(
        userID: String,
        metaData: HashMap<String, String>,
        completion: CompletionHandler?
    )

    abstract fun updateParticipantNameCard(userID: String, nameCard: String, completion: CompletionHandler?)

    abstract fun promoteAudienceToParticipant(userID: String, completion: CompletionHandler?)

    abstract fun demoteParticipantToAudience(userID: String, completion: CompletionHandler?)


    companion object {
        // `@JvmStatic` lets Java call `RoomParticipantStore.create(roomID)` directly. `@Throws`
        // declares the exception for Java callers, since Kotlin itself has no checked exceptions.
        @JvmStatic
        @Throws(Exception::class)
        fun create(roomID: String): RoomParticipantStore {
            // The factory is given both the store class and the room ID, so the lookup is scoped
            // to each room.
            return StoreFactory.shared.getStore(RoomParticipantStore::class.java, roomID)
        }
    }
}
