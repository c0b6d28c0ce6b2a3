/*
 * Holds one group member's profile, role and mute end time, and carries it through an Android
 * Parcel: writeToParcel writes seven values in a fixed order, and CREATOR reads them back in that
 * same order, so the two must always change together.
 */
package io.trtc.tuikit.atomicxcore.api.group

import android.os.Parcel
import android.os.Parcelable
import com.tencent.imsdk.v2.V2TIMManager

data class GroupMember(
    var userID: String,
    var nickname: String? = null,
    var friendRemark: String? = null,
    var nameCard: String? = null,
    var avatarURL: String? = null,
    var role: GroupMemberRole = GroupMemberRole.MEMBER,
    var muteUntil: Long = 0,
) : Parcelable {
    /**
     * Indicates if the member is muted, comparing the mute end time with the server time.
     */
    val isMuted: Boolean
        get() = muteUntil != 0L && muteUntil > V2TIMManager.getInstance().serverTime

    companion object CREATOR : Parcelable.Creator<GroupMember> {
        override fun createFromParcel(parcel: Parcel): GroupMember {
            // userID and role are read with !!, so a parcel holding null for either throws here.
            // valueOf also throws if the stored name matches no GroupMemberRole entry.
            return GroupMember(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                GroupMemberRole.valueOf(parcel.readString()!!),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<GroupMember?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userID)
        dest.writeString(nickname)
        dest.writeString(friendRemark)
        dest.writeString(nameCard)
        dest.writeString(avatarURL)
        dest.writeString(role.name)
        // Zero means no mute end time; isMuted reports a mute only when this value is later than
        // the server clock.
        dest.writeLong(muteUntil)
    }
}
