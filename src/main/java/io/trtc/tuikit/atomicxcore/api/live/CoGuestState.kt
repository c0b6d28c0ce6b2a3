package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

/**
 * Co-guest state
 *
 * @param connected State value of users on the co-guest seats.
 * @param invitees In-progress invitation list.
 * @param applicants Applicant list.
 * @param candidates Candidate list.
 */
data class CoGuestState(
    val connected: StateFlow<List<SeatUserInfo>>,
    val invitees: StateFlow<List<LiveUserInfo>>,
    val applicants: StateFlow<List<LiveUserInfo>>,
    val candidates: StateFlow<List<LiveUserInfo>>
)
