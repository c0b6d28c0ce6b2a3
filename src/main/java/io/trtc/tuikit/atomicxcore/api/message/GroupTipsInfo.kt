/*
 * Models the events in a group tips message as a sealed hierarchy, so a when over GroupTipsInfo is
 * exhaustive and must handle every kind, Unknown included. Most kinds carry the acting member as
 * opUser and then the value after the change. JoinGroup, InviteToGroup and QuitGroup name their
 * actor differently.
 */
package io.trtc.tuikit.atomicxcore.api.message

import io.trtc.tuikit.atomicxcore.api.group.GroupInviteOption
import io.trtc.tuikit.atomicxcore.api.group.GroupJoinOption
import io.trtc.tuikit.atomicxcore.api.group.GroupMember

/** One group event reported by a group tips message. */
sealed class GroupTipsInfo {
    data class JoinGroup(val joinMember: GroupMember) : GroupTipsInfo()
    /**
     * A single inviter can bring in several invitees, so the list may hold more than one member.
     */
    data class InviteToGroup(val inviter: GroupMember, val invitees: List<GroupMember>) : GroupTipsInfo()
    data class QuitGroup(val quitMember: GroupMember) : GroupTipsInfo()
    data class KickedFromGroup(val opUser: GroupMember, val kickedMembers: List<GroupMember>) : GroupTipsInfo()
    data class SetGroupAdmin(val opUser: GroupMember, val setAdminMembers: List<GroupMember>) : GroupTipsInfo()
    data class CancelGroupAdmin(val opUser: GroupMember, val cancelAdminMembers: List<GroupMember>) : GroupTipsInfo()
    data class ChangeGroupName(val opUser: GroupMember, val groupName: String) : GroupTipsInfo()
    data class ChangeGroupAvatar(val opUser: GroupMember, val groupAvatar: String) : GroupTipsInfo()
    data class ChangeGroupNotification(val opUser: GroupMember, val groupNotification: String) : GroupTipsInfo()
    data class ChangeGroupIntroduction(val opUser: GroupMember, val groupIntroduction: String) : GroupTipsInfo()
    /**
     * groupOwner is a plain String, unlike the GroupMember values used by the neighbouring kinds.
     */
    data class ChangeGroupOwner(val opUser: GroupMember, val groupOwner: String) : GroupTipsInfo()
    data class ChangeGroupMuteAll(val opUser: GroupMember, val isMuteAll: Boolean) : GroupTipsInfo()
    data class ChangeJoinGroupApproval(val opUser: GroupMember, val groupJoinOption: GroupJoinOption) : GroupTipsInfo()
    data class ChangeInviteToGroupApproval(val opUser: GroupMember, val groupInviteOption: GroupInviteOption) : GroupTipsInfo()
    /**
     * The only kind with more than two fields: the operator, a self flag, the affected members and
     * a Long muteTime.
     */
    data class MuteGroupMember(
        val opUser: GroupMember,
        val isSelfMuted: Boolean,
        val mutedGroupMembers: List<GroupMember>,
        val muteTime: Long,
    ) : GroupTipsInfo()
    data class PinGroupMessage(val opUser: GroupMember) : GroupTipsInfo()
    data class UnpinGroupMessage(val opUser: GroupMember) : GroupTipsInfo()
    /**
     * Unknown is a single object, so every unrecognised event compares equal to every other one.
     */
    object Unknown : GroupTipsInfo()
}
