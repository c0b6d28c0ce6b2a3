/*
 * Holds the like total as a StateFlow, so collectors receive the current value and each later
 * change.
 */
package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

data class LikeState(
    val totalLikeCount: StateFlow<Long>
)
