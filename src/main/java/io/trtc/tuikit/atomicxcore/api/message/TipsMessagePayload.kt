package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel

/** A group tips message: the group events it reports. */
data class TipsMessagePayload(
    var groupTipsList: List<GroupTipsInfo> = emptyList(),
) : MessagePayload() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(groupTipsList.size)
    }
}
