package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.message.MessageType

/** How a search runs: what it searches, page size, how keywords combine, and filters of messages and group members. */
data class SearchOption(
    var searchScope: List<SearchType> = listOf(SearchType.FRIEND, SearchType.GROUP, SearchType.GROUP_MEMBER, SearchType.MESSAGE),
    var pageSize: Int = 20,
    var keywordListMatchMode: KeywordListMatchMode = KeywordListMatchMode.OR,
    var messageFilter: MessageSearchFilter? = null,
    var groupMemberFilter: GroupMemberSearchFilter? = null,
)

/** Whether a hit needs any keyword (OR) or all of them (AND). */
enum class KeywordListMatchMode(val value: Int) {
    OR(0),
    AND(1),
}

/** Limits of a message search: one conversation, some senders and types, a time window (start and length in seconds). */
data class MessageSearchFilter(
    var conversationID: String? = null,
    var senderUserIDList: List<String>? = null,
    var messageTypeList: List<MessageType>? = null,
    var searchTimePosition: Long = 0,
    var searchTimePeriod: Long = 0,
)

/** Limits of a group member search: the groups to look in (all joined groups when null). */
data class GroupMemberSearchFilter(
    var groupIDList: List<String>? = null,
)
