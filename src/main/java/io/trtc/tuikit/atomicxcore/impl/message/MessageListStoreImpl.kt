package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageQuoteInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus
import io.trtc.tuikit.atomicxcore.impl.common.NotificationCenter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

// MARK: - Quote Message Handling

private suspend fun MessageListStoreImpl.fillQuoteInfoFromCloud(messages: List<MessageInfo>) {
    val quoteInfoMap = mutableMapOf<String, MessageQuoteInfo>()

    messages.forEach { msg ->
        val quoteInfo = msg.quoteInfo ?: return@forEach
        val resolved = resolveQuotedMessage(quoteInfo)
        // A quote that cannot be resolved is kept but marked DELETED.
        val updatedQuote = if (resolved == null) {
            quoteInfo.copy(messageStatus = MessageStatus.DELETED)
        } else {
            resolveQuoteFromMessage(resolved, quoteInfo)
        }
        quoteInfoMap[msg.msgID] = updatedQuote
    }

    // Skips the Main-thread switch and the flow update when no message carried a quote.
    if (quoteInfoMap.isEmpty()) return
    withContext(Dispatchers.Main) {
        // The patch maps over the list as it is now, keyed by the quoting message's ID, so
        // messages added or removed meanwhile are left as they are.
        _messageListFlow.update { currentMessages ->
            currentMessages.map { msg ->
                val quoteInfo = quoteInfoMap[msg.msgID]
                quoteInfo?.let { msg.copyWithQuote(it) } ?: msg
            }
        }
    }
}

private suspend fun MessageListStoreImpl.fillQuoteInfoFromStorageOrCloud(messages: List<MessageInfo>) {
    // distinct() makes each quoted ID appear once in the lookup, even when several messages quote
    // the same one.
    val quotedIds = messages.map { it.quoteInfo?.msgID ?: "" }.distinct()
    val quotedMessages = findMessages(quotedIds)
    // Stored messages without a msgID are dropped here, so quotes pointing at them go to the
    // deferred list.
    val quotedById = quotedMessages.mapNotNull { message -> message.msgID?.let { it to message } }.toMap()

    val quoteInfoMap = mutableMapOf<String, MessageQuoteInfo>()
    val needCloudFetch = mutableListOf<MessageInfo>()

    messages.forEach { msg ->
        val quoteInfo = msg.quoteInfo ?: return@forEach
        val quoted = quotedById[quoteInfo.msgID]
        // Quoted messages not found in storage are set aside and passed to persistMessages after
        // the list update.
        if (quoted == null) {
            needCloudFetch.add(msg)
            return@forEach
        }

        quoteInfoMap[msg.msgID] = resolveQuoteFromMessage(quoted, quoteInfo)
    }

    if (quoteInfoMap.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            _messageListFlow.update { currentMessages ->
                currentMessages.map { msg ->
                    val quoteInfo = quoteInfoMap[msg.msgID]
                    quoteInfo?.let { msg.copyWithQuote(it) } ?: msg
                }
            }
        }
    }

    persistMessages(needCloudFetch)
}

// MARK: - Delete Message Callback

class DeleteMessagesCallback(
    private val messageIDs: List<String>,
    private val handler: CompletionHandler?
) : V2TIMCallback {
    override fun onSuccess() {
        // The delete notification is posted only on success, before the caller's handler runs.
        NotificationCenter.postNotification(
            "message_delete",
            mapOf("messageIDList" to messageIDs)
        )
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "")
    }
}

// MARK: - Callback Classes

class ResumeWithMessagesCallback(
    private val continuation: CancellableContinuation<List<V2TIMMessage>>
) : V2TIMValueCallback<List<V2TIMMessage>> {
    override fun onSuccess(messages: List<V2TIMMessage>?) {
        // A null result is treated as an empty list, so the continuation is always resumed with a
        // non-null list.
        continuation.resume(messages ?: emptyList())
    }

    override fun onError(code: Int, desc: String?) {
        // A failed query resumes with an empty list instead of an exception, so the caller sees
        // the same result as "no messages found".
        continuation.resume(emptyList())
    }
}
