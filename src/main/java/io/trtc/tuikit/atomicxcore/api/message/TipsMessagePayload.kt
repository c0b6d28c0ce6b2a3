package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import io.trtc.tuikit.atomicxcore.hybridapi.json.toJson

/** A group tips message: the group events it reports. In a Parcel the events travel as JSON, each named by its kind. */
data class TipsMessagePayload(
    var groupTipsList: List<GroupTipsInfo> = emptyList(),
) : MessagePayload() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupTipsList.toJson())
    }
}
