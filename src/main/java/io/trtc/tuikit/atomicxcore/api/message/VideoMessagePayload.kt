/*
 * Holds one received video and its snapshot. Width and height are given once, not separately for
 * the snapshot, and videoType is a free-form String.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel

/** A video message: the video and its snapshot, by URL and by local path once downloaded. */
data class VideoMessagePayload(
    var videoSize: Int = 0,
    var duration: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var videoType: String? = null,
    var videoUrl: String? = null,
    var snapshotUrl: String? = null,
    var videoPath: String? = null,
    var videoSnapshotPath: String? = null,
) : MessagePayload() {
    override fun describeContents(): Int = 0

    /**
     * Writes all nine fields with writeValue in declaration order, so any reader must consume them
     * in that order. Null strings are kept as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(videoSize)
        out.writeValue(duration)
        out.writeValue(width)
        out.writeValue(height)
        out.writeValue(videoType)
        out.writeValue(videoUrl)
        out.writeValue(snapshotUrl)
        out.writeValue(videoPath)
        out.writeValue(videoSnapshotPath)
    }
}
