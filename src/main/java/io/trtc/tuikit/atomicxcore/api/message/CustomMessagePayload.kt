package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel

/** A custom message: the app's own data, description and extension text. */
data class CustomMessagePayload(
    var data: String = "",
    var description: String? = null,
    var extension: String? = null,
) : MessagePayload() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(data)
        out.writeValue(description)
        out.writeValue(extension)
    }
}
