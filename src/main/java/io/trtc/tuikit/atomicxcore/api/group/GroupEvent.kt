/*
 * Group events form one sealed hierarchy, so a when over GroupEvent can cover every case without
 * an else branch; each of the five cases carries its groupID.
 */
package io.trtc.tuikit.atomicxcore.api.group

/** Events of the user's groups. */
sealed class GroupEvent {
    data class OnGroupDismissed(val groupID: String, val opUser: GroupMember) : GroupEvent()
    data class OnKickedFromGroup(val groupID: String, val opUser: GroupMember) : GroupEvent()
    data class OnQuitFromGroup(val groupID: String) : GroupEvent()
    data class OnReceiveJoinApplication(val groupID: String, val member: GroupMember, val opReason: String?) : GroupEvent()
    data class OnApplicationProcessed(
        val groupID: String,
        val opUser: GroupMember,
        val opResult: Boolean,
        val opReason: String?,
    ) : GroupEvent()
}
