package io.trtc.tuikit.atomicxcore.impl.message

/**
 * Pairs a message ID with its current download progress value.
 */
internal data class MessageMediaDownloadProgressEventData(
    val messageID: String,
    val downloadMediaProgress: Int,
)
