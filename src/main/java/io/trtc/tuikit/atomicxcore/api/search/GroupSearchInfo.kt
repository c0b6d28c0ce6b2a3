package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.group.GroupInviteOption
import io.trtc.tuikit.atomicxcore.api.group.GroupJoinOption
import io.trtc.tuikit.atomicxcore.api.group.GroupType

/** A group found by a search. */
data class GroupSearchInfo(
    var groupID: String = "",
    var groupType: GroupType = GroupType.WORK,
    var groupName: String? = null,
    var memberCount: Int = 0,
    var faceUrl: String? = null,
    var introduction: String? = null,
    var groupJoinOption: GroupJoinOption = GroupJoinOption.ANY,
    var groupInviteOption: GroupInviteOption = GroupInviteOption.ANY,
)
