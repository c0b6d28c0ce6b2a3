/*
 * Holds one contact's profile and relationship flags and lets them travel in an Android Parcel.
 * writeToParcel and the nested Creator must agree on field order, and Android looks up the
 * companion's CREATOR to rebuild instances. equals, hashCode and toString are hand-written over
 * the same eight fields.
 */
package io.trtc.tuikit.atomicxcore.api.contact

import android.os.Parcel
import android.os.Parcelable

data class ContactInfo(
    var userID: String,
    var avatarURL: String? = null,
    var nickname: String? = null,
    var aboutMe: String? = null,
    var onlineStatus: ContactOnlineStatus = ContactOnlineStatus.UNKNOWN,
    var isInBlacklist: Boolean = false,
    var isFriend: Boolean = false,
    var friendRemark: String? = null
) : Parcelable {

    override fun toString(): String {
        return "ContactInfo(userID=$userID, avatarURL=$avatarURL, nickname=$nickname, " +
                "aboutMe=$aboutMe, onlineStatus=$onlineStatus, " +
                "isInBlacklist=$isInBlacklist, isFriend=$isFriend, friendRemark=$friendRemark)"
    }

    /**
     * Writes eight values in a fixed order. Adding, removing or reordering a field here needs the
     * same change in createFromParcel, or every later read lands on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userID)
        parcel.writeString(avatarURL)
        parcel.writeString(nickname)
        parcel.writeString(aboutMe)
        // The enum is stored by name, so the valueOf call in createFromParcel throws
        // IllegalArgumentException if the reading side has no constant with that name.
        parcel.writeString(onlineStatus.name)
        // Booleans are stored as ints, 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isInBlacklist) 1 else 0)
        parcel.writeInt(if (isFriend) 1 else 0)
        parcel.writeString(friendRemark)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ContactInfo> {
        // Reads the fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): ContactInfo = ContactInfo(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            ContactOnlineStatus.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ContactInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where the Android Parcelable
         * lookup expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContactInfo> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactInfo) return false
        if (userID != other.userID) return false
        if (avatarURL != other.avatarURL) return false
        if (nickname != other.nickname) return false
        if (aboutMe != other.aboutMe) return false
        if (onlineStatus != other.onlineStatus) return false
        if (isInBlacklist != other.isInBlacklist) return false
        if (isFriend != other.isFriend) return false
        if (friendRemark != other.friendRemark) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, with Int overflow wrapping.
        // Null strings add 0 and the flags add 1 or 0. So a contact with only userID set and
        // status s hashes to userID.hashCode()·31^7 + s.hashCode()·31^3.
        var result = userID.hashCode() * 31
        result += if (avatarURL == null) 0 else avatarURL!!.hashCode()
        result *= 31
        result += if (nickname == null) 0 else nickname!!.hashCode()
        result *= 31
        result += if (aboutMe == null) 0 else aboutMe!!.hashCode()
        result *= 31
        result += onlineStatus.hashCode()
        result *= 31
        result += if (isInBlacklist) 1 else 0
        result *= 31
        result += if (isFriend) 1 else 0
        result *= 31
        result += if (friendRemark == null) 0 else friendRemark!!.hashCode()
        return result
    }
}
