/*
 * Holds one conversation's display and state fields and makes them Parcelable by hand.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so both methods must change together. Nullable enums, the last message and
 * the at-info list get an int presence flag first. Enums are sent as their names. Nested items use
 * their own parcel methods, and the companion's CREATOR exposes Creator to Android.
 */
package io.trtc.tuikit.atomicxcore.api.conversation

import android.os.Parcel
import android.os.Parcelable
import com.tencent.imsdk.v2.V2TIMConversation
import io.trtc.tuikit.atomicxcore.api.group.GroupType
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo

data class ConversationInfo(
    var conversationID: String,
    var type: ConversationType? = null,
    var groupType: GroupType? = null,
    var avatarURL: String? = null,
    var title: String? = null,
    var lastMessage: MessageInfo? = null,
    var draft: String? = null,
    var unreadCount: Int = 0,
    var isPinned: Boolean = false,
    var receiveOption: ReceiveMessageOption = ReceiveMessageOption.RECEIVE,
    var groupAtInfoList: List<GroupAtInfo>? = null,
    var conversationMarkList: List<ConversationMarkType> = emptyList(),
    var conversationGroupList: List<String> = emptyList(),
    internal var rawConversation: V2TIMConversation? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationID)

        // Writes 1 then the enum name, or 0 alone when null, so the reader knows whether a string
        // follows.
        parcel.writeInt(if (type != null) 1 else 0)
        type?.let { parcel.writeString(it.name) }

        parcel.writeInt(if (groupType != null) 1 else 0)
        groupType?.let { parcel.writeString(it.name) }

        // writeString accepts null directly, so nullable strings need no presence flag.
        parcel.writeString(avatarURL)
        parcel.writeString(title)

        parcel.writeInt(if (lastMessage != null) 1 else 0)
        lastMessage?.let { it.writeToParcel(parcel, flags) }

        parcel.writeString(draft)
        parcel.writeInt(unreadCount)
        parcel.writeInt(if (isPinned) 1 else 0)
        parcel.writeString(receiveOption.name)

        // The flag keeps a null list distinct from an empty one: null writes 0 only, while an
        // empty list writes 1 then size 0.
        parcel.writeInt(if (groupAtInfoList != null) 1 else 0)
        groupAtInfoList?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }

        // This list cannot be null, so only its size is written; an empty list writes just 0.
        parcel.writeInt(conversationMarkList.size)
        conversationMarkList.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeStringList(conversationGroupList)
        // Read back by readSerializable and cast to V2TIMConversation, possibly null.
        parcel.writeSerializable(rawConversation)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ConversationInfo> {
        override fun createFromParcel(parcel: Parcel): ConversationInfo {
            val conversationID = parcel.readString()!!
            // valueOf throws if the stored name matches no constant of the current enum.
            val type = if (parcel.readInt() != 0) ConversationType.valueOf(parcel.readString()!!) else null
            val groupType = if (parcel.readInt() != 0) GroupType.valueOf(parcel.readString()!!) else null
            val avatarURL = parcel.readString()
            val title = parcel.readString()
            val lastMessage = if (parcel.readInt() != 0) MessageInfo.CREATOR.createFromParcel(parcel) else null
            val draft = parcel.readString()
            val unreadCount = parcel.readInt()
            val isPinned = parcel.readInt() != 0
            val receiveOption = ReceiveMessageOption.valueOf(parcel.readString()!!)
            
            var groupAtInfoList: List<GroupAtInfo>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // MutableList(size) runs the lambda once per index in order, so each call consumes
                // the next item from the parcel.
                groupAtInfoList = MutableList(size) { GroupAtInfo.CREATOR.createFromParcel(parcel) }
            }
            
            val conversationMarkListSize = parcel.readInt()
            val conversationMarkList = MutableList(conversationMarkListSize) { 
                ConversationMarkType.CREATOR.createFromParcel(parcel) 
            }
            
            // Mirrors writeStringList; the !! relies on the non-null list always written by
            // writeToParcel.
            val conversationGroupList = parcel.createStringArrayList()!!
            val rawConversation = parcel.readSerializable() as V2TIMConversation?

            return ConversationInfo(
                conversationID, type, groupType, avatarURL, title, lastMessage,
                draft, unreadCount, isPinned, receiveOption, groupAtInfoList,
                conversationMarkList, conversationGroupList, rawConversation
            )
        }

        override fun newArray(size: Int): Array<ConversationInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationInfo> = Creator()
    }
}
