package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel

/** A file message: name, size, URL and local path once downloaded. */
data class FileMessagePayload(
    var fileName: String? = null,
    var fileSize: Int = 0,
    var url: String? = null,
    var filePath: String? = null,
) : MessagePayload() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(fileName)
        out.writeValue(fileSize)
        out.writeValue(url)
        out.writeValue(filePath)
    }
}
