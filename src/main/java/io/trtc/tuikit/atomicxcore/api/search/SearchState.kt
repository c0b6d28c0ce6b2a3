package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import kotlinx.coroutines.flow.StateFlow

/**
 * Search result state holder.
 *
 * Provides reactive [StateFlow] lists for user, friend, group, group member, and message search results,
 * along with per-category total counts and pagination indicators.
 */
data class SearchState(
    /**
     * Matched user profiles.
     */
    val userList: StateFlow<List<UserProfile>>,
    /**
     * Total number of matching users.
     */
    val userTotalCount: StateFlow<Int>,
    /**
     * Whether additional user search results are available for pagination.
     */
    val hasMoreUsers: StateFlow<Boolean>,
    /**
     * Matched friend search result entries from [SearchType.FRIEND] search.
     */
    val friendList: StateFlow<List<FriendSearchInfo>>,
    /**
     * Total number of matching friends.
     */
    val friendTotalCount: StateFlow<Int>,
    /**
     * Whether additional friend search results are available for pagination.
     * Call [SearchStore.searchMore] with [SearchType.FRIEND] to load more.
     */
    val hasMoreFriends: StateFlow<Boolean>,
    /**
     * Matched group search result entries from [SearchType.GROUP] search.
     */
    val groupList: StateFlow<List<GroupSearchInfo>>,
    /**
     * Total number of matching groups.
     */
    val groupTotalCount: StateFlow<Int>,
    /**
     * Whether additional group search results are available for pagination.
     * Call [SearchStore.searchMore] with [SearchType.GROUP] to load more.
     */
    val hasMoreGroups: StateFlow<Boolean>,
    /**
     * Matched group member results from [SearchType.GROUP_MEMBER] search.
     */
    val groupMemberList: StateFlow<Map<String, List<GroupMember>>>,
    /**
     * Total number of matching group members.
     */
    val groupMemberTotalCount: StateFlow<Int>,
    /**
     * Whether additional group member search results are available for pagination.
     * Call [SearchStore.searchMore] with [SearchType.GROUP_MEMBER] to load more.
     */
    val hasMoreGroupMembers: StateFlow<Boolean>,
    /**
     * Matched message search result items from [SearchType.MESSAGE] search.
     */
    val messageResults: StateFlow<List<MessageSearchResultItem>>,
    /**
     * Total number of matched message results.
     */
    val messageResultTotalCount: StateFlow<Int>,
    /**
     * Whether additional message search results are available for pagination.
     * Call [SearchStore.searchMore] with [SearchType.MESSAGE] to load more.
     */
    val hasMoreMessageResults: StateFlow<Boolean>
)
