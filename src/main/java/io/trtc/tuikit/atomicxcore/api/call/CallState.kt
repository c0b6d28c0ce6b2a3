package io.trtc.tuikit.atomicxcore.api.call

import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality

import java.util.LinkedHashSet

import kotlinx.coroutines.flow.StateFlow

/**
 * CallState
 *
 */
data class CallState(

    /**
     * Current call information.
     *
     * - You can determine the current user's role, call status, and call type based on the value.
     *
     * @return Current call information (null means no active call)
     */
    var activeCall: StateFlow<CallInfo>,

    /**
     * List of call records.
     * - You can directly render this list on the call history UI.
     *
     * @return List of call records
     */
    var recentCalls: StateFlow<LinkedHashSet<CallInfo>>,

    /**
     * Pagination cursor for fetching the next page.
     *
     * @return Pagination cursor
     */
    var cursor: StateFlow<String>,

    /**
     * Current user's information.
     * - You can obtain fields such as `id`, `name`, and `avatarURL` of the current user.
     *
     * @return Current user's information
     */
    var selfInfo: StateFlow<CallParticipantInfo>,

    /**
     * List of all participants in the call.
     *
     * @return List of participants
     */
    var allParticipants: StateFlow<LinkedHashSet<CallParticipantInfo>>,

    /**
     * Volume levels of participants.
     *
     * - Key: Participant user ID
     * - Value: Volume level of the participant
     *
     * @return Map of volume levels per participant
     */
    var speakerVolumes: StateFlow<Map<String, Int>>,

    /**
     * Network quality for all participants.
     *
     * @return Map of network quality per participant
     */
    var networkQualities: StateFlow<Map<String, NetworkQuality?>>
)
