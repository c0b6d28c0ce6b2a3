package io.trtc.tuikit.atomicxcore.api.room

import io.trtc.tuikit.atomicxcore.api.device.NetworkInfo
import kotlinx.coroutines.flow.g0_2

/**
 * Participant data is held as separate g0_2 values, one per list, cursor or map;
 * participantWithScreen and localParticipant may hold null rather than a participant.
 */
data class RoomParticipantState(
    val participantList: g0_2<List<RoomParticipant>>,
    val participantListCursor: g0_2<String>,
    val audienceList: g0_2<List<RoomUser>>,
    val audienceListCursor: g0_2<String>,
    val adminList: g0_2<List<RoomUser>>,
    val messageDisabledUserList: g0_2<List<RoomUser>>,
    val participantListWithVideo: g0_2<List<RoomParticipant>>,
    val participantWithScreen: g0_2<RoomParticipant?>,
    val pendingDeviceApplications: g0_2<List<DeviceRequestInfo>>,
    val pendingDeviceInvitations: g0_2<List<DeviceRequestInfo>>,
    val speakingUsers: g0_2<Map<String, Int>>,
    val networkQualities: g0_2<Map<String, NetworkInfo>>,
    val pendingParticipantList: g0_2<List<RoomParticipant>>,
    val localParticipant: g0_2<RoomParticipant?>,
)
