/*
 * Per-user network report; the defaults give EXCELLENT quality with zero loss and zero delay.
 */
package io.trtc.tuikit.atomicxcore.api.device

data class NetworkInfo(
    val userID: String = "",
    val quality: NetworkQuality = NetworkQuality.EXCELLENT,

    val upLoss: Int = 0,
    val downLoss: Int = 0,
    val delay: Int = 0,
)
