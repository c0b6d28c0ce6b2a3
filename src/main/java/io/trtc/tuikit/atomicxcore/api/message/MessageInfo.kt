/*
 * Makes MessageInfo Parcelable by splitting it into five strings and one serialized object. Gson
 * rebuilds a field from its declared type, so the payloads of the message and of its quote are
 * written separately, each with its runtime class name, and are rebuilt by reflection. rawMessage
 * is @Transient, so Gson skips it and it travels through Java serialization instead. Creator must
 * read in the same order that writeToParcel writes.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationType
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.hybridapi.json.GroupTipsInfoTypeAdapterFactory

/**
 * A chat message: identity (msgID, sequence, time), sender (from) and receiver (to), content (messageType and
 * messagePayload), its state (status, receipts, reactions, extensions, pin, revoke) and the IM message it was
 * built from (rawMessage). In a Parcel the fields travel as JSON, the payload with its class, the IM message
 * serialized.
 */
data class MessageInfo(
    var msgID: String = "",
    var status: MessageStatus = MessageStatus.INIT,
    var timestamp: Long? = null,
    var sequence: Long = 0,
    var from: MessageSenderInfo = MessageSenderInfo(),
    var to: String = "",
    var isSelf: Boolean = false,
    var conversationType: ConversationType = ConversationType.UNKNOWN,
    var messageType: MessageType = MessageType.UNKNOWN,
    var messagePayload: MessagePayload? = null,
    var needReadReceipt: Boolean = false,
    var isExtensionEnabled: Boolean = false,
    var atUserList: List<String>? = null,
    var offlinePushInfo: V2TIMOfflinePushInfo? = null,
    var quoteInfo: MessageQuoteInfo? = null,
    var reactionList: List<MessageReaction> = emptyList(),
    var extensionList: List<MessageExtension> = emptyList(),
    var readReceiptInfo: MessageReceipt? = null,
    var isPinned: Boolean = false,
    var revokerInfo: UserProfile? = null,
    var revokeReason: String? = null,
    var uploadMediaProgress: Int = 0,
    var downloadMediaProgress: Int = 0,
    @Transient var rawMessage: V2TIMMessage? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both payloads are nulled on a copy before the main JSON is written, so each one is
        // stored only once, below, tagged with its class. The original object stays untouched.
        parcel.writeString(GSON.toJson(copy(messagePayload = null, quoteInfo = quoteInfo?.copy(messagePayload = null))))
        // Writes the class name and then the JSON. Both are null when there is no payload, and
        // Creator treats that as absent.
        parcel.writeString(messagePayload?.javaClass?.name)
        parcel.writeString(messagePayload?.let { GSON.toJson(it) })
        parcel.writeString(quoteInfo?.messagePayload?.javaClass?.name)
        parcel.writeString(quoteInfo?.messagePayload?.let { GSON.toJson(it) })
        // Written last and read last. A null rawMessage is written as null.
        parcel.writeSerializable(rawMessage)
    }

    class Creator : Parcelable.Creator<MessageInfo> {
        override fun createFromParcel(parcel: Parcel): MessageInfo {
            // Gson fills the fields here, leaving both payloads null just as they were written.
            val info = GSON.fromJson(parcel.readString(), MessageInfo::class.java)
            val payloadClass = parcel.readString()
            val payloadJson = parcel.readString()
            // The payload is restored only when both strings exist. Class.forName loads the exact
            // class that writeToParcel recorded.
            if (payloadClass != null && payloadJson != null) {
                info.messagePayload = GSON.fromJson(payloadJson, Class.forName(payloadClass)) as MessagePayload
            }
            val quotePayloadClass = parcel.readString()
            val quotePayloadJson = parcel.readString()
            if (quotePayloadClass != null && quotePayloadJson != null) {
                // The quote's payload is set on a copy of quoteInfo, so it is restored only if
                // Gson rebuilt quoteInfo. When quoteInfo is null, the ?. call leaves it null.
                info.quoteInfo = info.quoteInfo?.copy(
                    messagePayload = GSON.fromJson(quotePayloadJson, Class.forName(quotePayloadClass)) as MessagePayload
                )
            }
            info.rawMessage = parcel.readSerializable() as V2TIMMessage?
            return info
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MessageInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * One Gson instance, with GroupTipsInfoTypeAdapterFactory registered, serves both writing
         * and reading, so both sides use the same type adapters.
         */
        private val GSON: Gson = GsonBuilder().registerTypeAdapterFactory(GroupTipsInfoTypeAdapterFactory()).create()

        @JvmField
        val CREATOR: Parcelable.Creator<MessageInfo> = Creator()
    }
}
