package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel

/** A streamed (AI) message: markdown so far, raw data, and whether the stream has ended. */
data class StreamMessagePayload(
    var markdown: String = "",
    var data: String = "",
    var isEnd: Boolean = false,
) : MessagePayload() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(markdown)
        out.writeValue(data)
        out.writeValue(isEnd)
    }
}
