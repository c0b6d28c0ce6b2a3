/*
 * Holds observable flows for the nullable current battle, its users and scores.
 */
package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

data class BattleState(
    var currentBattleInfo: StateFlow<BattleInfo?>,
    var battleUsers: StateFlow<List<SeatUserInfo>>,
    var battleScore: StateFlow<Map<String, Int>>,
)
