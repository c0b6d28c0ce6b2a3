package io.trtc.tuikit.atomicxcore.api.conversation

import android.os.Parcel
import android.os.Parcelable

/**
 * A mark on a conversation, as a bit value: the standard marks unread, fold, hide and star, or an app's own
 * mark value.
 */
data class ConversationMarkType(val value: Long) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
    }

    class Creator : Parcelable.Creator<ConversationMarkType> {
        override fun createFromParcel(parcel: Parcel): ConversationMarkType = ConversationMarkType(parcel.readLong())

        override fun newArray(size: Int): Array<ConversationMarkType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val star = ConversationMarkType(1L)

        @JvmField
        val unread = ConversationMarkType(1L shl 1)

        @JvmField
        val fold = ConversationMarkType(1L shl 2)

        @JvmField
        val hide = ConversationMarkType(1L shl 3)

        @JvmField
        val CREATOR: Parcelable.Creator<ConversationMarkType> = Creator()
    }
}
