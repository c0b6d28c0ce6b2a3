/*
 * Runs keyword searches over friends, groups, group members and local messages through
 * V2TIMManager, and publishes each kind's results, total and more-pages flag into
 * MutableStateFlows that state exposes read-only. search checks its input, stores the keywords and
 * option, bumps a generation counter, clears the flows of the requested scopes, and then runs one
 * async per scope, reporting success if at least one of them succeeds. Each search reads the
 * generation when it starts and drops its answer if a newer search has begun, so late callbacks
 * cannot overwrite newer results. Only message search pages: pageIndex is read and advanced by
 * searchMessagesAsync, and searchMore replays the stored keywords and option to load the next
 * page, with conversation names and avatars fetched by a second SDK call.
 */
package io.trtc.tuikit.atomicxcore.impl.search

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMFriendSearchParam
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberSearchParam
import com.tencent.imsdk.v2.V2TIMGroupSearchParam
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GroupInviteOption
import io.trtc.tuikit.atomicxcore.api.group.GroupJoinOption
import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.group.GroupType
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.api.message.MessageType
import io.trtc.tuikit.atomicxcore.api.search.FriendSearchInfo
import io.trtc.tuikit.atomicxcore.api.search.GroupSearchInfo
import io.trtc.tuikit.atomicxcore.api.search.MessageSearchResultItem
import io.trtc.tuikit.atomicxcore.api.search.SearchOption
import io.trtc.tuikit.atomicxcore.api.search.SearchState
import io.trtc.tuikit.atomicxcore.api.search.SearchStore
import io.trtc.tuikit.atomicxcore.api.search.SearchType
import io.trtc.tuikit.atomicxcore.impl.common.AtomicMetrics
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import io.trtc.tuikit.atomicxcore.impl.common.ChatUtil
import io.trtc.tuikit.atomicxcore.impl.common.DataReporter

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchStoreImpl : SearchStore() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the store's other coroutines, and
     * Dispatchers.Main runs every launched body on the main thread, so the unsynchronized fields
     * below are only read and written between suspensions there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // ================ Search Context ================
    private var keywords: List<String> = emptyList()
    private var searchOption: SearchOption = SearchOption()
    /**
     * Holds the next message page as a decimal string; "" (set by resetResults) or any non-numeric
     * text parses to page 0.
     */
    private var pageIndex: String = ""
    /**
     * Each searchAsync helper compares the value it read at its start with this one before writing
     * results, so answers from a superseded search are discarded.
     */
    private var searchGeneration = 0
    /**
     * Set only while searchMore is loading a message page, so a second searchMore call in that
     * window does no fetch.
     */
    private var isLoadingMoreMessages = false

    // ================ StateFlow ================

    private val _userResults = MutableStateFlow<List<UserProfile>>(emptyList())
    private val _userCount = MutableStateFlow(0)
    /**
     * Each *Loading flow backs the matching hasMore* field in state below.
     */
    private val _userLoading = MutableStateFlow(true)

    private val _friendResults = MutableStateFlow<List<FriendSearchInfo>>(emptyList())
    private val _friendCount = MutableStateFlow(0)
    private val _friendLoading = MutableStateFlow(true)

    private val _groupResults = MutableStateFlow<List<GroupSearchInfo>>(emptyList())
    private val _groupCount = MutableStateFlow(0)
    private val _groupLoading = MutableStateFlow(true)

    // Group member search results: Map<groupID, List<GroupMember>>
    private val _groupMemberResults = MutableStateFlow<Map<String, List<GroupMember>>>(emptyMap())
    private val _groupMemberCount = MutableStateFlow(0)
    private val _groupMemberLoading = MutableStateFlow(true)

    // Message search results
    private val _messageResults = MutableStateFlow<List<MessageSearchResultItem>>(emptyList())
    private val _messageCount = MutableStateFlow(0)
    private val _messageLoading = MutableStateFlow(true)

    /**
     * The hasMore* flows are the *Loading flows: friend, group and group member searches set them
     * to false once reset or answered, while the message one stays true until the last page has
     * been loaded.
     */
    override val state: SearchState = SearchState(
        userList = _userResults.asStateFlow(),
        userTotalCount = _userCount.asStateFlow(),
        hasMoreUsers = _userLoading.asStateFlow(),
        friendList = _friendResults.asStateFlow(),
        friendTotalCount = _friendCount.asStateFlow(),
        hasMoreFriends = _friendLoading.asStateFlow(),
        groupList = _groupResults.asStateFlow(),
        groupTotalCount = _groupCount.asStateFlow(),
        hasMoreGroups = _groupLoading.asStateFlow(),
        groupMemberList = _groupMemberResults.asStateFlow(),
        groupMemberTotalCount = _groupMemberCount.asStateFlow(),
        hasMoreGroupMembers = _groupMemberLoading.asStateFlow(),
        messageResults = _messageResults.asStateFlow(),
        messageResultTotalCount = _messageCount.asStateFlow(),
        hasMoreMessageResults = _messageLoading.asStateFlow()
    )

    /**
     * Starts a new search across option.searchScope, replacing the stored context used by
     * searchMore and the results of every scope it names.
     */
    override fun search(
        keywordList: List<String>,
        option: SearchOption,
        completionHandler: CompletionHandler?
    ) {
        DataReporter.reportAtomicMetrics(AtomicMetrics.SEARCH)

        // Parameter validation
        if (keywordList.isEmpty()) {
            // Invalid input returns before any state changes, so the previous context, generation
            // and results stay as they were.
            completionHandler?.onFailure(6017, "Keyword list cannot be empty")
            return
        }
        if (option.searchScope.isEmpty()) {
            completionHandler?.onFailure(6017, "Search scope cannot be empty")
            return
        }
        if (option.pageSize <= 0) {
            completionHandler?.onFailure(6017, "Page size must be greater than 0")
            return
        }

        // Save search context
        keywords = keywordList
        searchOption = option
        // Bumped before the reset and the launch, so callbacks from any earlier search that are
        // still pending see a mismatch and skip their writes.
        searchGeneration++

        // Reset results based on search scope
        resetResults(option.searchScope)

        scope.launch {
            // Execute searches in parallel based on searchScope
            val results = option.searchScope.map { searchType ->
                async {
                    // runCatching turns each scope's exception into a Result, so awaitAll does not
                    // throw and every scope runs to completion; an unhandled SearchType yields
                    // Unit and counts as a success.
                    runCatching {
                        when (searchType) {
                            SearchType.FRIEND -> searchFriendsAsync(keywordList)
                            SearchType.GROUP -> searchGroupsAsync(keywordList)
                            SearchType.GROUP_MEMBER -> searchGroupMembersAsync(keywordList, option)
                            SearchType.MESSAGE -> searchMessagesAsync(keywordList, option)
                            else -> { /* Other search types are not handled */ }
                        }
                    }
                }
            }.awaitAll()

            // Fail only if no search succeeded
            val hasError = results.none { it.isSuccess }
            // Example: for scope [FRIEND, MESSAGE], a failed friend search and a successful
            // message search still end in onSuccess; onFailure is called only when every scope
            // failed.
            if (hasError) {
                // Only the first failure is reported; an exception that is not a ChatException
                // gives code -1 and "Search failed".
                val error = results.firstOrNull { it.isFailure }?.exceptionOrNull()
                val chatException = error as? ChatException
                completionHandler?.onFailure(
                    chatException?.errorCode ?: -1,
                    chatException?.message ?: "Search failed"
                )
            } else {
                completionHandler?.onSuccess()
            }
        }
    }

    /**
     * Reuses the keywords and searchOption stored by the last valid search; it performs no input
     * checks of its own.
     */
    override fun searchMore(
        searchType: SearchType,
        completionHandler: CompletionHandler?
    ) {
        scope.launch {
            runCatching {
                // Only message search supports pagination
                when (searchType) {
                    // Throwing inside runCatching sends these cases to the onFailure branch of
                    // fold with the given code and text.
                    SearchType.FRIEND -> throw ChatException(6017, "Friend search does not support pagination")
                    SearchType.GROUP -> throw ChatException(6017, "Group search does not support pagination")
                    SearchType.GROUP_MEMBER -> throw ChatException(6017, "Group member search does not support pagination")
                    SearchType.MESSAGE -> {
                        // A fetch happens only if more pages remain and no load is running;
                        // otherwise the call completes with onSuccess without fetching. On the
                        // main thread the check and the flag set happen with no suspension between
                        // them.
                        if (_messageLoading.value && !isLoadingMoreMessages) {
                            isLoadingMoreMessages = true
                            try {
                                searchMessagesAsync(keywords, searchOption)
                            } finally {
                                // finally clears the flag even if the page load throws, so a
                                // failed load does not block later searchMore calls.
                                isLoadingMoreMessages = false
                            }
                        }
                    }
                    else -> { /* Other search types are not handled */ }
                }
            }.fold(
                onSuccess = {
                    completionHandler?.onSuccess()
                },
                onFailure = { error ->
                    val chatException = error as? ChatException ?: ChatException(6017, "Search more failed")
                    completionHandler?.onFailure(
                        chatException.errorCode,
                        chatException.message ?: "Search more failed"
                    )
                }
            )
        }
    }

    // ================ Private Methods ================

    private fun resetResults(searchScope: List<SearchType>) {
        // Only the scopes being searched are cleared; the results of other scopes are kept from
        // earlier searches.
        searchScope.forEach { searchType ->
            when (searchType) {
                // Friend, group and group member searches are single-shot, so their more flag
                // starts false.
                SearchType.FRIEND -> {
                    _friendResults.value = emptyList()
                    _friendCount.value = 0
                    _friendLoading.value = false
                }
                SearchType.GROUP -> {
                    _groupResults.value = emptyList()
                    _groupCount.value = 0
                    _groupLoading.value = false
                }
                SearchType.GROUP_MEMBER -> {
                    _groupMemberResults.value = emptyMap()
                    _groupMemberCount.value = 0
                    _groupMemberLoading.value = false
                }
                // Clearing pageIndex makes the next searchMessagesAsync fetch page 0 and treat it
                // as the first page, which replaces rather than appends the list.
                SearchType.MESSAGE -> {
                    pageIndex = ""
                    _messageResults.value = emptyList()
                    _messageCount.value = 0
                    _messageLoading.value = true
                }
                else -> { /* Other search types are not handled */ }
            }
        }
    }

    /**
     * Bridges the callback API into a suspend call with suspendCoroutine; onError resumes with an
     * exception whatever the generation, and runCatching in search records it as this scope's
     * failure.
     */
    private suspend fun searchFriendsAsync(keywords: List<String>) = suspendCoroutine<Unit> { continuation ->
        val generation = searchGeneration
        val searchParam = V2TIMFriendSearchParam()
        searchParam.keywordList = keywords
        searchParam.isSearchUserID = true
        searchParam.isSearchNickName = true
        searchParam.isSearchRemark = true

        V2TIMManager.getFriendshipManager().searchFriends(searchParam, object : V2TIMValueCallback<List<V2TIMFriendInfoResult>?> {
            override fun onSuccess(results: List<V2TIMFriendInfoResult>?) {
                if (generation != searchGeneration) { continuation.resume(Unit); return }
                // Friends whose friendInfo is null or whose userID is null or empty are dropped,
                // so the count is the size of the kept list.
                val friendInfoList = results?.mapNotNull { it.friendInfo?.toFriendSearchInfo() } ?: emptyList()
                _friendResults.value = friendInfoList
                _friendCount.value = friendInfoList.size
                _friendLoading.value = false
                continuation.resume(Unit)
            }

            override fun onError(code: Int, desc: String?) {
                continuation.resumeWithException(ChatException(code, desc ?: "Friend search failed"))
            }
        })
    }

    private suspend fun searchGroupsAsync(keywords: List<String>) = suspendCoroutine<Unit> { continuation ->
        val generation = searchGeneration
        // Build search parameters
        val searchParam = V2TIMGroupSearchParam().apply {
            keywordList = keywords
            isSearchGroupID = true
            isSearchGroupName = true
        }

        // Search Groups
        V2TIMManager.getGroupManager().searchGroups(searchParam, object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
            override fun onSuccess(results: List<V2TIMGroupInfo>?) {
                if (generation != searchGeneration) { continuation.resume(Unit); return }
                // Groups with a null or empty groupID are dropped by toGroupSearchInfo and
                // mapNotNull before counting.
                val groupInfoList = results?.mapNotNull { it.toGroupSearchInfo() } ?: emptyList()
                _groupResults.value = groupInfoList
                _groupCount.value = groupInfoList.size
                _groupLoading.value = false
                continuation.resume(Unit)
            }

            override fun onError(code: Int, desc: String?) {
                continuation.resumeWithException(ChatException(code, desc ?: "Group search failed"))
            }
        })
    }

    private suspend fun searchGroupMembersAsync(keywords: List<String>, option: SearchOption) = suspendCoroutine<Unit> { continuation ->
        val generation = searchGeneration
        // A null filter or a null or empty groupIDList leaves groupIDList at the SDK parameter's
        // default.
        val searchParam = V2TIMGroupMemberSearchParam().apply {
            keywordList = keywords

            // Apply group filter
            option.groupMemberFilter?.let { filter ->
                if (!filter.groupIDList.isNullOrEmpty()) {
                    groupIDList = filter.groupIDList
                }
            }

            // Set default config to search all fields
            isSearchMemberUserID = true
            isSearchMemberNickName = true
            isSearchMemberRemark = true
            isSearchMemberNameCard = true
        }

        V2TIMManager.getGroupManager().searchGroupMembers(searchParam, object : V2TIMValueCallback<HashMap<String, MutableList<V2TIMGroupMemberFullInfo>>> {
            override fun onSuccess(results: HashMap<String, MutableList<V2TIMGroupMemberFullInfo>>?) {
                if (generation != searchGeneration) { continuation.resume(Unit); return }
                // Build result map: Map<groupID, List<GroupMember>>
                val resultMap = results?.mapNotNull { (groupId, members) ->
                    if (groupId.isNotEmpty()) {
                        // Entries with an empty group ID are left out, and so are members for
                        // which ChatUtil.toGroupMember returns null.
                        groupId to members.mapNotNull { ChatUtil.toGroupMember(it) }
                    } else {
                        null
                    }
                }?.toMap() ?: emptyMap()

                // The total counts members across all groups; for example, 2 matches in one group
                // and 3 in another give 5.
                val totalCount = resultMap.values.sumOf { it.size }

                _groupMemberResults.value = resultMap
                _groupMemberCount.value = totalCount
                _groupMemberLoading.value = false
                continuation.resume(Unit)
            }

            override fun onError(code: Int, desc: String?) {
                continuation.resumeWithException(ChatException(code, desc ?: "Group member search failed"))
            }
        })
    }

    /**
     * Has two suspension points, the SDK search and the conversation lookup, so the generation is
     * checked after each one before any state is written.
     */
    private suspend fun searchMessagesAsync(keywords: List<String>, option: SearchOption) {
        val generation = searchGeneration
        // Build V2TIM search parameters
        val searchParam = V2TIMMessageSearchParam().apply {
            // Set keyword list and match type
            keywordList = keywords
            // Passes the match mode's value to the SDK to decide how the keywords are combined.
            keywordListMatchType = option.keywordListMatchMode.value

            option.messageFilter?.let { filter ->
                filter.conversationID?.let { this.conversationID = it }
                // Time position and period are copied whenever a messageFilter exists, even when
                // no conversation ID is set.
                this.searchTimePosition = filter.searchTimePosition
                this.searchTimePeriod = filter.searchTimePeriod
                // Apply sender filter
                filter.senderUserIDList?.let { this.senderUserIDList = it }
                // Apply message type filter
                filter.messageTypeList?.let {
                    this.messageTypeList = it.map { type -> type.toMessageTypeCode() }
                }
            }
        }

        // A non-empty conversation ID marks a single-conversation search, which changes how later
        // pages are merged in updateMessageResults.
        val isSearchInConversation = option.messageFilter?.conversationID?.isNotEmpty() == true

        // Update pageIndex
        val currentPage = pageIndex.toIntOrNull() ?: 0
        // Example: pageIndex "" gives page 0, and "2" gives page 2.
        searchParam.pageIndex = currentPage
        searchParam.pageSize = option.pageSize

        // Execute search
        val result = suspendCoroutine<V2TIMMessageSearchResult?> { continuation ->
            V2TIMManager.getMessageManager().searchLocalMessages(searchParam, object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                override fun onSuccess(searchResult: V2TIMMessageSearchResult?) {
                    continuation.resume(searchResult)
                }

                override fun onError(code: Int, desc: String?) {
                    continuation.resumeWithException(ChatException(code, desc ?: "Message search failed"))
                }
            })
        }

        // If a newer search began while this one waited, nothing is written, including pageIndex.
        if (generation != searchGeneration) return

        // A null result clears the list and ends paging without advancing pageIndex.
        if (result == null) {
            _messageResults.value = emptyList()
            _messageCount.value = 0
            _messageLoading.value = false
            return
        }

        // Parse message results
        val isFirstPage = currentPage == 0
        val searchResultItems = result.messageSearchResultItems?.map { it.toMessageSearchResultItem() } ?: emptyList()

        // Calculate pagination info
        val totalCount = result.totalCount
        // Ceiling division: totalCount 45 and pageSize 20 give 3 pages, 40 gives 2, and 0 gives 0,
        // which makes the first page also the last.
        val totalPageCount = if (totalCount % option.pageSize == 0) {
            totalCount / option.pageSize
        } else {
            totalCount / option.pageSize + 1
        }

        // Example: with 3 pages in total, loading page 2 gives nextPage 3, so isLastPage is true
        // and hasMoreMessageResults turns false. pageIndex is advanced to nextPage before the
        // conversation lookup suspends.
        val nextPage = currentPage + 1
        val isLastPage = nextPage >= totalPageCount

        // Update pageIndex
        pageIndex = nextPage.toString()

        // Fetch conversation info for the first page and for global search
        val resultItemsWithConversationInfo = if (isFirstPage || !isSearchInConversation) {
            // Global searches look up names and avatars on every page, while a single-conversation
            // search does so only on its first page, since later pages are merged into an item
            // that already has them.
            fetchConversationInfoForMessageResults(searchResultItems)
        } else {
            // Later pages of a single conversation search are merged into the existing item
            searchResultItems
        }


        // A search started during the conversation lookup also makes this one drop its results.
        if (generation != searchGeneration) return

        // Update UI data
        updateMessageResults(isFirstPage, isSearchInConversation, resultItemsWithConversationInfo, totalCount, isLastPage)
    }

    /**
     * The first page replaces the list. Later global pages are appended, and later pages of a
     * conversation search are folded into one item.
     */
    private fun updateMessageResults(
        clearExisting: Boolean,
        isConversationSearch: Boolean,
        newResults: List<MessageSearchResultItem>,
        totalCount: Int,
        isLastPage: Boolean
    ) {
        if (clearExisting) {
            _messageResults.value = newResults
        } else {
            if (isConversationSearch) {
                val existingList = _messageResults.value
                // If either list is empty the list is left as it is; only the count and more flag
                // below are updated.
                if (existingList.isNotEmpty() && newResults.isNotEmpty()) {
                    val lastItem = existingList.last()
                    val newLastItem = newResults.last()

                    // Example: an existing item with 20 messages and a new page with 20 becomes
                    // one item with 40 messages and summed messageCount, keeping the existing ID,
                    // name and avatar.
                    val mergedMessages = lastItem.messageList + newLastItem.messageList
                    val mergedCount = lastItem.messageCount + newLastItem.messageCount

                    val mergedItem = MessageSearchResultItem(
                        conversationID = lastItem.conversationID,
                        conversationShowName = lastItem.conversationShowName,
                        conversationAvatarURL = lastItem.conversationAvatarURL,
                        messageCount = mergedCount,
                        messageList = mergedMessages
                    )
                    _messageResults.value = listOf(mergedItem)
                }
            } else {
                _messageResults.value = _messageResults.value + newResults
            }
        }
        _messageCount.value = totalCount
        // More pages remain exactly when this page was not the last one computed in
        // searchMessagesAsync.
        _messageLoading.value = !isLastPage
    }

    /**
     * Fetch conversation info for message results
     * Uses getConversationList API to get conversation names and avatars
     */
    private suspend fun fetchConversationInfoForMessageResults(
        messageResultItems: List<MessageSearchResultItem>
    ): List<MessageSearchResultItem> {
        // Empty input, or input whose items all lack a conversation ID, returns without an SDK
        // call.
        if (messageResultItems.isEmpty()) {
            return messageResultItems
        }

        // Extract all conversation IDs
        val conversationIds = messageResultItems.map { it.conversationID }.filter { it.isNotEmpty() }.distinct()
        if (conversationIds.isEmpty()) {
            return messageResultItems
        }

        // Get conversation info
        val conversationMap = suspendCoroutine<Map<String, V2TIMConversation>> { continuation ->
            V2TIMManager.getConversationManager().getConversationList(conversationIds, object : V2TIMValueCallback<MutableList<V2TIMConversation>> {
                override fun onSuccess(conversations: MutableList<V2TIMConversation>?) {
                    // Build conversation map: convId -> V2TIMConversation
                    val map = conversations?.associateBy { it.conversationID ?: "" } ?: emptyMap()
                    continuation.resume(map)
                }

                override fun onError(code: Int, desc: String?) {
                    // Errors are ignored: an empty map leaves every item unchanged, so a failed
                    // lookup never fails the message search.
                    continuation.resume(emptyMap())
                }
            })
        }

        // Update message results with conversation info
        return messageResultItems.map { item ->
            val conversation = conversationMap[item.conversationID]
            if (conversation != null) {
                // A null showName or faceUrl is stored as "".
                val showName = conversation.showName ?: ""
                val avatarURL = conversation.faceUrl ?: ""

                item.copy(
                    conversationShowName = showName,
                    conversationAvatarURL = avatarURL
                )
            } else {
                // Conversation info not found, keep the item unchanged
                item
            }
        }
    }

    // ================ Type Conversion ================

    /**
     * Convert UI-layer MessageType to V2TIM message type code (Int)
     */
    private fun MessageType.toMessageTypeCode(): Int {
        // Any MessageType without a branch here maps to V2TIM_ELEM_TYPE_NONE.
        return when (this) {
            MessageType.TEXT -> V2TIMMessage.V2TIM_ELEM_TYPE_TEXT      // 1
            MessageType.CUSTOM -> V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM  // 2
            MessageType.IMAGE -> V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE    // 3
            MessageType.AUDIO -> V2TIMMessage.V2TIM_ELEM_TYPE_SOUND    // 4
            MessageType.VIDEO -> V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO    // 5
            MessageType.FILE -> V2TIMMessage.V2TIM_ELEM_TYPE_FILE      // 6
            MessageType.FACE -> V2TIMMessage.V2TIM_ELEM_TYPE_FACE      // 8
            MessageType.TIPS -> V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS   // 9
            else -> {
                V2TIMMessage.V2TIM_ELEM_TYPE_NONE
            }
        }
    }

    /**
     * Returns null for a missing or empty userID, so searchFriendsAsync drops that friend.
     */
    private fun V2TIMFriendInfo.toFriendSearchInfo(): FriendSearchInfo? {
        val userID = this.userID
        if (userID.isNullOrEmpty()) {
            return null
        }
        return FriendSearchInfo(
            userID = userID,
            friendRemark = this.friendRemark,
            friendAddTime = this.friendAddTime,
            friendCustomInfo = this.friendCustomInfo,
            userProfile = this.userProfile?.let { ChatUtil.toFullUserProfile(it) }
        )
    }

    /**
     * Returns null for a missing or empty groupID. A null groupType is parsed as "", and the join
     * and invite options come from groupAddOpt and groupApproveOpt.
     */
    private fun V2TIMGroupInfo.toGroupSearchInfo(): GroupSearchInfo? {
        val groupID = this.groupID
        if (groupID.isNullOrEmpty()) {
            return null
        }
        return GroupSearchInfo(
            groupID = groupID,
            groupType = GroupType.parse(this.groupType ?: ""),
            groupName = this.groupName,
            memberCount = this.memberCount,
            faceUrl = this.faceUrl,
            introduction = this.introduction,
            groupJoinOption = GroupJoinOption.parse(this.groupAddOpt),
            groupInviteOption = GroupInviteOption.parse(this.groupApproveOpt)
        )
    }

    /**
     * A null conversationID becomes "", and fetchConversationInfoForMessageResults leaves such
     * items without a name or avatar.
     */
    private fun V2TIMMessageSearchResultItem.toMessageSearchResultItem(): MessageSearchResultItem {
        // Show name and avatar are filled in by fetchConversationInfoForMessageResults
        return MessageSearchResultItem(
            conversationID = this.conversationID ?: "",
            conversationShowName = "",
            conversationAvatarURL = null,
            messageCount = this.messageCount,
            messageList = this.messageList?.map { ChatUtil.toMessageInfo(it) } ?: emptyList()
        )
    }
}
