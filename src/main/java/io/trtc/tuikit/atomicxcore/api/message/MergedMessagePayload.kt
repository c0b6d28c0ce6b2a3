/*
 * Carries a merged message's title and optional abstract lines, and makes them parcelable by
 * writing and reading both fields in the same order.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

data class MergedMessagePayload(
    var title: String = "",
    var abstractList: List<String>? = null
) : MessagePayload() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeStringList(abstractList)
    }

    companion object CREATOR : Parcelable.Creator<MergedMessagePayload> {
        /**
         * Reads title then list, matching writeToParcel; the non-null title makes the readString
         * assertion hold.
         */
        override fun createFromParcel(parcel: Parcel) =
            MergedMessagePayload(parcel.readString()!!, parcel.createStringArrayList())

        override fun newArray(size: Int): Array<MergedMessagePayload?> = arrayOfNulls(size)
    }
}
