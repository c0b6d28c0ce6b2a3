package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

/**
 * Live summary state
 */
data class LiveSummaryState(
    val summaryData: StateFlow<LiveSummaryData>
)
