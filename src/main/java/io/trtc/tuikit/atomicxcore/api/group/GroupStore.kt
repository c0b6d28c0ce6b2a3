/*
 * Declares the group operations that callers reach through one shared instance. Each method takes
 * a group ID or a value object and reports through a completion handler. Every method except
 * createGroup and getGroupInfo accepts a null completion. Besides the callbacks, callers can read
 * state and collect groupEventFlow, a SharedFlow that any number of collectors may observe.
 */
package io.trtc.tuikit.atomicxcore.api.group

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.group.GroupStoreImpl
import kotlinx.coroutines.flow.SharedFlow

/**
 * The logged-in user's groups: creating, joining, leaving and managing them, their join applications, and the
 * events that concern them.
 */
abstract class GroupStore {

    abstract val state: GroupState

    abstract val groupEventFlow: SharedFlow<GroupEvent>

    abstract fun createGroup(params: GroupCreateParams, completion: CreateGroupCompletionHandler)

    abstract fun joinGroup(groupID: String, message: String?, completion: CompletionHandler?)

    abstract fun quitGroup(groupID: String, completion: CompletionHandler?)

    abstract fun dismissGroup(groupID: String, completion: CompletionHandler?)

    abstract fun changeOwner(groupID: String, newOwnerID: String, completion: CompletionHandler?)

    abstract fun getGroupInfo(groupID: String, completion: GetGroupInfoCompletionHandler)

    /**
     * Takes a whole GroupInfo rather than separate fields, so a caller fills in groupID plus only
     * the fields it means to change.
     */
    abstract fun updateProfile(groupInfo: GroupInfo, completion: CompletionHandler?)

    abstract fun muteAllMembers(groupID: String, isMuted: Boolean, completion: CompletionHandler?)

    abstract fun setInviteOption(groupID: String, option: GroupInviteOption, completion: CompletionHandler?)

    abstract fun setJoinOption(groupID: String, option: GroupJoinOption, completion: CompletionHandler?)

    abstract fun loadJoinedGroups(completion: CompletionHandler?)

    /**
     * This is the only method whose completion has a default, so callers may omit it and pass
     * nothing.
     */
    abstract fun loadApplications(completion: CompletionHandler? = null)

    abstract fun clearApplicationUnreadCount(completion: CompletionHandler?)

    abstract fun acceptApplication(info: GroupApplicationInfo, completion: CompletionHandler?)

    abstract fun refuseApplication(info: GroupApplicationInfo, completion: CompletionHandler?)

    abstract fun loadGroupAttributes(groupID: String, keys: List<String>?, completion: CompletionHandler?)

    companion object {
        // Kotlin's default lazy is synchronized, so the first access builds one GroupStoreImpl and
        // every later caller gets that same object. @JvmStatic gives Java a static getter for it.
        @JvmStatic
        val shared: GroupStore by lazy { GroupStoreImpl() }
    }
}
