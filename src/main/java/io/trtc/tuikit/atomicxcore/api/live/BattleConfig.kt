package io.trtc.tuikit.atomicxcore.api.live

/** Settings of a battle: its length in seconds, whether the invitee must answer, and app data. */
data class BattleConfig(
    var duration: Int = 30,
    var needResponse: Boolean = true,
    var extensionInfo: String = "",
)
