package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.message.AudioMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MergedMessageListCompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessagePayload
import io.trtc.tuikit.atomicxcore.api.message.VideoMessagePayload
import io.trtc.tuikit.atomicxcore.impl.common.ChatUtil
import com.tencent.imsdk.v2.V2TIMGroupMessageReadMemberList
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReactionResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class MessageActionStoreImpl {
    /**
     * Work launched here runs on the main thread, so completion.onSuccess for merged lists is
     * called there.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    fun downloadMergedMessageList(message: MessageInfo, completion: MergedMessageListCompletionHandler) {
        // Without a merger element the call returns without ever invoking completion.
        val mergerElem = message.originalMessage?.mergerElem ?: return
        mergerElem.downloadMergerMessage(object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onError(code: Int, desc: String?) {
                completion.onFailure(code, desc ?: "")
            }

            override fun onSuccess(data: List<V2TIMMessage>?) {
                val messageList = data?.mapNotNull { v2Message -> MessageInfoUtil.convertToMessageInfo(v2Message) }
                    ?: emptyList()
                // Quote and reaction info are filled in parallel before the list is handed back
                coroutineScope.launch {
                    val quoteTask = async { fillQuoteInfo(messageList) }
                    val reactionTask = async { fillReactionInfo(messageList) }
                    // Success is reported only after both fills finish. Both write into the same
                    // MessageInfo objects that are returned.
                    quoteTask.await()
                    reactionTask.await()
                    completion.onSuccess(messageList)
                }
            }
        })
    }

    private suspend fun fillQuoteInfo(messages: List<MessageInfo>) {
        val quoteMessageIds = MessageInfoUtil.getQuoteMessageIds(messages)
        // With no quoted IDs the SDK lookup is skipped entirely.
        if (quoteMessageIds.isEmpty()) return
        val quoteMessages = suspendCancellableCoroutine { continuation ->
            V2TIMManager.getMessageManager().findMessages(quoteMessageIds, MessageListCallback(continuation))
        }
        MessageInfoUtil.fillQuoteInfo(messages, quoteMessages)
    }

    private suspend fun fillReactionInfo(messages: List<MessageInfo>) {
        val v2Messages = messages.mapNotNull { it.originalMessage }
        // Messages without an original SDK message cannot be queried and are left out of the
        // reaction request.
        if (v2Messages.isEmpty()) return
        val reactionResults = suspendCancellableCoroutine { continuation ->
            V2TIMManager.getMessageManager().getMessageReactions(v2Messages, 0, ReactionListCallback(continuation))
        }
        MessageInfoUtil.fillReactionInfo(messages, reactionResults)
    }

    private val _readMembers = MutableStateFlow<List<GroupMember>>(emptyList())
    private val _unreadMembers = MutableStateFlow<List<GroupMember>>(emptyList())
    private val _hasMoreReadMembers = MutableStateFlow(true)
    private val _hasMoreUnreadMembers = MutableStateFlow(true)
    private var readMembersSeq = 0L
    private var unreadMembersSeq = 0L

    val readMembers: StateFlow<List<GroupMember>> = _readMembers.asStateFlow()
    val unreadMembers: StateFlow<List<GroupMember>> = _unreadMembers.asStateFlow()
    val hasMoreReadMembers: StateFlow<Boolean> = _hasMoreReadMembers.asStateFlow()
    val hasMoreUnreadMembers: StateFlow<Boolean> = _hasMoreUnreadMembers.asStateFlow()

    fun loadMoreMembers(message: MessageInfo, filter: ReceiptFilter, nextSeq: Long, completion: CompletionHandler?) {
        val isRead = filter == ReceiptFilter.READ
        val currentSeq = if (isRead) readMembersSeq else unreadMembersSeq
        // Only a request whose nextSeq equals the stored cursor for that filter goes through.
        // Stale or repeated page requests return silently and never call completion.
        if (nextSeq != currentSeq) return

        // Pages are fetched 100 members at a time. Both cursors start at 0, so the first accepted
        // call must pass 0.
        V2TIMManager.getMessageManager().getGroupMessageReadMemberList(message.originalMessage, 
            if (isRead) V2TIMMessage.V2TIM_GROUP_MESSAGE_READ_MEMBERS_FILTER_READ else V2TIMMessage.V2TIM_GROUP_MESSAGE_READ_MEMBERS_FILTER_UNREAD, 
            nextSeq, 100, object : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {
                override fun onSuccess(data: V2TIMGroupMessageReadMemberList?) {
                    // A null result still reports success but leaves the lists, cursors and
                    // hasMore flags unchanged.
                    data?.let { readMemberList ->
                        val members = (readMemberList.memberInfoList ?: emptyList()).mapNotNull { it?.let { it1 -> ChatUtil.toGroupMember(it1) } }
                        if (isRead) {
                            readMembersSeq = readMemberList.nextSeq
                            // Each page is appended, so the list grows across calls. The cursor
                            // above moves to the server's next position at the same time, which
                            // keeps the next request in step.
                            _readMembers.value += members
                            _hasMoreReadMembers.value = !readMemberList.isFinished
                        } else {
                            unreadMembersSeq = readMemberList.nextSeq
                            _unreadMembers.value += members
                            _hasMoreUnreadMembers.value = !readMemberList.isFinished
                        }
                    }
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "")
                }
            })
    }
}

/**
 * Payloads of any other type pass through unchanged. A null path is copied as null.
 */
internal class AudioMessageMapper(private val path: String?) : (MessagePayload) -> MessagePayload {
    override fun invoke(payload: MessagePayload): MessagePayload {
        val audioPayload = payload as? AudioMessagePayload ?: return payload
        return audioPayload.copy(path = path)
    }
}

internal class VideoMessageMapper(private val path: String?) : (MessagePayload) -> MessagePayload {
    override fun invoke(payload: MessagePayload): MessagePayload {
        val videoPayload = payload as? VideoMessagePayload ?: return payload
        return videoPayload.copy(path = path)
    }
}

internal class VideoSnapshotMessageMapper(private val snapshotPath: String?) : (MessagePayload) -> MessagePayload {
    override fun invoke(payload: MessagePayload): MessagePayload {
        val videoPayload = payload as? VideoMessagePayload ?: return payload
        return videoPayload.copy(snapshotPath = snapshotPath)
    }
}

/**
 * Lets a callback write a Boolean into a Ref that the caller reads afterwards.
 */
internal class BooleanRefSetter(private val ref: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        ref.element = value
    }
}

private class MessageListCallback(private val continuation: CancellableContinuation<List<V2TIMMessage>>) : V2TIMValueCallback<List<V2TIMMessage>> {
    override fun onError(code: Int, desc: String?) {
        // A failed lookup resumes with an empty list instead of throwing. Quote info then stays
        // unfilled and the merged list is still delivered.
        continuation.resume(emptyList())
    }

    override fun onSuccess(data: List<V2TIMMessage>?) {
        continuation.resume(data ?: emptyList())
    }
}

private class ReactionListCallback(private val continuation: CancellableContinuation<List<V2TIMMessageReactionResult>>) : V2TIMValueCallback<List<V2TIMMessageReactionResult>> {
    override fun onError(code: Int, desc: String?) {
        // As with quotes, a reaction failure yields an empty result, so the download never fails
        // on reactions.
        continuation.resume(emptyList())
    }

    override fun onSuccess(data: List<V2TIMMessageReactionResult>?) {
        continuation.resume(data ?: emptyList())
    }
}
