package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel

/** A voice message: size, duration in seconds, URL, local path once downloaded, recognised text. */
data class AudioMessagePayload(
    var dataSize: Int = 0,
    var duration: Int = 0,
    var url: String? = null,
    var audioPath: String? = null,
    var asrText: String? = null,
    var language: String? = null,
) : MessagePayload() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(dataSize)
        out.writeValue(duration)
        out.writeValue(url)
        out.writeValue(audioPath)
        out.writeValue(asrText)
        out.writeValue(language)
    }
}
