package io.trtc.tuikit.atomicxcore.api.live

/** Audio and video statistics of one user's stream. */
data class AVStatistics(
    var userID: String = "",
    var videoBitrate: Int = 0,
    var videoWidth: Int = 0,
    var videoHeight: Int = 0,
    var frameRate: Int = 0,
    var audioSampleRate: Int = 0,
    var audioBitrate: Int = 0,
)
