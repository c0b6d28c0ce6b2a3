package io.trtc.tuikit.atomicxcore.api.group

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.group.GroupMemberStoreImpl

/**
 * Instances come only from create, which binds one store to a single group.
 */
abstract class GroupMemberStore {
    /**
     * Member-related state data
     */
    abstract val state: GroupMemberState

    companion object {
        @JvmStatic
        fun create(groupID: String): GroupMemberStore {
            // Each call builds a new store, so two calls with the same groupID give separate
            // instances that share no state.
            return GroupMemberStoreImpl(groupID)
        }
    }

    /**
     * Load member list, filtered by role
     */
    abstract fun loadMembers(
        filter: List<GroupMemberFilterRole> = listOf(GroupMemberFilterRole.ALL),
        handler: CompletionHandler? = null
    )

    /**
     * Load more group members
     */
    abstract fun loadMoreMembers(handler: CompletionHandler? = null)

    /**
     * Get member information
     */
    abstract fun getMemberInfo(userIDs: List<String>, handler: GetMemberInfoCompletionHandler)

    /**
     * Add group members
     */
    abstract fun addMember(
        members: List<String>,
        handler: CompletionHandler? = null
    )

    /**
     * Delete group members
     */
    abstract fun deleteMember(members: List<String>, handler: CompletionHandler? = null)

    /**
     * Set member role
     */
    abstract fun setMemberRole(userID: String, role: GroupMemberRole, handler: CompletionHandler? = null)

    /**
     * Mute group member
     */
    abstract fun muteMember(userID: String, seconds: Long, handler: CompletionHandler? = null)

    /**
     * Set group member business card
     */
    abstract fun setSelfNameCard(nameCard: String, handler: CompletionHandler? = null)
}
