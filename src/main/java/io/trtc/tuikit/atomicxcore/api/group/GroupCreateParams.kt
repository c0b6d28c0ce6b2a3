package io.trtc.tuikit.atomicxcore.api.group

/** A group to create: type, name, optional ID and avatar, and the users to add at once. */
data class GroupCreateParams(
    var groupType: GroupType = GroupType.WORK,
    var groupName: String = "",
    var groupID: String? = null,
    var avatarURL: String? = null,
    var memberList: List<String>? = null,
)
