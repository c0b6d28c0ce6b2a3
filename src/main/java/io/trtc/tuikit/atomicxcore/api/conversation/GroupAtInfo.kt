package io.trtc.tuikit.atomicxcore.api.conversation

import android.os.Parcel
import android.os.Parcelable

/** An @ mention of the user (or of everyone) in a group conversation: the message sequence and the kind. */
data class GroupAtInfo(
    var seq: Long = 0,
    var atType: Int = 0,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(seq)
        parcel.writeInt(atType)
    }

    class Creator : Parcelable.Creator<GroupAtInfo> {
        override fun createFromParcel(parcel: Parcel): GroupAtInfo = GroupAtInfo(parcel.readLong(), parcel.readInt())

        override fun newArray(size: Int): Array<GroupAtInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupAtInfo> = Creator()
    }
}
