/*
 * Turns a send request into an IM SDK message, sends it and reports each stage as a
 * NotificationCenter event. sendMessage builds the SDK message from the payload kind, adds the
 * send options and hands it to send. Forwards enter at send directly. send checks the message and
 * the conversation, writes the options onto the SDK message and posts the begin event. It then
 * calls the SDK, whose callback posts progress, then success or failure, and then calls the
 * handler.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageInputStore
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus
import io.trtc.tuikit.atomicxcore.api.message.SendMessageOption
import io.trtc.tuikit.atomicxcore.api.message.SendMessagePayload
import io.trtc.tuikit.atomicxcore.impl.common.ChatUtil
import io.trtc.tuikit.atomicxcore.impl.common.NotificationCenter

/**
 * Sends messages into one conversation ("c2c_<userID>" or "group_<groupID>") through the IM SDK, and tells the
 * message lists how the send goes: onMessageSendBegin (the message, status SENDING), onMessageSendProgress,
 * then onMessageSendSuccess or onMessageSendFailed, each with the conversation and message IDs.
 */
internal class MessageSender(private val conversationID: String) : MessageInputStore() {

    override fun sendMessage(payload: SendMessagePayload, option: SendMessageOption?, handler: CompletionHandler?) {
        val manager = V2TIMManager.getMessageManager()
        // Each payload kind maps to one SDK factory, and the when covers every payload type, so a
        // new kind must be added here. Custom and face data are sent as the string's bytes, and a
        // null extensionInfo stays null.
        val rawMessage: V2TIMMessage = when (payload) {
            is SendMessagePayload.TextSendMessagePayload -> manager.createTextMessage(payload.text)
            is SendMessagePayload.ImageSendMessagePayload -> manager.createImageMessage(payload.imagePath)
            is SendMessagePayload.VideoSendMessagePayload ->
                manager.createVideoMessage(payload.videoFilePath, payload.videoType, payload.duration, payload.snapshotPath)
            is SendMessagePayload.AudioSendMessagePayload -> manager.createSoundMessage(payload.audioFilePath, payload.duration)
            is SendMessagePayload.FileSendMessagePayload -> manager.createFileMessage(payload.filePath, payload.fileName)
            is SendMessagePayload.CustomSendMessagePayload -> manager.createCustomMessage(
                payload.data.toByteArray(), payload.description, payload.extensionInfo?.toByteArray()
            )
            is SendMessagePayload.FaceSendMessagePayload -> manager.createFaceMessage(payload.index, payload.data.toByteArray())
        }
        // With no option, read receipts and extensions are off and there is no offline push info.
        val messageInfo = ChatUtil.toMessageInfo(rawMessage).copy(
            needReadReceipt = option?.needReadReceipt ?: false,
            isExtensionEnabled = option?.isExtensionEnabled ?: false,
            offlinePushInfo = option?.offlinePushInfo,
        )
        send(messageInfo, handler)
    }

    /** Sends a message built elsewhere (a forward, a merged forward); its rawMessage is what is sent. */
    fun send(messageInfo: MessageInfo, handler: CompletionHandler?) {
        val rawMessage = messageInfo.rawMessage
        // A MessageInfo without an SDK message cannot be sent: the handler gets 6017 and no event
        // is posted.
        if (rawMessage == null) {
            handler?.onFailure(6017, "message has no IM message to send")
            return
        }
        val groupID = ChatUtil.extractGroupId(conversationID)
        val userID = ChatUtil.extractC2cUserId(conversationID)
        // The conversation must yield a group ID or a C2C user ID. Both values are passed to the
        // SDK as its receiver and group arguments.
        if (groupID.isNullOrEmpty() && userID.isNullOrEmpty()) {
            handler?.onFailure(6017, "invalid conversationID: $conversationID")
            return
        }
        // The SDK sends the raw message, so the flags must be set on it here. A forward passed
        // straight to send keeps the flags its MessageInfo already had.
        rawMessage.isNeedReadReceipt = messageInfo.needReadReceipt
        rawMessage.isSupportMessageExtension = messageInfo.isExtensionEnabled
        // Falls back to the MessageInfo's own ID when the SDK message has none. This ID keys the
        // later events, so lists can match them to the entry added at begin.
        val sending = messageInfo.copy(msgID = rawMessage.msgID ?: messageInfo.msgID, status = MessageStatus.SENDING)
        NotificationCenter.postNotification(
            EVENT_SEND_BEGIN,
            mapOf("conversationID" to conversationID, "message" to sending)
        )
        V2TIMManager.getMessageManager().sendMessage(
            rawMessage, userID, groupID, 0, false, messageInfo.offlinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                    NotificationCenter.postNotification(
                        EVENT_SEND_PROGRESS,
                        mapOf("conversationID" to conversationID, "messageID" to sending.msgID, "progress" to progress)
                    )
                }

                override fun onSuccess(sent: V2TIMMessage?) {
                    // A null result falls back to the message that was sent. The flags, push info
                    // and quote come from sending, not from the converted message.
                    val sentInfo = ChatUtil.toMessageInfo(sent ?: rawMessage).copy(
                        needReadReceipt = sending.needReadReceipt,
                        isExtensionEnabled = sending.isExtensionEnabled,
                        offlinePushInfo = sending.offlinePushInfo,
                        quoteInfo = sending.quoteInfo,
                    )
                    // messageID is the ID from the begin event, so listeners can find the old
                    // entry, while message carries the SDK's result.
                    NotificationCenter.postNotification(
                        EVENT_SEND_SUCCESS,
                        mapOf("conversationID" to conversationID, "messageID" to sending.msgID, "message" to sentInfo)
                    )
                    handler?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    // Reuses the begin snapshot with status SEND_FAIL. A null description becomes
                    // a fixed text for the handler.
                    NotificationCenter.postNotification(
                        EVENT_SEND_FAILED,
                        mapOf(
                            "conversationID" to conversationID,
                            "messageID" to sending.msgID,
                            "message" to sending.copy(status = MessageStatus.SEND_FAIL)
                        )
                    )
                    handler?.onFailure(code, desc ?: "send message failed")
                }
            })
    }

    private companion object {
        const val EVENT_SEND_BEGIN = "onMessageSendBegin"
        const val EVENT_SEND_PROGRESS = "onMessageSendProgress"
        const val EVENT_SEND_SUCCESS = "onMessageSendSuccess"
        const val EVENT_SEND_FAILED = "onMessageSendFailed"
    }
}
