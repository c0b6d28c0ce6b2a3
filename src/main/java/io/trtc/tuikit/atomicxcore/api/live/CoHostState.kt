package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

/**
 * Host connection state
 */
data class CoHostState(
    val coHostStatus: StateFlow<CoHostStatus>,
    val connected: StateFlow<List<SeatUserInfo>>,

    /** Invitees (Host side: outgoing invitation list). */
    val invitees: StateFlow<List<SeatUserInfo>>,

    /** Applicant (Guest side): pending invitation from a Host. */
    val applicant: StateFlow<SeatUserInfo?>,

    val candidatesCursor: StateFlow<String>,

    val candidates: StateFlow<List<SeatUserInfo>>,
)
