/*
 * Keeps a local, observable copy of the signed-in user's joined groups and pending join
 * applications, backed by the IM SDK's group manager. Public calls either pass SDK callbacks
 * straight through to the completion handler or run in coroutines on the main dispatcher. In those
 * coroutines, suspend helpers wrap each SDK callback and turn its error into a ChatException,
 * which then goes to the completion. Results are written into three MutableStateFlows that are
 * exposed read-only through state. A group listener patches, refreshes or removes cached groups
 * and pushes GroupEvent values to groupEventFlow. Login status drives that listener: it is
 * attached at construction and on login, and on logout it is detached and every cache is cleared.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.CreateGroupCompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GetGroupInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GroupApplicationHandledResult
import io.trtc.tuikit.atomicxcore.api.group.GroupApplicationHandledStatus
import io.trtc.tuikit.atomicxcore.api.group.GroupApplicationInfo
import io.trtc.tuikit.atomicxcore.api.group.GroupApplicationType
import io.trtc.tuikit.atomicxcore.api.group.GroupCreateParams
import io.trtc.tuikit.atomicxcore.api.group.GroupEvent
import io.trtc.tuikit.atomicxcore.api.group.GroupInfo
import io.trtc.tuikit.atomicxcore.api.group.GroupInviteOption
import io.trtc.tuikit.atomicxcore.api.group.GroupJoinOption
import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberRole
import io.trtc.tuikit.atomicxcore.api.group.GroupState
import io.trtc.tuikit.atomicxcore.api.group.GroupStore
import io.trtc.tuikit.atomicxcore.api.group.GroupType
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.impl.common.AtomicMetrics
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import io.trtc.tuikit.atomicxcore.impl.common.DataReporter
import io.trtc.tuikit.atomicxcore.impl.common.GroupListenerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * loginStore defaults to the shared store; the login-status observer started in init follows
 * whichever store is passed here.
 */
class GroupStoreImpl @JvmOverloads constructor(
        private val loginStore: LoginStore = LoginStore.shared
) : GroupStore() {
    /**
     * SupervisorJob keeps one failing coroutine from cancelling its siblings, and Dispatchers.Main
     * means every launched body, including the completion calls made inside it, runs on the main
     * thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Every write replaces the whole list, either by assignment or by update with a freshly built
     * list, so collectors of joinedGroupList only ever receive new list instances.
     */
    private val groups: MutableStateFlow<List<GroupInfo>> =
            MutableStateFlow(emptyList())
    /**
     * Holds only applications that were unhandled when last loaded. Accept and refuse mark entries
     * as handled in place rather than removing them, so they stay until the next load filters them
     * out.
     */
    private val applications: MutableStateFlow<List<GroupApplicationInfo>> =
            MutableStateFlow(emptyList())
    /**
     * Set from each successful application load, zeroed by clearApplicationUnreadCount and by
     * resetState on logout.
     */
    private val unreadCount: MutableStateFlow<Int> =
            MutableStateFlow(0)

    /**
     * With no replay, a collector only sees events emitted after it subscribes, and with no
     * subscriber an event is lost. The 64-slot buffer with DROP_OLDEST means emitting never
     * suspends: once 64 events are waiting for a slow collector, the next one pushes out the
     * oldest.
     */
    private val groupEvents =
            MutableSharedFlow<GroupEvent>(replay = 0, extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val state = GroupState(
            joinedGroupList = groups.asStateFlow(),
            applicationList = applications.asStateFlow(),
            unreadApplicationCount = unreadCount.asStateFlow()
    )

    override val groupEventFlow: SharedFlow<GroupEvent> = groupEvents.asSharedFlow()

    /**
     * Goes straight to the SDK without the coroutine scope, so the completion runs inside the SDK
     * callback. The new group is not added to the cached list here, and a null memberList is
     * passed on as null.
     */
    override fun createGroup(params: GroupCreateParams, completion: CreateGroupCompletionHandler) {
        val groupInfo = V2TIMGroupInfo().apply {
            groupType = params.groupType.value
            groupName = params.groupName
            groupID = params.groupID
            faceUrl = params.avatarURL
        }
        val members = toCreateMemberInfos(params.memberList)
        V2TIMManager.getGroupManager()
                .createGroup(groupInfo, members, object : V2TIMValueCallback<String> {
                    override fun onSuccess(groupID: String?) {
                        // A null ID from a successful SDK call is reported as an empty string, not
                        // as a failure.
                        completion.onSuccess(groupID.orEmpty())
                    }

                    override fun onError(errorCode: Int, errorDesc: String?) {
                        completion.onFailure(errorCode, errorDesc ?: "Create group failed")
                    }
                })
    }

    override fun joinGroup(groupID: String, message: String?, completion: CompletionHandler?) {
        // A null message is sent as an empty string.
        V2TIMManager.getInstance().joinGroup(groupID, message.orEmpty(), object : V2TIMCallback {
            override fun onSuccess() {
                completion?.onSuccess()
            }

            override fun onError(errorCode: Int, errorDesc: String?) {
                completion?.onFailure(errorCode, errorDesc ?: "Join group failed")
            }
        })
    }

    /**
     * Only the SDK call is made here. The cached list changes only if the listener later reports
     * the quit through handleQuitFromGroup.
     */
    override fun quitGroup(groupID: String, completion: CompletionHandler?) {
        V2TIMManager.getInstance().quitGroup(groupID, object : V2TIMCallback {
            override fun onSuccess() {
                completion?.onSuccess()
            }

            override fun onError(errorCode: Int, errorDesc: String?) {
                completion?.onFailure(errorCode, errorDesc ?: "Quit group failed")
            }
        })
    }

    /**
     * Like quitGroup, this leaves the cache alone. Removal happens in handleGroupDismissed when
     * the listener reports the dismissal.
     */
    override fun dismissGroup(groupID: String, completion: CompletionHandler?) {
        V2TIMManager.getInstance().dismissGroup(groupID, object : V2TIMCallback {
            override fun onSuccess() {
                completion?.onSuccess()
            }

            override fun onError(errorCode: Int, errorDesc: String?) {
                completion?.onFailure(errorCode, errorDesc ?: "Dismiss group failed")
            }
        })
    }

    override fun changeOwner(groupID: String, newOwnerID: String, completion: CompletionHandler?) {
        // An empty groupID fails at once with code 6017 before any SDK call. The same code marks
        // the other local precondition failures in getGroupInfo, acceptApplication and
        // refuseApplication.
        if (groupID.isEmpty()) {
            completion?.onFailure(6017, "groupID is empty")
            return
        }
        scope.launch {
            try {
                // Suspends until the SDK transfer callback fires; a ChatException from its error
                // path skips onSuccess. Cached owner and role are not touched here and change only
                // through applyGroupInfoChanges.
                transferOwnership(groupID, newOwnerID)
                completion?.onSuccess()
            } catch (e: ChatException) {
                completion?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    override fun getGroupInfo(groupID: String, completion: GetGroupInfoCompletionHandler) {
        // The metric is reported before validation, so calls rejected for an empty groupID are
        // counted too.
        DataReporter.reportAtomicMetrics(AtomicMetrics.GROUP)
        if (groupID.isEmpty()) {
            completion.onFailure(6017, "groupID is empty")
            return
        }
        scope.launch {
            try {
                // Any failure here goes to onFailure, including an empty result or a non-zero
                // resultCode from fetchGroupInfo, and nothing is cached.
                val info = fetchGroupInfo(groupID)
                val dataInfo = toGroupInfo(info)
                // Fetch group attributes when the user is a joined member.
                if (info.joinTime > 0) {
                    try {
                        dataInfo.groupAttributes = fetchGroupAttributes(groupID, null)
                        // The flag lets the fetched map replace the cached attributes even when it
                        // is empty, while other fields overwrite cached values only when non-null.
                        mergeGroupInfo(dataInfo, hasFetchedGroupAttributes = true)
                    } catch (e: Throwable) {
                        // Merge without overwriting the cached groupAttributes.
                        mergeGroupInfo(dataInfo)
                    }
                }
                // Reached on every successful fetch. A group the user has not joined (joinTime 0
                // or less) is returned but never merged into the cache. If the attribute fetch
                // failed, the returned object lacks attributes while the cached copy keeps its old
                // ones.
                completion.onSuccess(dataInfo)
            } catch (e: ChatException) {
                completion.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    /**
     * Only non-null name, notification and avatar are sent, see updateGroupProfile. The cached
     * group is not changed here.
     */
    override fun updateProfile(groupInfo: GroupInfo, completion: CompletionHandler?) {
        scope.launch {
            try {
                updateGroupProfile(groupInfo)
                completion?.onSuccess()
            } catch (e: ChatException) {
                completion?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    /**
     * Writes only the mute flag on the server. The cached isAllMuted changes only when the
     * listener reports change type 8.
     */
    override fun muteAllMembers(groupID: String, isMuted: Boolean, completion: CompletionHandler?) {
        scope.launch {
            try {
                setGroupMuteAll(groupID, isMuted)
                completion?.onSuccess()
            } catch (e: ChatException) {
                completion?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    /**
     * Server-only write; the cached inviteOption follows only through listener change type 12.
     */
    override fun setInviteOption(groupID: String, option: GroupInviteOption, completion: CompletionHandler?) {
        scope.launch {
            try {
                setGroupInviteOption(groupID, option)
                completion?.onSuccess()
            } catch (e: ChatException) {
                completion?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    /**
     * Server-only write; the cached joinOption follows only through listener change type 11.
     */
    override fun setJoinOption(groupID: String, option: GroupJoinOption, completion: CompletionHandler?) {
        scope.launch {
            try {
                setGroupJoinOption(groupID, option)
                completion?.onSuccess()
            } catch (e: ChatException) {
                completion?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    /**
     * On success the whole cached list is replaced, so attributes loaded earlier are dropped and a
     * group merged by getGroupInfo but missing from the server list disappears. Groups with an
     * empty groupID are filtered out before conversion. On failure the cache is left as it was.
     */
    override fun loadJoinedGroups(completion: CompletionHandler?) {
        DataReporter.reportAtomicMetrics(AtomicMetrics.GROUP)
        scope.launch {
            try {
                val list = fetchJoinedGroups().filter { it.groupID.isNotEmpty() }.map { toGroupInfo(it) }
                groups.value = list
                completion?.onSuccess()
            } catch (e: ChatException) {
                completion?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    override fun loadApplications(completion: CompletionHandler?) {
        // The delay grows 5 s per retry from 10 s: 10 s after the first 6015, then 15, 20 and so
        // on. The ninth retry reaches 50 s, and every later retry also waits 50 s.
        val baseDelaySeconds = 10L
        val delayStepSeconds = 5L
        // retryCount belongs to this one call of loadApplications and is shared by its nested
        // fetchApplications calls, so each new loadApplications call starts again at 10 s.
        var retryCount = 0
        val maxDelaySeconds = 50L

        // Recursive local function: each 6015 error schedules another call of itself on scope. The
        // completion fires once, on the first success or the first other error.
        fun fetchApplications() {
            V2TIMManager.getGroupManager().getGroupApplicationList(object : V2TIMValueCallback<V2TIMGroupApplicationResult> {
                override fun onSuccess(result: V2TIMGroupApplicationResult?) {
                    // A null result clears both the count and the list instead of keeping the
                    // previous values.
                    unreadCount.value = result?.unreadCount ?: 0
                    applications.value = toPendingApplicationInfos(result?.groupApplicationList ?: emptyList())
                    completion?.onSuccess()
                }

                override fun onError(errorCode: Int, errorDesc: String?) {
                    // Error 6015 is retried with a growing delay, capped at maxDelaySeconds.
                    if (errorCode == 6015) {
                        // Example: retryCount 3 gives 10 + 5 × 3 = 25 s, and retryCount 9 gives
                        // 55, which is cut to 50.
                        val delaySec = (baseDelaySeconds + delayStepSeconds * retryCount).coerceAtMost(maxDelaySeconds)
                        retryCount++
                        scope.launch {
                            // delay takes milliseconds, hence the factor of 1000.
                            delay(delaySec * 1000)
                            fetchApplications()
                        }
                    } else {
                        completion?.onFailure(errorCode, errorDesc ?: "Get group application list failed")
                    }
                }
            })
        }

        fetchApplications()
    }

    /**
     * The local count is zeroed only after the SDK confirms; on error it keeps its value.
     */
    override fun clearApplicationUnreadCount(completion: CompletionHandler?) {
        V2TIMManager.getGroupManager().setGroupApplicationRead(object : V2TIMCallback {
            override fun onSuccess() {
                unreadCount.value = 0
                completion?.onSuccess()
            }

            override fun onError(errorCode: Int, errorDesc: String?) {
                completion?.onFailure(errorCode, errorDesc ?: "Clear group application unread failed")
            }
        })
    }

    override fun acceptApplication(info: GroupApplicationInfo, completion: CompletionHandler?) {
        // Prefers the SDK object carried on info, else looks it up in the cached list. When
        // neither source has one, the call fails with 6017 before reaching the SDK.
        val rawApplication = info.rawApplication ?: findRawApplication(info)
        if (rawApplication == null) {
            completion?.onFailure(6017, "rawApplication is null")
            return
        }
        // info.requestMsg is passed as the SDK call's message argument.
        V2TIMManager.getGroupManager().acceptGroupApplication(
            rawApplication,
            info.requestMsg,
            object : V2TIMCallback {
                override fun onSuccess() {
                    // Matches by applicationID. A cached entry with the same ID is marked handled
                    // by the user and agreed; if none matches, the list is unchanged.
                    applications.update { apps ->
                        apps.map {
                            if (it.applicationID == info.applicationID) {
                                it.copy(
                                    handledStatus = GroupApplicationHandledStatus.BY_MYSELF,
                                    handledResult = GroupApplicationHandledResult.AGREED
                                )
                            } else {
                                it
                            }
                        }
                    }
                    completion?.onSuccess()
                }

                override fun onError(errorCode: Int, errorDesc: String?) {
                    completion?.onFailure(errorCode, errorDesc ?: "Accept group application failed")
                }
            }
        )
    }

    /**
     * Mirrors acceptApplication and differs only in the SDK call, the fallback error text and the
     * REFUSED result written to the cache.
     */
    override fun refuseApplication(info: GroupApplicationInfo, completion: CompletionHandler?) {
        val rawApplication = info.rawApplication ?: findRawApplication(info)
        if (rawApplication == null) {
            completion?.onFailure(6017, "rawApplication is null")
            return
        }
        V2TIMManager.getGroupManager().refuseGroupApplication(
            rawApplication,
            info.requestMsg,
            object : V2TIMCallback {
                override fun onSuccess() {
                    applications.update { apps ->
                        apps.map {
                            if (it.applicationID == info.applicationID) {
                                it.copy(
                                    handledStatus = GroupApplicationHandledStatus.BY_MYSELF,
                                    handledResult = GroupApplicationHandledResult.REFUSED
                                )
                            } else {
                                it
                            }
                        }
                    }
                    completion?.onSuccess()
                }

                override fun onError(errorCode: Int, errorDesc: String?) {
                    completion?.onFailure(errorCode, errorDesc ?: "Refuse group application failed")
                }
            }
        )
    }

    /**
     * Only groups already in the cached joined list are served; any other group fails with -1
     * before any SDK call. So loadJoinedGroups or getGroupInfo must have cached the group first.
     */
    override fun loadGroupAttributes(groupID: String, keys: List<String>?, completion: CompletionHandler?) {
        scope.launch {
            try {
                val isJoined = groups.value.any { it.groupID == groupID }
                if (!isJoined) {
                    completion?.onFailure(-1, "Group $groupID not found in joinedGroupList")
                    return@launch
                }
                val map = fetchGroupAttributes(groupID, keys)
                // The fetched map replaces the cached attributes whole, so a request for some keys
                // leaves only what the SDK returned for those keys.
                groups.update { groupInfos ->
                    groupInfos.map { info ->
                        if (info.groupID == groupID) {
                            info.copy(groupAttributes = map)
                        } else {
                            info
                        }
                    }
                }
                completion?.onSuccess()
            } catch (e: ChatException) {
                completion?.onFailure(e.errorCode, e.errorMessage)
            }
        }
    }

    /**
     * Guards attach and detach so the wrapper is added to or removed from the SDK at most once per
     * state change.
     */
    @Volatile
    private var listenerAttached = false

    /**
     * Every callback forwards to a private handler below. The SDK sees this object only through
     * listenerWrapper, built once at construction, so assigning a new object to this field would
     * not change what is registered.
     */
    @Volatile
    private var groupListener = object : V2TIMGroupListener() {
        override fun onMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
            handleMemberEnter(groupID, memberList)
        }

        override fun onMemberLeave(groupID: String, member: V2TIMGroupMemberInfo) {
            // The leaving member is not passed on; a cached group is simply refreshed from the
            // server.
            handleMemberLeave(groupID)
        }

        override fun onMemberInvited(
            groupID: String,
            opUser: V2TIMGroupMemberInfo,
            memberList: List<V2TIMGroupMemberInfo>
        ) {
            handleMemberInvited(groupID, memberList)
        }

        override fun onMemberKicked(
            groupID: String,
            opUser: V2TIMGroupMemberInfo?,
            memberList: List<V2TIMGroupMemberInfo>
        ) {
            handleMemberKicked(groupID, opUser, memberList)
        }

        override fun onGrantAdministrator(
            groupID: String,
            opUser: V2TIMGroupMemberInfo?,
            memberList: List<V2TIMGroupMemberInfo?>?
        ) {
            applyAdminGranted(groupID, memberList)
        }

        override fun onRevokeAdministrator(
            groupID: String,
            opUser: V2TIMGroupMemberInfo?,
            memberList: List<V2TIMGroupMemberInfo?>?
        ) {
            revokeAdminRole(groupID, memberList)
        }

        // groupID may be null in this and the later callbacks; their handlers map null to an empty
        // string.
        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            handleGroupDismissed(groupID, opUser)
        }

        override fun onGroupInfoChanged(groupID: String, changeInfoList: List<V2TIMGroupChangeInfo>) {
            applyGroupInfoChanges(groupID, changeInfoList)
        }

        override fun onReceiveJoinApplication(groupID: String?, member: V2TIMGroupMemberInfo?, opReason: String?) {
            handleReceiveJoinApplication(groupID, member, opReason)
        }

        override fun onApplicationProcessed(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            isAgreeJoin: Boolean,
            opReason: String?
        ) {
            dispatchApplicationProcessed(groupID, opUser, isAgreeJoin, opReason)
        }

        override fun onQuitFromGroup(groupID: String?) {
            handleQuitFromGroup(groupID)
        }

        override fun onGroupAttributeChanged(groupID: String, groupAttributeMap: MutableMap<String, String>) {
            updateGroupAttributes(groupID, groupAttributeMap)
        }
    }
    /**
     * Property initializers and init blocks run in declaration order. The init block below must
     * therefore stay after this line, so that attachGroupListener finds the wrapper already built.
     */
    private val listenerWrapper = GroupListenerWrapper(groupListener)

    /**
     * Lets a repeated observeLoginStatus cancel the earlier collector before starting a new one.
     */
    private var loginObserverJob: Job? = null

    /**
     * Attaches right away, without waiting for a login transition, then follows later status
     * changes.
     */
    init {
        attachGroupListener()
        observeLoginStatus()
    }

    /**
     * Reads the flag and then sets it after the SDK call, so a second attach while attached does
     * nothing.
     */
    private fun attachGroupListener() {
        if (listenerAttached) return
        V2TIMManager.getInstance().addGroupListener(listenerWrapper)
        listenerAttached = true
    }

    private fun detachGroupListener() {
        if (!listenerAttached) return
        V2TIMManager.getInstance().removeGroupListener(listenerWrapper)
        listenerAttached = false
    }

    private fun observeLoginStatus() {
        loginObserverJob?.cancel()
        loginObserverJob = scope.launch {
            // Starting from the current status makes the first collected value, which equals it, a
            // no-op. Only later transitions attach or detach.
            var lastStatus = loginStore.loginState.loginStatus.value
            loginStore.loginState.loginStatus.collect { status ->
                if (status == lastStatus) return@collect
                lastStatus = status
                when (status) {
                    // Logging in only reattaches the listener. The caches emptied at logout stay
                    // empty until loadJoinedGroups and loadApplications run again.
                    LoginStatus.LOGINED -> attachGroupListener()
                    // Detaches the listener, then empties all three caches; the event flow is left
                    // untouched. Other statuses do nothing.
                    LoginStatus.UNLOGIN -> {
                        detachGroupListener()
                        resetState()
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun resetState() {
        groups.value = emptyList()
        applications.value = emptyList()
        unreadCount.value = 0
    }

    /**
     * Returns early when the group is not cached, so role events for other groups change nothing.
     */
    private fun updateSelfRole(groupID: String, role: GroupMemberRole) {
        val hasTarget = groups.value.any { it.groupID == groupID }
        if (!hasTarget) return
        groups.update { existingGroups ->
            existingGroups.map { group ->
                if (group.groupID == groupID) {
                    group.copy(selfRole = role)
                } else {
                    group
                }
            }
        }
    }

    /**
     * Fire-and-forget: errors are only logged and no caller is told. Attributes are read from the
     * cache before the fetch because toGroupInfo never sets them.
     */
    private fun refreshGroupInfo(groupID: String) {
        scope.launch {
            try {
                // Keep the cached group attributes on the refreshed info.
                val existingGroupAttributes =
                    groups.value.firstOrNull { it.groupID == groupID }?.groupAttributes

                val info = fetchGroupInfo(groupID)
                val dataInfo = toGroupInfo(info).copy(groupAttributes = existingGroupAttributes)

                // Unlike mergeGroupInfo, this never adds. If the group was removed while the fetch
                // was in flight, it stays removed.
                replaceGroupInfo(dataInfo)
            } catch (e: ChatException) {
                IMLog.e("GroupStoreImpl", "refreshGroupInfo error: ${e.message}")
            }
        }
    }

    private fun replaceGroupInfo(groupInfo: GroupInfo) {
        groups.update { groupList ->
            val index = groupList.indexOfFirst { it.groupID == groupInfo.groupID }
            if (index == -1) return@update groupList
            val mutableList = groupList.toMutableList()
            mutableList[index] = groupInfo
            mutableList
        }
    }

    /**
     * Removing an ID that is not cached, including the empty ID made from a null event, leaves the
     * list unchanged.
     */
    private fun removeGroupLocally(groupID: String) {
        groups.update { groupList -> groupList.filterNot { it.groupID == groupID } }
    }

    /**
     * Example: cached name "A" with memberCount 5, merged with name null and memberCount 6, gives
     * name "A" and memberCount 6. A group not yet cached is appended as given, attributes
     * included.
     */
    private fun mergeGroupInfo(groupInfo: GroupInfo, hasFetchedGroupAttributes: Boolean = false) {
        groups.update { groupList ->
            val index = groupList.indexOfFirst { it.groupID == groupInfo.groupID }
            if (index == -1) {
                groupList + groupInfo
            } else {
                groupList.map { existing ->
                    if (existing.groupID == groupInfo.groupID) {
                        existing.copy(
                            groupName = groupInfo.groupName ?: existing.groupName,
                            avatarURL = groupInfo.avatarURL ?: existing.avatarURL,
                            groupType = groupInfo.groupType ?: existing.groupType,
                            notification = groupInfo.notification ?: existing.notification,
                            joinOption = groupInfo.joinOption ?: existing.joinOption,
                            inviteOption = groupInfo.inviteOption ?: existing.inviteOption,
                            memberCount = groupInfo.memberCount ?: existing.memberCount,
                            isAllMuted = groupInfo.isAllMuted ?: existing.isAllMuted,
                            groupOwner = groupInfo.groupOwner ?: existing.groupOwner,
                            selfRole = groupInfo.selfRole ?: existing.selfRole,
                            groupAttributes = if (hasFetchedGroupAttributes) groupInfo.groupAttributes else existing.groupAttributes
                        )
                    } else {
                        existing
                    }
                }
            }
        }
    }

    /**
     * Called for listener attribute changes. The received map replaces the cached attributes
     * whole, and only for groups already cached.
     */
    private fun updateGroupAttributes(groupID: String, groupAttributeMap: MutableMap<String, String>) {
        val hasTarget = groups.value.any { it.groupID == groupID }
        if (!hasTarget) return
        groups.update { groupList ->
            groupList.map { group ->
                if (group.groupID == groupID) {
                    group.copy(groupAttributes = groupAttributeMap)
                } else {
                    group
                }
            }
        }
    }

    /**
     * Changes are applied in list order to one working copy, so a later entry of the same type
     * wins. Types that are not matched below are ignored.
     */
    private fun applyGroupInfoChanges(groupID: String, changeInfos: List<V2TIMGroupChangeInfo>) {
        val hasTarget = groups.value.any { it.groupID == groupID }
        if (!hasTarget) return
        groups.update { groupList ->
            groupList.map { group ->
                if (group.groupID != groupID) return@map group
                var updatedGroup = group
                changeInfos.forEach { change ->
                    // Change types: 1 name, 3 notification, 4 avatar, 5 owner, 8 all muted, 11 join option, 12 invite option.
                    when (change.type) {
                        1 -> updatedGroup = updatedGroup.copy(groupName = change.value)
                        3 -> updatedGroup = updatedGroup.copy(notification = change.value)
                        4 -> updatedGroup = updatedGroup.copy(avatarURL = change.value)
                        8 -> updatedGroup = updatedGroup.copy(isAllMuted = change.boolValue)
                        5 -> {
                            // Example: if the cached role is OWNER and the new owner is another
                            // user, the role becomes MEMBER. A cached ADMIN stays ADMIN. A new
                            // owner equal to the login user gives OWNER.
                            val isSelfOwner = change.value == V2TIMManager.getInstance().getLoginUser()
                            updatedGroup = updatedGroup.copy(
                                groupOwner = change.value,
                                selfRole = if (isSelfOwner) GroupMemberRole.OWNER else {
                                    if (updatedGroup.selfRole == GroupMemberRole.OWNER) GroupMemberRole.MEMBER else updatedGroup.selfRole
                                }
                            )
                        }
                        // Option codes are read from intValue and go through parse, while names,
                        // URLs and the owner come from value and the mute flag from boolValue.
                        11 -> updatedGroup = updatedGroup.copy(
                            joinOption = GroupJoinOption.parse(change.intValue)
                        )
                        12 -> updatedGroup = updatedGroup.copy(
                            inviteOption = GroupInviteOption.parse(change.intValue)
                        )
                    }
                }
                updatedGroup
            }
        }
    }

    /**
     * A null list, an empty list or one without the login user changes nothing; only the login
     * user's own role is cached.
     */
    private fun applyAdminGranted(groupID: String, members: List<V2TIMGroupMemberInfo?>?) {
        val loginUser = V2TIMManager.getInstance().getLoginUser()
        if ((members ?: emptyList()).any { it?.userID == loginUser }) {
            updateSelfRole(groupID, GroupMemberRole.ADMIN)
        }
    }

    /**
     * Revocation sets MEMBER whatever the earlier role was.
     */
    private fun revokeAdminRole(groupID: String, members: List<V2TIMGroupMemberInfo?>?) {
        val loginUser = V2TIMManager.getInstance().getLoginUser()
        if ((members ?: emptyList()).any { it?.userID == loginUser }) {
            updateSelfRole(groupID, GroupMemberRole.MEMBER)
        }
    }

    /**
     * Counts and other fields are reloaded from the server by refreshGroupInfo rather than
     * computed from the event. An empty member list or an uncached group skips the request.
     */
    private fun handleMemberEnter(groupID: String, members: List<V2TIMGroupMemberInfo>) {
        val hasTarget = groups.value.any { it.groupID == groupID }
        if (!hasTarget || members.isEmpty()) return
        refreshGroupInfo(groupID)
    }

    private fun handleMemberLeave(groupID: String) {
        val hasTarget = groups.value.any { it.groupID == groupID }
        if (!hasTarget) return
        refreshGroupInfo(groupID)
    }

    private fun handleMemberInvited(groupID: String, members: List<V2TIMGroupMemberInfo>) {
        val hasTarget = groups.value.any { it.groupID == groupID }
        if (!hasTarget || members.isEmpty()) return
        refreshGroupInfo(groupID)
    }

    /**
     * The event is emitted in every case, even for uncached groups and when only others were
     * kicked. The group is dropped locally only when the login user is among the kicked; otherwise
     * a cached group is refreshed.
     */
    private fun handleMemberKicked(groupID: String, opUser: V2TIMGroupMemberInfo?, members: List<V2TIMGroupMemberInfo>) {
        val loginUser = V2TIMManager.getInstance().getLoginUser()
        if (members.any { it.userID == loginUser }) {
            removeGroupLocally(groupID)
        } else if (groups.value.any { it.groupID == groupID }) {
            refreshGroupInfo(groupID)
        }
        emitGroupEvent(GroupEvent.OnKickedFromGroup(groupID, opUser.toGroupMember()))
    }

    /**
     * Removal and event happen even for an uncached group, and a null groupID is emitted as an
     * empty string.
     */
    private fun handleGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
        val id = groupID.orEmpty()
        removeGroupLocally(id)
        emitGroupEvent(GroupEvent.OnGroupDismissed(id, opUser.toGroupMember()))
    }

    /**
     * Starts a reload of the application list, which also refreshes unreadCount, and emits the
     * event without waiting for that reload. An empty opReason becomes null.
     */
    private fun handleReceiveJoinApplication(groupID: String?, opUser: V2TIMGroupMemberInfo?, opReason: String?) {
        loadApplications()
        emitGroupEvent(
                GroupEvent.OnReceiveJoinApplication(
                        groupID = groupID.orEmpty(),
                        member = opUser.toGroupMember(),
                        opReason = opReason?.takeIf { it.isNotEmpty() }
                )
        )
    }

    /**
     * Only emits. Neither the application list nor the groups are changed, and an empty opReason
     * becomes null.
     */
    private fun dispatchApplicationProcessed(groupID: String?, opUser: V2TIMGroupMemberInfo?, isAgreeJoin: Boolean, opReason: String?) {
        emitGroupEvent(
                GroupEvent.OnApplicationProcessed(
                        groupID = groupID.orEmpty(),
                        opUser = opUser.toGroupMember(),
                        opResult = isAgreeJoin,
                        opReason = opReason?.takeIf { it.isNotEmpty() }
                )
        )
    }

    /**
     * The group is removed locally before the event is emitted, so collectors reading state
     * afterwards no longer see it.
     */
    private fun handleQuitFromGroup(groupID: String?) {
        val id = groupID.orEmpty()
        removeGroupLocally(id)
        emitGroupEvent(GroupEvent.OnQuitFromGroup(id))
    }

    /**
     * The result of tryEmit is ignored. With DROP_OLDEST it always succeeds, and with no
     * subscriber the event is simply lost.
     */
    private fun emitGroupEvent(event: GroupEvent) {
        groupEvents.tryEmit(event)
    }

    /**
     * A null member becomes an empty userID with null nickname and avatar.
     */
    private fun V2TIMGroupMemberInfo?.toGroupMember(): GroupMember =
            GroupMember(this?.userID ?: "", this?.nickName, avatarURL = this?.faceUrl)

    /**
     * Arguments are positional and follow GroupInfo's constructor order. groupAttributes is not
     * passed here, so getGroupInfo and refreshGroupInfo set it afterwards.
     */
    private fun toGroupInfo(info: V2TIMGroupInfo): GroupInfo =
            GroupInfo(
                    info.groupID,
                    info.groupName,
                    info.faceUrl,
                    GroupType.parse(info.groupType),
                    info.notification,
                    GroupJoinOption.parse(info.groupAddOpt),
                    GroupInviteOption.parse(info.groupApproveOpt),
                    info.memberCount,
                    info.isAllMuted,
                    info.owner,
                    GroupMemberRole.parse(info.role)
            )

    /**
     * Example: group "g1", type 0, addTime 100, fromUser "u1" and toUser null give "g1_0_100_u1_".
     * Two applications that agree on all five parts get the same ID.
     */
    private fun buildApplicationID(application: V2TIMGroupApplication): String =
            "${application.groupID}_${application.applicationType}_${application.addTime}_" +
                    "${application.fromUser ?: ""}_${application.toUser ?: ""}"

    /**
     * The SDK object is kept as the last field, so acceptApplication and refuseApplication can
     * pass it back without a lookup.
     */
    private fun toApplicationInfo(application: V2TIMGroupApplication): GroupApplicationInfo =
            GroupApplicationInfo(
                    buildApplicationID(application),
                    application.groupID,
                    application.fromUser,
                    application.fromUserNickName,
                    application.fromUserFaceUrl,
                    application.toUser,
                    application.addTime,
                    application.requestMsg,
                    application.handledMsg,
                    GroupApplicationType.parse(application.applicationType),
                    GroupApplicationHandledStatus.parse(application.handleStatus),
                    GroupApplicationHandledResult.parse(application.handleResult),
                    application
            )

    // Only unhandled applications (handle status 0) are kept.
    private fun toPendingApplicationInfos(list: List<V2TIMGroupApplication>): List<GroupApplicationInfo> =
            list.filter { it.handleStatus == 0 }.map { toApplicationInfo(it) }

    // Initial members are created with the ordinary member role (200).
    private fun toCreateMemberInfos(memberList: List<String>?): List<V2TIMCreateGroupMemberInfo>? =
            memberList?.map { userID ->
                V2TIMCreateGroupMemberInfo().apply {
                    setUserID(userID)
                    setRole(200)
                }
            }

    /**
     * Returns the raw object of the first cached entry whose applicationID matches, or whose
     * group, sender and recipient all match. It returns null when nothing cached matches.
     */
    private fun findRawApplication(info: GroupApplicationInfo): V2TIMGroupApplication? =
            applications.value.firstOrNull {
                it.applicationID == info.applicationID ||
                        (it.groupID == info.groupID && it.fromUser == info.fromUser && it.toUser == info.toUser)
            }?.rawApplication

    /**
     * Suspend bridge used by all helpers below: the SDK callback resumes it once, and an error
     * resumes with a ChatException whose null description becomes an empty message.
     */
    private suspend fun transferOwnership(groupID: String, newOwnerID: String) {
        suspendCancellableCoroutine<Unit> { continuation ->
            V2TIMManager.getGroupManager().transferGroupOwner(groupID, newOwnerID, object : V2TIMCallback {
                override fun onSuccess() {
                    continuation.resume(Unit)
                }

                override fun onError(errorCode: Int, errorDesc: String?) {
                    continuation.resumeWithException(ChatException(errorCode, errorDesc.orEmpty()))
                }
            })
        }
    }

    /**
     * Only the first result is used because one ID is requested. A missing result raises code -1,
     * and a non-zero resultCode is raised with its own code and message.
     */
    private suspend fun fetchGroupInfo(groupID: String): V2TIMGroupInfo =
            suspendCancellableCoroutine { continuation ->
                V2TIMManager.getGroupManager().getGroupsInfo(listOf(groupID), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                    override fun onSuccess(results: List<V2TIMGroupInfoResult>?) {
                        val result = results?.firstOrNull()
                        if (result == null || result.resultCode != 0) {
                            continuation.resumeWithException(
                                    ChatException(result?.resultCode ?: -1, result?.resultMessage ?: "Get group info failed")
                            )
                        } else {
                            continuation.resume(result.groupInfo)
                        }
                    }

                    override fun onError(errorCode: Int, errorDesc: String?) {
                        continuation.resumeWithException(ChatException(errorCode, errorDesc.orEmpty()))
                    }
                })
            }

    /**
     * A null list is treated as no groups.
     */
    private suspend fun fetchJoinedGroups(): List<V2TIMGroupInfo> =
            suspendCancellableCoroutine { continuation ->
                V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                    override fun onSuccess(list: List<V2TIMGroupInfo>?) {
                        continuation.resume(list ?: emptyList())
                    }

                    override fun onError(errorCode: Int, errorDesc: String?) {
                        continuation.resumeWithException(ChatException(errorCode, errorDesc.orEmpty()))
                    }
                })
            }

    /**
     * Null keys are passed through unchanged, and a null map comes back as empty.
     */
    private suspend fun fetchGroupAttributes(groupID: String, keys: List<String>?): Map<String, String> =
            suspendCancellableCoroutine { continuation ->
                V2TIMManager.getGroupManager().getGroupAttributes(groupID, keys, object : V2TIMValueCallback<Map<String, String>> {
                    override fun onSuccess(map: Map<String, String>?) {
                        continuation.resume(map ?: emptyMap())
                    }

                    override fun onError(errorCode: Int, errorDesc: String?) {
                        continuation.resumeWithException(ChatException(errorCode, errorDesc.orEmpty()))
                    }
                })
            }

    /**
     * The request object carries only the group ID and the mute flag.
     */
    private suspend fun setGroupMuteAll(groupID: String, isMuted: Boolean) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val info = V2TIMGroupInfo()
            info.setGroupID(groupID)
            info.setAllMuted(isMuted)
            V2TIMManager.getGroupManager().setGroupInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    continuation.resume(Unit)
                }

                override fun onError(errorCode: Int, errorDesc: String?) {
                    continuation.resumeWithException(ChatException(errorCode, errorDesc.orEmpty()))
                }
            })
        }
    }

    /**
     * The request carries only the group ID and the option's value as the approve option.
     */
    private suspend fun setGroupInviteOption(groupID: String, option: GroupInviteOption) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val info = V2TIMGroupInfo()
            info.setGroupID(groupID)
            info.setGroupApproveOpt(option.value)
            V2TIMManager.getGroupManager().setGroupInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    continuation.resume(Unit)
                }

                override fun onError(errorCode: Int, errorDesc: String?) {
                    continuation.resumeWithException(ChatException(errorCode, errorDesc.orEmpty()))
                }
            })
        }
    }

    /**
     * The request carries only the group ID and the option's value as the add option.
     */
    private suspend fun setGroupJoinOption(groupID: String, option: GroupJoinOption) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val info = V2TIMGroupInfo()
            info.setGroupID(groupID)
            info.setGroupAddOpt(option.value)
            V2TIMManager.getGroupManager().setGroupInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    continuation.resume(Unit)
                }

                override fun onError(errorCode: Int, errorDesc: String?) {
                    continuation.resumeWithException(ChatException(errorCode, errorDesc.orEmpty()))
                }
            })
        }
    }

    /**
     * Only non-null name, notification and avatar are set on the request. groupType, options, mute
     * state and attributes in groupInfo are not sent.
     */
    private suspend fun updateGroupProfile(groupInfo: GroupInfo) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val info = V2TIMGroupInfo()
            info.setGroupID(groupInfo.groupID)
            groupInfo.groupName?.let { info.setGroupName(it) }
            groupInfo.notification?.let { info.setNotification(it) }
            groupInfo.avatarURL?.let { info.setFaceUrl(it) }
            V2TIMManager.getGroupManager().setGroupInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    continuation.resume(Unit)
                }

                override fun onError(errorCode: Int, errorDesc: String?) {
                    continuation.resumeWithException(ChatException(errorCode, errorDesc.orEmpty()))
                }
            })
        }
    }
}
