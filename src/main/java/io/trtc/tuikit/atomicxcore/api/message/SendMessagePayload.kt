/*
 * Describes outgoing content as a sealed hierarchy, one kind per message type. Each kind carries
 * the local files and metadata needed to build one message; sizes, dimensions and durations
 * default to 0 when the caller leaves them out. Unlike the received payloads, these classes hold
 * only vals and are not Parcelable.
 */
package io.trtc.tuikit.atomicxcore.api.message

/** What is sent: one kind of content, with the local files it is made from. */
sealed class SendMessagePayload {
    data class TextSendMessagePayload(val text: String) : SendMessagePayload()

    data class ImageSendMessagePayload(
        val imagePath: String,
        val imageWidth: Int = 0,
        val imageHeight: Int = 0,
    ) : SendMessagePayload()

    /**
     * snapshotPath has no default, so sending a video needs a local cover image as well as the
     * video file.
     */
    data class VideoSendMessagePayload(
        val videoFilePath: String,
        val videoType: String = "",
        val duration: Int = 0,
        val snapshotPath: String,
        val snapshotWidth: Int = 0,
        val snapshotHeight: Int = 0,
    ) : SendMessagePayload()

    data class AudioSendMessagePayload(
        val audioFilePath: String,
        val duration: Int = 0,
    ) : SendMessagePayload()

    /**
     * fileName must be given alongside filePath, because neither has a default.
     */
    data class FileSendMessagePayload(
        val filePath: String,
        val fileName: String,
        val fileSize: Int = 0,
    ) : SendMessagePayload()

    data class CustomSendMessagePayload(
        val data: String,
        val description: String? = null,
        val extensionInfo: String? = null,
    ) : SendMessagePayload()

    data class FaceSendMessagePayload(
        val index: Int,
        val data: String,
    ) : SendMessagePayload()
}
