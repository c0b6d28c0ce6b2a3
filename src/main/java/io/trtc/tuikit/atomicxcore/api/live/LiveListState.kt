/*
 * Bundles the live list, its paging cursor and the current live as read-only StateFlows.
 */
package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

data class LiveListState(
    val liveList: StateFlow<List<LiveInfo>>,
    val liveListCursor: StateFlow<String>,
    val currentLive: StateFlow<LiveInfo>
)
