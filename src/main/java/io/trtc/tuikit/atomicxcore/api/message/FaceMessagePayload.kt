package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel

/** A sticker message: index and data of the sticker. */
data class FaceMessagePayload(
    var index: Int = 0,
    var data: String? = null,
) : MessagePayload() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(index)
        out.writeValue(data)
    }
}
