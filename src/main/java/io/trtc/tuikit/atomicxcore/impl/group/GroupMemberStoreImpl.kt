/*
 * Keeps an observable in-memory list of one group's members, filled from the chat SDK and kept
 * current by SDK group and friendship events. Each public operation launches on a main-thread
 * coroutine scope, turns the SDK's callback API into a suspend call with
 * suspendCancellableCoroutine, and reports to an optional handler, passing on a ChatException's
 * code and message. Listener events are dropped unless they name this store's groupID, and are
 * then merged into the members flow with StateFlow.update. loadMembers resets paging, and
 * loadMoreMembers only fetches while hasMore is true and pageCursor is positive.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GetMemberInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberFilterRole
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberRole
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberState
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberStore
import io.trtc.tuikit.atomicxcore.impl.common.AtomicMetrics
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import io.trtc.tuikit.atomicxcore.impl.common.DataReporter
import io.trtc.tuikit.atomicxcore.impl.common.GroupListenerWrapper
import io.trtc.tuikit.atomicxcore.impl.common.WeakFriendshipListenerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

class GroupMemberStoreImpl(private val groupID: String) : GroupMemberStore() {
    /**
     * Launched work starts on the main thread, and code after each suspend call also resumes
     * there, so the state writes inside these launches happen on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val members = MutableStateFlow<List<GroupMember>>(emptyList())
    internal val hasMore = MutableStateFlow(false)
    /**
     * Callers receive read-only views of members and hasMore; writes happen only inside this
     * class.
     */
    private val memberState = GroupMemberState(members.asStateFlow(), hasMore.asStateFlow())

    /**
     * Paging position for common members. It is internal, and fetchGroupMemberList hands the store
     * itself to FetchGroupMemberListCallback, so code outside this file can reach it.
     */
    internal var pageCursor: Long = 0

    private val groupListener = object : V2TIMGroupListener() {
        override fun onMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
            handleMemberEnter(groupID, memberList)
        }

        override fun onMemberLeave(groupID: String, member: V2TIMGroupMemberInfo) {
            removeLeftMember(groupID, member)
        }

        override fun onGrantAdministrator(groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>) {
            markAsAdmin(groupID, memberList)
        }

        override fun onRevokeAdministrator(groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>) {
            revokeAdmin(groupID, memberList)
        }

        override fun onMemberInvited(groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>) {
            handleMemberInvited(groupID, memberList)
        }

        override fun onMemberKicked(groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>) {
            removeKickedMembers(groupID, memberList)
        }

        override fun onMemberInfoChanged(groupID: String, changeInfoList: List<V2TIMGroupMemberChangeInfo>) {
            updateMuteTime(groupID, changeInfoList)
        }

        override fun onGroupInfoChanged(groupID: String, changeInfos: List<V2TIMGroupChangeInfo>) {
            updateOwnerRole(groupID, changeInfos)
        }
    }

    private val friendshipListener = object : V2TIMFriendshipListener() {
        override fun onFriendInfoChanged(infoList: List<V2TIMFriendInfo?>?) {
            updateFriendProfiles(infoList)
        }
    }

    private val groupListenerWrapper = GroupListenerWrapper(groupListener)
    private val friendListenerWrapper = WeakFriendshipListenerWrapper(friendshipListener)

    /**
     * Registration happens at construction, so group and friend events start reaching this store
     * as soon as it exists, even before loadMembers runs.
     */
    init {
        V2TIMManager.getInstance().addGroupListener(groupListenerWrapper)
        V2TIMManager.getFriendshipManager().addFriendListener(friendListenerWrapper)
    }

    override val state: GroupMemberState = memberState

    override fun loadMembers(roleList: List<GroupMemberFilterRole>, callback: CompletionHandler?) {
        DataReporter.reportAtomicMetrics(AtomicMetrics.GROUP_MEMBER)
        scope.launch {
            try {
                // Paging is reset before any fetch, so a loadMoreMembers call made during a reload
                // returns early instead of using the old cursor.
                pageCursor = 0
                hasMore.value = false

                // The requested roles are used only when the list is non-empty and lacks ALL,
                // after removing duplicates and sorting by descending value. For example, [] or
                // [MEMBER, ALL] both become [OWNER, ADMIN, MEMBER].
                val finalRoles = roleList
                    .takeIf { it.isNotEmpty() && !it.contains(GroupMemberFilterRole.ALL) }
                    ?.distinct()
                    ?.sortedByDescending { it.value }
                    ?: listOf(GroupMemberFilterRole.OWNER, GroupMemberFilterRole.ADMIN, GroupMemberFilterRole.MEMBER)

                val resultList = mutableListOf<GroupMember>()
                // Tracks IDs already added; Set.add returns false for a repeat, so the first entry
                // seen for a user wins.
                val allUserIDs = mutableSetOf<String>()

                // 拉取 OWNER、ADMIN
                finalRoles.filter { it != GroupMemberFilterRole.MEMBER }
                    .forEach { role ->
                        fetchGroupMemberListOrNull(role)?.forEach { member ->
                            if (allUserIDs.add(member.userID)) {
                                // Owner and admin lists are fetched first, so a user returned by
                                // both a privileged query and the MEMBER query keeps the
                                // privileged entry.
                                resultList.add(member)
                            }
                        }
                    }

                // 拉取普通 MEMBER
                if (finalRoles.contains(GroupMemberFilterRole.MEMBER)) {
                    // MEMBER is always fetched last, whatever position the sort gave it. A failed
                    // fetch yields null and adds nothing, so one role's error does not abort the
                    // others.
                    fetchGroupMemberListOrNull(GroupMemberFilterRole.MEMBER)?.forEach { member ->
                        if (allUserIDs.add(member.userID)) {
                            resultList.add(member)
                        }
                    }
                }

                // The whole list is replaced, so entries from earlier loads or events that none of
                // these fetches returned are dropped.
                members.value = resultList
                callback?.onSuccess()
            } catch (e: ChatException) {
                callback?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    override fun loadMoreMembers(callback: CompletionHandler?) {
        scope.launch {
            try {
                // Ends with success and no request when there is no next page, which includes
                // every call made before loadMembers has set up paging.
                if (!hasMore.value || pageCursor <= 0) {
                    callback?.onSuccess()
                    return@launch
                }
                val result = fetchGroupMemberList(GroupMemberFilterRole.MEMBER, pageCursor)
                // Existing entries come first and distinctBy keeps the first match, so a repeat
                // from the new page never replaces local data.
                val distinctList = (members.value + result).distinctBy { it.userID }
                members.value = distinctList
                // Read after the fetch, so it reflects whatever cursor value the fetch left
                // behind.
                hasMore.value = pageCursor > 0
                callback?.onSuccess()
            } catch (e: ChatException) {
                callback?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    override fun addMember(userIDList: List<String>, callback: CompletionHandler?) {
        scope.launch {
            try {
                // The members list is not changed here; it only changes when a listener event
                // reports the new members.
                inviteMembers(userIDList)
                callback?.onSuccess()
            } catch (e: ChatException) {
                callback?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    override fun deleteMember(userIDList: List<String>, callback: CompletionHandler?) {
        scope.launch {
            try {
                // As with addMember, removal from the local list waits for the matching kick or
                // leave event.
                kickMembers(userIDList)
                callback?.onSuccess()
            } catch (e: ChatException) {
                callback?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    override fun setSelfNameCard(nameCard: String, callback: CompletionHandler?) {
        scope.launch {
            try {
                setSelfNameCardRemote(nameCard)
                // The local copy changes only after the remote call succeeds; on failure the catch
                // skips this block and the list keeps the old name card.
                members.update { list ->
                    list.map {
                        if (it.userID == getLoginUserID()) it.copy(nameCard = nameCard) else it
                    }
                }
                callback?.onSuccess()
            } catch (e: ChatException) {
                callback?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    override fun getMemberInfo(userIDList: List<String>, completion: GetMemberInfoCompletionHandler) {
        scope.launch {
            try {
                // The result goes straight to the caller and is not merged into the members list.
                val list = fetchMembersInfo(userIDList)
                completion.onSuccess(list)
            } catch (e: ChatException) {
                completion.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    override fun setMemberRole(userID: String, role: GroupMemberRole, callback: CompletionHandler?) {
        scope.launch {
            try {
                // No local role change happens here; the list is patched only by the grant, revoke
                // and owner-change events.
                setMemberRoleRemote(userID, role)
                callback?.onSuccess()
            } catch (e: ChatException) {
                callback?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    override fun muteMember(userID: String, muteSeconds: Long, callback: CompletionHandler?) {
        scope.launch {
            try {
                // Local muteUntil changes only through the onMemberInfoChanged event.
                muteMemberRemote(userID, muteSeconds)
                callback?.onSuccess()
            } catch (e: ChatException) {
                callback?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    /**
     * Plain member info carries only identity fields. Role, mute end and friend remark are copied
     * only when the SDK passed full info, so otherwise they keep GroupMember's defaults.
     */
    internal fun toGroupMember(info: V2TIMGroupMemberInfo): GroupMember {
        return GroupMember(
            userID = info.userID,
            nickname = info.nickName,
            nameCard = info.nameCard,
            avatarURL = info.faceUrl
        ).apply {
            if (info is V2TIMGroupMemberFullInfo) {
                role = GroupMemberRole.parse(info.role)
                muteUntil = info.muteUntil
                friendRemark = info.friendRemark
            }
        }
    }

    private fun getLoginUserID(): String = V2TIMManager.getInstance().loginUser ?: ""

    private fun updateMuteTime(groupID: String, changeInfoList: List<V2TIMGroupMemberChangeInfo>) {
        if (groupID != this.groupID) return
        if (changeInfoList.isEmpty()) return

        // If a user appears twice, associateBy keeps the last change for them.
        val muteMap = changeInfoList.associateBy { it.userID }
        val currentTs = V2TIMManager.getInstance().serverTime

        members.update { currentList ->
            currentList.map {
                muteMap[it.userID]?.let { member ->
                    val muteEndTime = if (member.muteTime > 0) currentTs + member.muteTime else 0L
                    it.copy(muteUntil = muteEndTime)
                } ?: it
            }
        }
    }

    private fun updateOwnerRole(groupID: String, changeInfoList: List<V2TIMGroupChangeInfo?>) {
        if (groupID != this.groupID) return

        changeInfoList.forEach { info ->
            // 5: group owner changed, value holds the new owner's userID
            if (info?.type == 5) {
                // Entries with a null or empty value are skipped, and several type-5 entries are
                // applied in order, so the last one decides the owner.
                val newOwnerID = info.value
                if (!newOwnerID.isNullOrEmpty()) {
                    members.update {
                        it.map { member ->
                            when {
                                // The old owner is demoted to MEMBER rather than restored to any
                                // earlier role. For example, if A is owner and B becomes owner, A
                                // becomes MEMBER and B becomes OWNER.
                                member.role == GroupMemberRole.OWNER && member.userID != newOwnerID ->
                                    member.copy(role = GroupMemberRole.MEMBER) // 原群主变成员
                                member.userID == newOwnerID ->
                                    member.copy(role = GroupMemberRole.OWNER)  // 新群主
                                else -> member
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateFriendProfiles(infoList: List<V2TIMFriendInfo?>?) {
        // Friend events are not tied to a group, so there is no groupID check: any member whose ID
        // matches a changed friend is patched.
        if (infoList == null) return
        // Null entries map under a null key, which no member ID can match, so they have no effect.
        val friendMap = infoList.associateBy { it?.userID }
        members.update { currentList ->
            currentList.map { member ->
                friendMap[member.userID]?.let { friendInfo ->
                    member.copy(
                        nickname = friendInfo.userProfile.nickName,
                        avatarURL = friendInfo.userProfile.faceUrl
                    )
                } ?: member
            }
        }
    }

    private fun removeLeftMember(groupID: String, member: V2TIMGroupMemberInfo) {
        if (groupID != this.groupID) return
        // Leaving a user who is not in the list changes nothing.
        members.update { list ->
            list.filterNot { it.userID == member.userID }
        }
    }

    private fun removeKickedMembers(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
        if (groupID != this.groupID) return
        // A set turns each per-member check into a lookup instead of a scan of the event list.
        val kickedIDs = memberList.map { it.userID }.toSet()
        members.update { list ->
            list.filterNot { it.userID in kickedIDs }
        }
    }

    private fun handleMemberInvited(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
        if (groupID != this.groupID) return
        addNewMembers(memberList)
    }

    private fun handleMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
        if (groupID != this.groupID) return
        addNewMembers(memberList)
    }

    /**
     * Shared by invite and enter events, because both only need to add unseen users.
     */
    private fun addNewMembers(newMembers: List<V2TIMGroupMemberInfo>) {
        members.update { currentList ->
            val existingIDs = currentList.map { it.userID }.toSet()
            val uniqueNew = newMembers
                .filter { it.userID !in existingIDs }
                .map { toGroupMember(it) }
            // New members go at the end, and the old list instance is kept when nothing is new.
            if (uniqueNew.isNotEmpty()) currentList + uniqueNew else currentList
        }
    }

    private fun markAsAdmin(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
        if (groupID != this.groupID) return
        val targetIDs = memberList.map { it.userID }.toSet()
        members.update { list ->
            list.map {
                // Only users already in the list are changed; promoted users who are not loaded
                // yet are ignored.
                if (it.userID in targetIDs) it.copy(role = GroupMemberRole.ADMIN) else it
            }
        }
    }

    private fun revokeAdmin(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
        if (groupID != this.groupID) return
        val targetIDs = memberList.map { it.userID }.toSet()
        members.update { list ->
            list.map {
                // Revoking sets MEMBER whatever role the local entry held.
                if (it.userID in targetIDs) it.copy(role = GroupMemberRole.MEMBER) else it
            }
        }
    }

    private suspend fun fetchGroupMemberList(
        filterRole: GroupMemberFilterRole,
        nextSeq: Long
    ): List<GroupMember> = suspendCancellableCoroutine { cont ->
        val roleValue = when (filterRole) {
            // Maps each filter role to the SDK's filter constant. The when covers every enum
            // value, so a new role would not compile until it is mapped here.
            GroupMemberFilterRole.OWNER -> V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER
            GroupMemberFilterRole.ADMIN -> V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN
            GroupMemberFilterRole.MEMBER -> V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON
            GroupMemberFilterRole.ALL -> V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL
        }

        // The callback gets the filter role, this store and the continuation, and it decides the
        // result or error the suspend call resumes with.
        V2TIMManager.getGroupManager().getGroupMemberList(
            groupID, roleValue, nextSeq, FetchGroupMemberListCallback(filterRole, this, cont)
        )
    }

    private suspend fun inviteMembers(userIDList: List<String>) =
        suspendCancellableCoroutine { cont ->
            V2TIMManager.getGroupManager().inviteUserToGroup(
                groupID, userIDList, AddGroupMemberCallback(cont)
            )
        }

    private suspend fun kickMembers(userIDList: List<String>) =
        suspendCancellableCoroutine { cont ->
            V2TIMManager.getGroupManager().kickGroupMember(
                groupID, userIDList, "", 0, DeleteGroupMemberCallback(cont)
            )
        }

    private suspend fun setMemberRoleRemote(userID: String, role: GroupMemberRole) =
        suspendCancellableCoroutine { cont ->
            V2TIMManager.getGroupManager().setGroupMemberRole(
                groupID, userID, role.value, SetGroupMemberRoleCallback(cont)
            )
        }

    /**
     * muteSeconds is narrowed to Int for the SDK; Long values outside Int range wrap rather than
     * clamp.
     */
    private suspend fun muteMemberRemote(userID: String, muteSeconds: Long) =
        suspendCancellableCoroutine { cont ->
            V2TIMManager.getGroupManager().muteGroupMember(
                groupID, userID, muteSeconds.toInt(), MuteGroupMemberCallback(cont)
            )
        }

    private suspend fun setSelfNameCardRemote(nameCard: String) =
        suspendCancellableCoroutine { cont ->
            val fullInfo = V2TIMGroupMemberFullInfo().apply {
                this.userID = getLoginUserID()
                this.nameCard = nameCard
            }
            V2TIMManager.getGroupManager().setGroupMemberInfo(
                groupID, fullInfo, SetGroupMemberInfoCallback(cont)
            )
        }

    private suspend fun fetchMembersInfo(userIDList: List<String>): List<GroupMember> =
        suspendCancellableCoroutine { cont ->
            V2TIMManager.getGroupManager().getGroupMembersInfo(
                groupID, userIDList, FetchGroupMembersInfoCallback(cont, this)
            )
        }

    /**
     * runCatching turns any failure into null, so callers cannot tell an error from a missing
     * page; only loadMembers uses this form.
     */
    private suspend fun fetchGroupMemberListOrNull(role: GroupMemberFilterRole, nextSeq: Long = 0): List<GroupMember>? {
        return runCatching {
            fetchGroupMemberList(role, nextSeq)
        }.getOrNull()
    }
}
