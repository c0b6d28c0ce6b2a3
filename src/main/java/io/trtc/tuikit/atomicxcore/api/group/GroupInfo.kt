package io.trtc.tuikit.atomicxcore.api.group

/**
 * A group as a chat shows it. Only groupID is required; in updateProfile a null field is left unchanged.
 */
data class GroupInfo(
    var groupID: String = "",
    var groupName: String? = null,
    var avatarURL: String? = null,
    var groupType: GroupType? = null,
    var notification: String? = null,
    var joinOption: GroupJoinOption? = null,
    var inviteOption: GroupInviteOption? = null,
    var memberCount: Int? = null,
    var isAllMuted: Boolean? = null,
    var groupOwner: String? = null,
    var selfRole: GroupMemberRole? = null,
    var groupAttributes: Map<String, String>? = null,
)
