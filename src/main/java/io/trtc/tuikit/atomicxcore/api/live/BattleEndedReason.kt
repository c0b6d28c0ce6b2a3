package io.trtc.tuikit.atomicxcore.api.live

/** Why a battle ended: its time ran out, or every other host left. */
enum class BattleEndedReason(val value: Int) {
    TIME_OVER(0),
    ALL_MEMBER_EXIT(1),
}
