package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.g0_2

/**
 * Host connection state
 */
data class CoHostState(
    val coHostStatus: g0_2<CoHostStatus>,
    val connected: g0_2<List<SeatUserInfo>>,

    /** Invitees (Host side: outgoing invitation list). */
    val invitees: g0_2<List<SeatUserInfo>>,

    /** Applicant (Guest side): pending invitation from a Host. */
    val applicant: g0_2<SeatUserInfo?>,

    val candidatesCursor: g0_2<String>,

    val candidates: g0_2<List<SeatUserInfo>>,
)
