/*
 * Groups a room's observable participant state into one immutable value. Every field is a
 * read-only StateFlow, so observers collect its current value and later updates, while the code
 * holding the mutable flows does the writing.
 */
package io.trtc.tuikit.atomicxcore.api.room

import io.trtc.tuikit.atomicxcore.api.device.NetworkInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * Two lists come with their own String cursor flow: participantList with participantListCursor,
 * and audienceList with audienceListCursor.
 */
data class RoomParticipantState(
    val participantList: StateFlow<List<RoomParticipant>>,
    val participantListCursor: StateFlow<String>,
    val audienceList: StateFlow<List<RoomUser>>,
    val audienceListCursor: StateFlow<String>,
    val adminList: StateFlow<List<RoomUser>>,
    val messageDisabledUserList: StateFlow<List<RoomUser>>,
    val participantListWithVideo: StateFlow<List<RoomParticipant>>,
    val participantWithScreen: StateFlow<RoomParticipant?>,
    val pendingDeviceApplications: StateFlow<List<DeviceRequestInfo>>,
    val pendingDeviceInvitations: StateFlow<List<DeviceRequestInfo>>,
    val speakingUsers: StateFlow<Map<String, Int>>,
    val networkQualities: StateFlow<Map<String, NetworkInfo>>,
    val pendingParticipantList: StateFlow<List<RoomParticipant>>,
    val localParticipant: StateFlow<RoomParticipant?>,
)
