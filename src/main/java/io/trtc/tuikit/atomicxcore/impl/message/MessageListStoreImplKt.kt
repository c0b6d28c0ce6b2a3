/*
 * Helpers for filtering messages by conversation and for removing messages by ID from the main and
 * pinned lists. removeMessagesByIds returns a MessageFilterResult whose changed flag lets callers
 * skip updating state when nothing was removed.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessage
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus
import io.trtc.tuikit.atomicxcore.impl.common.ChatUtil

private const val maxCacheSize = 300

private const val defaultListCapacity = 10

/**
 * Both IDs are extracted up front, and the message's own fields decide which one is compared.
 */
internal fun V2TIMMessage.isInConversation(conversationID: String): Boolean {
    val userID = ChatUtil.extractC2cUserId(conversationID)
    val groupID = ChatUtil.extractGroupId(conversationID)

    // A message with a group ID is matched only against the group; a message with neither a group
    // ID nor a user ID never matches.
    return if (!this.groupID.isNullOrEmpty()) {
        this.groupID == groupID
    } else if (!this.userID.isNullOrEmpty()) {
        this.userID == userID
    } else {
        false
    }
}

/**
 * Drops the listed messages and marks any surviving quote of a removed message as DELETED.
 */
private fun List<MessageInfo>.excludeMessagesById(
    messageIDSet: Set<String>,
): List<MessageInfo> {
    return filterNot { messageIDSet.contains(it.msgID) }
        .map { message ->
            val quoteInfo = message.quoteInfo
            // Quotes that are already DELETED are left as the same object, so a repeat removal
            // compares equal and reports no change.
            if (quoteInfo != null && messageIDSet.contains(quoteInfo.msgID) && quoteInfo.status != MessageStatus.DELETED) {
                message.copy(quoteInfo = quoteInfo.copy(status = MessageStatus.DELETED))
            } else {
                message
            }
        }
}

internal fun removeMessagesByIds(
    messageList: List<MessageInfo>,
    pinnedMessageList: List<MessageInfo>,
    messageIDList: List<String>,
): MessageFilterResult {
    // An empty ID list skips filtering entirely and reports no change.
    if (messageIDList.isEmpty()) {
        return MessageFilterResult(
            messageList = messageList,
            pinnedMessageList = pinnedMessageList,
            changed = false,
        )
    }

    val messageIDSet = messageIDList.toSet()
    val updatedMessageList = messageList.excludeMessagesById(messageIDSet)
    val updatedPinnedMessageList = pinnedMessageList.excludeMessagesById(messageIDSet)

    // Structural equality catches calls where no ID matched. Example: removing "a" from [a, b
    // quoting a] yields [b with its quote DELETED] and changed true.
    return if (updatedMessageList == messageList && updatedPinnedMessageList == pinnedMessageList) {
        MessageFilterResult(
            messageList = messageList,
            pinnedMessageList = pinnedMessageList,
            changed = false,
        )
    } else {
        MessageFilterResult(
            messageList = updatedMessageList,
            pinnedMessageList = updatedPinnedMessageList,
            changed = true,
        )
    }
}
